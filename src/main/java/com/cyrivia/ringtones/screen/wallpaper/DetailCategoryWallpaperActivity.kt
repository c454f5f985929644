/*
 * Shows the wallpapers of one category. onCreate reads the category id, name, image and slug from
 * the launching intent and loads the category row and its wallpapers from the database on the
 * calling thread. It then fills a three-column grid and the collapsing toolbar's title, subtitle
 * and header image. Wallpaper taps and the settings item build an intent that is passed to
 * showAds. A rewarded-ad flow sets a flag when the reward is earned; when the ad is dismissed with
 * that flag set, the category is unlocked in the database and a bottom-sheet dialog is shown. The
 * banner is reloaded on each resume.
 */
package com.cyrivia.ringtones.screen.wallpaper

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout
import com.cyrivia.ads.banner.BannerPlugin
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.adapter.WallpaperAdapter
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.RewardAdsListener
import com.cyrivia.ringtones.api.RetrofitWallpaper
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.callback.OnWallpaperClickListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.database.model.Wallpaper
import com.cyrivia.ringtones.database.model.WallpaperCategory
import com.cyrivia.ringtones.database.model.WallpaperResponse
import com.cyrivia.ringtones.extentions.gone
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.settings.SettingsActivity
import java.io.Serializable
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine scope runs on the main dispatcher under mJob, and the two reward interfaces drive
 * the unlock flow in onUserEarnedReward and onRewardDismised.
 */
