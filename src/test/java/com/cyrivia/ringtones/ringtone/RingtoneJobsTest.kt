/*
 * Drives the app under Robolectric through its ringtone screens and checks what it shows and
 * writes against the local content server. Each test launches the host with a new Room singleton,
 * then goes from the category grid or the search screen to a category screen and on to a song
 * screen. It compares what those screens play, share, download and set with the server's bytes,
 * the system settings, the Downloads folder and the shared-preference set counter. The helpers
 * wait in fixed steps of app time and drain the started-intent queue so that each check sees only
 * the newest screen. HostContacts answers the contacts authority for the contact set action and
 * records the ringtone the app writes to it.
 */
package com.cyrivia.ringtones.ringtone

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.host.Host
import com.cyrivia.ringtones.screen.home.DetailCategoryRingtoneActivity
import com.cyrivia.ringtones.screen.home.DetailSongActivity
import com.cyrivia.ringtones.screen.home.RingtoneFragment
import com.cyrivia.ringtones.screen.home.SetRingtoneSuccessActivity
import com.cyrivia.ringtones.screen.search.SearchRingtoneActivity
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL

/** Ringtone categories, the song screen, download, the four set actions, unlocking a category. */
@RunWith(RobolectricTestRunner::class)
class RingtoneJobsTest {
    /**
     * Root of the song and image URLs on the local content server; tests append a category path
     * such as trending/trending_02.ogg and compare the result with what the app plays, shares and
     * downloads.
     */
    private val base = "http://localhost:8077/app/ringtone/ringtones/"
    /**
     * A getter, so each use asks RingToneRoomDB again; once start() has cleared INSTANCE, this is
     * the database that the current test's app created and seeded.
     */
    private val dao get() = RingToneRoomDB.getDatabase(Host.app).musicDao()

    private fun start(): Activity {
        // the database singleton must not outlive the previous test's app
        RingToneRoomDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        return Host.launch()
    }

    /**
     * Only the rows the RecyclerView has laid out as children, not every adapter item, so rows
     * outside the visible area are absent.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun name(row: View) = row.findViewById<TextView>(R.id.tv_name_category).text.toString()

    private fun ringtoneTab(main: Activity) =
        (main as FragmentActivity).supportFragmentManager.fragments.first { it is RingtoneFragment }.requireView()

    /**
     * Category names in the order the main screen's grid shows them; locked categories are never
     * among them.
     */
    private fun categoryNames(main: Activity) = rows(main.findViewById(R.id.listCategoryRingtoneRV)).map(::name)

    /**
     * Clicks the item_category view of the first row with that name and takes the next started
     * screen; it throws NoSuchElementException if no row matches and ClassCastException if another
     * activity started.
     */
    private fun openCategory(main: Activity, category: String): DetailCategoryRingtoneActivity {
        rows(main.findViewById(R.id.listCategoryRingtoneRV)).first { name(it) == category }
            .findViewById<View>(R.id.item_category).performClick()
        Host.settle(500)
        return Host.next() as DetailCategoryRingtoneActivity
    }

    /**
     * Settles first so the list has rows, clicks the whole row rather than its play button, and
     * settles again so the song screen's intent has been started.
     */
    private fun openSong(screen: Activity, listId: Int, song: String): DetailSongActivity {
        Host.settle(1000)
        rows(screen.findViewById(listId)).first { name(it) == song }.performClick()
        Host.settle(1500)
        return Host.next() as DetailSongActivity
    }

    /**
     * Polls cond every 100 ms of app time for up to 30000 ms, then asserts it, so a timeout fails
     * with the awaited step's name.
     */
    private fun until(what: String, cond: () -> Boolean) {
        var waited = 0
        while (!cond() && waited < 30000) {
            Host.settle(100)
            waited += 100
        }
        assertTrue(what, cond())
    }

