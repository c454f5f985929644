/*
 * Drives the about-me tab, Settings, Feedback and My data through their real screens under
 * Robolectric, checking what each click shows, starts or stores. The helpers open Settings from
 * the home menu, read started intents one at a time and count list items. Where other screens
 * would write, the tests write to the Room database directly, then come back so the tab reloads.
 */
package com.cyrivia.ringtones.more

import android.app.Activity
import android.content.Intent
import android.provider.Settings.System
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.callback.HandleRingtoneDownloadListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.host.Host
import com.cyrivia.ringtones.screen.aboutme.AllHistoryRingtoneActivity
import com.cyrivia.ringtones.screen.language.activity.LanguageActivity
import com.cyrivia.ringtones.screen.premium.PremiumActivity
import com.cyrivia.ringtones.screen.settings.FeedbackActivity
import com.cyrivia.ringtones.screen.settings.MyDataActivity
import com.cyrivia.ringtones.screen.settings.SettingsActivity
import com.cyrivia.ringtones.utils.Constants
import com.cyrivia.ringtones.utils.RingtoneUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The "about me" history and favourites, Settings, Feedback and My data. */
@RunWith(RobolectricTestRunner::class)
class AboutSettingsTest {
    /**
     * Takes the oldest intent the app started off Robolectric's queue, so each call sees the next
     * one; null when nothing was started.
     */
    private fun started(): Intent? = shadowOf(Host.app).nextStartedActivity

    /**
     * Opens Settings from the home screen's menu and shows it; the cast fails if the app started
     * another screen first.
     */
    private fun settings(main: MainActivity): Activity {
        main.onOptionsItemSelected(RoboMenuItem(R.id.action_setting))
        return Host.next() as SettingsActivity
    }