class DetailCategoryWallpaperActivity : BaseActivity(), CoroutineScope, RewardAdsListener,
    OnUserEarnedRewardListener {

    private lateinit var mContext: Context
    /**
     * This is lateinit and assigned in initData, so reading coroutineContext before onCreate has
     * run initData throws UninitializedPropertyAccessException.
     */
    private lateinit var mJob: Job
    var mWallpaperDB: RingToneRoomDB? = null

    private var mListWallpaper: MutableList<Wallpaper> = mutableListOf()
    private var mAdapter: WallpaperAdapter? = null
    private var mWallpaperCategory: WallpaperCategory? = null

    /**
     * getLong gives 0 when the extras exist but lack the key; the value is null only when the
     * intent has no extras at all.
     */
    private var mIdCategory: Long? = 0
    private var mImageCategory: String? = ""
    private var mNameCategory: String? = ""
    private var mSlug: String? = ""

    private var mMenu: Menu? = null
    /**
     * Set to true only in onUserEarnedReward and read when the rewarded ad is dismissed, so the
     * unlock happens only after a reward was granted.
     */
    private var mIsUserEarnedReward: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_category)
        // initView installs the support action bar first; initData then assigns the lateinit
        // fields and loads the data, and both must finish before any coroutine or reward callback
        // runs.
        initView()
        initData()
        onHandle()
    }

    private fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        setSupportActionBar(findViewById(R.id.toolbar_detail_song))
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(true)
        findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).isTitleEnabled =
            true
        Objects.requireNonNull(supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        })
    }

    private fun initData() {
        mJob = Job()
        mContext = this
        mWallpaperDB = RingToneRoomDB.getDatabase(mContext)

        mIdCategory = intent.extras?.getLong("ID_CATEGORY")
        mImageCategory = intent.extras?.getString("IMAGE_CATEGORY")
        mNameCategory = intent.extras?.getString("TITLE_CATEGORY")
        mSlug = intent.extras?.getString("SLUG_CATEGORY")

        // This runs synchronously on the main thread. The row it returns is what onRewardDismised
        // later uses to unlock and describe the category.
        mWallpaperCategory = mWallpaperDB!!.wallpaperDao().getCategoryById(mIdCategory!!)

        // The title extra is unwrapped with !!, so it must be present.
        setStyleTitle(mNameCategory!!)

        // A placeholder subtitle. getListWallpaperRoom replaces it with the real count at the end
        // of initData.
        findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)
            .subtitle = resources.getString(R.string.txt_category_null)
        Glide.with(this@DetailCategoryWallpaperActivity).load(mImageCategory)
            .placeholder(ColorDrawable(Color.parseColor("#E7E7E7")))
            .error(ColorDrawable(Color.parseColor("#E7E7E7")))
            .into(findViewById<ImageView>(R.id.iv_item_category))
        // The list overload passes the adapter's whole list, the tapped position and the category
        // id to DetailWallpaperActivity, and hands the intent to showAds instead of starting it
        // directly. The single-wallpaper overload does nothing.
        mAdapter = WallpaperAdapter(mContext, object : OnWallpaperClickListener {
            override fun onClickWallpaper(wallpaper: List<Wallpaper>, position: Int) {
                Log.d("55555555555555", "itemWallpaper  $position")
                val intent = Intent(
                    this@DetailCategoryWallpaperActivity,
                    DetailWallpaperActivity::class.java
                )
                intent.putExtra("LIST_WALLPAPER", wallpaper as Serializable)
                intent.putExtra("POSITION_WALLPAPER", position)
                intent.putExtra("ID_CATEGORY", mIdCategory as Serializable?)
                showAds(intent)

            }

            override fun onClickWallpaper(wallpaper: Wallpaper) {

            }
        })

        findViewById<RecyclerView>(R.id.listMusicRV).adapter = mAdapter
        findViewById<RecyclerView>(R.id.listMusicRV).layoutManager = GridLayoutManager(this, 3)

        // Runs after the adapter is attached, so setListWallpaper reaches the visible grid.
        getListWallpaperRoom(mIdCategory!!)
    }

    override fun onLoadFailOrShowFail() {
        // Ignore this method
    }

    override fun onResume() {
        super.onResume()
        loadBannerAds()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.collapsed_menu, menu)
        // The menu is kept only when non-null, and the favorite and premium items are always
        // hidden on this screen.
        if (menu != null) {
            mMenu = menu
        }
        menu?.findItem(R.id.action_favorite)?.isVisible = false
        menu?.findItem(R.id.action_premium)?.isVisible = false

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home does not finish the activity itself; it goes through showAds with force
                // set.
                showAds(force = true)
                true
            }

            R.id.action_setting -> {
                val intent = Intent(this, SettingsActivity::class.java)
                showAds(intent)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    // Titles longer than five words get a line break before the sixth word
    private fun setStyleTitle(nameCategory: String) {
        // Each word is followed by a space, and a newline is added before the word at index 5. For
        // example, "a b c d e f g" becomes "a b c d e \nf g ". Only this branch switches the
        // expanded title text appearance.
        val words = nameCategory.split(" ").toTypedArray()
        var i = 0
        if (words.size > 5) {
            var newTitle = ""
            for (word in words) {
                if (i != 5) {
                    newTitle += "$word "
                } else {
                    newTitle += "\n"
                    newTitle += "$word "
                }
                i++
            }
            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).title =
                newTitle
            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).setExpandedTitleTextAppearance(
                R.style.Toolbar_TitleText
            )
        } else {
            // Uses the field rather than the parameter; the two are equal when called from
            // initData.
            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).title =
                mNameCategory
        }
    }

    /**
     * Requests page 1 of 30 portrait "free" items for the slug. On a successful body with non-null
     * results, the subtitle is recomputed from mListWallpaper, not from the response's results. A
     * failure leaves the toolbar unchanged.
     */
    private fun requestListWallpaper(slug: String = "") {
        RetrofitWallpaper.getInstance().getListWallpaper(
            1,
            slug,
            "portrait",
            30,
            "free"
        ).enqueue(object : Callback<WallpaperResponse> {
            override fun onResponse(
                call: Call<WallpaperResponse>,
                response: Response<WallpaperResponse>
            ) {
                if (response.isSuccessful) {
                    val t = response.body()
                    if (t?.results != null) {
                        if (mListWallpaper.isEmpty()) {
                            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).subtitle =
                                resources.getString(R.string.txt_category_null)
                        } else {
                            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).subtitle =
                                "${mListWallpaper.size} ${mContext.resources.getString(R.string.txt_nav_wallpaper)}"
                        }

                    }
                }
            }

            override fun onFailure(call: Call<WallpaperResponse>, t: Throwable) {

            }

        })
    }

    private fun getListWallpaperRoom(id: Long) {
        // runBlocking holds the main thread until the DAO returns. The list field is replaced
        // rather than mutated, then handed to the adapter.
        runBlocking {
            mListWallpaper =
                mWallpaperDB!!.wallpaperDao().getWallpaperByCategory(id).toMutableList()
            Log.d("zzzzzz", "getListWallpaperRoom " + mListWallpaper.size)
            Log.d("zzzzzz", mListWallpaper.toString())
            mAdapter?.setListWallpaper(mListWallpaper)
        }
        // An empty list shows the placeholder text. Twelve rows give "12 " followed by the
        // txt_nav_wallpaper string.
        if (mListWallpaper.isEmpty()) {
            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).subtitle =
                resources.getString(R.string.txt_category_null)
        } else {
            findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsing_toolbar_layout).subtitle =
                "${mListWallpaper.size} ${mContext.resources.getString(R.string.txt_nav_wallpaper)}"
        }
    }


    /**
     * Returns the DAO's result for the id; onRewardDismised ignores it.
     */
    private fun unlockCategoryWallpaper(id: Long): Int {
        var itemAffected = 0
        runBlocking {
            itemAffected = mWallpaperDB!!.wallpaperDao().unLockCategory(id)
        }
        return itemAffected
    }

    private fun showBottomSheetUnlockSuccess(imageCategory:String,title: String,number:Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_unlock_success)
        // An image load error shows error_image, while the header in initData falls back to the
        // grey colour.
        Glide.with(this).load(imageCategory)
            .centerCrop()
            .placeholder(ColorDrawable(Color.parseColor("#E7E7E7")))
            .error(R.drawable.error_image)
            .into(dialog.findViewById<ImageView>(R.id.iv_image_category))

        dialog.findViewById<TextView>(R.id.tv_title_bottom_sheet)
            .text = resources.getString(R.string.txt_title_dialog_unlock_success,title,number)
        dialog.findViewById<ConstraintLayout>(R.id.btn_enjoy_now).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<AppCompatImageView>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // Window settings are applied after show(): full width, content height, anchored to the
        // bottom, with a transparent window background so only the layout's own shape appears as a
        // sheet.
        dialog.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onRewardDismised() {
        // Does nothing unless a reward was earned and the category row was found. number is
        // unwrapped with !!, so a category without a number throws here.
        if (mIsUserEarnedReward) {
            mWallpaperCategory?.let {
                unlockCategoryWallpaper(mIdCategory!!)
                showBottomSheetUnlockSuccess(it.imagePreview.toString(),it.name.toString(),it.number!!)
                // Only the in-memory copy is marked not pro; the stored row is changed by
                // unlockCategoryWallpaper.
                mWallpaperCategory?.pro = false
            }
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        mIsUserEarnedReward = true
    }

    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    private fun loadBannerAds() {
        val isShowAds = AdsManager.isShowBannerAds
        val isShowAdsAllVersion = AdsManager.isShowAllAdsFromVer42

        // The banner appears only when both AdsManager flags are true and BillingHelper reports no
        // upgrade; otherwise the container is hidden. It refreshes every 10 seconds, with a
        // 20-second interval for the collapsible banner.
        if (isShowAds && isShowAdsAllVersion && !BillingHelper.isUpgraded()) {
            BannerPlugin(
                this,
                findViewById<ViewGroup>(R.id.frAdContainer),
                BannerPlugin.Config().apply {
                    defaultAdUnitId = getString(R.string.ringtones_banner_id)
                    defaultBannerType = BannerPlugin.BannerType.CollapsibleBottom
                    defaultRefreshRateSec = 10
                    defaultCBFetchIntervalSec = 20

                    configKey = "collap_banner_ads_config"
                }
            )
        } else {
            findViewById<FrameLayout>(R.id.frAdContainer).gone()
        }
    }

    private fun onHandle() {


    }
}
