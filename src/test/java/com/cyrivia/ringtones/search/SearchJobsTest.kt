/*
 * Exercises both search screens under Robolectric with native graphics. From the host's main
 * screen, a tap on a fragment's search bar opens the search activity, and text set in its
 * SearchView fills the category and result lists. Those lists are compared with the seeded
 * database or with the content server's answer, fetched again through RetrofitWallpaper. Helpers
 * from the wallpaper tests start the host, wait, open screens and read adapter rows. One test
 * swaps ArchTaskExecutor for a synchronous delegate to see the order in which Room's live queries
 * answer, and restores it in finally.
 */
package com.cyrivia.ringtones.search

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.api.RetrofitWallpaper
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.dialog.UnlockRingtoneDialog
import com.cyrivia.ringtones.host.Host
import com.cyrivia.ringtones.screen.home.DetailSongActivity
import com.cyrivia.ringtones.screen.home.RingtoneFragment
import com.cyrivia.ringtones.screen.premium.PremiumActivity
import com.cyrivia.ringtones.screen.search.SearchCategoryRingtoneFragment
import com.cyrivia.ringtones.screen.search.SearchRingtoneActivity
import com.cyrivia.ringtones.screen.search.SearchWallpaperActivity
import com.cyrivia.ringtones.screen.wallpaper.DetailWallpaperActivity
import com.cyrivia.ringtones.screen.wallpaper.WallpaperFragment
import com.cyrivia.ringtones.viewmodel.RingtoneFragmentViewModel
import com.cyrivia.ringtones.wallpaper.row
import com.cyrivia.ringtones.wallpaper.startHost
import com.cyrivia.ringtones.wallpaper.startedNext
import com.cyrivia.ringtones.wallpaper.tapOpens
import com.cyrivia.ringtones.wallpaper.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Searching ringtones (database) and wallpapers (categories from the database, pictures from the content server). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobsTest {
    /**
     * Reads every adapter item through row(), not only the laid-out children, so the list's length
     * matches itemCount.
     */
    private fun names(list: RecyclerView, id: Int) =
        (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(id).text.toString() }

    /**
     * The search bar view of the first fragment of type F attached to the main screen.
     */
    private inline fun <reified F : Fragment> searchBar(main: Activity): View =
        (main as FragmentActivity).supportFragmentManager.fragments.first { it is F }.requireView().findViewById(R.id.searchView)

    /**
     * Sets the query without submitting it; the lists below fill while the text changes.
     */
    private fun Activity.type(text: String) = findViewById<SearchView>(R.id.searchView).setQuery(text, false)

    /**
     * Switches the ViewPager's page; here 1 is the song or picture results page, and the settle
     * lets that page lay out.
     */
    private fun Activity.tab(position: Int) {
        findViewById<ViewPager>(R.id.viewpager_search).currentItem = position
        Host.settle(500)
    }

    private fun Activity.emptyState(id: Int) = findViewById<LinearLayout>(id).visibility

    @Test
    fun ringtoneSearchFindsCategoriesAndSongsByPartOfTheirName() {
        val search = tapOpens(searchBar<RingtoneFragment>(startHost()!!), SearchRingtoneActivity::class.java)
        val categories = search.findViewById<RecyclerView>(R.id.search_category_rv)
        val songs = search.findViewById<RecyclerView>(R.id.search_ringtone_rv)

        // A partial word: fun matches the Funny category and the Funny Duck song.
        search.type("fun")
        waitFor { categories.adapter!!.itemCount > 0 }
        assertEquals(listOf("Funny"), names(categories, R.id.tv_name_category))
        search.tab(1)
        Host.screenshot(search, File("target/screens/search-ringtones.png"))
        assertEquals(listOf("Funny Duck"), names(songs, R.id.tv_name_category))

        // An emptied box drops the found rows and shows the trending chips again; a chip searches
        // its word; a tap on a found song opens it.
        search.type("")
        Host.settle(1500)
        // childCount counts the laid-out rows, which must all be gone once the box is empty.
        assertEquals(listOf(0, 0), listOf(categories.childCount, songs.childCount))
        val chip = search.findViewById<View>(R.id.chip1)
        assertTrue(chip.isShown)
        chip.performClick()
        Host.settle(1500)
        // The first chip's word finds a single song.
        assertEquals(listOf("Love Bells"), names(songs, R.id.tv_name_category))
        songs.row(0).findViewById<View>(R.id.item_song).performClick()
        val song = startedNext()
        assertEquals(DetailSongActivity::class.java.name, song.component!!.className)
        // The song screen receives the song's name as the NAME_RINGTONE extra.
        assertEquals("Love Bells", song.getStringExtra("NAME_RINGTONE"))

        search.type("qqq")
        waitFor { search.emptyState(R.id.layout_empty_search_ringtone) == View.VISIBLE }
        // Both adapters are empty and both empty-state layouts are shown.
        assertEquals(listOf(0, 0), listOf(categories.adapter!!.itemCount, songs.adapter!!.itemCount))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE),
            listOf(search.emptyState(R.id.layout_empty_search_category), search.emptyState(R.id.layout_empty_search_ringtone)))
    }

    @Test
    fun categoryTabForwardsOnlyTheLastWordsQuery() {
        val search = tapOpens(searchBar<RingtoneFragment>(startHost()!!), SearchRingtoneActivity::class.java)
        val categories = search.findViewById<RecyclerView>(R.id.search_category_rv)
        val fragment = (search as FragmentActivity).supportFragmentManager.fragments.first { it is SearchCategoryRingtoneFragment }
        // Takes the ViewModel scoped to the fragment, the same instance the fragment holds, so the
        // observer sees its results.
        val results = ViewModelProvider(fragment)[RingtoneFragmentViewModel::class.java].searchCategoryRingtoneResults
        search.type("fun")
        waitFor { names(categories, R.id.tv_name_category) == listOf("Funny") }
        search.type("clas")
        waitFor { names(categories, R.id.tv_name_category) == listOf("Classic") }

        // A write to the category table (the category screen writes its count) runs every live query
        // again; here each answer is handed on at once, in the order the queries were made.
        val seen = mutableListOf<List<String>>()
        // Records the English titles of each list delivered to the observer.
        results.observe(search) { list -> seen += list.map { it.title.en } }
        // Runs Room's invalidation work and LiveData posts on the calling thread, so every answer
        // the update triggers is delivered before updateCategory returns.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        try {
            // Writes count 7 for funny, which invalidates every live query on the category table.
            RingToneRoomDB.getDatabase(search).musicDao().updateCategory(7, "funny")
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
        // After removing duplicates only the Classic list was seen, so the earlier fun query was
        // not run again for this observer.
        assertEquals(listOf(listOf("Classic")), seen.distinct())
        Host.settle(500)
        assertEquals(listOf("Classic"), names(categories, R.id.tv_name_category))
    }

    @Test
    fun wallpaperSearchShowsTheContentServersAnswer_orItsEmptyState() {
        val main = startHost()!!
        // Switches the bottom navigation to the wallpaper tab, whose fragment holds the wallpaper
        // search bar.
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_wallpaper
        Host.settle(1000)
        val search = tapOpens(searchBar<WallpaperFragment>(main), SearchWallpaperActivity::class.java)
        val categories = search.findViewById<RecyclerView>(R.id.search_category_rv)
        val pictures = search.findViewById<RecyclerView>(R.id.search_wallpaper_rv)

        search.type("cit")
        waitFor { categories.adapter!!.itemCount > 0 }
        assertEquals(listOf("City"), names(categories, R.id.tv_name_category))
        search.type("")
        Host.settle(2000)
        // Emptying the box clears the category rows.
        assertEquals(0, categories.childCount)

        search.type("blue")
        search.tab(1)
        waitFor { pictures.adapter!!.itemCount > 0 }
        Host.screenshot(search, File("target/screens/search-wallpapers.png"))
        // Fetches the same first page (page 1, 30 portrait, free) again from the server, to
        // compare ids and full URLs with the list passed to the viewer.
        val served = RetrofitWallpaper.getInstance().getListWallpaper(1, "blue", "portrait", 30, "free").execute().body()!!
        // Taps the third picture, so the viewer must receive position 2.
        val viewer = tapOpens(pictures.row(2).findViewById(R.id.iv_wallpaper), DetailWallpaperActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val shown = viewer.intent.getSerializableExtra("LIST_WALLPAPER") as List<Wallpaper>
        assertEquals(served.results.map { it.id }, shown.map { it.idWallpaper })
        assertEquals(served.results.map { it.urls.full }, shown.map { it.full })
        assertEquals(2, viewer.intent.getIntExtra("POSITION_WALLPAPER", -1))

        // Two words searched before the first one's answer came: only the last word's pictures show.
        search.onSubmitSearch("city")
        search.onSubmitSearch("nature")
        waitFor { pictures.adapter!!.itemCount > 0 }
        Host.settle(1000)
        val nature = RetrofitWallpaper.getInstance().getListWallpaper(1, "nature", "portrait", 30, "free").execute().body()!!
        // The number of items must equal the size of the nature page.
        assertEquals(nature.results.size, pictures.adapter!!.itemCount)

        search.type("zzz")
        waitFor { search.emptyState(R.id.layout_empty_search_wallpaper) == View.VISIBLE }
        Host.settle(300)
        // Both the adapter and the laid-out rows are empty once the empty state shows.
        assertEquals(listOf(0, 0), listOf(pictures.adapter!!.itemCount, pictures.childCount))

        // The unlock dialog of a locked category found here: "Buy premium" goes to Premium.
        val dialog = UnlockRingtoneDialog.newInstance()
        dialog.show(search.supportFragmentManager, UnlockRingtoneDialog.TAG)
        Host.settle(300)
        dialog.requireView().findViewById<View>(R.id.btnBuyPremiumm).performClick()
        // Waits until some screen has been started before taking it from the queue.
        waitFor { shadowOf(Host.app).peekNextStartedActivity() != null }
        assertEquals(PremiumActivity::class.java.name, startedNext().component!!.className)
    }
}
