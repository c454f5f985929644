/*
 * Plays one sound from a list passed in the starting intent, lets the user step through that list,
 * mark favourites, share or download it, and apply it as the phone ringtone, a contact's ringtone,
 * the notification sound or the alarm sound. Playback runs through one MediaPlayer field that is
 * replaced on resume and on next or previous, while a main-thread Handler refreshes the time label
 * and progress bar every second. Apply actions for non-upgraded users are counted in
 * SharedPreferences. Once the count reaches Constants.LIMITED_SET_RINGTONE_FREE, an unlock sheet
 * appears; it unlocks the category in Room, shows a rewarded ad, and then opens a success sheet
 * that lowers the count again. Room work runs through coroutines on mJob plus Dispatchers.Main,
 * some of it blocking via runBlocking, and native collapsible ads are loaded on every resume
 * according to a rule value.
 */
package com.cyrivia.ringtones.screen.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.PhoneLookup
import android.provider.Settings
import android.text.Html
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.cyrivia.ringtones.MainActivity
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.CategoryRingtoneBottomSheetAdapter
import com.cyrivia.ringtones.adapter.CategoryWallpaperBottomSheetAdapter
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.RewardAdsListener
import com.cyrivia.ringtones.ads.RewardAdsManager
import com.cyrivia.ringtones.ads.TemplateView
import com.cyrivia.ringtones.ads.TemplateViewCollapse
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.callback.EnumCategory
import com.cyrivia.ringtones.callback.HandleRingtoneDownloadListener
import com.cyrivia.ringtones.callback.OnItemClickListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.ItemCategoryRingtone
import com.cyrivia.ringtones.database.model.Song
import com.cyrivia.ringtones.database.model.WallpaperCategory
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.extentions.printToLog
import com.cyrivia.ringtones.extentions.startActivityExtension
import com.cyrivia.ringtones.extentions.toast
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.premium.PremiumActivity
import com.cyrivia.ringtones.screen.settings.SettingsActivity
import com.cyrivia.ringtones.screen.wallpaper.DetailCategoryWallpaperActivity
import com.cyrivia.ringtones.utils.Constants
import com.cyrivia.ringtones.utils.Favorite
import com.cyrivia.ringtones.utils.RingtoneUtils
import com.cyrivia.ringtones.utils.Utils
import com.cyrivia.ringtones.viewmodel.RingtoneFragmentViewModel

import java.io.File
import java.util.Objects

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The activity passes itself as the listener in several places: rewarded-ad callbacks, download
 * callbacks from RingtoneUtils, and item clicks from the two bottom-sheet adapters. It is also its
 * own CoroutineScope for launch calls.
 */
