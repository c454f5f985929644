/*
 * Runs the wallpaper features end to end against the real content server and Room database: the
 * tab's category and best-wallpaper lists, a category's screen, the viewer's history and
 * favourites, applying to home and lock screens, downloading, and the free-apply limit with its
 * unlock sheet. Each test starts the app, switches to the wallpaper tab and reaches the viewer
 * through the Nature category, so the helpers call each other in that order. tapOpens and waitFor
 * from Screens.kt move from screen to screen and wait for real network and database work. The
 * apply counter in shared preferences carries state from one screen to the next.
 */
package com.cyrivia.ringtones.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.host.Host
import com.cyrivia.ringtones.receiver.NetworkChangeReceiver
import com.cyrivia.ringtones.screen.wallpaper.ApplyWallpaperActivity
import com.cyrivia.ringtones.screen.wallpaper.DetailCategoryWallpaperActivity
import com.cyrivia.ringtones.screen.wallpaper.DetailWallpaperActivity
import com.cyrivia.ringtones.screen.wallpaper.SetWallpaperSuccessActivity
import com.cyrivia.ringtones.utils.Constants
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** The wallpaper tab and category screen, the viewer, apply and download. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperJobsTest {
    /**
     * Getters, not stored values, so each read sees the live database and preferences after the
     * app has changed them.
     */
    private val dao get() = RingToneRoomDB.getDatabase(Host.app).wallpaperDao()
    private val prefs get() = Host.app.getSharedPreferences("SHARE_PREFS", Context.MODE_PRIVATE)
    /**
     * The free-apply counter the app keeps under PREFS_LIMITED_SET_WALLPAPER, read as 0 when it is
     * missing.
     */
    private val applies get() = prefs.getInt("PREFS_LIMITED_SET_WALLPAPER", 0)

    /** From the app's start to its wallpaper tab. */
    private fun wallpaperTab(): Activity {
        // startHost() launches the app, and the !! relies on the launch returning a screen.
        val main = startHost()!!
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_wallpaper
        Host.settle(1500)
        return main
    }

    private fun categoryNames(grid: RecyclerView) =
        (0 until grid.adapter!!.itemCount).map { grid.row(it).findViewById<TextView>(R.id.tv_name_category).text.toString() }

    private fun openCategory(main: Activity, name: String): DetailCategoryWallpaperActivity {
        val grid = main.findViewById<RecyclerView>(R.id.listCategoryWallpaperRV)
        // The category is found by its displayed name; a missing name gives -1, so row finds no
        // holder and throws.
        val row = grid.row(categoryNames(grid).indexOf(name))
        return tapOpens(row.findViewById(R.id.item_category), DetailCategoryWallpaperActivity::class.java)
    }

    /** Tab → Nature → the wallpaper at [pos] of its grid. */
    private fun openViewer(main: Activity, pos: Int = 0): DetailWallpaperActivity {
        val grid = openCategory(main, "Nature").findViewById<RecyclerView>(R.id.listMusicRV)
        return tapOpens(grid.row(pos).findViewById(R.id.iv_wallpaper), DetailWallpaperActivity::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private fun DetailWallpaperActivity.wallpapers() = intent.getSerializableExtra("LIST_WALLPAPER") as List<Wallpaper>

    @Test
    fun wallpaperTabShowsSeededCategoriesAndBestWallpapers_categoryScreenShowsItsOwn() {
        val main = wallpaperTab()
        val seeded = dao.getAllCategory()
        assertTrue(seeded.map { it.name }.containsAll(listOf("Nature", "City", "Animals")))
        assertEquals(seeded.map { it.name }, categoryNames(main.findViewById(R.id.listCategoryWallpaperRV)))
        // The best-wallpapers list holds 20 items.
        assertEquals(20, main.findViewById<RecyclerView>(R.id.listBestWallpapeRV).adapter!!.itemCount)

        val category = openCategory(main, "Nature")
        Host.screenshot(category, File("target/screens/wallpaper-category.png"))
        val stored = dao.getWallpaperByCategory(seeded.first { it.name == "Nature" }.id!!)
        assertTrue(stored.isNotEmpty())
        val bar = category.findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
        assertEquals("Nature", bar.title)
        // The subtitle counts the wallpapers stored for the category, and the grid shows exactly
        // that many.
        assertEquals("${stored.size} Wallpapers", bar.subtitle)
        assertEquals(stored.size, category.findViewById<RecyclerView>(R.id.listMusicRV).adapter!!.itemCount)
    }

    @Test
    fun viewerWritesHistoryAndTogglesFavourite() {
        val viewer = openViewer(wallpaperTab(), 1)
        Host.screenshot(viewer, File("target/screens/wallpaper-viewer.png"))
        val list = viewer.wallpapers()
        val pager = viewer.findViewById<ViewPager2>(R.id.viewpager_slider_wallpaper)
        // Opening at position 1 selects page 1, and viewing it records that wallpaper as the
        // latest history entry.
        assertEquals(1, pager.currentItem)
        Host.settle(300)
        assertEquals(list[1].id, dao.getWallpaperRecent(1).single().id)

        val heart = viewer.findViewById<ImageView>(R.id.btn_favorite)
        heart.performClick()
        Host.settle(300)
        assertTrue(dao.isMyFavoriteWallpaper(list[1].id))
        heart.performClick()
        Host.settle(300)
        assertFalse(dao.isMyFavoriteWallpaper(list[1].id))

        // Moving to page 2 makes that page's wallpaper the latest history entry.
        pager.currentItem = 2
        Host.settle(300)
        assertEquals(list[2].id, dao.getWallpaperRecent(1).single().id)
    }

    @Test
    fun applySetsHomeThenLockScreenToTheServersPicture() {
        val viewer = openViewer(wallpaperTab())
        val wallpaper = viewer.wallpapers()[0]
        val apply = tapOpens(viewer.findViewById(R.id.btn_set_wallpaper), ApplyWallpaperActivity::class.java)
        // Reaching the apply screen has raised the counter from 0 to 1.
        assertEquals(1, applies)
        // The expected picture is fetched straight from the server URL, so the wallpaper is
        // compared with the real image.
        val picture = URL(wallpaper.full).openStream().use { BitmapFactory.decodeStream(it) }
        val system = shadowOf(WallpaperManager.getInstance(Host.app))

        val success = tapOpens(apply.findViewById(R.id.btn_set_home_screen), SetWallpaperSuccessActivity::class.java)
        Host.screenshot(success, File("target/screens/wallpaper-set.png"))
        assertEquals(wallpaper.full, success.intent.getStringExtra("EXTRA_PATH_WALLPAPER"))
        // The home button sets only the system wallpaper; the lock slot stays empty until the lock
        // button is tapped.
        assertTrue(system.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.sameAs(picture))
        assertNull(system.getBitmap(WallpaperManager.FLAG_LOCK))

        tapOpens(apply.findViewById(R.id.btn_set_lock_screen), SetWallpaperSuccessActivity::class.java)
        assertTrue(system.getBitmap(WallpaperManager.FLAG_LOCK)!!.sameAs(picture))

        // the screen listens for the network only while it exists
        fun listening() = shadowOf(Host.app).registeredReceivers.count { it.broadcastReceiver is NetworkChangeReceiver }
        // A second apply screen is built and destroyed on its own; the count of network receivers
        // must come back to its earlier value, so the screen unregisters on destroy.
        val before = listening()
        Robolectric.buildActivity(ApplyWallpaperActivity::class.java, apply.intent).setup().destroy()
        assertEquals(before, listening())
    }

    @Test
    fun downloadSavesTheServersPictureAndSaysSo() {
        val viewer = openViewer(wallpaperTab())
        val wallpaper = viewer.wallpapers()[0]
        val folder = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS)
        // Files already in Downloads are noted so the new file can be singled out; listFiles gives
        // null when the folder is missing, hence the empty set.
        val before = folder.listFiles()?.toSet() ?: emptySet()
        val message = Host.app.getString(R.string.txt_message_download_wallpaper)

        viewer.findViewById<View>(R.id.btn_download).performClick()
        // The download runs for real, so the test polls until the confirmation text appears on
        // screen.
        waitFor { message in Host.texts(viewer) }
        val saved = folder.listFiles()!!.single { it !in before }
        assertTrue(saved.name.endsWith(".jpg"))
        // The saved file must match the server's full image byte for byte.
        assertArrayEquals(URL(wallpaper.full).readBytes(), saved.readBytes())
    }

    /**
     * The free-apply counter: past the limit the apply button opens the unlock sheet instead of
     * the apply screen; the reward ad sets the counter one below the limit, which gives one more
     * apply (also by tapping the picture, whose listener must survive the viewer's reload).
     */
    @Test
    fun pastTheFreeLimitApplyOpensTheUnlockSheet_theRewardGivesOneMore() {
        val main = wallpaperTab()
        val limit = Constants.LIMITED_SET_WALLPAPER_FREE
        // commit() writes at once, so the viewer sees the counter at the limit when it opens.
        prefs.edit().putInt("PREFS_LIMITED_SET_WALLPAPER", limit).commit()
        val viewer = openViewer(main, 1)
        val pager = viewer.findViewById<ViewPager2>(R.id.viewpager_slider_wallpaper)
        pager.currentItem = 0 // back to the first picture
        Host.settle(300)
        val label = viewer.findViewById<TextView>(R.id.tv_btn_unlock)
        // The label is read after the move to page 0, so it reflects that page's locked state.
        assertEquals("Unlock", label.text)

        // At the limit, tapping apply starts no screen but still counts the tap, leaving limit +
        // 1, and shows the unlock sheet.
        viewer.findViewById<View>(R.id.btn_set_wallpaper).performClick()
        Host.settle(1500)
        assertNull(startedNext())
        assertEquals(limit + 1, applies)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val nature = dao.getAllCategory().first { it.name == "Nature" }
        // The sheet's title is built from the category's name and its number field in the
        // database.
        assertEquals(
            Host.app.getString(R.string.txt_title_dialog_unlock_wallpaper, "Nature", nature.number),
            sheet.findViewById<TextView>(R.id.tv_title_bottom_sheet).text.toString()
        )

        sheet.findViewById<View>(R.id.btn_free_unlock).performClick()
        // The reward runs asynchronously, so the test polls until the counter drops to limit - 1,
        // after which the label reads Apply again.
        waitFor { applies == limit - 1 }
        assertEquals("Apply", label.text)
        assertEquals(0, pager.currentItem) // the reload keeps the picture shown
        ShadowDialog.getLatestDialog().dismiss()
        // The shown page is taken from ViewPager2's inner RecyclerView after the reload, so the
        // tap reaches the rebound picture.
        val page = (pager.getChildAt(0) as RecyclerView).row(pager.currentItem)
        tapOpens(page.findViewById(R.id.iv_wallpaper), ApplyWallpaperActivity::class.java)
        tapOpens(viewer.findViewById(R.id.btn_set_wallpaper), ApplyWallpaperActivity::class.java)
        // After the picture and the button have each opened the apply screen, the counter stands
        // at the limit.
        assertEquals(limit, applies)
    }
}
