/*
 * Loads wallpaper history from the Room database, shows it in a three-column grid, lets the user
 * clear it from the toolbar menu and opens a tapped item in the detail screen. onCreate sets up
 * the toolbar first, then initData creates the Job behind the coroutine scope, builds the adapter
 * and starts the query. All coroutines run on the main dispatcher under mJob, which onDestroy
 * cancels. A banner ad is set up on every resume unless the ad flags are off or the user has
 * upgraded.
 */
package com.cyrivia.ringtones.screen.aboutme

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ads.banner.BannerPlugin
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.WallpaperAdapter
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.callback.OnWallpaperClickListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.extentions.gone
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.wallpaper.DetailWallpaperActivity
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AllHistoryWallpaperActivity : BaseActivity(), CoroutineScope {
    private lateinit var mJob: Job
    private lateinit var mAdapter: WallpaperAdapter
    private var mMenu: Menu? = null
    private var mWallpaperDB: RingToneRoomDB? = null
    private var mListHistoryWallpaper: List<Wallpaper> = mutableListOf()


    /**
     * This getter reads mJob, so any launch before initData assigns mJob throws
     * UninitializedPropertyAccessException.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_history_wallpaper)
        initView()
        initData()
        onHandle()
    }

    override fun onResume() {
        super.onResume()
        loadBannerAds()
    }

    override fun onDestroy() {
        // Cancelling the Job stops pending database coroutines from updating views after the
        // activity is destroyed.
        mJob.cancel()
        super.onDestroy()
    }

    private fun loadBannerAds() {

        // The banner needs both AdsManager flags true and no upgrade; otherwise its container is
        // hidden with gone().
        if (AdsManager.isShowBannerAds && AdsManager.isShowAllAdsFromVer42 && !BillingHelper.isUpgraded()) {
            BannerPlugin(
                this,
                findViewById(R.id.frAdContainer),
                BannerPlugin.Config().apply {
                    defaultAdUnitId = getString(R.string.ringtones_banner_id)
                    defaultBannerType = BannerPlugin.BannerType.Adaptive
                    defaultRefreshRateSec = 10
                    defaultCBFetchIntervalSec = 20
                    configKey = "collap_banner_ads_config"
                }
            )
        } else {
            findViewById<FrameLayout>(R.id.frAdContainer).gone()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.history_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                showAds(null, true)
                true
            }
            R.id.delete_all -> {
                // The empty-state layout is shown at once, before the reset coroutine finishes.
                findViewById<LinearLayout>(R.id.layout_empty_wallpaper_recent).visibility =
                    View.VISIBLE
                resetHistory()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun onHandle() {
    }


    private fun initView() {
        setSupportActionBar(findViewById(R.id.toolbar_all_history))
        val actionBar = supportActionBar
        actionBar?.setCustomView(R.layout.custom_action_bar_layout)
        // The non-null assertion throws if the toolbar set just above did not produce an action
        // bar.
        actionBar!!.setDisplayShowTitleEnabled(true)
        actionBar.title = getString(R.string.txt_history)
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    private fun initData() {
        // The Job is created before getWallpaperRecent at the end of this method launches its
        // coroutine.
        mJob = Job()
        mWallpaperDB = RingToneRoomDB.getDatabase(this)
        mAdapter = WallpaperAdapter(this, object : OnWallpaperClickListener {
            override fun onClickWallpaper(wallpaper: Wallpaper) {
            }

            override fun onClickWallpaper(wallpaper: List<Wallpaper>, position: Int) {
                Log.d("zzzzz", "onClickWallpaper ${wallpaper[position].id}")
                val intent = Intent(
                    this@AllHistoryWallpaperActivity,
                    DetailWallpaperActivity::class.java
                )
                // The whole list and the tapped index are sent, and DetailWallpaperActivity must
                // read them under these same keys. The cast works only if the adapter's list is
                // Serializable at runtime.
                intent.putExtra("LIST_WALLPAPER", wallpaper as Serializable)
                intent.putExtra("POSITION_WALLPAPER", position)
                intent.putExtra(
                    "ID_CATEGORY",
                    wallpaper[position].idCategory as Serializable
                )
                // The detail screen is opened through showAds rather than by calling startActivity
                // directly.
                showAds(intent)
            }

        })
        findViewById<RecyclerView>(R.id.history_wallpaper_rv).adapter = mAdapter
        findViewById<RecyclerView>(R.id.history_wallpaper_rv).layoutManager =
            GridLayoutManager(this, 3)
        getWallpaperRecent()
    }

    private fun getWallpaperRecent() {
        launch {
            // The DAO is asked for wallpapers with a limit of 20.
            mListHistoryWallpaper = mWallpaperDB!!.wallpaperDao().getWallpaperRecent(20)
            // The empty state is only ever made visible here and is never hidden again. A later
            // reload that returns rows leaves it showing.
            if (mListHistoryWallpaper.size == 0) {
                findViewById<LinearLayout>(R.id.layout_empty_wallpaper_recent).visibility =
                    View.VISIBLE
            }
            mAdapter.setListWallpaper(mListHistoryWallpaper)
        }
    }

    private fun resetHistory() {
        launch {
            mWallpaperDB!!.wallpaperDao().resetHistory()
            // After the reset, the history is read again from the database and the adapter is
            // refilled with whatever remains, rather than simply being cleared.
            mListHistoryWallpaper = mWallpaperDB!!.wallpaperDao().getWallpaperRecent(20)
            mAdapter.setListWallpaper(mListHistoryWallpaper)
        }
    }
}