class DetailSongActivity : BaseActivity(),
    OnItemClickListener,
    CoroutineScope,
    RewardAdsListener, OnUserEarnedRewardListener,
    HandleRingtoneDownloadListener {
    /**
     * initData assigns a new Job each time it runs, including after an unlock. Any launch before
     * the first initData would fail, because coroutineContext reads this lateinit.
     */
    private lateinit var mJob: Job
    internal var mRingtoneDB: RingToneRoomDB? = null
    /**
     * Filled from the LIST_SONG extra; next and previous index into it through currentSongIndex.
     */
    lateinit var mListSong: List<Song>

    /**
     * indexOfFirst yields -1 when no song matches idRingtone. In that case ivNext moves to index
     * 0, and ivPrevious does nothing because -1 > 0 is false.
     */
    private var currentSongIndex = 0
    private var nameRingtone: String? = null
    private var imageRingtone: Int? = null
    private var path: String? = null
    private var totalTime: String? = null
    private var idRingtone: String = ""
    private var idCategoryRingtone: String = ""
    private lateinit var mMenu: Menu
    private var isMyFavorite = false
    /**
     * Carries only the one-second progress runnable; mHandler below carries only the
     * write-settings poll.
     */
    private var handle = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    private val mHandler = Handler(Looper.getMainLooper())
    private var categoryRingtone: ItemCategoryRingtone? = null
    /**
     * isPremium and isLock come from the category row loaded in getInfoCategoryRingtone and decide
     * what a tap on tv_path_download does.
     */
    private var isPremium = false
    private var isLock = false
    private lateinit var categoryRingtoneViewModel: RingtoneFragmentViewModel
    private lateinit var mAdapterCategoryWallpaper: CategoryWallpaperBottomSheetAdapter
    private lateinit var mAdapterCategoryRingtone: CategoryRingtoneBottomSheetAdapter
    private lateinit var mBottomSheetSuccessDialog: Dialog
    private lateinit var mCategoryWallpaperRoom: List<WallpaperCategory>
    private lateinit var mCategoryRingtoneRoom: List<ItemCategoryRingtone>
    private var mIsUserEarnedReward = false
    /**
     * Persisted under PREFS_LIMITED_SET_RINGTONE in SHARE_PREFS, so the count is shared by every
     * song and survives restarts. updateTimesSetRingtone raises it and
     * showBottomSheetUnlockSuccess lowers it.
     */
    private var numberSetRingtone = 0
    private lateinit var sharedPrefs: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    internal var isNotification = false
    private var isAlarm = false
    /**
     * The upgraded ringtone path runs only while this is false, and setRingtone's success callback
     * sets it back to false.
     */
    private var isRingtone = false
    /**
     * Never reset in place: onResume, ivNext and ivPrevious release the current player and assign
     * a new one.
     */
    private lateinit var beatOfRingTone: MediaPlayer
    private lateinit var rotate: Animation

    /**
     * Coroutines started with launch here run on the main thread as children of the current mJob.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    /**
     * initData must run before onResume, because onResume releases beatOfRingTone, a lateinit that
     * initData assigns first. initView must run before initData, because updateUI and
     * createBackgroundDefault need the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_detail_song)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // With edge-to-edge enabled, the root view is padded by the system-bar insets so
            // content stays clear of the status and navigation bars.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        initView()
        initData()
        onHandle()
    }

    /**
     * A new player is prepared on every resume, in place of the one that initData or onStop left.
     * prepareAsync returns before the player can play.
     */
    override fun onResume() {
        // Paired with Utils.stopPolling in onStop.
        Utils.resumePolling()
        loadNativeCollapseByRule()
        beatOfRingTone.release()
        beatOfRingTone = MediaPlayer().apply {
            // path is the field, which next and previous update, so a resume reloads the song
            // currently shown, not necessarily the one in the intent.
            setDataSource(path)
            prepareAsync()
            setVolume(1.0f, 1.0f)
            isLooping = false
        }
        super.onResume()
    }

    override fun onPause() {
        // Also clears the rotation; ringtonePause swallows IllegalStateException, so pausing a
        // player that is not ready does not crash the lifecycle callback.
        ringtonePause()
        if (::rotate.isInitialized) {
            rotate.cancel()
        }
        super.onPause()
    }

    override fun onDestroy() {
        beatOfRingTone.release()
        findViewById<TextView>(R.id.tv_current_time).visibility = View.GONE
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // The player is released while the screen is hidden; onResume builds a fresh one. The
        // one-second runnable may still fire, and any exception it throws is caught and logged by
        // printToLog.
        beatOfRingTone.release()
        Utils.stopPolling()
    }

    private fun isSettingCanWrite(): Boolean {
        // WRITE_SETTINGS is a special access granted on a system screen, not through the runtime
        // permission dialog, so each apply action checks it here before writing system sounds.
        return Settings.System.canWrite(this)
    }

    /**
     * Wires every button. Each apply, share and download tap first logs an event named "ec_" +
     * category title + "_" + song name + a suffix that identifies the action.
     */
    private fun onHandle() {
        // Writes 1 or 0 through Favorite.updateFavoritesRingtone and keeps isMyFavorite and the
        // heart icon in step with what was written.
        findViewById<ImageView>(R.id.ivFav)?.setOnClickListener {
            if (isMyFavorite) {
                Favorite.updateFavoritesRingtone(this, idRingtone, 0)
                isMyFavorite = false
                findViewById<ImageView>(R.id.ivFav).setImageResource(R.drawable.ic_heart_line)
            } else {
                Favorite.updateFavoritesRingtone(this, idRingtone, 1)
                isMyFavorite = true
                findViewById<ImageView>(R.id.ivFav)
                    .setImageResource(R.drawable.ic_baseline_favorite)
            }
        }
        findViewById<ImageView>(R.id.iv_play_ringtone).setOnClickListener {
            // Calls updateUI only on play, which refreshes title, total time and heart icon for
            // the current fields.
            if (beatOfRingTone.isPlaying) {
                ringtonePause()
            } else {
                ringtonePlay()
                updateUI()
            }
        }
        findViewById<ImageView>(R.id.ivNext).setOnClickListener {
            // The bound keeps currentSongIndex + 1 inside mListSong. The old player is paused
            // before the fields change so its icon and rotation are reset.
            if (currentSongIndex < mListSong.size - 1) {
                ringtonePause()
                currentSongIndex++
                getCurrentSongInfo()
                updateUI()
                beatOfRingTone.release()
                // MediaPlayer.create prepares the player before returning, unlike the prepareAsync
                // path, so a play tap right after works at once. The new player has no completion
                // listener until ringtonePlay sets one.
                beatOfRingTone = MediaPlayer.create(this, Uri.parse(path))
            }
        }

        findViewById<ImageView>(R.id.ivPrevious).setOnClickListener {
            if (currentSongIndex > 0) {
                ringtonePause()
                currentSongIndex--
                getCurrentSongInfo()
                updateUI()
                beatOfRingTone.release()
                beatOfRingTone = MediaPlayer.create(this, Uri.parse(path))
            }
        }

        // Set ringtone listener
        findViewById<ConstraintLayout>(R.id.item_set_ringtone).click {
            Utils.setTrackEvent(
                this, ("ec_" + Utils.removeSpaces(categoryRingtone!!.title.en) + "_"
                        + Utils.removeSpaces(nameRingtone!!) + "_ringtone")
            )
            // Upgraded users are not counted against the limit. Permission is checked first, and
            // setRingtone runs after a 500 ms delay while the spinner shows.
            if (BillingHelper.isUpgraded()) {
                if (!isRingtone) {
                    if (isSettingCanWrite()) {
                        findViewById<ProgressBar>(R.id.progressBar).visibility =
                            View.VISIBLE
                        Handler(Looper.getMainLooper()).postDelayed({
                            setRingtone()
                        }, 500)
                    } else {
                        showDialogWriteSetting(this)
                    }
                }
            } else {
                // Free users are blocked once the count reaches the limit. For example, if the
                // limit were 3, counts 0, 1 and 2 go ahead and the tap at count 3 opens the unlock
                // sheet. In this free branch, the write permission is checked only after the 500
                // ms delay.
                if (numberSetRingtone >= Constants.LIMITED_SET_RINGTONE_FREE) {
                    showBottomSheetUnlockCategory(
                        categoryRingtone!!.image,
                        nameRingtone!!,
                        categoryRingtone!!.number,
                    )
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isSettingCanWrite()) {
                            setRingtone()
                        } else {
                            showDialogWriteSetting(this)
                        }
                    }, 500)
                }
            }
        }

        // Set contact ringtone listener
        findViewById<ConstraintLayout>(R.id.item_set_contact_ringtone).click {
            Utils.setTrackEvent(
                this, ("ec_" + Utils.removeSpaces(categoryRingtone!!.title.en) + "_"
                        + Utils.removeSpaces(nameRingtone!!) + "_for_contact")
            )
            if (BillingHelper.isUpgraded()) {
                // Both outcomes of the rationale check open the same dialog, so any user without
                // READ_CONTACTS sees it. Its accept button requests the permission with code 123,
                // and a grant then opens the contact picker from onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_CONTACTS
                        )
                    ) {
                        showDialogContact()
                    } else {
                        showDialogContact()
                    }
                } else {
                    selectContactSetRingtone()
                }
            } else {
                if (numberSetRingtone >= Constants.LIMITED_SET_RINGTONE_FREE) {
                    showBottomSheetUnlockCategory(
                        categoryRingtone!!.image,
                        nameRingtone!!,
                        categoryRingtone!!.number,
                    )
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_CONTACTS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.READ_CONTACTS
                            )
                        ) {
                            showDialogContact()
                        } else {
                            showDialogContact()
                        }
                    } else {
                        selectContactSetRingtone()
                    }
                }
            }
        }

        // Set notification listener
        findViewById<ConstraintLayout>(R.id.item_set_notification).click {
            // Unlike the other buttons, this event name uses safe calls, so a null category or
            // name reaches Utils.removeSpaces instead of failing at !!.
            Utils.setTrackEvent(
                this, ("ec_" + Utils.removeSpaces(categoryRingtone?.title?.en) + "_"
                        + Utils.removeSpaces(nameRingtone) + "_notification")
            )
            if (BillingHelper.isUpgraded()) {
                if (isSettingCanWrite()) {
                    // No delay at this level; setSoundNotification adds its own 1000 ms delay.
                    setSoundNotification()
                } else {
                    showDialogWriteSetting(this)
                }
            } else {
                if (numberSetRingtone >= Constants.LIMITED_SET_RINGTONE_FREE) {
                    showBottomSheetUnlockCategory(
                        categoryRingtone!!.image,
                        nameRingtone!!,
                        categoryRingtone!!.number,
                    )
                } else {
                    if (isSettingCanWrite()) {
                        setSoundNotification()
                    } else {
                        showDialogWriteSetting(this)
                    }
                }
            }
        }

        // Set alarm listener
        findViewById<ConstraintLayout>(R.id.item_set_alarm).click {
            Utils.setTrackEvent(
                this, ("ec_" + Utils.removeSpaces(categoryRingtone!!.title.en) + "_"
                        + Utils.removeSpaces(nameRingtone!!) + "_for_alarm")
            )
            if (BillingHelper.isUpgraded()) {
                if (isSettingCanWrite()) {
                    setSoundAlarm()
                } else {
                    showDialogWriteSetting(this)
                }
            } else {
                if (numberSetRingtone >= Constants.LIMITED_SET_RINGTONE_FREE) {
                    showBottomSheetUnlockCategory(
                        categoryRingtone!!.image,
                        nameRingtone!!,
                        categoryRingtone!!.number,
                    )
                } else {
                    if (isSettingCanWrite()) {
                        setSoundAlarm()
                    } else {
                        showDialogWriteSetting(this)
                    }
                }
            }
        }

        // Share listener
        findViewById<ImageView>(R.id.ivShare).click {
            Utils.setTrackEvent(
                this, ("ec_" + Utils.removeSpaces(categoryRingtone!!.title.en) + "_"
                        + Utils.removeSpaces(nameRingtone!!) + "_share")
            )
            Utils.shareFile(this,path!!)
        }

        // Download listener
        findViewById<ImageView>(R.id.ivDownload).click {
            Utils.setTrackEvent(
                this, ("ec_" + Utils.removeSpaces(categoryRingtone!!.title.en) + "_"
                        + Utils.removeSpaces(nameRingtone!!) + "_download")
            )
            downloadRingtone()
        }

        // Path download listener
        findViewById<TextView>(R.id.tv_path_download)?.click {
            // Trace of the cases. Upgraded, or neither premium nor locked: the system Downloads
            // screen opens. Premium and locked: PremiumActivity opens. Locked only: the unlock
            // sheet opens. Premium but unlocked, not upgraded: none of the branches match and the
            // tap does nothing.
            if (BillingHelper.isUpgraded() || (!isPremium && !isLock)) {
                startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
            } else {
                if (isPremium && isLock) {
                    startActivityExtension(PremiumActivity::class.java, false)
                } else {
                    if (isLock) {
                        showBottomSheetUnlockCategory(
                            categoryRingtone!!.image,
                            categoryRingtone!!.title.en,
                            categoryRingtone!!.number,
                        )
                    }
                }
            }
        }
    }

    private fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        setSupportActionBar(findViewById(R.id.toolbar_detail_song))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Show home button
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
        // supportActionBar?.setDisplayHomeAsUpEnabled evaluates to null when there is no action
        // bar, so requireNonNull throws unless the toolbar above was installed.
        Objects.requireNonNull(supportActionBar?.setDisplayHomeAsUpEnabled(true))
        // Starts the bar at a value of 1 before any max is set; updateCurrentTimeRingtone later
        // sets the max to the track duration.
        findViewById<ProgressBar>(R.id.progress_bar_1).progress = 1
    }

    /**
     * Also run again after an unlock, from the free-unlock and enjoy-now buttons. Because it
     * re-reads the intent extras, it resets the screen to the song the activity was opened with,
     * not one reached by next or previous.
     */
    private fun initData() {
        mJob = Job()
        mRingtoneDB = RingToneRoomDB.getDatabase(this)
        // Fills mCategoryWallpaperRoom asynchronously, and the observer below fills
        // mCategoryRingtoneRoom when the LiveData emits. showBottomSheetUnlockSuccess reads both
        // lists, so both must have arrived by then.
        getAllCategoryRoom()
        categoryRingtoneViewModel =
            ViewModelProviders.of(this).get(RingtoneFragmentViewModel::class.java)
        categoryRingtoneViewModel.allRingtoneCategory.observe(this) { ringtoneCategories ->
            mCategoryRingtoneRoom = ringtoneCategories
        }
        // toString on a null String? returns the text "null", so nameRingtone is never null after
        // this line, even when the extra is missing.
        nameRingtone = intent.getStringExtra("NAME_RINGTONE").toString()
        imageRingtone = intent.extras?.getInt("IMAGE_RINGTONE")
        path = intent.extras?.getString("PATH_RINGTONE")
        totalTime = intent.extras?.getString("TOTAL_TIME", "00:00")
        // getString with a default returns "" for a missing key, but extras?. gives null when the
        // intent has no extras at all, and only that case makes !! throw.
        idRingtone = intent.extras?.getString("ID_RINGTONE", "")!!
        idCategoryRingtone = intent.extras?.getString("ID_CATEGORY", "")!!
        // The cast throws if LIST_SONG is absent, so every caller must supply the list.
        mListSong = intent.getSerializableExtra("LIST_SONG") as MutableList<Song>

        currentSongIndex = mListSong.indexOfFirst { it.idSong == idRingtone }
        getInfoCategoryRingtone(idCategoryRingtone)
        // isMyFavoriteRingtone sets the field itself and also returns it, so this assignment
        // writes the same value twice.
        isMyFavorite = isMyFavoriteRingtone(idRingtone)

        beatOfRingTone = MediaPlayer().apply {
            setDataSource(path)
            prepareAsync()
            setVolume(1.0f, 1.0f)
            isLooping = false
        }
        // The loaded animation's interpolator and duration are overridden: one turn every 2000 ms
        // at constant speed while a song plays.
        rotate =
            AnimationUtils.loadAnimation(this@DetailSongActivity, R.anim.rotate_animation)
        rotate.interpolator = LinearInterpolator()
        rotate.duration = 2000

        updateUI()
        createBackgroundDefault()

        // Stamps the current time in milliseconds on this song's row through updateRecent.
        updateRecentRingtone(idRingtone)

        // Save state limit ringtone
        sharedPrefs = getSharedPreferences("SHARE_PREFS", Context.MODE_PRIVATE)
        editor = sharedPrefs.edit()
        numberSetRingtone =
            sharedPrefs.getInt("PREFS_LIMITED_SET_RINGTONE", 0)
    }

    /**
     * The favourite and premium items are hidden, so on this screen the heart ImageView is the
     * visible favourite toggle. mMenu is kept for onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.collapsed_menu, menu)
        mMenu = menu
        setIconFavoriteMenu(menu)
        mMenu.findItem(R.id.action_setting)
            .setIcon(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_setting_white,
                )
            )
        menu.findItem(R.id.action_favorite)?.isVisible = false
        menu.findItem(R.id.action_premium)?.isVisible = false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val favorite = mMenu.findItem(R.id.action_favorite)
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar back arrow goes through BaseActivity.showAds with a null intent and
                // true, instead of finishing directly.
                showAds(null, true)
                return true
            }

            R.id.action_setting -> {
                val intent = Intent(this, SettingsActivity::class.java)
                showAds(intent)
                return true
            }

            R.id.action_favorite -> {
                if (isMyFavorite) {
                    Favorite.updateFavoritesRingtone(this, idRingtone, 0)
                    isMyFavorite = false
                    favorite?.setIcon(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_baseline_favorite,
                        )
                    )
                    // In the un-favourite case the white MULTIPLY filter is the only visual
                    // difference, since both branches set the same drawable.
                    favorite?.icon?.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                } else {
                    Favorite.updateFavoritesRingtone(this, idRingtone, 1)
                    isMyFavorite = true
                    favorite?.setIcon(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_baseline_favorite,
                        )
                    )
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The play icon is set before pause(). If pause() throws IllegalStateException, for example on
     * a released player, the icon still changes but the rotation is left attached.
     */
    private fun ringtonePause() {
        try {
            findViewById<ImageView>(R.id.iv_play_ringtone).setImageResource(R.drawable.ic_play_detailsong)
            beatOfRingTone.pause()
            findViewById<ImageView>(R.id.iv_icon_song).animation = null
        } catch (e: IllegalStateException) {

        }
    }

    /**
     * Sets the completion listener on every play, so a player created by next or previous also
     * resets the icon and rotation when the track ends.
     */
    private fun ringtonePlay() {
        findViewById<ImageView>(R.id.iv_play_ringtone).setImageResource(R.drawable.ic_pause_detailsong)
        beatOfRingTone.start()
        updateCurrentTimeRingtone()
        findViewById<ImageView>(R.id.iv_icon_song).animation = rotate

        // Handle ringtone complete
        beatOfRingTone.setOnCompletionListener {
            ringtonePause()
        }
    }

    /**
     * The bar's max is the duration in milliseconds and its progress is the position. For example,
     * for a 30000 ms track at 12500 ms, the bar is just over 41% full and the label shows
     * Utils.formatTimeOfSong(12500).
     */
    private fun updateCurrentTimeRingtone() {
        findViewById<TextView>(R.id.tv_current_time).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progress_bar_1).max =
            beatOfRingTone.duration
        runnable = Runnable {
            try {
                Log.d(
                    "zzzzzzzz",
                    "update current time " + "${beatOfRingTone.currentPosition} / ${beatOfRingTone.duration} / ${totalTime}"
                )
                findViewById<TextView>(R.id.tv_current_time).text =
                    Utils.formatTimeOfSong(beatOfRingTone.currentPosition.toLong())
                findViewById<ProgressBar>(R.id.progress_bar_1).progress =
                    beatOfRingTone.currentPosition
                // Reposts whatever runnable the field holds at that moment, which is the one
                // created by the latest call to this method.
                handle.postDelayed(runnable!!, 1000)
            } catch (e: Exception) {
                printToLog(e)
            }
        }
        handle.postDelayed(runnable!!, 1000)
    }

    /**
     * Palette.generate runs in the background and delivers the palette to this callback on the
     * main thread. If there is no vibrant swatch, the !! throws, the catch logs it, and the
     * background stays as it was.
     */
    private fun createPaletteAsync(bitmap: Bitmap) {
        Palette.from(bitmap).generate {
            try {
                val colorVibrant = it?.vibrantSwatch!!.rgb
                Log.d("DEBUG_LOG", colorVibrant.toString())
                val pressColor = Color.parseColor("#F1C7D4")
                val defaultColor = Color.parseColor("#e6e6e6")
                val rgb =
                    if (it?.vibrantSwatch == null) 0xFFFBE9E7.toInt() else colorVibrant
                val colors = intArrayOf(
                    Color.argb(
                        200,
                        Color.red(rgb),
                        Color.green(rgb),
                        Color.blue(rgb)
                    ),
                    defaultColor,
                    defaultColor
                )
                // Three colours are spaced evenly at 0, 0.5 and 1: the tinted colour (alpha 200 of
                // 255) fades to the default colour by the middle, and the lower half is solid
                // default.
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                findViewById<ConstraintLayout>(R.id.layout_details_song).background = gradientDrawable
            } catch (e: Exception) {
                printToLog(e)
            }
        }
    }

    /**
     * Same three-stop gradient as createPaletteAsync, but with fixed colours; initData applies it.
     */
    private fun createBackgroundDefault() {
        val pressColor = Color.parseColor("#FF316A")
        val defaultColor = Color.parseColor("#F7F7F7")
        val colors = intArrayOf(
            Color.argb(
                200,
                Color.red(pressColor),
                Color.green(pressColor),
                Color.blue(pressColor)
            ),
            defaultColor,
            defaultColor
        )
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        findViewById<ConstraintLayout>(R.id.layout_details_song).background = gradientDrawable
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only grantResults[0] is checked. For code 123, which requests READ_CONTACTS then
        // WRITE_CONTACTS, the contact picker opens when READ_CONTACTS alone is granted.
        when (requestCode) {
            1 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toast(R.string.txt_permission_granted)
                } else {
                    toast(R.string.txt_permission_denied)
                }
            }

            111 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    findViewById<ProgressBar>(R.id.progressBar_4).visibility =
                        View.VISIBLE
                    Log.d("DEBUG_LOG", "Permissions write external granted")
                } else {
                    Log.d("DEBUG_LOG", "Permissions write external denied")
                }
            }

            123 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    selectContactSetRingtone()
                    Log.d("DEBUG_LOG", "Permissions contact granted")
                } else {
                    Log.d("DEBUG_LOG", "Permissions contact denied")
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setRingtone() {
        findViewById<ProgressBar>(R.id.progressBar).visibility =
            View.VISIBLE
        // The activity is passed as the HandleRingtoneDownloadListener, so onDownloadFailure hides
        // this spinner if RingtoneUtils reports a failure. The trailing lambda handles success and
        // counts the apply.
        RingtoneUtils.setAsRingtone(
            this@DetailSongActivity, path!!, nameRingtone!!, this
        ) {
            findViewById<ProgressBar>(R.id.progressBar).visibility =
                View.INVISIBLE
            startActivityExtension(SetRingtoneSuccessActivity::class.java, false)
            updateTimesSetRingtone()
            isRingtone = false
        }
    }

    private fun setRingtoneForContact(phone: String) {
        // PhoneLookup.CONTENT_FILTER_URI matches contacts by phone number. Columns 0 and 1 read in
        // the delayed block are _ID and LOOKUP_KEY, in projection order.
        val contentUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, phone)
        val projection = arrayOf(
            ContactsContract.Contacts._ID,
            PhoneLookup.LOOKUP_KEY,
            PhoneLookup.DISPLAY_NAME
        )
        // A null cursor is allowed here: the !! in the delayed block then throws
        // NullPointerException, which the RuntimeException catch turns into the error toast.
        val cursor = contentResolver.query(contentUri, projection, null, null, null)
        cursor?.moveToFirst()

        // The contact update runs 1000 ms later, so the success screen and the counter increment
        // below happen before it. If the number matches no contact, the cursor read throws and the
        // user is told that it went wrong.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val id = cursor!!.getLong(0)
                val contactKey = cursor.getString(1)
                val dname =
                    cursor.getString(cursor.getColumnIndexOrThrow(PhoneLookup.DISPLAY_NAME))
                val lookupUri = ContactsContract.Contacts.getLookupUri(id, contactKey)
                // The new local is not in scope inside its own initializer, so the path on the
                // right is the activity field. Its URI string is what CUSTOM_RINGTONE stores.
                val path = Uri.parse(path).toString()
                val values = ContentValues(1).apply {
                    put(ContactsContract.Contacts.CUSTOM_RINGTONE, path)
                }
                contentResolver.update(lookupUri, values, null, null)
            } catch (e: RuntimeException) {
                toast(R.string.txt_something_went_wrong)
            } finally {
                cursor?.close()
            }
        }, 1000)
        startActivityExtension(SetRingtoneSuccessActivity::class.java, false)
        updateTimesSetRingtone()
        findViewById<ProgressBar>(R.id.progressBar_1).visibility =
            View.INVISIBLE
    }

    /**
     * The pick result returns to onActivityResult under request code 111. If no app can handle the
     * intent, the ActivityNotFoundException is only printed.
     */
    private fun selectContactSetRingtone() {
        try {
            val intent =
                Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
            val resolvers = packageManager.queryIntentActivities(intent, 0)
            startActivityForResult(
                intent,
                111
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 200 is the write-settings screen. The granted toast shows whenever that screen
        // returns, without re-checking canWrite.
        if (requestCode == 200) {
            toast(R.string.txt_permission_granted)
        }

        if (resultCode == RESULT_OK && requestCode == 111) {
            // The picked row comes from the phone data table, so NUMBER and DISPLAY_NAME are read
            // directly. Only the number is passed on, and setRingtoneForContact resolves it back
            // to a contact.
            val contactUri = data?.data!!
            val cursor =
                contentResolver.query(contactUri, null, null, null, null)!!
            if (cursor.moveToFirst()) {
                val phoneIndex = cursor.getColumnIndex(CommonDataKinds.Phone.NUMBER)
                val nameIndex = cursor.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME)
                val phoneNo = cursor.getString(phoneIndex)
                val name = cursor.getString(nameIndex)
                Log.d("zzzzz", "onActivityResult $phoneNo $name")
                setRingtoneForContact(phoneNo)
            }
            cursor.close()
        } else {
            findViewById<ProgressBar>(R.id.progressBar_1).visibility =
                View.INVISIBLE
        }
    }

    private fun setSoundNotification() {
        findViewById<ProgressBar>(R.id.progressBar_2).visibility =
            View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            // On API 33 and above the work goes through RingtoneUtils.setAsNotification. Below
            // that, the default notification URI is set directly from path, which needs the
            // WRITE_SETTINGS access the callers checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                RingtoneUtils.setAsNotification(
                    this@DetailSongActivity, path!!, nameRingtone!!, this
                ) {
                    findViewById<ProgressBar>(R.id.progressBar_2).visibility =
                        View.INVISIBLE
                    startActivityExtension(SetRingtoneSuccessActivity::class.java, false)
                    updateTimesSetRingtone()
                    isNotification = true
                }
            } else {
                val uri = Uri.parse(path)
                RingtoneManager.setActualDefaultRingtoneUri(
                    applicationContext,
                    RingtoneManager.TYPE_NOTIFICATION,
                    uri,
                )
                startActivityExtension(SetRingtoneSuccessActivity::class.java, false)
                updateTimesSetRingtone()
                findViewById<ProgressBar>(R.id.progressBar_2).visibility =
                    View.INVISIBLE
                isNotification = true
            }
        }, 1000)
    }

    private fun setSoundAlarm() {
        findViewById<ProgressBar>(R.id.progressBar_3).visibility =
            View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            // Success runs in the lambda; failure reaches onDownloadFailure through the listener
            // argument. isAlarm is set only on success.
            RingtoneUtils.setAsAlarm(this@DetailSongActivity, path!!, nameRingtone!!, this) {
                startActivityExtension(SetRingtoneSuccessActivity::class.java, false)
                updateTimesSetRingtone()
                findViewById<ProgressBar>(R.id.progressBar_3).visibility =
                    View.INVISIBLE
                isAlarm = true
            }
        }, 1000)
    }

    private fun downloadRingtone() {
        findViewById<ProgressBar>(R.id.progressBar_4).visibility =
            View.VISIBLE
        // SAVE_MEDIA_FOLDER selects the saving mode. The lambda receives the saved File, and its
        // absolute path is shown underlined in tv_path_download, which is then tappable to reach
        // Downloads.
        RingtoneUtils
            .downloadRingtoneForSet(
                this, path!!, nameRingtone!!, this,
                RingtoneUtils.RingtoneUtilType.SAVE_MEDIA_FOLDER
            )
        {
            findViewById<ProgressBar>(R.id.progressBar_4).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_path_download).text =
                Html.fromHtml(
                    (
                            " <p>"
                                    + getString(R.string.txt_download) + " <u>" + it.absolutePath + "</u></p>"),
                )
            showSnackBarMessage(getString(R.string.txt_message_download_ringtone))
        }
    }

    /**
     * The app-specific settings page is tried first. If starting it throws, the general
     * write-settings list opens instead. Both use request code 200, which onActivityResult and
     * checkOverlaySetting rely on.
     */
    private fun requestPermissionsWriteSetting() {
        try {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:$packageName")
            startActivityForResult(intent, 200)
        } catch (e: Exception) {
            startActivityForResult(
                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS),
                200
            )
        }
        // Starts a 100 ms poll that ends only once canWrite turns true.
        mHandler.postDelayed(checkOverlaySetting, 100)
    }

    private fun requestPermissionsReadContact() {
        val permissions =
            arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        // Code 123 is handled in onRequestPermissionsResult, which opens the contact picker on a
        // grant.
        ActivityCompat.requestPermissions(
            this,
            permissions,
            123,
        )
    }

    // Check is call back setting is show
    private val checkOverlaySetting: Runnable = object : Runnable {
        // Reposts itself every 100 ms until access is granted. It then clears Utils.onShow and
        // closes the settings screen started with request code 200 via finishActivity.
        override fun run() {
            if (isSettingCanWrite()) {
                Utils.onShow = false
                finishActivity(200)
            } else {
                mHandler.postDelayed(this, 100)
            }
        }
    }

    private fun showSnackBarMessage(message: String) {
        val snackView = layoutInflater.inflate(R.layout.snackbars_layout, null)
        // The snackbar is created with empty text and the custom view is added in front at index
        // 0. The FrameLayout.LayoutParams cast holds only when Snackbar picks a FrameLayout
        // parent, such as the content view, not a CoordinatorLayout.
        val snackBar = Snackbar.make(
            findViewById(R.id.layout_details_song),
            "",
            Snackbar.LENGTH_SHORT,
        )
        val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
        val layoutParams = snackBar.view.layoutParams as FrameLayout.LayoutParams
        // Gravity TOP moves the snackbar from the bottom edge to the top of its parent; the
        // transparent background and zero padding leave only the custom view visible.
        layoutParams.gravity = Gravity.TOP
        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        snackView.findViewById<TextView>(R.id.tv_message)
            .text = message
        snackBarLayout.addView(snackView, 0)
        snackBar.view.setPadding(0, 0, 0, 0)
        snackBar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
        snackBar.show()
    }

    private fun showDialogWriteSetting(context: Context) {
        // Skips the dialog while the activity is finishing, since a dialog cannot be shown on a
        // finishing window. The cast assumes callers pass an Activity, and here they pass this.
        if (!(context as Activity).isFinishing) {
            val contextView = View.inflate(
                this, R.layout.request_permission_dialog, null,
            )
            val builder = AlertDialog.Builder(this)
            builder.setView(contextView)
            val dialog = builder.create()
            dialog.show()
            dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog)
            dialog.window?.setGravity(Gravity.CENTER)
            // The custom view's children are looked up after show(), when the content is
            // installed, and are asserted non-null.
            dialog.findViewById<TextView>(R.id.tv_name_permission)!!
                .text = getString(R.string.txt_system_setting)
            dialog.findViewById<TextView>(R.id.tv_detail_permission)!!
                .text = getString(R.string.txt_system_setting_detail)
            dialog.findViewById<ImageView>(R.id.iv_image_permission)!!
                .setImageResource(R.drawable.config)
            dialog.findViewById<AppCompatImageView>(R.id.btn_close)!!
                .setOnClickListener { dialog.dismiss() }
            dialog.findViewById<AppCompatButton>(R.id.btn_accept)!!.setOnClickListener {
                dialog.dismiss()
                requestPermissionsWriteSetting()
            }
        }
    }

    private fun showDialogContact() {
        val contextView = View.inflate(
            this, R.layout.request_permission_dialog, null,
        )
        val builder = AlertDialog.Builder(this)
        builder.setView(contextView)
        val dialog = builder.create()
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_dialog)
        dialog.window?.setGravity(Gravity.CENTER)
        contextView.findViewById<TextView>(R.id.tv_name_permission)
            .text = getString(R.string.txt_contact_setting)
        contextView.findViewById<TextView>(R.id.tv_detail_permission)
            .text = getString(R.string.txt_contact_setting_detail)
        contextView.findViewById<ImageView>(R.id.iv_image_permission)
            .setImageResource(R.drawable.icon_contact)
        contextView.findViewById<AppCompatImageView>(R.id.btn_close)
            .setOnClickListener { dialog.dismiss() }
        contextView.findViewById<AppCompatButton>(R.id.btn_accept)
            .setOnClickListener {
                dialog.dismiss()
                requestPermissionsReadContact()
            }
    }

    private fun updateRecentRingtone(id: String){
        // Runs on the main-thread scope of mJob; it does not block the caller.
        launch {
            mRingtoneDB!!.musicDao().updateRecent(System.currentTimeMillis(),id)
        }
    }

    private fun isMyFavoriteRingtone(idRingtone: String): Boolean {
        // runBlocking holds the calling thread, the main thread in every caller, until the DAO
        // answer arrives.
        runBlocking {
            isMyFavorite =
                mRingtoneDB!!.musicDao().isMyFavoriteRingtone(idRingtone)
        }
        return isMyFavorite
    }

    /**
     * Both branches set the same drawable; only the non-favourite branch adds the white MULTIPLY
     * filter.
     */
    private fun setIconFavoriteMenu(menu: Menu) {
        val favorite = menu.findItem(R.id.action_favorite)
        if (isMyFavorite) {
            favorite?.setIcon(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_baseline_favorite,
                )
            )
        } else {
            favorite?.setIcon(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_baseline_favorite,
                )
            )
            favorite?.icon?.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        }
    }

    private fun getInfoCategoryRingtone(id: String) {
        try {
            // If the DAO returns null, the !! throws NullPointerException: the catch shows an
            // "error" toast, categoryRingtone is left null, and isPremium and isLock keep their
            // previous values.
            runBlocking {
                categoryRingtone = mRingtoneDB!!.musicDao().selectCategoryById(id)
                isPremium = categoryRingtone!!.pro
                isLock = categoryRingtone!!.isLock
            }
        } catch (exception: NullPointerException) {
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the DAO's affected-row result, or 0 if none was assigned. The free-unlock button
     * treats -1 as failure.
     */
    private fun unlockCategoryRingtone(id: String): Int {
        var itemAffected = 0
        runBlocking {
            itemAffected = mRingtoneDB!!.musicDao().unLockCategory(id)
        }
        return itemAffected
    }

    // Show bottom sheet unlock category
    private fun showBottomSheetUnlockCategory(
        imageCategory: String,
        title: String,
        number: Int,
    ) {
        // Built as a plain Dialog styled as a bottom sheet: no title, full width, wrapped height,
        // transparent background, gravity BOTTOM and the DialogAnimation window animation.
        val mBottomSheetDialog = Dialog(this)
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBottomSheetDialog.setContentView(R.layout.bottom_sheet_unlock_category)
        try {
            // If the title format throws, the unformatted string is used instead.
            mBottomSheetDialog.findViewById<TextView>(R.id.tv_title_bottom_sheet)
                .text = resources.getString(R.string.txt_title_dialog_unlock, title)
        } catch (e: Exception) {
            mBottomSheetDialog.findViewById<TextView>(R.id.tv_title_bottom_sheet)
                .text = resources.getString(R.string.txt_title_dialog_unlock)
        }
        mBottomSheetDialog.findViewById<ConstraintLayout>(R.id.btn_free_unlock)
            .setOnClickListener {
                // Order matters: playback stops, the category is unlocked in Room by
                // idCategoryRingtone, and initData reloads the screen. Only then is the rewarded
                // ad shown, with the activity for all three arguments. Its dismiss or failure
                // callbacks open the success sheet.
                ringtonePause()
                val itemAffected = unlockCategoryRingtone(idCategoryRingtone)
                if (itemAffected != -1) {
                    initData()
                    mBottomSheetDialog.dismiss()
                    RewardAdsManager.showRewardAds(
                        this, this, this
                    )
                }
            }
        mBottomSheetDialog.findViewById<ConstraintLayout>(R.id.btn_remove_ads)
            .setOnClickListener {
                startActivityExtension(PremiumActivity::class.java, false)
            }
        mBottomSheetDialog.findViewById<AppCompatImageView>(R.id.btn_close)
            .setOnClickListener {
                mBottomSheetDialog.dismiss()

            }
        mBottomSheetDialog.show()
        mBottomSheetDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        mBottomSheetDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        mBottomSheetDialog.window?.setGravity(Gravity.BOTTOM)
    }

    // Show bottom sheet unlock category success
    private fun showBottomSheetUnlockSuccess(
        imageCategory: String,
        title: String,
    ) {
        // Sets the count to one below the limit, so a free user gets one more apply before the
        // unlock sheet returns. For example, with a limit of 3 the count becomes 2, the next apply
        // raises it to 3, and the apply after that is blocked.
        numberSetRingtone = Constants.LIMITED_SET_RINGTONE_FREE - 1
        editor.putInt(
            "PREFS_LIMITED_SET_RINGTONE",
            numberSetRingtone
        )
        editor.commit()
        editor.apply()
        mBottomSheetSuccessDialog = Dialog(this)
        mBottomSheetSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBottomSheetSuccessDialog.setContentView(R.layout.bottom_sheet_unlock_success)

        // Setup recycler view
        mAdapterCategoryWallpaper = CategoryWallpaperBottomSheetAdapter(this, this)
        mBottomSheetSuccessDialog.findViewById<View>(R.id.layoutWallpaperCategory)
            .findViewById<RecyclerView>(R.id.rvWallpapers).adapter =
            mAdapterCategoryWallpaper
        mBottomSheetSuccessDialog.findViewById<View>(R.id.layoutWallpaperCategory)
            .findViewById<RecyclerView>(R.id.rvWallpapers).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mAdapterCategoryWallpaper.setCategoryWallpaper(mCategoryWallpaperRoom)

        mAdapterCategoryRingtone = CategoryRingtoneBottomSheetAdapter(this, this)
        mBottomSheetSuccessDialog.findViewById<View>(R.id.layoutRingtoneCategory)
            .findViewById<RecyclerView>(R.id.rvRingtones).adapter =
            mAdapterCategoryRingtone
        mBottomSheetSuccessDialog.findViewById<View>(R.id.layoutRingtoneCategory)
            .findViewById<RecyclerView>(R.id.rvRingtones).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mAdapterCategoryRingtone.setCategoryRingtone(mCategoryRingtoneRoom)

        Utils.loadNativeAds(
            this,
            mBottomSheetSuccessDialog.findViewById(R.id.myTemplateBottom),
            R.string.ringtones_native_unlock_ringtone_success_id,
            AdsManager.isShowNativeAdsUnlockedRingtone
        )

        mBottomSheetSuccessDialog.findViewById<TextView>(R.id.tv_title_bottom_sheet)
            .text =
            resources.getString(R.string.txt_title_dialog_unlock_success, title)
        mBottomSheetSuccessDialog.findViewById<ConstraintLayout>(R.id.btn_enjoy_now)
            .setOnClickListener {
                // Unlocks the same category again and reloads through initData before closing the
                // sheet.
                unlockCategoryRingtone(idCategoryRingtone)
                initData()
                mBottomSheetSuccessDialog.dismiss()
            }
        mBottomSheetSuccessDialog.findViewById<AppCompatImageView>(R.id.btn_close)
            .setOnClickListener {
                mBottomSheetSuccessDialog.dismiss()
            }
        mBottomSheetSuccessDialog.findViewById<View>(R.id.layoutWallpaperCategory)
            .findViewById<TextView>(R.id.btnViewAllWallpaper)
            .click {
                gotoCategoryWallpaper()
            }

        mBottomSheetSuccessDialog.findViewById<View>(R.id.layoutRingtoneCategory)
            .findViewById<TextView>(R.id.btnViewAllRingtones)
            .click {
                gotoCategoryRingtone()
            }
        mBottomSheetSuccessDialog.show()
        mBottomSheetSuccessDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBottomSheetSuccessDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        mBottomSheetSuccessDialog.window?.attributes?.windowAnimations =
            R.style.DialogAnimation
        mBottomSheetSuccessDialog.window?.setGravity(Gravity.BOTTOM)
    }

    // Increase and save the number of times a ringtone was set
    internal fun updateTimesSetRingtone() {
        numberSetRingtone += 1
        editor.putInt(
            "PREFS_LIMITED_SET_RINGTONE",
            numberSetRingtone
        )
        editor.commit()
        editor.apply()
    }

    // Load info of the song at the current index
    fun getCurrentSongInfo() {
        nameRingtone = mListSong[currentSongIndex].name
        idRingtone = mListSong[currentSongIndex].idSong
        path = mListSong[currentSongIndex].path
        totalTime = Utils.getAudioDuration(mListSong[currentSongIndex].path)
        isMyFavorite = isMyFavoriteRingtone(idRingtone)
    }

    private fun updateUI() {
        findViewById<TextView>(R.id.tv_title_song).text = nameRingtone
        findViewById<TextView>(R.id.tv_total_time).text = totalTime
        findViewById<ImageView>(R.id.iv_icon_song).isDrawingCacheEnabled = true
        findViewById<ImageView>(R.id.iv_icon_song).buildDrawingCache(true)

        // Chooses the heart drawable from isMyFavorite, so any caller that changes the current
        // song must refresh isMyFavorite before calling.
        if (isMyFavorite) {
            findViewById<ImageView>(R.id.ivFav)
                .setImageResource(R.drawable.ic_baseline_favorite)
        } else {
            findViewById<ImageView>(R.id.ivFav)
                .setImageResource(R.drawable.ic_heart_line)
        }
    }

    private fun getAllCategoryRoom() {
        launch {
            mCategoryWallpaperRoom =
                mRingtoneDB!!.wallpaperDao().getAllCategory()
        }
    }

    /**
     * The success sheet opens on this callback and on the failure callback below, whether or not
     * onUserEarnedReward ran.
     */
    override fun onRewardDismised() {
        showBottomSheetUnlockSuccess(categoryRingtone!!.image, nameRingtone!!)
    }

    override fun onLoadFailOrShowFail() {
        showBottomSheetUnlockSuccess(categoryRingtone!!.image, nameRingtone!!)
    }

    override fun onUserEarnedReward(p0: RewardItem) {
        // Only records the reward. The success sheet opens from the dismiss and failure callbacks
        // either way.
        mIsUserEarnedReward = true
    }

    override fun onDownloadSuccess(file: File) {

    }

    /**
     * The activity is the listener for the ringtone, notification, alarm and download calls, each
     * with its own spinner, so every spinner is hidden.
     */
    override fun onDownloadFailure() {
        for (id in listOf(R.id.progressBar, R.id.progressBar_1, R.id.progressBar_2, R.id.progressBar_3, R.id.progressBar_4)) {
            findViewById<ProgressBar>(id).visibility = View.INVISIBLE
        }
        toast("Download failed")
    }

    override fun onStartDownload() {

    }

    /**
     * position is an index into mCategoryWallpaperRoom or mCategoryRingtoneRoom, chosen by type.
     * The success sheet is dismissed before navigating.
     */
    override fun onItemClick(position: Int, type: EnumCategory) {
        lifecycleScope.launch(Dispatchers.Main) {
            mBottomSheetSuccessDialog.dismiss()
            withContext(Dispatchers.Main) {
                if (type == EnumCategory.WALLPAPER) {
                    gotoDetailCategoryWallpaper(position)
                } else {
                    gotoDetailCategoryRingtone(position)
                }
            }
        }
    }

    // Go to detail category wallpaper
    internal fun gotoDetailCategoryWallpaper(id: Int) {
        val intent = Intent(this, DetailCategoryWallpaperActivity::class.java)
        // id is a list position, not a category id; the actual category id is read from the list
        // entry.
        intent.putExtra("ID_CATEGORY", mCategoryWallpaperRoom[id].id)
        intent.putExtra(
            "TITLE_CATEGORY",
            mCategoryWallpaperRoom[id].name
        )
        intent.putExtra(
            "IMAGE_CATEGORY",
            mCategoryWallpaperRoom[id].imagePreview
        )
        intent.putExtra(
            "SLUG_CATEGORY", mCategoryWallpaperRoom[id].slug_url,
        )
        showAds(intent)
    }

    // Go to detail category ringtone
    internal fun gotoDetailCategoryRingtone(id: Int) {
        val intent = Intent(this, DetailCategoryRingtoneActivity::class.java)
        // Passes the category's pro and isLock flags so the next screen can gate its content the
        // same way.
        intent.putExtra("ID_CATEGORY", mCategoryRingtoneRoom[id].idCategory)
        intent.putExtra(
            "TITLE_CATEGORY",
            mCategoryRingtoneRoom[id].title.en,
        )
        intent.putExtra(
            "IMAGE_CATEGORY",
            mCategoryRingtoneRoom[id].image
        )
        intent.putExtra("RINGTONE_PREMIUM", mCategoryRingtoneRoom[id].pro)
        intent.putExtra(
            "RINGTONE_LOCK",
            mCategoryRingtoneRoom[id].isLock,
        )
        showAds(intent)
    }

    // Go to category wallpaper
    fun gotoCategoryWallpaper() {
        val intent = Intent(this, MainActivity::class.java)
        // POSITION_NAV_WALLPAPER is 1 here and 0 in gotoCategoryRingtone. After showAds,
        // finishAffinity closes this activity and those below it in the task.
        intent.putExtra(
            "POSITION_NAV_WALLPAPER",
            1,
        )
        showAds(intent)
        finishAffinity()
    }

    // Go to category ringtone
    fun gotoCategoryRingtone() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra(
            "POSITION_NAV_WALLPAPER",
            0,
        )
        showAds(intent)
        finishAffinity()
    }

    private fun loadNativeCollapseByRule(){
        // Runs on every onResume. Rules 1 and 3 load and then reload on a timer, rule 2 loads
        // once, and 0 or any other value loads nothing.
        when (AdsManager.ruleCollapseDetailSong) {
            0 -> {}
            1 -> loadNativeCollapseAuto()
            2 -> loadNativeCollapse()
            3 -> loadNativeCollapseAuto()
        }
    }

    internal fun loadNativeCollapse() {
        AdsManager.loadNativeCollapseAds(
            this,
            findViewById(R.id.myTemplateCollapse),
            R.string.ringtones_native_collapse_detail_song_id
        )
        // When the collapsible ad's close button is tapped, a preloaded native ad is shown in the
        // small template instead.
        findViewById<TemplateViewCollapse>(R.id.myTemplateCollapse).setOnCloseAdsClickListener {
            AdsManager.showPreloadCollapseNativeAds(findViewById<TemplateView>(R.id.myTemplateCollapseSmall))
        }
    }

    private fun loadNativeCollapseAuto() {
        loadNativeCollapse()
        // The first load happens at once. lifecycleScope cancels this coroutine when the activity
        // is destroyed, and Utils.stopPolling and Utils.resumePolling in onStop and onResume are
        // the calls paired with the timer.
        lifecycleScope.launch {
            // Reload the collapsible native ad every 20 seconds
            Utils.startPolling(20000) {
                loadNativeCollapse()
            }
        }
    }
}