    /**
     * Reads a private MediaPlayer field by name through reflection; the owner's own class must
     * declare it, and a null value fails the cast.
     */
    private fun player(owner: Any, field: String) =
        owner.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(owner) as MediaPlayer

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * The value stored under a Settings.System key, or null while nothing is written; the set
     * actions count as done once it turns non-null.
     */
    private fun setting(name: String) = Settings.System.getString(Host.app.contentResolver, name)

    /**
     * The app's count of sets against its free limit, or -1 if the preference was never written.
     */
    private fun setCount() = Host.app.getSharedPreferences("SHARE_PREFS", Context.MODE_PRIVATE).getInt("PREFS_LIMITED_SET_RINGTONE", -1)

    /**
     * Drains Robolectric's queue of started activities and returns the last one, or null if the
     * queue is empty; calling it once beforehand discards older intents, so the next call reports
     * only new ones.
     */
    private fun startedNow(): Intent? {
        var last: Intent? = null
        while (true) last = shadowOf(Host.app).nextStartedActivity ?: return last
    }

    /**
     * The file a download writes in the public Downloads folder; the caller passes the name as it
     * appears in the file, so CrazyLaugh gives ringtone_CrazyLaugh.mp3.
     */
    private fun downloaded(song: String) =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ringtone_$song.mp3")

    /**
     * The bytes the server sends for a path under base, read over a real HTTP connection and
     * compared with the saved files.
     */
    private fun served(path: String) = URL(base + path).openStream().use { it.readBytes() }

    /**
     * The most recently shown dialog, which is the unlock sheet after a set click past the limit.
     */
    private fun sheet(): Dialog = ShadowDialog.getLatestDialog()

    private fun click(dialog: Dialog, id: Int) {
        dialog.findViewById<View>(id).performClick()
        Host.settle(1500)
    }

    /** A set button, then the wait for its result; returns the screen it opened. */
    private fun set(song: Activity, button: Int, done: () -> Boolean): Intent? {
        // Empties the started-activity queue so that the intent returned at the end belongs to
        // this click.
        startedNow()
        song.findViewById<View>(button).performClick()
        until("set action done", done)
        Host.settle(300)
        return startedNow()
    }

    @Test
    fun categoryGridAndCategoryScreen() {
        val main = start()
        Host.settle(1000)
        // the seeded unlocked categories with their counts; the featured ones are seeded locked, so hidden
        assertEquals(listOf("Trending", "Funny", "Classic"), categoryNames(main))
        val counts = rows(main.findViewById(R.id.listCategoryRingtoneRV)).map { it.findViewById<TextView>(R.id.tv_number_category).text.toString() }
        assertEquals(listOf("4 Ringtones", "4 Ringtones", "3 Ringtones"), counts)

        val screen = openCategory(main, "Trending")
        Host.settle(1000)
        val header = screen.findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
        assertEquals("Trending", header.title)
        // a long subtitle is split over two lines without repeating any name
        assertEquals("Happy Morning, Summer Beat, Night Drive, Dance Party", header.subtitle.toString().replace("\n", ""))
        val songs = rows(screen.findViewById(R.id.listMusicRV))
        assertEquals(listOf("Happy Morning", "Summer Beat", "Night Drive", "Dance Party"), songs.map(::name))
        // The row shows its duration as mm:ss, so this song's 24 seconds reads 00:24.
        assertEquals("00:24", songs[1].findViewById<TextView>(R.id.tv_total_time).text)

        // preview in the list: plays the song's URL and shows the elapsed time; a second tap pauses it
        songs[1].findViewById<View>(R.id.iv_play_ringtone).performClick()
        Host.settle(3000)
        // beatOfSong is the category screen's preview player; the reference is kept to check that
        // it is released after another row plays.
        val preview = player(screen, "beatOfSong")
        assertTrue(preview.isPlaying)
        assertEquals(DataSource.toDataSource(Host.app, Uri.parse(base + "trending/trending_02.ogg")), shadowOf(preview).dataSource)
        val elapsed = songs[1].findViewById<TextView>(R.id.tv_current_time).text.toString()
        // The elapsed time is followed by a slash and the total; after 3000 ms of settling it must
        // fall between 1 and 9 seconds.
        assertTrue(elapsed, elapsed.matches(Regex("00:0[1-9] /")))
        assertTrue(songs[1].findViewById<View>(R.id.wave_sound).isShown)
        songs[1].findViewById<View>(R.id.iv_play_ringtone).performClick()
        assertFalse(preview.isPlaying)
        assertFalse(songs[1].findViewById<View>(R.id.wave_sound).isShown)
        // another row's preview takes the place of the first player, which is released
        songs[2].findViewById<View>(R.id.iv_play_ringtone).performClick()
        Host.settle(1000)
        assertTrue(player(screen, "beatOfSong").isPlaying)
        // END is the player's state after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(preview).state)
    }

