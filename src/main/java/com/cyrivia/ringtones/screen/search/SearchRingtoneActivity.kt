/*
 * Runs a search screen in which a SearchView's text changes are debounced on a main-looper handler
 * and then passed as a keyword to the tabbed ViewPager's adapter. The activity also answers the
 * unlock dialog. Buying premium opens PremiumActivity through showAds. Watching a rewarded ad
 * unlocks, in the Room database, the category held in
 * SearchCategoryRingtoneFragment.idCategorySelected, whether the ad is dismissed or fails to load
 * or show. A separate Retrofit wallpaper request maps each result into mListWallpaperSearch.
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
import com.cyrivia.ringtones.adapter.SearchRingtoneAdapter
import com.cyrivia.ringtones.ads.RewardAdsListener
import com.cyrivia.ringtones.ads.RewardAdsManager
import com.cyrivia.ringtones.api.RetrofitWallpaper
import com.cyrivia.ringtones.callback.DialogUnlockRingtoneListener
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

class SearchRingtoneActivity : BaseActivity(),DialogUnlockRingtoneListener , RewardAdsListener,
    OnUserEarnedRewardListener {
    /**
     * Filled by searchWallpaper and cleared on each successful response, so it holds only the
     * latest response's results.
     */
    private val mListWallpaperSearch: MutableList<Wallpaper> = mutableListOf()
    private lateinit var viewPager: ViewPager
    private lateinit var mSearchAdapter: SearchRingtoneAdapter
    private lateinit var tabLayout: TabLayout
    private var searchRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the debounced search runs on the UI thread, where the adapter
     * and its fragments can be touched.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val debounceDelay: Long = 500 // Thời gian chờ 500ms giữa các chữ
    /**
     * Set in onCreate; unlockCategoryRingtone dereferences it with !!, so unlocking must only
     * happen after onCreate.
     */
    var musicDB: RingToneRoomDB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_wallpaper)
        musicDB = RingToneRoomDB.getDatabase(this)

        // Order matters: initView creates mSearchAdapter before onHandle installs the listener
        // whose callbacks reach it through onSubmitSearch.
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
        mSearchAdapter = SearchRingtoneAdapter(supportFragmentManager, this)
        viewPager.adapter = mSearchAdapter
        window.statusBarColor = Color.TRANSPARENT
        // The tabs are built from the pager's adapter, so this must follow the adapter assignment
        // above.
        tabLayout.setupWithViewPager(viewPager)
        findViewById<SearchView>(R.id.searchView).setIconifiedByDefault(false)
    }

    private fun initData() {
    }

    private fun onHandle() {
        findViewById<ImageView>(R.id.btnBack).setOnClickListener {
            finish()
        }

        findViewById<SearchView>(R.id.searchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {

                Log.d("DEBUG_LOG", query.toString())
                // Returning false leaves the submit to the SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Khi người dùng nhập văn bản
                searchRunnable?.let { handler.removeCallbacks(it) }
                // Each change cancels the pending search and schedules a new one, so only text
                // left unchanged for debounceDelay is searched. For example, typing "rock" with
                // gaps under 500 ms gives one search for "rock". A null text schedules a runnable
                // that does nothing.
                searchRunnable = Runnable {
                    newText?.let {
                        onSubmitSearch(it)
                    }
                }
                handler.postDelayed(searchRunnable!!, debounceDelay)
                return false
            }

        })
    }

    fun onSubmitSearch(keyWord: String) {
        // The adapter receives every debounced keyword, including an empty one after the field is
        // cleared.
        mSearchAdapter.search(keyWord)
    }

    fun setQuerySearch(query: String) {
        // Passing submit as false still fires onQueryTextChange, so a programmatic query goes
        // through the same debounce without a submit.
        findViewById<SearchView>(R.id.searchView).setQuery(query, false)
    }

    private fun searchWallpaper(key: String = "") {
        // The request always asks for page 1 with fixed arguments, and the key defaults to an
        // empty string.
        RetrofitWallpaper.getInstance().getListWallpaper(1, key, "portrait", 30, "free")
            .enqueue(object : Callback<WallpaperResponse?> {
                override fun onResponse(
                    call: Call<WallpaperResponse?>,
                    response: Response<WallpaperResponse?>
                ) {
                    if (response.isSuccessful) {
                        // The list is cleared only when the response succeeds, so an unsuccessful
                        // response or a failure leaves the earlier results in place.
                        mListWallpaperSearch.clear()
                        response.body()?.results?.let {
                            for (wallpaper in it) {
                                // Each result becomes a Wallpaper under category 0, marked as
                                // neither favorite nor recent, with thumb and full taken from its
                                // urls.
                                val wallpaperItem = Wallpaper().apply {
                                    idCategory = 0
                                    idWallpaper = wallpaper.id
                                    thumb = wallpaper.urls.thumb
                                    full = wallpaper.urls.full
                                    blur_hash = wallpaper.blur_hash
                                    favorite = false
                                    recent = 0
                                }
                                mListWallpaperSearch.add(wallpaperItem)
                                Log.d("DEBUG_LOG", "wallpaperItem $wallpaperItem")
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<WallpaperResponse?>, t: Throwable) {
                }
            })
    }

    override fun buyPremium() {
        showAds(
            Intent(this, PremiumActivity::class.java)
        )
    }

    override fun watchAds() {
        // This activity serves as the context and as both reward listeners.
        RewardAdsManager.showRewardAds(this, this, this)
    }

    override fun dismiss() {
    }

    override fun onUserEarnedReward(reward: RewardItem) {
    }

    override fun onRewardDismised() {
        // Dismissal and load or show failure both unlock the same category, so a failed ad still
        // grants the unlock.
        unlockCategoryRingtone(SearchCategoryRingtoneFragment.idCategorySelected)
        toast(this, R.string.txt_unlock_category_ringtone)
    }

    override fun onLoadFailOrShowFail() {
       unlockCategoryRingtone(SearchCategoryRingtoneFragment.idCategorySelected)
        toast(this, R.string.txt_unlock_category_ringtone)
    }

    /**
     * runBlocking holds the calling thread until the DAO returns, and the status it returns is
     * ignored by both callers.
     */
    private fun unlockCategoryRingtone(idCategorySelected: String): Int {
        var status = 0
        runBlocking {
            status = musicDB!!.musicDao().unLockCategory(idCategorySelected)
        }
        return status
    }
}
