/*
 * Shows a swipeable pager of wallpapers passed in the launching intent and lets the user apply,
 * download or favorite the page in view. Applying is gated by a usage counter kept in shared
 * preferences and by the category's lock. onCreate calls initView, then initData, which loads the
 * list, the category row and the adapter, then onHandle, which wires page changes and buttons;
 * onHandle needs the adapter and the coroutine job that initData creates. Unlocking runs through a
 * bottom sheet and a reward ad, whose callbacks write the unlock to the database and rebuild the
 * pager.
 */
package com.cyrivia.ringtones.screen.wallpaper

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.SlideWallpaperAdapter
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.RewardAdsListener
import com.cyrivia.ringtones.ads.RewardAdsManager
import com.cyrivia.ringtones.ads.TemplateView
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.callback.OnSingleClickListener
import com.cyrivia.ringtones.callback.OnWallpaperClickListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.database.model.WallpaperCategory
import com.cyrivia.ringtones.extentions.startActivityExtension
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.premium.PremiumActivity
import com.cyrivia.ringtones.screen.settings.SettingsActivity
import com.cyrivia.ringtones.utils.Constants
import com.cyrivia.ringtones.utils.Favorite
import com.cyrivia.ringtones.utils.Utils

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Serves as its own coroutine scope, reward-ad listener and download listener, so it can pass
 * itself to RewardAdsManager and DownloadWallpaper.
 */