    /**
     * True only if the view and all its ancestors are visible and attached.
     */
    private fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).isShown

    /**
     * Item count of a list's adapter; the list must already have one.
     */
    private fun count(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).adapter!!.itemCount

    @Test
    fun historyAndFavourites() {
        val main = Screens.launch() as MainActivity
        val db = RingToneRoomDB.getDatabase(main)
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        nav.selectedItemId = R.id.nav_about
        Host.settle()
        // On a fresh install neither history nor favourites has rows, so both empty layouts show.
        assertTrue(shown(main, R.id.layout_empty_ringtone_recent) && shown(main, R.id.layout_empty_ringtone_favorite))
        main.findViewById<View>(R.id.btn_discover_ringtone).performClick()
        assertEquals(0, main.findViewById<ViewPager2>(R.id.viewPagerMain).currentItem)

        // Meanwhile, what the song and wallpaper screens write: three songs and twelve wallpapers played, one of each liked.
        main.onOptionsItemSelected(RoboMenuItem(R.id.action_setting))
        // Settings covers the home screen while the database is written, so coming back makes the
        // tab read it again.
        val settings = Screens.next()!!
        val songs = db.musicDao().searchRingtone("%")
        // The first three songs get recent times 1000, 1001 and 1002; the list must hold at least
        // six songs for songs[5] to be liked.
        songs.take(3).forEachIndexed { i, song -> db.musicDao().updateRecent(1000L + i, song.idSong) }
        db.musicDao().updateFavoriteRingtone(songs[5].idSong, 1)
        settleUntil { db.wallpaperDao().getRandomWallpapers(12).size == 12 } // the splash's seeding from the content server
        val wallpapers = db.wallpaperDao().getRandomWallpapers(12)
        wallpapers.forEachIndexed { i, w -> db.wallpaperDao().updateRecent(1000L + i, w.id) }
        db.wallpaperDao().updateFavoriteWallpaper(wallpapers[0].id, 1)
        // Up from Settings, back to home, and the tab is selected again so it reads the new rows.
        settings.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        Screens.back()
        nav.selectedItemId = R.id.nav_about
        Host.settle()
        // Three recent songs and one liked song, whose name must be on screen.
        assertEquals(listOf(3, 1), listOf(count(main, R.id.history_ringtone_rv), count(main, R.id.favorite_ringtone_rv)))
        assertTrue(Host.texts(main).contains(songs[5].name))
        main.findViewById<TabLayout>(R.id.tab_layout_history).getTabAt(1)!!.select()
        Host.settle()
        // All twelve recent wallpapers and the one liked wallpaper are listed.
        assertEquals(listOf(12, 1), listOf(count(main, R.id.history_wallpaper_rv), count(main, R.id.favorite_wallpaper_rv)))
        assertTrue(shown(main, R.id.btn_all_history_wallpaper))
        // Back to the ringtone tab, whose All button is clicked next.
        main.findViewById<TabLayout>(R.id.tab_layout_history).getTabAt(0)!!.select()
        Host.settle()

        // All → the whole history; delete all empties it, here and on the "about me" tab.
        main.findViewById<View>(R.id.btn_all_history_ringtone).performClick()
        // Gives the click time to start the screen before it is taken from the queue.
        Host.settle(2000)
        val all = Screens.next() as AllHistoryRingtoneActivity
        Host.settle()
        assertEquals(3, count(all, R.id.history_ringtone_rv))
        assertFalse(shown(all, R.id.layout_empty_ringtone_recent))
        all.onOptionsItemSelected(RoboMenuItem(R.id.delete_all))
        Host.settle()
        // Delete all must clear the recent rows in the database, not only the list; 200 is a limit
        // well above the three written.
        assertEquals(0, db.musicDao().getRingtoneRecent(200).size)
        assertEquals(0, count(all, R.id.history_ringtone_rv))
        assertTrue(shown(all, R.id.layout_empty_ringtone_recent))
        all.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        Host.settle(2000)
        Screens.back()
        Host.settle()
        // Back on home, the ringtone history is empty again and its All button is hidden.
        assertTrue(shown(main, R.id.layout_empty_ringtone_recent))
        assertFalse(shown(main, R.id.btn_all_history_ringtone))
    }

    @Test
    fun settingsRows() {
        val main = Host.launch() as MainActivity
        var screen = settings(main)
        assertEquals("84", screen.findViewById<TextView>(R.id.tvVersion).text.toString())
        screen.findViewById<View>(R.id.item_set_notifi).performClick()
        // The notification row writes PREFS_NOTIFICATION into the SHARE_PREFS file at once, and a
        // newly opened Settings reads it back to check its switch.
        assertTrue(screen.getSharedPreferences("SHARE_PREFS", 0).getBoolean("PREFS_NOTIFICATION", false))
        screen = settings(main)
        assertTrue(screen.findViewById<SwitchCompat>(R.id.switch_notification).isChecked)

        // Each row must start its own screen. started() consumes one intent per pass, so an extra
        // start would fail the next comparison; only the language screen is opened with FROM_HOME
        // set.
        for ((row, cls) in listOf(R.id.item_my_data to MyDataActivity::class.java, R.id.btnRemoveAds to PremiumActivity::class.java,
            R.id.btnFeedback to FeedbackActivity::class.java, R.id.btnLanguage to LanguageActivity::class.java)) {
            screen.findViewById<View>(row).performClick()
            Host.settle(2000)
            val intent = started()!!
            assertEquals(cls.name, intent.component!!.className)
            if (row == R.id.btnLanguage) assertTrue(intent.getBooleanExtra("FROM_HOME", false))
        }
        screen.findViewById<View>(R.id.btnShare).performClick()
        // Share goes through a chooser, and the intent it wraps carries the store link for this
        // package as its text.
        val share = started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.cyrivia.ringtones", share.getStringExtra(Intent.EXTRA_TEXT))
        screen.findViewById<View>(R.id.btnPrivacy).performClick()
        // Privacy opens the policy address as the intent's data.
        assertEquals(Constants.POLICY_URL, started()!!.dataString)
        screen.findViewById<View>(R.id.btnRating).performClick()
        // Rating opens a dialog rather than another screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun feedback() {
        val main = Host.launch() as MainActivity
        settings(main).findViewById<View>(R.id.btnFeedback).performClick()
        val feedback = Host.next() as FeedbackActivity
        val text = feedback.findViewById<EditText>(R.id.edtFeedback)
        text.setText("Nice app")
        // This first text is refused: a toast appears and no mail intent is started.
        feedback.findViewById<View>(R.id.btnSend).performClick()
        assertEquals(feedback.getString(R.string.txt_the_email_contains), ShadowToast.getTextOfLatestToast())
        assertNull(started())

        text.setText("Please add more alarm tones")
        feedback.findViewById<View>(R.id.btnSend).performClick()
        // The second text goes out as a mailto intent whose body adds device lines such as the SDK
        // level, 35 under this run, and the package name.
        val mail = started()!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + Constants.FEEDBACK_EMAIL, mail.dataString)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("Please add more alarm tones") && body.contains("ANDROID_SDK_INT:35") && body.contains("PACKAGE:com.cyrivia.ringtones"))
        assertEquals(feedback.getString(R.string.txt_thank_your_feedback), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Settings, then My data, then the reset row, confirmed in its dialog.
     */
    private fun resetDefaultSounds(main: MainActivity) {
        settings(main).findViewById<View>(R.id.item_my_data).performClick()
        val myData = Host.next() as MyDataActivity
        myData.findViewById<View>(R.id.item_reset_ringtone).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_accept).performClick()
    }

    @Test
    fun myDataResetsTheDefaultSounds() {
        // The phone's own sounds, before the app changes them.
        val resolver = Host.app.contentResolver
        // System here is android.provider.Settings.System through the import, not
        // java.lang.System.
        System.putString(resolver, System.RINGTONE, "content://media/internal/audio/media/21")
        System.putString(resolver, System.NOTIFICATION_SOUND, "content://media/internal/audio/media/22")
        val main = Host.launch() as MainActivity
        // A reset before the app set any sound leaves the phone's own.
        resetDefaultSounds(main)
        assertEquals("content://media/internal/audio/media/21", System.getString(resolver, System.RINGTONE))
        assertEquals("content://media/internal/audio/media/22", System.getString(resolver, System.NOTIFICATION_SOUND))

        // The song screen's set buttons: ringtone, then notification sound.
        val song = RingToneRoomDB.getDatabase(main).musicDao().searchRingtone("%").first()
        // The download's progress is not checked here, so the listener does nothing.
        val listener = object : HandleRingtoneDownloadListener {
            override fun onStartDownload() {}
            override fun onDownloadSuccess(file: File) {}
            override fun onDownloadFailure() {}
        }
        var done = 0
        // Each set runs in the background; the second one starts only after the first's callback
        // has raised done to 1.
        RingtoneUtils.setAsRingtone(main, song.path, song.name, listener) { done++ }
        settleUntil { done == 1 }
        RingtoneUtils.setAsNotification(main, song.path, song.name, listener) { done++ }
        settleUntil { done == 2 }
        // Both settings no longer hold the phone's values.
        assertNotEquals("content://media/internal/audio/media/21", System.getString(resolver, System.RINGTONE))
        assertNotEquals("content://media/internal/audio/media/22", System.getString(resolver, System.NOTIFICATION_SOUND))

        resetDefaultSounds(main)
        // The reset brings back the values from before the app's first set, so those must have
        // been kept when the app set its own.
        assertEquals("content://media/internal/audio/media/21", System.getString(resolver, System.RINGTONE))
        assertEquals("content://media/internal/audio/media/22", System.getString(resolver, System.NOTIFICATION_SOUND))
    }
}
