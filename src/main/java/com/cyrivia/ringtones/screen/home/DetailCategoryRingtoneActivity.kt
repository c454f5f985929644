/*
 * Shows one ringtone category: its header image, title and a list of its songs read from the Room
 * database, each of which can be previewed in place or opened in DetailSongActivity. onCreate sets
 * the layout, then initView configures the toolbar and initData reads the intent extras, loads the
 * category row synchronously and launches the song query on a main-thread coroutine that fills
 * SongAdapter. Previews share one MediaPlayer plus the row views held in previousHolder and
 * currentHolder, and a self-posting Runnable on the main Handler keeps the elapsed time updated. A
 * rewarded ad, through the listener callbacks at the end, unlocks the category and rebuilds the
 * screen via initData.
 */
package com.cyrivia.ringtones.screen.home

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.SongAdapter
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.RewardAdsListener
import com.cyrivia.ringtones.ads.TemplateView
import com.cyrivia.ringtones.ads.TemplateViewCollapse
import com.cyrivia.ringtones.callback.OnRingtoneClickListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.ItemCategoryRingtone
import com.cyrivia.ringtones.database.model.Song
import com.cyrivia.ringtones.extentions.formatSecondsToMMSS
import com.cyrivia.ringtones.extentions.toast
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.premium.PremiumActivity
import com.cyrivia.ringtones.screen.settings.SettingsActivity
import com.cyrivia.ringtones.utils.Utils
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import pl.droidsonroids.gif.GifImageView

/**
 * Acts as its own coroutine scope and as the listener for rewarded-ad events, so launches and
 * reward callbacks all arrive on this Activity.
 */
