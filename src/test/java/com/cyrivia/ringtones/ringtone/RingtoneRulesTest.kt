/*
 * Checks the rules the ringtone screens rely on, under Robolectric. Every song URL and category
 * image URL in the bundled catalogue must answer 200 from the local content server. The Room
 * converters must round-trip song lists and localized names, and locked categories must stay out
 * of category searches until unlocked. Song time formatting must not depend on the time zone.
 */
package com.cyrivia.ringtones.ringtone

import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.RingtoneCategoryData
import com.cyrivia.ringtones.database.converter.RingtoneConverter
import com.cyrivia.ringtones.database.model.CateName
import com.cyrivia.ringtones.database.model.ItemCategoryRingtone
import com.cyrivia.ringtones.database.model.RingtoneContent
import com.cyrivia.ringtones.host.Host
import com.cyrivia.ringtones.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.util.TimeZone

/** The rules that the ringtone screens rest on: catalogue URLs, the Room columns and their converters, the elapsed time. */
@RunWith(RobolectricTestRunner::class)
class RingtoneRulesTest {
    /**
     * Returns the HTTP status of a request and disconnects even when reading the code throws.
     */
    private fun status(url: String) = (URL(url).openConnection() as HttpURLConnection).run {
        try { responseCode } finally { disconnect() }
    }

    @Test
    fun everyCatalogueUrlIsServed() {
        Host.prepare()
        val catalogue = RingtoneCategoryData.getDataFromJson(Host.app, R.raw.filtered_ringtonejson)
        // The bundled raw JSON holds five categories.
        assertEquals(5, catalogue.size)
        assertEquals("http://localhost:8077/app/ringtone/ringtones/love/love_01.ogg", RingtoneCategoryData.getRingtoneUrl("love", "love_01"))
        for (category in catalogue) {
            // Each category's stated song count must match the length of its contents list.
            assertEquals(category.number_of_ringtones.toInt(), category.contents.size)
            assertEquals(200, status(RingtoneCategoryData.getRingtoneCateImage(category.ringtone_id)))
            for (song in category.contents) assertEquals(200, status(RingtoneCategoryData.getRingtoneUrl(category.ringtone_id, song.ringtone_id)))
        }
        // a song of another category is not found under this one
        assertEquals(404, status(RingtoneCategoryData.getRingtoneUrl("love", "kpop_01")))
    }

    @Test
    fun roomKeepsNamesAndContentsAndHidesLockedCategories() {
        val converter = RingtoneConverter()
        val songs = listOf(RingtoneContent("love_01", "Love Bells", 16, "love", false))
        assertEquals(songs, converter.fromString(converter.toString(songs)))
        // A null column decodes to an empty list, and a null name decodes to empty strings.
        assertEquals(emptyList<RingtoneContent>(), converter.fromString(null))
        assertEquals("", converter.fromStringCate(null).en)
        val name = converter.fromStringCate("""{"en":"Love","vi":"Tình yêu"}""")
        assertEquals("Tình yêu", converter.fromStringCate(converter.toCateString(name)).vi)
        // A language missing from the JSON reads as an empty string.
        assertEquals("", name.fr)

        // Clears the Room singleton so that this test writes to a new database.
        RingToneRoomDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        val dao = RingToneRoomDB.getDatabase(Host.app).musicDao()
        val love = ItemCategoryRingtone("love", "image", name, songs, 1, true, true)
        dao.insertAllCategoryRingtone(listOf(love))
        assertEquals(love, dao.selectCategoryById("love"))
        // locked = hidden from the lists; unlocking shows it
        assertEquals(0, dao.searchCategory("%").size)
        // unLockCategory returns the number of rows changed: 1 for the inserted id, 0 for an
        // unknown one.
        assertEquals(1, dao.unLockCategory("love"))
        assertEquals(0, dao.unLockCategory("none"))
        assertEquals(love.copy(isLock = false), dao.searchCategory("%").single())
    }

    @Test
    fun elapsedTimeIsTheSameInEveryTimeZone() {
        val zone = TimeZone.getDefault()
        try {
            // Zones whose offsets are not whole hours; 185000 ms is 3 min 5 s and must read 03:05
            // in each, which a formatter applying the local offset would get wrong.
            for (id in listOf("Asia/Kolkata", "Asia/Tehran", "America/St_Johns")) {
                TimeZone.setDefault(TimeZone.getTimeZone(id))
                assertEquals(id, "03:05", Utils.formatTimeOfSong(185000))
            }
        } finally {
            // Restores the default zone so later tests run in it.
            TimeZone.setDefault(zone)
        }
    }
}
