/*
 * Lists the recently played ringtones stored in the Room database, opens a detail screen when a
 * row is tapped, and offers a menu action that clears the history. The activity is its own
 * coroutine scope, built from mJob plus the main dispatcher, so database loads and UI updates run
 * in coroutines on the main thread. onCreate sets things up in a fixed order: the toolbar first,
 * then initData, which creates the job, database, adapter and first load, then the click listener,
 * which needs mAdapter. onDestroy cancels the job, and a banner ad is loaded on every resume.
 */
package com.cyrivia.ringtones.screen.aboutme

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ads.banner.BannerPlugin
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.SongAdapter
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.callback.OnRingtoneClickListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Song
import com.cyrivia.ringtones.extentions.formatSecondsToMMSS
import com.cyrivia.ringtones.extentions.gone
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.home.DetailSongActivity
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AllHistoryRingtoneActivity : BaseActivity(), CoroutineScope {

    private var mMenu: Menu? = null
    private lateinit var mAdapter: SongAdapter
    private var mRingtoneDB: RingToneRoomDB? = null

    private lateinit var mJob: Job

    /**
     * Every launch here is tied to mJob, so cancelling it in onDestroy stops any load or reset
     * that is still running.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main


    /**
     * Replaced as a whole after each load or reset, and the current list is the one passed to the
     * detail screen.
     */
    private var mListHistoryRingtone = mutableListOf<Song>()

    /**
     * Drawable IDs for disc icons; the tap handler uses only the entry at index 2.
     */
    private val iconDisk = mutableListOf<Int>(
        R.drawable.cd,
        R.drawable.cd1,
        R.drawable.cd2,
        R.drawable.cd3,
        R.drawable.cd4,
        R.drawable.cd5,
        R.drawable.cd6,
        R.drawable.cd7,
        R.drawable.cd8
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_history_ringtone)
        initView()
        initData()
        onHandle()
    }

    override fun onResume() {
        super.onResume()
        loadBannerAds()
    }

    override fun onDestroy() {
        mJob.cancel()
        super.onDestroy()
    }

    private fun loadBannerAds() {
        // The banner is shown only when both ad flags are on and the user has not upgraded;
        // otherwise the container is hidden.
        if (AdsManager.isShowBannerAds && AdsManager.isShowAllAdsFromVer42 && !BillingHelper.isUpgraded()) {
            BannerPlugin(
                this,
                findViewById<ViewGroup>(R.id.frAdContainer),
                BannerPlugin.Config().apply {
                    defaultAdUnitId = getString(R.string.ringtones_banner_id)
                    defaultBannerType = BannerPlugin.BannerType.Adaptive
                    defaultRefreshRateSec = 10
                    defaultCBFetchIntervalSec = 20
                    configKey = "collap_banner_ads_config"
                })
        } else {
            findViewById<FrameLayout>(R.id.frAdContainer).gone()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.history_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->{
                // Up navigation goes through showAds with no intent instead of finishing the
                // activity here.
                showAds(null, true)
                return true
            }
            R.id.delete_all -> {
                // The empty placeholder is shown at once, before the reset coroutine finishes and
                // the adapter is refreshed.
                findViewById<LinearLayout>(R.id.layout_empty_ringtone_recent).visibility =
                    View.VISIBLE
                resetHistory()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun initView() {
        setSupportActionBar(findViewById(R.id.toolbar_all_history))
        supportActionBar?.setCustomView(R.layout.custom_action_bar_layout)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setTitle(getString(R.string.txt_history))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)!!

    }


    private fun initData() {
        // The job is created before getRingtoneRecent calls launch, because coroutineContext reads
        // mJob; onDestroy needs it as well.
        mJob = Job()
        mRingtoneDB = RingToneRoomDB.getDatabase(this)
        mAdapter = SongAdapter(this)
        findViewById<RecyclerView>(R.id.history_ringtone_rv).adapter =
            mAdapter
        findViewById<RecyclerView>(R.id.history_ringtone_rv).layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        // The first load starts only after the adapter and layout manager are attached, so the
        // results have somewhere to go.
        getRingtoneRecent()
    }

    private fun onHandle() {
        mAdapter.setOnItemClickListener(object : OnRingtoneClickListener {
            override fun onClickRingtone(song: Song, holder: View, position: Int) {
                // A row tap uses the fixed icon at index 2 and takes the same path as the next
                // button.
                onButtonNextClick(song, holder, iconDisk[2])

            }

            override fun onButtonNextClick(song: Song, holder: View, icon: Int) {
                val intent = Intent(
                    this@AllHistoryRingtoneActivity,
                    DetailSongActivity::class.java
                )
                intent.putExtra("NAME_RINGTONE", song.name)
                intent.putExtra("IMAGE_RINGTONE", icon)
                intent.putExtra("TOTAL_TIME", formatSecondsToMMSS(song.duration, song.duration))
                intent.putExtra("PATH_RINGTONE", song.path)

                intent.putExtra("ID_RINGTONE", song.idSong)
                intent.putExtra("ID_CATEGORY", song.idCategory)
                // The whole current history list goes along with the tapped song, cast to
                // Serializable so it can be put into the intent.
                intent.putExtra("LIST_SONG", mListHistoryRingtone as Serializable)
                // The intent is handed to showAds instead of being started directly.
                showAds(intent)
            }
        })
    }


    private fun getRingtoneRecent() {
        launch {
            // Loads at most 200 entries. If the list is empty, the placeholder is shown, and
            // nothing in this activity hides it again.
            mListHistoryRingtone = mRingtoneDB!!.musicDao().getRingtoneRecent(200)
            if (mListHistoryRingtone.size == 0) {
                findViewById<LinearLayout>(R.id.layout_empty_ringtone_recent).visibility =
                    View.VISIBLE
            }
            mAdapter.setListSong(mListHistoryRingtone)
        }
    }

    private fun resetHistory() {
        launch {
            mRingtoneDB!!.musicDao().resetHistory()
            // After clearing, the list is reloaded with a cap of 20 rather than the 200 used at
            // startup.
            mListHistoryRingtone = mRingtoneDB!!.musicDao().getRingtoneRecent(20)
            mAdapter.setListSong(mListHistoryRingtone)
        }


    }


}