    @Test
    fun songScreenPlaysFromTheServer() {
        val song = openSong(openCategory(start(), "Trending"), R.id.listMusicRV, "Summer Beat")
        assertEquals("Summer Beat", text(song, R.id.tv_title_song))
        assertEquals("00:24", text(song, R.id.tv_total_time))
        // Opening a song records it as recent; single() fails unless exactly one recent row
        // exists.
        assertEquals("trending_02", dao.getRingtoneRecent(5).single().idSong)

        song.findViewById<View>(R.id.iv_play_ringtone).performClick()
        Host.settle(2000)
        val playing = player(song, "beatOfRingTone")
        assertTrue(playing.isPlaying)
        // The song screen passes the URL as a string, so the expected DataSource is built from the
        // string, unlike the preview check, which builds it from a Uri.
        assertEquals(DataSource.toDataSource(base + "trending/trending_02.ogg"), shadowOf(playing).dataSource)
        assertTrue(text(song, R.id.tv_current_time), text(song, R.id.tv_current_time).matches(Regex("00:0[1-9]")))
        song.findViewById<View>(R.id.iv_play_ringtone).performClick()
        assertFalse(playing.isPlaying)

        song.findViewById<View>(R.id.ivFav).performClick()
        Host.settle(500)
        assertTrue(dao.isMyFavoriteRingtone("trending_02"))

        song.findViewById<View>(R.id.ivShare).performClick()
        // The share click starts a chooser, and the shared text is in the chooser's wrapped
        // EXTRA_INTENT.
        val share = startedNow()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(base + "trending/trending_02.ogg", share.getStringExtra(Intent.EXTRA_TEXT))

        // next/previous walk the category's list; the total time is read from the file (the host's media info)
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(base + "trending/trending_03.ogg", HashMap()),
            MediaMetadataRetriever.METADATA_KEY_DURATION, "21000")
        // With 21000 ms registered for trending_03, Next shows 00:21 and releases the player that
        // was playing before.
        song.findViewById<View>(R.id.ivNext).performClick()
        assertEquals("Night Drive", text(song, R.id.tv_title_song))
        assertEquals("00:21", text(song, R.id.tv_total_time))
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).state)
        song.findViewById<View>(R.id.ivPrevious).performClick()
        assertEquals("Summer Beat", text(song, R.id.tv_title_song))
    }

    @Test
    fun downloadWritesTheServersFile() {
        val song = openSong(openCategory(start(), "Funny"), R.id.listMusicRV, "Crazy Laugh")
        val file = downloaded("CrazyLaugh")
        song.findViewById<View>(R.id.ivDownload).performClick()
        // Waits until the path label contains the file's absolute path, which happens only after
        // the download has finished.
        until("downloaded") { text(song, R.id.tv_path_download).contains(file.absolutePath) }
        assertArrayEquals(served("funny/funny_02.ogg"), file.readBytes())
        assertEquals("Saved to: " + file.absolutePath, text(song, R.id.tv_path_download).trim())
        assertFalse(song.findViewById<View>(R.id.progressBar_4).isShown)

        // the path opens the system's downloads view (free user, open category)
        startedNow()
        song.findViewById<View>(R.id.tv_path_download).performClick()
        // ACTION_VIEW_DOWNLOADS opens the system's downloads view.
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, startedNow()!!.action)
    }

    @Test
    fun fourSetActionsAndTheFreeLimit() {
        // Registers HostContacts for the contacts authority before launch, so that the picker
        // result's query and the ringtone update reach it.
        Robolectric.setupContentProvider(HostContacts::class.java, ContactsContract.AUTHORITY)
        val song = openSong(openCategory(start(), "Trending"), R.id.listMusicRV, "Summer Beat")
        val file = Uri.fromFile(downloaded("SummerBeat")).toString()
        val success = SetRingtoneSuccessActivity::class.java.name

        var opened = set(song, R.id.item_set_ringtone) { setting(Settings.System.RINGTONE) != null }
        assertEquals(file, setting(Settings.System.RINGTONE))
        assertEquals(success, opened!!.component!!.className)
        // The first set also downloads the song, and the saved bytes must equal the server's.
        assertArrayEquals(served("trending/trending_02.ogg"), downloaded("SummerBeat").readBytes())

        opened = set(song, R.id.item_set_notification) { setting(Settings.System.NOTIFICATION_SOUND) != null }
        assertEquals(file, setting(Settings.System.NOTIFICATION_SOUND))
        assertEquals(success, opened!!.component!!.className)
        // Two successful sets leave the counter at 2, which equals the free limit.
        assertEquals(2, setCount())

        // past the free limit (2 from the remote-config defaults) a set opens the unlock sheet instead
        song.findViewById<View>(R.id.item_set_alarm).performClick()
        Host.settle(1500)
        assertEquals("Unlock Summer Beat", sheet().findViewById<TextView>(R.id.tv_title_bottom_sheet).text.toString())
        // While the sheet shows, no alarm has been written.
        assertEquals(null, setting(Settings.System.ALARM_ALERT))
        click(sheet(), R.id.btn_free_unlock)
        // the reward ad was watched: one more set is allowed
        assertEquals("Summer Beat is unlocked. Enjoy it!", sheet().findViewById<TextView>(R.id.tv_title_bottom_sheet).text.toString())
        // Watching the reward ad lowers the counter from 2 to 1, which leaves room for exactly one
        // more set before the sheet returns.
        assertEquals(1, setCount())
        click(sheet(), R.id.btn_close)

        // the alarm goes through the media store: the alarm URI is a media item holding the song
        opened = set(song, R.id.item_set_alarm) { setting(Settings.System.ALARM_ALERT) != null }
        val alarm = Uri.parse(setting(Settings.System.ALARM_ALERT))
        // The alarm URI is the external audio content URI plus an item id; only the part before
        // the last slash is compared.
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString(), alarm.toString().substringBeforeLast('/'))
        assertArrayEquals(downloaded("SummerBeat").readBytes(), Host.app.contentResolver.openInputStream(alarm)!!.use { it.readBytes() })
        assertEquals(success, opened!!.component!!.className)
        assertEquals(2, setCount())

        // contact: the limit again, one more rewarded set, then the contact picker (the host's contacts)
        song.findViewById<View>(R.id.item_set_contact_ringtone).performClick()
        Host.settle(1500)
        click(sheet(), R.id.btn_free_unlock)
        click(sheet(), R.id.btn_close)
        song.findViewById<View>(R.id.item_set_contact_ringtone).performClick()
        Host.settle(500)
        // The contact action starts the picker for a result; answering with HostContacts.phone
        // makes the app write that contact's custom ringtone.
        val pick = shadowOf(song).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Drains the picker's intent from the application queue, so the next startedNow call
        // returns the success screen.
        startedNow()
        shadowOf(song).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(HostContacts.phone))
        Host.settle(1500)
        // The contact receives the server URL, not the downloaded file.
        assertEquals(base + "trending/trending_02.ogg", HostContacts.ringtone)
        assertEquals(success, startedNow()!!.component!!.className)
        assertEquals(2, setCount())
    }

    @Test
    fun rewardUnlocksALockedCategory() {
        val main = start()
        Host.settle(1000)
        // The love category is seeded locked, so it is absent from the grid and reachable only
        // through search.
        assertTrue(dao.selectCategoryById("love").isLock)
        assertFalse("Love" in categoryNames(main))

        // a song of the locked category, found by the ringtone search
        ringtoneTab(main).findViewById<View>(R.id.searchView).performClick()
        // The search bar click starts SearchRingtoneActivity, which is taken as the next screen.
        val search = Host.next() as SearchRingtoneActivity
        search.findViewById<SearchView>(R.id.searchView).setQuery("Love Bells", false)
        val song = openSong(search, R.id.search_ringtone_rv, "Love Bells")

        set(song, R.id.item_set_notification) { setting(Settings.System.NOTIFICATION_SOUND) != null }
        set(song, R.id.item_set_ringtone) { setting(Settings.System.RINGTONE) != null }
        // The two sets just made used up the free limit, so the alarm click shows the unlock
        // sheet.
        song.findViewById<View>(R.id.item_set_alarm).performClick()
        Host.settle(1500)
        assertEquals("Unlock Love Bells", sheet().findViewById<TextView>(R.id.tv_title_bottom_sheet).text.toString())
        click(sheet(), R.id.btn_free_unlock)
        // For a song of a locked category, the reward also clears the category's lock in the
        // database.
        assertFalse(dao.selectCategoryById("love").isLock)
        assertEquals("Love Bells is unlocked. Enjoy it!", sheet().findViewById<TextView>(R.id.tv_title_bottom_sheet).text.toString())
        click(sheet(), R.id.btn_enjoy_now)

        // the category now shows in the grid and opens straight away
        Host.settle(1000)
        // The grid reads the categories again and now lists Love last.
        assertEquals(listOf("Trending", "Funny", "Classic", "Love"), categoryNames(main))
        val screen = openCategory(main, "Love")
        assertEquals("love", screen.intent.getStringExtra("ID_CATEGORY"))
    }
}

