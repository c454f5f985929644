/*
 * Checks the wallpaper search endpoint through the app's Retrofit client, calling it synchronously
 * on the test thread. The search helper always asks for portrait, free results and unwraps the
 * body with !!, so an empty or failed response fails the test with an exception instead of an
 * assertion. The ids helper fetches one 200-item page, so a whole result set can be compared with
 * pages joined together. startHost(launch = false) only prepares the host before any request is
 * sent.
 */
package com.cyrivia.ringtones.search

import com.cyrivia.ringtones.api.RetrofitWallpaper
import com.cyrivia.ringtones.database.model.WallpaperResponse
import com.cyrivia.ringtones.wallpaper.startHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The content server's wallpaper search, filtered and paged, as the app's Retrofit clients read it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperSearchApiTest {
    private fun search(query: String?, page: Int = 1, perPage: Int = 30): WallpaperResponse =
        RetrofitWallpaper.getInstance().getListWallpaper(page, query, "portrait", perPage, "free").execute().body()!!

    private fun ids(query: String) = search(query, 1, 200).results.map { it.id }

    @Test
    fun searchMatchesACategoryOrEveryWordAsATag_andPagesTheResults() {
        startHost(launch = false)
        val first = search("blue")
        val second = search("blue", 2)
        // With 40 matches and 30 per page, the server reports 2 pages, and page 2 holds the other
        // 10.
        assertEquals(listOf(30, 40, 2), listOf(first.results.size, first.total, first.total_pages))
        assertEquals(10, second.results.size)
        // Both pages joined in order must equal the single 200-item page, so paging neither drops,
        // repeats nor reorders results.
        assertEquals(ids("blue"), (first.results + second.results).map { it.id })

        // A category's slug, in any case, gives its 35; the splash reads page 2 of 30 of them.
        val city = search("City", 1, 200)
        assertEquals(35, city.total)
        assertTrue(city.results.all { it.id.startsWith("city-") })
        // 35 matches at 30 per page leave 5 on page 2.
        assertEquals(5, search("city", 2).results.size)

        // Every word must match.
        val both = ids("blue sky")
        assertTrue(both.isNotEmpty() && ids("blue").containsAll(both) && ids("sky").containsAll(both))
        assertTrue(both.size < ids("sky").size)

        // An unmatched word gives a total of zero, and a null query must return an empty result
        // list.
        assertEquals(0, search("zzz").total)
        assertEquals(0, search(null).results.size)
    }
}