class DetailCategoryRingtoneActivity : BaseActivity(), CoroutineScope, RewardAdsListener,
    OnUserEarnedRewardListener {

    /**
     * Read from the "ID_CATEGORY" extra; the !! there throws if the intent carries no extras at
     * all.
     */
    private var mIdCategory = ""
    private var mImageCategory: String? = ""
    private var mNameCategory: String? = ""
    /**
     * Assigned only when the getSongByCategory coroutine finishes, and later sent whole to
     * DetailSongActivity.
     */
    private lateinit var listSong: List<Song>
    private var mAdapter: SongAdapter? = null
    /**
     * The single preview player; musicPlay swaps in a new instance per song and releases the old
     * one, and onDestroy releases the last.
     */
    private lateinit var beatOfSong: MediaPlayer
    var musicDB: RingToneRoomDB? = null
    private lateinit var mJob: Job
    private var mMenu: Menu? = null
    /**
     * Adapter position of the song most recently started; the click handler compares it with the
     * tapped position to tell a repeat tap from a switch.
     */
    var positionSongPlaying = 0
    private var isPremium = false
    /**
     * Starts true and is overwritten by getInfoCategoryRingtone from the category row before any
     * click can be handled.
     */
    private var isLock = true
    /**
     * Row view of the song that was last started or paused, whose indicators must be hidden when
     * another song starts.
     */
    var previousHolder: View? = null
    /**
     * Last row the user touched; onPause pauses playback through it.
     */
    var currentHolder: View? = null
    /**
     * Main-looper Handler, so the time-update Runnable touches views on the UI thread; onDestroy
     * clears its queue.
     */
    private var handle = Handler(Looper.getMainLooper())
    private lateinit var runnable: Runnable
    private lateinit var rotate: Animation

    /**
     * Set by onUserEarnedReward and read in onRewardDismised to decide whether the category is
     * unlocked.
     */
    private var mIsUserEarnedReward: Boolean = false
    private lateinit var categoryRingtone: ItemCategoryRingtone


    /**
     * Launches run on the main thread under mJob, so cancelling mJob cancels the pending song
     * query; mJob is lateinit, so nothing may launch before initData creates it.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    /**
     * The layout must be set first because both init steps look views up by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_category_ringtone)
        initView()
        initData()
        onHandle()
    }

    private fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        setSupportActionBar(findViewById(R.id.toolbar_detail_song))
        supportActionBar?.setDisplayShowTitleEnabled(true)
        findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).isTitleEnabled =
            true
        // Safe to dereference here because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

    }

    /**
     * Ads are reloaded on every resume, including the return from a pushed screen.
     */
    override fun onResume() {
        super.onResume()
        loadAdsByRemoteConfig()
    }

    private fun initData() {
        // A fresh Job on each run lets initData be called again after the previous Job was
        // cancelled.
        mJob = Job()
        musicDB = RingToneRoomDB.getDatabase(this)
        mIdCategory = intent.extras?.getString("ID_CATEGORY", "")!!
        mImageCategory = intent.extras?.getString("IMAGE_CATEGORY")
        mNameCategory = intent.extras?.getString("TITLE_CATEGORY")

        Log.d("DEBUG_LOG", "initData $mIdCategory")

        // One rotation animation, 2000 ms and linear, is shared by whichever row is currently
        // playing.
        rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_animation)
        rotate.interpolator = LinearInterpolator()
        rotate.duration = 2000

        setStyleTitle(mNameCategory!!)
        // Blocks the main thread until the category row is read, so isPremium, isLock and
        // categoryRingtone are set before the list appears.
        getInfoCategoryRingtone(mIdCategory)
        Glide.with(this).load(mImageCategory).centerCrop()
            .placeholder(ColorDrawable(Color.parseColor("#E7E7E7")))
            .error(R.drawable.error_image).into(findViewById<ImageView>(R.id.iv_item_category))

        mAdapter = SongAdapter(this)
        findViewById<RecyclerView>(R.id.listMusicRV).adapter = mAdapter
        findViewById<RecyclerView>(R.id.listMusicRV).layoutManager = LinearLayoutManager(this)
        // An idle player, so isPlaying is false and the first tap takes the musicPlay branch,
        // which releases this instance.
        beatOfSong = MediaPlayer()

        if (mIdCategory != null) {
            Log.d("DEBUG_LOG", mIdCategory.toString())
            getSongByCategory(mIdCategory)

        }

        // Tapping the playing row pauses it; tapping a different row while one plays pauses the
        // old row and starts the new one. For example, with row 2 playing, a tap on row 5 pauses
        // row 2 and sets positionSongPlaying to 5. With nothing playing, any tap starts that song
        // from the beginning on a new player.
        mAdapter!!.setOnItemClickListener(object : OnRingtoneClickListener {
            override fun onClickRingtone(song: Song, holder: View, position: Int) {

                Log.d("zzzzz", "Click ${song.name}")

                currentHolder = holder

                // beatOfSong handle click control
                if (beatOfSong.isPlaying) {

                    if (positionSongPlaying == position) {
                        musicPause(holder)
                        previousHolder = holder
                    } else if (previousHolder == null) {
                        musicPause(holder)
                        previousHolder = holder
                    } else {
                        musicPause(previousHolder!!)
                        previousHolder = null

                        musicPlay(song, holder)
                        previousHolder = holder
                        positionSongPlaying = position
                    }


                } else {
                    musicPlay(song, holder)
                    previousHolder = holder
                    positionSongPlaying = position
                }
            }

            // Logs an "ec_" tracking event built from the category and song names with spaces
            // removed, stops the preview and clears the previous row's indicators before handing
            // the detail-screen intent to showAds.
            override fun onButtonNextClick(song: Song, holder: View, icon: Int) {
                Utils.setTrackEvent(
                    this@DetailCategoryRingtoneActivity,
                    "ec_" + Utils.removeSpaces(mNameCategory!!) + "_" + Utils.removeSpaces(
                        song.name
                    )
                )
                currentHolder = holder
                musicPause(holder)
                if (previousHolder != null) onClickVisibility(View.GONE, previousHolder!!)

                val intent = Intent(this@DetailCategoryRingtoneActivity, DetailSongActivity::class.java)
                intent.putExtra("NAME_RINGTONE", song.name)
                intent.putExtra("IMAGE_RINGTONE", icon)
                intent.putExtra(
                    "TOTAL_TIME",
                    formatSecondsToMMSS(song.duration, song.duration)
                )
                intent.putExtra("PATH_RINGTONE", song.path)
                intent.putExtra("ID_RINGTONE", song.idSong)
                // The category id and its premium and lock flags travel with the song so the
                // detail screen applies the same access rules.
                intent.putExtra("ID_CATEGORY", mIdCategory)
                intent.putExtra("RINGTONE_PREMIUM", isPremium)
                intent.putExtra("RINGTONE_LOCK", isLock)
                intent.putExtra("LIST_SONG",listSong as Serializable)

                showAds(intent)

            }
        })

    }

    private fun onHandle() {

    }


    /**
     * Favorite and settings are hidden here, leaving premium and the up button as the visible
     * actions; the menu is kept in mMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.collapsed_menu, menu)
        if (menu != null) {
            this.mMenu = menu
        }
        menu?.findItem(R.id.action_favorite)?.setVisible(false)
        menu?.findItem(R.id.action_setting)?.setVisible(false)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation goes through showAds with isFinish instead of the default parent
            // navigation.
            android.R.id.home -> {
                showAds(isFinish = true)
                return true
            }
            R.id.action_premium -> {
                val intent = Intent(this, PremiumActivity::class.java)
                showAds(intent)
                return true
            }
            R.id.action_setting -> {
                val intent = Intent(this, SettingsActivity::class.java)
                showAds(intent)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The list native ad gets the negated collapse flag while the collapsible ad gets the flag
     * itself, so the remote setting chooses which of the two formats applies.
     */
    private fun loadAdsByRemoteConfig() {
        val templateView = findViewById<TemplateView>(R.id.myTemplate)
        Utils.loadNativeAds(
            this,
            templateView,
            R.string.ringtones_native_list_ringtone_id,
            !AdsManager.isShowNativeCollapseDetailRingtone
        )

        loadNativeCollapse()

    }

    private fun loadNativeCollapse() {
        findViewById<TemplateView>(R.id.myTemplateCollapseSmall).isVisible =
            AdsManager.isShowNativeCollapseDetailRingtone
        AdsManager.loadNativeCollapseAds(
            this, findViewById(R.id.myTemplateCollapse),
            R.string.ringtones_native_collapse_detail_category_id,
            AdsManager.isShowNativeCollapseDetailRingtone
        )
        // Closing the collapsible ad shows the preloaded native ad in the small template that
        // stands in for it.
        findViewById<TemplateViewCollapse>(R.id.myTemplateCollapse)
            .setOnCloseAdsClickListener {
                val viewCollapse = findViewById<TemplateView>(R.id.myTemplateCollapseSmall)
                AdsManager.showPreloadCollapseNativeAds(viewCollapse)
            }
    }


    /**
     * Titles longer than five words get a line break before the sixth word and a separate expanded
     * style. For example "a b c d e f g" becomes "a b c d e ", a newline, then "f g ", with a
     * trailing space. Shorter titles are set from mNameCategory unchanged.
     */
    private fun setStyleTitle(nameCategory: String) {
        // Only logs; the Arabic case has no separate layout.
        if (Utils.getIOSCountryData(this) == "ar") {
            Log.d("zzzzz", "setStyleTitle for arabic country")
        }
        var i = 0
        val words = nameCategory.split(" ")
        if (words.size > 5) {
            var finalName = ""
            for (word in words) {
                if (i != 5) {
                    finalName += "$word "
                } else {
                    finalName += "\n"
                    finalName += "$word "
                }

                i++
            }
            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).title =
                finalName
            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).setExpandedTitleTextAppearance(
                R.style.Toolbar_TitleText
            )
        } else {
            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).title =
                mNameCategory
        }
    }


    /**
     * The player is released, the coroutine Job cancelled and the time-update callbacks removed
     * before the views go away, so no pending Runnable reads a released player.
     */
    override fun onDestroy() {
        beatOfSong.release()
        mJob.cancel()
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Pauses whatever the last touched row started so audio does not continue behind another
     * screen.
     */
    override fun onPause() {

        if (currentHolder != null) musicPause(currentHolder!!)

        super.onPause()
    }


    /**
     * Stores the number of songs found back on the category row, then shows either the
     * empty-category text or the joined song names as the subtitle and hands the list to the
     * adapter.
     */
    private fun getSongByCategory(id: String) = launch {
        listSong = musicDB!!.musicDao().getSongByCategory(id)
        musicDB!!.musicDao().updateCategory(listSong.size, id)
        if (listSong.isEmpty()) {

            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).subtitle =
                resources.getString(R.string.txt_category_null)
        } else {
            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).subtitle =
                getAllSongsNames(listSong)
        }
        mAdapter?.setListSong(listSong)

    }

    /**
     * Names are joined with ", ". For example, a 60-character result becomes the first 40
     * characters, a newline and the remaining 20; results of 41 to 50 characters stay on one line,
     * and the cut may fall inside a word.
     */
    private fun getAllSongsNames(listSong: List<Song>): String {
        var names = listSong.joinToString(separator = ", ") { it.name }
        // Long subtitles are wrapped onto two lines
        if (names.length > 50) {
            val firstHalf = names.substring(0, 40)
            val secondHalf = names.substring(40, names.length)
            names = "$firstHalf\n$secondHalf"
        }
        return names
    }

    /**
     * Indicators are hidden before pausing so the row shows the play icon again.
     */
    private fun musicPause(holder: View?) {

        if (holder != null) onClickVisibility(View.GONE, holder)
        beatOfSong.pause()
    }

    private fun musicPlay(song: Song, holder: View) {
        Log.d("aaaaaaaaaaa", "Music $song")
        try {
            val uri = Uri.parse(song.path)
            // MediaPlayer.create returns null when the uri cannot be prepared, so the assignment
            // then throws the NullPointerException caught below, the previous player stays, and
            // the user gets a toast. Otherwise the previous player is released.
            val previous = beatOfSong
            beatOfSong = MediaPlayer.create(this, uri)
            previous.release()
            beatOfSong.start()
            // The time update starts before the indicators are shown; the completion listener
            // hides them when the song ends.
            updateTimeOfSong(holder)
            onClickVisibility(View.VISIBLE, holder)

            beatOfSong.setOnCompletionListener {
                onClickVisibility(View.GONE, holder)

            }

        } catch (e: NullPointerException) {

            toast(this, R.string.txt_something_went_wrong)
        }

    }


    /**
     * Writes the player's current position followed by " /" into the row every 100 ms; the
     * Runnable reposts whatever is stored in the runnable field, and an exception while writing
     * skips the repost and ends that chain.
     */
    private fun updateTimeOfSong(holder: View) {
        runnable = Runnable {
            try {
                holder.findViewById<TextView>(R.id.tv_current_time).text =
                    "${Utils.formatTimeOfSong(beatOfSong.currentPosition.toLong())} /"
                handle.postDelayed(runnable, 100)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        handle.postDelayed(runnable, 100)
    }

    /**
     * VISIBLE shows the wave gif and elapsed time, tints the name and spins the artwork; GONE
     * hides them, restores black text and clears the animation. The play or pause icon follows the
     * wave view, whose visibility is the value just set.
     */
    private fun onClickVisibility(visibility: Int, holder: View) {

        holder.findViewById<GifImageView>(R.id.wave_sound).visibility = visibility
        holder.findViewById<TextView>(R.id.tv_current_time).visibility = visibility
        holder.findViewById<ImageView>(R.id.iv_item_song).animation = rotate

        if (visibility == View.VISIBLE) {
            holder.findViewById<TextView>(R.id.tv_name_category)
                .setTextColor(Color.parseColor("#FF2B67"))
            holder.findViewById<ImageView>(R.id.iv_item_song).animation = rotate
        } else {
            holder.findViewById<TextView>(R.id.tv_name_category)
                .setTextColor(Color.parseColor("#000000"))
            holder.findViewById<ImageView>(R.id.iv_item_song).animation = null
        }

        if (holder.findViewById<GifImageView>(R.id.wave_sound).isVisible) {
            holder.findViewById<ImageView>(R.id.iv_play_ringtone)
                .setImageResource(R.drawable.ic_pause_ringtone)
        } else {
            holder.findViewById<ImageView>(R.id.iv_play_ringtone)
                .setImageResource(R.drawable.ic_play_ringtone)
        }
    }

    /**
     * Blocks the main thread until the DAO reports how many category rows it unlocked and returns
     * that count.
     */
    private fun unlockCategoryRingtone(id: String): Int {
        var itemAffected = 0

        runBlocking {
            itemAffected = musicDB!!.musicDao().unLockCategory(id)
        }
        return itemAffected
    }

    /**
     * Also keeps the whole category row in categoryRingtone, which onRewardDismised reads for the
     * unlock dialog.
     */
    private fun getInfoCategoryRingtone(id: String) = runBlocking {

        categoryRingtone = musicDB!!.musicDao().selectCategoryById(id)
        isPremium = categoryRingtone.pro
        isLock = categoryRingtone.isLock


    }

    /**
     * A plain Dialog is styled as a bottom sheet: full width, wrapped height, transparent
     * background and bottom gravity.
     */
    private fun showBottomSheetUnlockSuccess(
        imageCategory: String,
        title: String,
        number: Int
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_unlock_success)

        Glide.with(this).load(imageCategory).centerCrop()
            .placeholder(ColorDrawable(Color.parseColor("#E7E7E7")))
            .error(R.drawable.error_image).into(dialog.findViewById<ImageView>(R.id.iv_image_category))
        // The message is formatted with the category title and song count.
        dialog.findViewById<TextView>(R.id.tv_title_bottom_sheet).text =
            resources.getString(R.string.txt_title_dialog_unlock_success, title, number)
        dialog.findViewById<ConstraintLayout>(R.id.btn_enjoy_now).setOnClickListener {
            // Running initData again rereads the category from the database, so isLock reflects
            // the unlock. The preview player and the coroutines of the first run end first.
            beatOfSong.release()
            mJob.cancel()
            initData()
            dialog.dismiss()
        }

        dialog.findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.setGravity(Gravity.BOTTOM)
    }


    /**
     * No fallback runs when the rewarded ad fails to load or show.
     */
    override fun onLoadFailOrShowFail() {
    }

    /**
     * The category is unlocked only if the earned-reward callback came before dismissal; the
     * dialog shows the English title and the stored song count.
     */
    override fun onRewardDismised() {
        if (mIsUserEarnedReward) {
            unlockCategoryRingtone(mIdCategory)
            showBottomSheetUnlockSuccess(
                categoryRingtone.image,
                categoryRingtone.title.en,
                categoryRingtone.number
            )
        }
    }

    /**
     * Records the reward so that dismissal, not this callback, performs the unlock.
     */
    override fun onUserEarnedReward(p0: RewardItem) {
        mIsUserEarnedReward = true
    }

}
