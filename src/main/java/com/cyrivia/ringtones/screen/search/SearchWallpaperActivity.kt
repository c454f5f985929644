/*
 * Runs a wallpaper search screen. Tabs in a ViewPager come from SearchWallpaperAdapter, and
 * SearchView typing is debounced on a main-thread Handler before the keyword goes to the adapter's
 * search. The activity is also the unlock dialog's listener: buying premium opens PremiumActivity
 * through showAds, while a rewarded ad that is dismissed or fails to load or show unlocks the
 * category in SearchCategoryWallpaperFragment.idCategorySelected in the Room database. initView
 * must run before onHandle, because query changes call into mSearchAdapter.
 */
package com.cyrivia.ringtones.screen.search

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.tabs.TabLayout
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.SearchWallpaperAdapter
import com.cyrivia.ringtones.ads.RewardAdsListener
import com.cyrivia.ringtones.ads.RewardAdsManager
import com.cyrivia.ringtones.api.RetrofitWallpaper
import com.cyrivia.ringtones.callback.DialogUnlockRingtoneListener
import com.cyrivia.ringtones.callback.OnSearchSubmit
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.database.model.WallpaperResponse
import com.cyrivia.ringtones.extentions.toast
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.premium.PremiumActivity
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchWallpaperActivity : BaseActivity(), DialogUnlockRingtoneListener,
    RewardAdsListener, OnUserEarnedRewardListener {

    private var mOnSubmit: OnSearchSubmit? = null
    private lateinit var mSearchAdapter: SearchWallpaperAdapter
    /**
     * Set in initData during onCreate; unlockCategoryWallpaper dereferences it with !!, so the
     * unlock callbacks must come after onCreate.
     */
    var musicDB: RingToneRoomDB? = null

    /**
     * Filled only by searchWallpaper's response callback, which empties it first on each
     * successful response.
     */
    private val mListWallpaperSearch: MutableList<Wallpaper> = mutableListOf()
    /**
     * Keeps the one pending debounced search so the next keystroke or onDestroy can cancel it.
     */
    private var searchRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * In milliseconds. If "c", "ca" and "cat" are typed 300 ms apart, the first two tasks are
     * removed and only "cat" is searched, 1000 ms after the last keystroke.
     */
    private val debounceDelay: Long = 1000

    private lateinit var viewPager : ViewPager
    private lateinit var tabLayout : TabLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_wallpaper)
        initView()
        initData()
        onHandle()
    }

    override fun onDestroy() {
        // A search still waiting out the debounce is dropped with the screen.
        searchRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    private fun initView() {
        viewPager = findViewById(R.id.viewpager_search)
        tabLayout = findViewById(R.id.tab_layout_search)

        // The pages and their titles, which setupWithViewPager later uses for the tabs, come from
        // this adapter.
        mSearchAdapter = SearchWallpaperAdapter(supportFragmentManager, this)
        viewPager.adapter= mSearchAdapter

        window.statusBarColor = Color.TRANSPARENT

        tabLayout.setupWithViewPager(viewPager)

    }

    /**
     * Forwards to BaseActivity's two-argument showAds with false as the second argument.
     */
    fun showAds(intent: Intent) {
        showAds(intent, false)
    }

    private fun initData() {
        musicDB = RingToneRoomDB.getDatabase(this)
    }

    private fun onHandle() {
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }

        findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submission to SearchView's default handling; searches run
                // only through the debounced text-change path.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Cancel the earlier pending search so only the newest text is searched.
                searchRunnable?.let { handler.removeCallbacks(it) }

                searchRunnable = Runnable {
                    // Captures the text of this keystroke; a null text posts a task that does
                    // nothing.
                    newText?.let { onSubmitSearch(it) }

                }

                // Đặt một độ trễ trước khi tìm kiếm
                searchRunnable?.let { handler.postDelayed(it, debounceDelay) }
                return false
            }

        })
    }

    fun onSubmitSearch(keyWord: String) {
        // The keyword goes to the adapter exactly as typed, including an empty string when the
        // field is cleared.
        mSearchAdapter.search(keyWord)

    }

    fun setQuerySearch(query : String){
        // With submit false the query is not submitted, but the text change still reaches
        // onQueryTextChange, which schedules a debounced search.
        findViewById<SearchView>(R.id.searchView).setQuery(query, false)
    }

    private fun searchWallpaper(key: String = "") {
        // enqueue is asynchronous; on Android, Retrofit delivers onResponse and onFailure on the
        // main thread.
        RetrofitWallpaper.getInstance().getListWallpaper(1, key, "portrait", 30, "free")
            .enqueue(object : Callback<WallpaperResponse> {
                override fun onResponse(
                    call: Call<WallpaperResponse>,
                    response: Response<WallpaperResponse>
                ) {
                    if (response.isSuccessful) {
                        // The list is cleared only on a successful response, so a non-2xx reply
                        // leaves the earlier results in place.
                        mListWallpaperSearch.clear()

                        // A null body or null results leaves the list empty after the clear.
                        val results = response.body()?.results

                        results?.forEach { resultWallpaper ->
                            val wallpaper = Wallpaper()

                            wallpaper.let {
                                // Search results carry category 0, are not favorites and have
                                // recent set to 0.
                                it.idCategory = 0
                                it.idWallpaper = resultWallpaper.id
                                it.thumb = resultWallpaper.urls.thumb
                                it.full = resultWallpaper.urls.full
                                it.blur_hash = resultWallpaper.blur_hash
                                it.favorite = false
                                it.recent = 0
                            }

                            mListWallpaperSearch.add(wallpaper)
                            Log.d("DEBUG_LOG", "wallpaperItem $wallpaper")
                        }
                    }
                }

                override fun onFailure(call: Call<WallpaperResponse>, t: Throwable) {

                }
            })
    }

    override fun buyPremium() {
        showAds(Intent(this, PremiumActivity::class.java))
    }

    override fun watchAds() {
        // This activity serves as the context, the ads listener and the reward listener.
        RewardAdsManager.showRewardAds(this, this, this)
    }

    /**
     * The category is unlocked when the ad is dismissed; onUserEarnedReward takes no part in the
     * unlock.
     */
    override fun onRewardDismised() {
        unlockCategoryWallpaper(SearchCategoryWallpaperFragment.idCategorySelected )
        toast(this, R.string.txt_unlock_category_ringtone)
    }

    override fun onLoadFailOrShowFail() {
        // A load or show failure unlocks the category and shows the same toast as a dismissal.
        unlockCategoryWallpaper(SearchCategoryWallpaperFragment.idCategorySelected )
        toast(this, R.string.txt_unlock_category_ringtone)
    }

    private fun unlockCategoryWallpaper(id: Long): Int {
        var result = 0
        // runBlocking holds the calling thread until the DAO call returns; the result is the value
        // unLockCategory returns.
        runBlocking { result = musicDB!!.wallpaperDao().unLockCategory(id) }
        return result
    }

    override fun dismiss() {

    }

    override fun onUserEarnedReward(reward: RewardItem) {
    }
}