/** The host's contacts provider: one contact with one phone number, as a device would hold it. */
class HostContacts : ContentProvider() {
    /**
     * Companion state is shared by every instance of the provider; ringtone holds the last custom
     * ringtone written, for the test to read.
     */
    companion object {
        /**
         * The phone-data URI with id 7 that the test returns as the picker's result.
         */
        val phone: Uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7")
        var ringtone: String? = null
    }

    /**
     * Built on each call, so every query shows the current value of ringtone.
     */
    private fun row() = mapOf<String, Any?>(
        ContactsContract.CommonDataKinds.Phone.NUMBER to "5550100", ContactsContract.Contacts.DISPLAY_NAME to "Ann",
        ContactsContract.Contacts._ID to 3L, ContactsContract.Contacts.LOOKUP_KEY to "ann",
        ContactsContract.Contacts.CUSTOM_RINGTONE to ringtone
    )

    /**
     * Clears a ringtone recorded by an earlier test when the provider is created.
     */
    override fun onCreate(): Boolean {
        ringtone = null
        return true
    }

    /**
     * Any URI and selection get the same single row; requested columns the row lacks come back as
     * null, and a null projection returns every column of the row.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(projection ?: row().keys.toTypedArray()).apply { addRow(columnNames.map { row()[it] }) }

    /**
     * Only the lookup URI built from the row's id 3 and its lookup key is accepted; any other URI
     * changes nothing and returns 0.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        if (uri != ContactsContract.Contacts.getLookupUri(3L, "ann")) return 0
        ringtone = values?.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE)
        return 1
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
