/*
 * Drives the app's first screens through Robolectric: the seeding and Remote Config defaults on
 * first start, the choice between language and main screens, the language list, the intro pager
 * with the category picker, and the home shell's tabs and menu. Host sets up and launches the app,
 * and settle advances the main looper so posted work and layout run. Rows of the language list are
 * bound lazily by scrolling to them, so the row helpers feed each other as a sequence.
 */
package com.cyrivia.ringtones.start

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.host.Host
import com.cyrivia.ringtones.screen.choose_category.ChooseCategoryActivity
import com.cyrivia.ringtones.screen.intro.IntroActivity
import com.cyrivia.ringtones.screen.language.activity.LanguageActivity
import com.cyrivia.ringtones.screen.premium.PremiumActivity
import com.cyrivia.ringtones.screen.settings.SettingsActivity
import com.cyrivia.ringtones.utils.Constants
import com.cyrivia.ringtones.utils.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.ConsentInformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/** Start, language, intro and favourite categories, the home shell. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    /**
     * Typed findViewById, so callers name the view class at the call site.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    private fun rows(activity: Activity): Sequence<View> {
        val list = activity.view<RecyclerView>(R.id.rvLanguage)
        // The sequence is lazy: clickLanguage scrolls only until the first matching row, while
        // languageNames walks every row.
        return (0 until list.adapter!!.itemCount).asSequence().map { i ->
            list.scrollToPosition(i)
            // Scrolling and then settling lets the RecyclerView bind row i; without it the holder
            // of an off-screen row is null and the !! throws.
            Host.settle(100)
            list.findViewHolderForAdapterPosition(i)!!.itemView
        }
    }

    private fun name(row: View) = row.findViewById<TextView>(R.id.txtNameCountry).text.toString()

    private fun clickLanguage(activity: Activity, language: String) {
        rows(activity).first { name(it) == language }.performClick()
        Host.settle(200)
    }

    private fun languageNames(activity: Activity) = rows(activity).map { name(it) }.toList()

    @Test
    fun firstStartSeedsAppliesDefaultsAndOpensLanguage() {
        // A first start, with no language stored yet, must land on the language screen.
        val screen = Host.launch(languageChosen = false)

        assertTrue(screen is LanguageActivity)
        val db = RingToneRoomDB.getDatabase(Host.app)
        val categories = db.musicDao().searchCategory("%")
        // First start seeds exactly three ringtone categories.
        assertEquals(listOf("classic", "funny", "trending"), categories.map { it.idCategory }.sorted())
        // the featured categories are seeded locked, and locked rows are hidden (isHidden)
        assertEquals(17, db.musicDao().searchRingtone("%").size)
        assertEquals(listOf("animals", "city", "nature"), db.wallpaperDao().getAllCategory().map { it.slug_url }.sorted())
        // Wallpaper categories with ids 1 and 3 each get five seeded wallpapers.
        assertEquals(5, db.wallpaperDao().getWallpaperByCategory(1).size)
        assertEquals(5, db.wallpaperDao().getWallpaperByCategory(3).size)
        // remote_config_defaults.xml reached the app through Remote Config
        assertEquals(2, Constants.LIMITED_SET_RINGTONE_FREE)
        assertEquals(1, AdsManager.ruleInter)
        assertTrue(Constants.IS_SHOW_SCREEN_CHOOSE_CATEGORY)
    }

    @Test
    fun startWithAChosenLanguageOpensMain() {
        assertTrue(Host.launch(languageChosen = true) is MainActivity)
        // also when the user declines in the consent form: no ads may be requested, the start goes on
        ConsentInformation.testDecline(true)
        try {
            assertTrue(Host.launch(languageChosen = true) is MainActivity)
        } finally {
            ConsentInformation.testDecline(false)
        }
    }

    @Test
    fun chosenLanguageIsStoredAppliedAndLeadsToIntro() {
        val screen = Host.launch(languageChosen = false)
        screen.view<ImageView>(R.id.btnTickLanguage).performClick()
        // Confirming with nothing selected only shows a toast and starts no activity.
        assertEquals(Host.app.getString(R.string.txt_please_select_language_first), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(Host.app).peekNextStartedActivity())

        clickLanguage(screen, Host.app.getString(R.string.vietnamese))
        screen.view<ImageView>(R.id.btnTickLanguage).performClick()

        // The choice is stored as the language code and also set as the app-wide locale through
        // AppCompatDelegate.
        assertEquals("vi", Utils.getIOSCountryData(Host.app))
        assertEquals("vi", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        val intro = Host.next() as IntroActivity
        Host.settle(1000)
        // The next screen shows its texts in the chosen language.
        assertTrue(Host.texts(intro).containsAll(listOf("Nhạc chuông hàng đầu", "Tiếp")))
    }

    @Test
    @Config(qualifiers = "de")
    fun deviceLanguageMovesUpTheList() {
        val names = languageNames(Host.launch(languageChosen = false))
        // With the device set to German there are 13 languages; English stays at index 0, German
        // sits at index 2 and Indonesian at index 8.
        assertEquals(13, names.size)
        assertEquals(Host.app.getString(R.string.english), names[0])
        assertEquals(Host.app.getString(R.string.germany), names[2])
        assertEquals(Host.app.getString(R.string.indonesia), names[8])
    }

    @Test
    fun introPagesLeadThroughChooseCategoryToMain() {
        // prepare() sets the app up without launching it, and the flag is forced on so the picker
        // is shown whatever Remote Config would give.
        Host.prepare()
        Constants.IS_SHOW_SCREEN_CHOOSE_CATEGORY = true
        val intro = Host.start(IntroActivity::class.java)
        Host.settle(1000)
        val pager = intro.view<ViewPager2>(R.id.viewPager)
        // Looks up a view in the resumed fragment, which is the page ViewPager2 shows now; a
        // lookup through the activity could hit a page that is off screen.
        fun pageView(id: Int) = (intro as FragmentActivity).supportFragmentManager.fragments
            .first { it.isResumed }.requireView().findViewById<View>(id)

        pageView(R.id.btnNext).performClick()
        Host.settle(1000)
        assertEquals(1, pager.currentItem)
        // On the second page the close-ads button moves the pager on, as Next does.
        pageView(R.id.btnCloseAds).performClick()
        Host.settle(1000)
        assertEquals(2, pager.currentItem)
        pageView(R.id.btnNext).performClick()

        val choose = Host.next() as ChooseCategoryActivity
        val tiles = choose.view<RecyclerView>(R.id.recyclerView)
        Host.settle(500)
        // The picker shows nine tiles, and tapping the first marks it selected before Next is
        // pressed.
        assertEquals(9, tiles.adapter!!.itemCount)
        val tile = tiles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layout_hobbies)
        tile.performClick()
        assertTrue(tile.isSelected)
        choose.view<View>(R.id.btn_next).performClick()
        // Next starts the main screen and finishes the picker.
        assertTrue(Host.next() is MainActivity)
        assertTrue(choose.isFinishing)
    }

    @Test
    fun homeShellNavigatesTabsMenuAndBack() {
        val main = Host.launch() as MainActivity
        val nav = main.view<BottomNavigationView>(R.id.bottomNav)
        val pages = main.view<ViewPager2>(R.id.viewPagerMain)
        val title = main.view<TextView>(R.id.tv_toolbar_title)

        // Each bottom tab moves the main pager: wallpaper to 1, about to 2, music back to 0, and
        // the toolbar title follows the tab.
        nav.selectedItemId = R.id.nav_wallpaper
        Host.settle(500)
        assertEquals(1, pages.currentItem)
        assertEquals(Host.app.getString(R.string.txt_title_wallpaper), title.text)
        nav.selectedItemId = R.id.nav_about
        Host.settle(500)
        assertEquals(2, pages.currentItem)
        nav.selectedItemId = R.id.nav_music
        Host.settle(500)
        assertEquals(0, pages.currentItem)
        assertEquals(Host.app.getString(R.string.txt_title_ringtone), title.text)

        // Menu items are driven through onOptionsItemSelected with a RoboMenuItem, since no real
        // menu is tapped; the two-second settle runs the app's work before the started intent is
        // read.
        main.onOptionsItemSelected(RoboMenuItem(R.id.action_crown))
        Host.settle(2000)
        assertEquals(PremiumActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component!!.className)
        main.onOptionsItemSelected(RoboMenuItem(R.id.action_setting))
        Host.settle(2000)
        assertEquals(SettingsActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component!!.className)

        // Back on the home shell finishes the activity, and it is finishing but not yet destroyed
        // because the lifecycle is not advanced.
        main.onBackPressed()
        assertTrue(main.isFinishing)
        assertFalse(main.isDestroyed)
    }
}