class DetailWallpaperActivity : BaseActivity(), CoroutineScope, RewardAdsListener,
    OnUserEarnedRewardListener,DownloadListener {
    /**
     * Replaced on every initData call with the list deserialized from the intent extra.
     */
    private var mListWallpaper: MutableList<Wallpaper> = mutableListOf()
    var mRingtoneDB: RingToneRoomDB? = null
    /**
     * Compared against the id in each download-complete broadcast; nothing in this class assigns
     * it after it starts at zero.
     */
    private var mDownloadId: Long = 0
    private lateinit var mAdapter: SlideWallpaperAdapter
    /**
     * Set together with mPositionWallpaperExtra on each page change. A value of 0 makes readers
     * fall back to mPositionWallpaperExtra, which holds the starting position from the intent
     * until the first swipe.
     */
    private var mPositionWallpaperCurrent: Int = 0
    private var mWallpaperCategoryId: Long = 0
    private var mPositionWallpaperExtra: Int = 0
    private lateinit var mJob: Job
    private  var mMenu: Menu? = null
    private var mWallpaperCategory: WallpaperCategory? = null
    /**
     * Starts true, so apply is treated as locked until onResume calls checkLimitSetWallpaper and
     * recomputes it from the counter and the billing state.
     */
    private var isLimitedSetWallpaper: Boolean = true
    private var mNoNetworkDialog: Dialog? = null
    private var hasInternet: Boolean = true
    /**
     * In-memory copy of the PREFS_LIMITED_SET_WALLPAPER count. checkLimitSetWallpaper reloads it,
     * and each apply-button click increments and stores it.
     */
    private var numberSetWallpaper: Int = 0
    private lateinit var sharedPrefs: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private var mIsUserEarnedReward = false
    private lateinit var mViewPager2: ViewPager2
    private var mPageTapListener: OnWallpaperClickListener? = null
    /**
     * Every launch in this class runs on the main thread under mJob. Because mJob is lateinit,
     * launching before initData assigns it throws.
     */
    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main
    private lateinit var mHandle: Handler
    /**
     * When run, advances the pager by one page; onPause removes any pending post of it.
     */
    private val runable = Runnable { mViewPager2.currentItem = mViewPager2.currentItem + 1 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_wallpaper)
        initView()
        initData()
        setUpTransformer()
        onHandle()
        // Registered here and unregistered in onDestroy, so the receiver covers the whole life of
        // the activity.
        val onCompleteFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The overload that takes an export flag only exists from API 33, which is why this branch
        // checks the version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(onDownloadComplete, onCompleteFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(onDownloadComplete, onCompleteFilter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(onDownloadComplete)
    }

    /**
     * Settings and the up arrow both go through showAds from BaseActivity instead of starting or
     * finishing directly. Any other item falls back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent: Intent
        when (item.itemId) {
            R.id.action_setting -> {
                intent = Intent(this, SettingsActivity::class.java)
                showAds(intent)
                return true
            }
            android.R.id.home -> {
                showAds(null, true)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast without the id extra yields -1, which never equals the zero that
            // mDownloadId starts at.
            val id = intent!!.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (mDownloadId == id) {
                completeDownload()
            }
        }
    }

    override fun onPause() {
        mHandle.removeCallbacks(runable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the native ad and then recomputes the apply limit on every resume, so returning
        // from PremiumActivity or ApplyWallpaperActivity refreshes the button label and the lock
        // flag.
        Utils.loadNativeAds(this, findViewById(R.id.myTemplate), R.string.ringtones_native_slide_wallpaper_id, AdsManager.isShowNativeAdsSlideWallpaper)
        checkLimitSetWallpaper()
    }

    private fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        setSupportActionBar(findViewById(R.id.toolbar_detail_wallpaper))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mViewPager2 = findViewById(R.id.viewpager_slider_wallpaper)
        // Picks one of two background sets for the native ad template's call-to-action and ad
        // label. Any other value leaves the layout defaults in place.
        when (Constants.COLOR_NATIVE_WALLPAPER_VER_48) {
            0 -> {
                findViewById<TemplateView>(R.id.myTemplate).findViewById<LoaderTextView>(R.id.cta).setBackgroundResource(R.drawable.bg_button_unlock_gradient)
                findViewById<TemplateView>(R.id.myTemplate).findViewById<TextView>(R.id.txtAds).setBackgroundResource(R.drawable.bg_text_ad)
            }
            1 -> {
                findViewById<TemplateView>(R.id.myTemplate).findViewById<LoaderTextView>(R.id.cta).setBackgroundResource(R.drawable.bg_button_unlock_gradient_1)
                findViewById<TemplateView>(R.id.myTemplate).findViewById<TextView>(R.id.txtAds).setBackgroundResource(R.drawable.bg_text_ad_1)
            }
        }
    }

    /**
     * Runs once from onCreate and again after every unlock. Each run re-reads the intent extras,
     * including the position that onPageSelected writes back, fetches the category again and
     * installs a fresh adapter, so the pager is rebuilt at the page the user was on.
     */
    private fun initData() {
        sharedPrefs = getSharedPreferences("SHARE_PREFS", Context.MODE_PRIVATE)
        editor = sharedPrefs.edit()
        // The cast is unchecked; the extra must be a serializable list of Wallpaper or this line
        // throws.
        mListWallpaper = intent.getSerializableExtra("LIST_WALLPAPER") as MutableList<Wallpaper>
        mPositionWallpaperExtra = intent.extras!!.getInt("POSITION_WALLPAPER")
        mWallpaperCategoryId = intent.extras!!.getLong("ID_CATEGORY", 0)
        mJob = Job()
        mRingtoneDB = RingToneRoomDB.getDatabase(this)
        Log.d("6677777777777", mWallpaperCategoryId.toString())
        // Blocks the main thread until the DAO returns, so mWallpaperCategory is set before the
        // buttons read it. A null result, meaning no category row for this id, selects the "no
        // category" branches in the click handlers.
        runBlocking {
            mWallpaperCategory = mRingtoneDB!!.wallpaperDao().getCategoryById(mWallpaperCategoryId)
        }

        mHandle = Handler(Looper.myLooper()!!)

        mAdapter = SlideWallpaperAdapter(mListWallpaper, mViewPager2)
        // Null on the first call because onHandle has not yet created the listener, so onHandle
        // attaches it itself. On later calls it reattaches the same listener to the new adapter.
        mPageTapListener?.let { mAdapter.setOnItemClickListener(it) }

        mViewPager2.adapter = mAdapter

        // Keeping three pages on each side alive and disabling clipping lets neighbouring pages
        // show at the edges of the pager.
        mViewPager2.offscreenPageLimit = 3
        mViewPager2.clipToPadding = false
        mViewPager2.clipChildren = false
        // Reaches the RecyclerView that ViewPager2 hosts as its first child, since ViewPager2
        // exposes no direct over-scroll setting.
        val recyclerView: View = mViewPager2.getChildAt(0)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        // After a rebuild, the last selected page wins; on first open, or while the selected page
        // is 0, the intent's starting position is used.
        if (mPositionWallpaperCurrent != 0) {
            mViewPager2.setCurrentItem(mPositionWallpaperCurrent, false)
        } else {
            mViewPager2.setCurrentItem(mPositionWallpaperExtra, false)
        }
    }

    private fun setUpTransformer() {
        val transformer = CompositePageTransformer()
        // Puts a 30-pixel gap between pages, then the second transformer shrinks and fades pages
        // by their distance from the centre.
        transformer.addTransformer(MarginPageTransformer(30))
        transformer.addTransformer { page: View, position: Float ->
            val r = 1 - abs(position) * (1 - 0.9f)
            page.scaleY = r
            page.alpha = r
        }
        mViewPager2.setPageTransformer(transformer)
    }

    private fun onHandle() {

        // Records the starting wallpaper as recent and sets the heart icon before any page change
        // fires.
        updateRecentWallpaper(mListWallpaper[mPositionWallpaperExtra].id)
        isMyFavoriteWallpaper(mListWallpaper[mPositionWallpaperExtra].id)
        mViewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps both position fields and the intent extra in step with the visible page, then
            // stamps the page as recent and refreshes the heart icon.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d("DEBUG_LOG", "ID " + position)
                mPositionWallpaperCurrent = position
                mPositionWallpaperExtra = position
                // initData reads this again when an unlock reloads the pager.
                intent.putExtra("POSITION_WALLPAPER", position)
                updateRecentWallpaper(mListWallpaper[mPositionWallpaperCurrent].id)
                isMyFavoriteWallpaper(mListWallpaper[mPositionWallpaperCurrent].id)
            }
        })

        findViewById<LinearLayout>(R.id.btn_set_wallpaper).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                Log.d("zzzzz", "mWallpaperCategory = " + mWallpaperCategory.toString())

                // The count rises on every click, including clicks that end in the unlock sheet,
                // and is written before the lock flag is checked. The flag itself only changes
                // when checkLimitSetWallpaper runs again.
                numberSetWallpaper++
                editor.putInt("PREFS_LIMITED_SET_WALLPAPER", numberSetWallpaper)
                editor.commit()
                editor.apply()

                // With no category row, only the usage limit decides: if limited, open the unlock
                // sheet with fixed arguments; otherwise open ApplyWallpaperActivity with the
                // visible wallpaper.
                if (mWallpaperCategory == null) {
                    if (isLimitedSetWallpaper) {
                        showBottomSheetUnlockCategory("ádf", "Abstract", 1)
                    } else {
                        findViewById<TextView>(R.id.tv_btn_unlock).text = getString(R.string.txt_btn_apply)
                        val applyIntent = Intent(this@DetailWallpaperActivity, ApplyWallpaperActivity::class.java)
                        if (mPositionWallpaperCurrent != 0) {
                            applyIntent.putExtra("SELECTED_WALLPAPER", mListWallpaper[mPositionWallpaperCurrent])
                        } else {
                            applyIntent.putExtra("SELECTED_WALLPAPER", mListWallpaper[mPositionWallpaperExtra])
                        }

                        showAds(applyIntent)
                    }
                }

                // With a category, the same limit check applies, but the sheet shows the
                // category's preview, name and number. The !! on number throws if the row has no
                // number.
                if (mWallpaperCategory != null) {
                    if (isLimitedSetWallpaper) {
                        showBottomSheetUnlockCategory(
                            mWallpaperCategory!!.imagePreview.toString(),
                            mWallpaperCategory!!.name.toString(),
                            mWallpaperCategory!!.number!!
                        )
                    } else {
                        val applyIntent = Intent(this@DetailWallpaperActivity, ApplyWallpaperActivity::class.java)
                        if (mPositionWallpaperCurrent != 0) {
                            applyIntent.putExtra("SELECTED_WALLPAPER", mListWallpaper[mPositionWallpaperCurrent])
                        } else {
                            applyIntent.putExtra("SELECTED_WALLPAPER", mListWallpaper[mPositionWallpaperExtra])
                        }
                        showAds(applyIntent)
                    }
                }
            }
        })

        // Handles taps on a page's image. It only acts when a category row exists, using the
        // tapped wallpaper rather than the tracked position; without a category, taps do nothing.
        mPageTapListener = object : OnWallpaperClickListener {
            override fun onClickWallpaper(wallpaper: Wallpaper) {
                if (mWallpaperCategory != null) {
                    if (isLimitedSetWallpaper) {
                        showBottomSheetUnlockCategory(
                            mWallpaperCategory!!.imagePreview.toString(),
                            mWallpaperCategory!!.name.toString(),
                            mWallpaperCategory!!.number!!
                        )
                    } else {

                        val applyIntent = Intent(this@DetailWallpaperActivity, ApplyWallpaperActivity::class.java)
                        applyIntent.putExtra("SELECTED_WALLPAPER", wallpaper)
                        showAds(applyIntent)
                    }
                }

            }

            override fun onClickWallpaper(list: List<Wallpaper>, position: Int) {}
        }
        mAdapter.setOnItemClickListener(mPageTapListener!!)

        // Downloading follows the category's pro flag, not the usage counter. A pro category opens
        // the unlock sheet; otherwise the write-storage permission is checked and either requested
        // or the download starts.
        findViewById<ImageView>(R.id.btn_download).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mWallpaperCategory == null) {
                    if (ContextCompat.checkSelfPermission(this@DetailWallpaperActivity, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissionsWriteExternal()
                    } else {startDownload() }

                }

                if (mWallpaperCategory != null) {
                    if (mWallpaperCategory!!.pro) {
                        showBottomSheetUnlockCategory(
                            mWallpaperCategory!!.imagePreview.toString(),
                            mWallpaperCategory!!.name.toString(),
                            mWallpaperCategory!!.number!!
                        )
                    } else {
                        if (ContextCompat.checkSelfPermission(this@DetailWallpaperActivity, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissionsWriteExternal()
                        } else {startDownload()}
                    }
                }


            }
        })

        findViewById<ImageView>(R.id.btn_favorite).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Uses the same position fallback as apply and download: the tracked position once
                // it is non-zero, otherwise the starting one.
                val wallpaperId = if (mPositionWallpaperCurrent != 0) {
                    mListWallpaper[mPositionWallpaperCurrent].id
                } else {
                    mListWallpaper[mPositionWallpaperExtra].id
                }


                // isMyFavoriteWallpaper serves both as the lookup and as an icon refresh. The
                // toggle then writes 0 or 1 through Favorite and sets the icon again to match the
                // new state.
                if (isMyFavoriteWallpaper(wallpaperId)) {
                    Favorite.updateFavoritesWallpaper(this@DetailWallpaperActivity, wallpaperId, 0)
                    findViewById<ImageView>(R.id.btn_favorite).setImageResource(R.drawable.ic_heart)
                } else {
                    Favorite.updateFavoritesWallpaper(this@DetailWallpaperActivity, wallpaperId, 1)
                    findViewById<ImageView>(R.id.btn_favorite).setImageResource(R.drawable.ic_heart_red)
                }
            }
        })
    }

    /**
     * A billing upgrade always lifts the limit. Otherwise the limit applies once the stored count
     * reaches LIMITED_SET_WALLPAPER_FREE; below it, apply stays open. The button label follows the
     * result.
     */
    private fun checkLimitSetWallpaper() {
        numberSetWallpaper = sharedPrefs.getInt("PREFS_LIMITED_SET_WALLPAPER", 0)
        if (BillingHelper.isUpgraded()) {
           isLimitedSetWallpaper = false
            findViewById<TextView>(R.id.tv_btn_unlock).text = getString(R.string.txt_btn_apply)
        } else {
            if (numberSetWallpaper >= Constants.LIMITED_SET_WALLPAPER_FREE) {
                isLimitedSetWallpaper = true
                findViewById<TextView>(R.id.tv_btn_unlock).text = getString(R.string.txt_btn_unlock)
            } else {
                isLimitedSetWallpaper = false
                findViewById<TextView>(R.id.tv_btn_unlock).text = getString(R.string.txt_btn_apply)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // 111 is the request code both requestPermissions calls use. The download starts only
            // if the first requested permission was granted.
            111 -> {
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startDownload()
                    Log.d("DEBUG_LOG", "Permissions write external granted")
                } else {
                    Log.d("DEBUG_LOG", "Permissions write external denied")
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun requestPermissionsWriteExternal() {
        Log.d("DEBUG_LOG", "requestPermissionsWriteExternal")
        // From API 33 the request is for READ_MEDIA_IMAGES; on older versions it is for both
        // external-storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(READ_MEDIA_IMAGES),
                111
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    WRITE_EXTERNAL_STORAGE,
                    READ_EXTERNAL_STORAGE,

                    ),
                111
            )
        }
    }

    /**
     * Builds a bottom-anchored dialog offering a free unlock through a reward ad or an upgrade
     * through PremiumActivity. The title is formatted from the category name and number.
     */
    private fun showBottomSheetUnlockCategory(imageCategory: String, title: String, number: Int) {
        val bottomDialog = Dialog(this)
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomDialog.setContentView(R.layout.bottom_sheet_unlock_category)

        Glide
            .with(this)
            .load(R.drawable.img_unlock_wallpaper)
            .centerCrop()
            .placeholder(ColorDrawable(Color.parseColor("#E7E7E7")))
            .error(R.drawable.error_image)
            .into(bottomDialog.findViewById<ImageView>(R.id.iv_image_category))

        bottomDialog.findViewById<TextView>(R.id.tv_title_bottom_sheet)
            .text = resources.getString(R.string.txt_title_dialog_unlock_wallpaper, title, number)


        // The category is unlocked and the pager rebuilt before the ad is shown, so the unlock
        // does not depend on the ad loading. This activity is passed as both listeners, so the
        // ad's outcome comes back through onRewardDismised, onLoadFailOrShowFail and
        // onUserEarnedReward.
        bottomDialog.findViewById<ConstraintLayout>(R.id.btn_free_unlock).setOnClickListener {
            unlockCategoryWallpaper(mWallpaperCategoryId)
            initData()
            bottomDialog.dismiss()
            RewardAdsManager.showRewardAds(
                this@DetailWallpaperActivity,
                this,
                this
            )
        }

        bottomDialog.findViewById<ConstraintLayout>(R.id.btn_remove_ads).setOnClickListener {
            startActivityExtension(PremiumActivity::class.java, false)
        }


        bottomDialog.findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener {
            bottomDialog.dismiss()
        }

        bottomDialog.show()
        // Window size, background, animation and gravity are set after show, once the dialog's
        // window is in use.
        bottomDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bottomDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomDialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        bottomDialog.window?.setGravity(Gravity.BOTTOM)

    }

    private fun downloadWallpaper(urlDownload: String) {
        DownloadWallpaper(this,this).downloadWallpaper(urlDownload)
    }

    /**
     * The !! on full throws if the selected wallpaper has no full-size URL.
     */
    private fun startDownload() {
        if (mPositionWallpaperCurrent != 0) {
            downloadWallpaper(mListWallpaper[mPositionWallpaperCurrent].full!!)
        } else {
            downloadWallpaper(mListWallpaper[mPositionWallpaperExtra].full!!)
        }
    }

    /**
     * Reached both from the broadcast receiver and from the DownloadListener callback, so either
     * path shows the same message.
     */
    private fun completeDownload() {
        val messDownload = getString(R.string.txt_message_download_wallpaper)
        showSnackBarMessage(messDownload)
    }

    private fun showSnackBarMessage(message: String) {
        // The Snackbar gets an empty text and a transparent background. The inflated custom view,
        // inserted at index 0 with padding removed, supplies the visible message, and the cast
        // moves the bar to the top.
        val snackBar: Snackbar = Snackbar.make(findViewById<ConstraintLayout>(R.id.layout_detail_wallpaper), "", Snackbar.LENGTH_SHORT)
        val customSnackView: View = layoutInflater.inflate(R.layout.snackbars_layout, null)
        val params: FrameLayout.LayoutParams = snackBar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        customSnackView.findViewById<TextView>(R.id.tv_message).text = message
        val snackBarLayout: Snackbar.SnackbarLayout = snackBar.view as Snackbar.SnackbarLayout
        snackBarLayout.addView(customSnackView, 0)
        snackBarLayout.setPadding(0, 0, 0, 0)
        snackBar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
        snackBar.show()
    }

    /**
     * Fire-and-forget: the launch returns at once, and the write runs on mJob's scope with the
     * current time as the recent stamp.
     */
    private fun updateRecentWallpaper(idWallpaper: Long) {
        launch {
            mRingtoneDB!!.wallpaperDao().updateRecent(System.currentTimeMillis(), idWallpaper)
        }
    }

    /**
     * Blocks until the DAO answers. Any exception from the lookup is swallowed and leaves the
     * result false, so the icon then shows "not favorite".
     */
    private fun isMyFavoriteWallpaper(idWallpaper: Long): Boolean {
        var isFavorite = false
        try {
            runBlocking {
               isFavorite = mRingtoneDB!!.wallpaperDao().isMyFavoriteWallpaper(idWallpaper)
                Log.d("DEBUG_LOG", "isFavorite" + isFavorite)
            }
        } catch (e: Exception) {
        }

        if (isFavorite) {
            findViewById<ImageView>(R.id.btn_favorite).setImageResource(R.drawable.ic_heart_red)
        } else {
            findViewById<ImageView>(R.id.btn_favorite).setImageResource(R.drawable.ic_heart)
        }
        return isFavorite
    }

    /**
     * Unlocks the category again, then sets the counter to one below the free limit and rebuilds
     * the pager. With isLimitedSetWallpaper now false, the next apply click raises the count to
     * the limit and still goes through; the following resume turns the limit back on.
     */
    private fun showBottomSheetUnlockSuccess() {
        unlockCategoryWallpaper(mWallpaperCategoryId)
        numberSetWallpaper = Constants.LIMITED_SET_WALLPAPER_FREE - 1
        editor.putInt("PREFS_LIMITED_SET_WALLPAPER", numberSetWallpaper)
        editor.commit()
        editor.apply()
        initData()
        checkLimitSetWallpaper()
        val bottomDialog = Dialog(this)
        bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        bottomDialog.setContentView(R.layout.bottom_sheet_unlock_wallpaper_success)
        Glide
            .with(this)
            .load(R.drawable.img_unlock_wallpaper)
            .centerCrop()
            .placeholder(ColorDrawable(Color.parseColor("#E7E7E7")))
            .error(R.drawable.error_image)
            .into(bottomDialog.findViewById<ImageView>(R.id.iv_image_category))

        Utils.loadNativeAds(this, bottomDialog.findViewById(R.id.myTemplateBottom), R.string.ringtones_native_unlock_wallpaper_success_id, AdsManager.isShowNativeAds)
        bottomDialog.findViewById<TextView>(R.id.tv_title_bottom_sheet).text = resources.getString(R.string.txt_title_dialog_unlock_wallpaper_success)

        bottomDialog.findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener {
            bottomDialog.dismiss()
        }

        bottomDialog.show()
        bottomDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bottomDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomDialog.window?.setGravity(Gravity.BOTTOM)


    }

    /**
     * Returns the number of rows the DAO reports changed; callers in this class ignore it.
     */
    private fun unlockCategoryWallpaper(idCategory: Long): Int {
        var itemAffected = 0
        runBlocking {
            itemAffected = mRingtoneDB!!.wallpaperDao().unLockCategory(idCategory)
        }
        return itemAffected
    }

    /**
     * Shows the success sheet whenever the reward ad is dismissed, whether or not a category row
     * exists.
     */
    override fun onRewardDismised() {
        if (mWallpaperCategory != null) {
            showBottomSheetUnlockSuccess()
        }
        if (mWallpaperCategory == null) {
            showBottomSheetUnlockSuccess()
        }
    }

    /**
     * If the ad fails to load or show, the success sheet still appears, but only when a category
     * row exists.
     */
    override fun onLoadFailOrShowFail() {
        if (mWallpaperCategory != null) {
            showBottomSheetUnlockSuccess()
        }
    }

    /**
     * Records that the reward was earned; the dismiss and failure callbacks do not read this flag.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        mIsUserEarnedReward = true
    }

    /**
     * DownloadWallpaper reports completion here without an id check, unlike the broadcast path.
     */
    override fun onDownloadComplete(downloadId: Long) {
        completeDownload()
    }

    override fun onDownloadFailed(id: Long) {
    }
}
