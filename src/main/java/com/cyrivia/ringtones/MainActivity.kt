/*
 * Runs the app's main screen: a three-page pager switched only by a bottom navigation bar, a
 * toolbar with premium and settings actions, a banner ad slot, a collapsible native ad and a
 * sale-off countdown with gift and premium shortcuts. onCreate loads ads first, then builds views,
 * then wires listeners in onHandle, and only then runs initData, which opens the database and may
 * switch pages from intent extras. Reward-ad and unlock-dialog callbacks unlock the ringtone and
 * wallpaper categories currently selected in the two fragments, using the database that initData
 * opened. Collapse-ad polling is started by rule and paused or resumed with the activity's stop
 * and resume callbacks.
 */
package com.cyrivia.ringtones

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.cyrivia.ads.banner.BannerPlugin
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.RewardAdsListener
import com.cyrivia.ringtones.ads.RewardAdsManager
import com.cyrivia.ringtones.ads.TemplateViewCollapse
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.callback.DialogUnlockRingtoneListener
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.dialog.DialogSaleOff
import com.cyrivia.ringtones.dialog.SaleOffDialogListener
import com.cyrivia.ringtones.extentions.click
import com.cyrivia.ringtones.extentions.formatTimeMMSS
import com.cyrivia.ringtones.extentions.gone
import com.cyrivia.ringtones.extentions.invisible
import com.cyrivia.ringtones.extentions.invisibleIf
import com.cyrivia.ringtones.extentions.shineAnimation
import com.cyrivia.ringtones.extentions.showRatingDialog
import com.cyrivia.ringtones.extentions.startActivityExtension
import com.cyrivia.ringtones.extentions.toast
import com.cyrivia.ringtones.extentions.visible
import com.cyrivia.ringtones.screen.BaseActivity
import com.cyrivia.ringtones.screen.aboutme.AboutMeFragment
import com.cyrivia.ringtones.screen.home.RingtoneFragment
import com.cyrivia.ringtones.screen.premium.PremiumActivity
import com.cyrivia.ringtones.screen.settings.SettingsActivity
import com.cyrivia.ringtones.screen.wallpaper.WallpaperFragment
import com.cyrivia.ringtones.utils.Settings
import com.cyrivia.ringtones.utils.SharePref
import com.cyrivia.ringtones.utils.Utils
import com.cyrivia.ringtones.viewmodel.TimerSaleOffViewModel
import com.cyrivia.ringtones.viewmodel.TimerSaleOffViewModelSingleton
import io.devlight.xtreeivi.cornercutlinearlayout.CornerCutLinearLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class MainActivity : BaseActivity(),
    DialogUnlockRingtoneListener,
    RewardAdsListener,
    OnUserEarnedRewardListener, SaleOffDialogListener {
    /**
     * Counts bottom-nav switches toward the next collapse-ad reload; loadNativeCollapseByClick
     * resets it to 0 on every third switch.
     */
    private var timesSwitchNav: Int = 0
    private var hasInternet = false
    /**
     * Null until initData runs; the unlock helpers dereference it with !!, so a reward callback
     * arriving before initData would throw.
     */
    var musicDB: RingToneRoomDB? = null
    var extrasPositionNav: Int? = null
    /**
     * One dialog instance is created with the activity and reused for every tap on the gift
     * layout.
     */
    private val mDialogSaleOff = DialogSaleOff.newInstance()

    /**
     * The factory passed here decides which ViewModel instance is returned, so the countdown state
     * comes from that factory rather than being owned only by this activity.
     */
    private val timerViewModel: TimerSaleOffViewModel by lazy {
        ViewModelProvider(this, TimerSaleOffViewModelSingleton).get(
            TimerSaleOffViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)
        // With edge-to-edge drawing enabled, the root view is padded by the system-bar insets so
        // toolbar and bottom nav stay clear of status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        Log.d("zzzzzzzzzz", "onCreate: MAin")

        loadBannerAds()
        loadNativeCollapseByRule()

        initView()

        onHandle()

        initData()

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.action_bar_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_crown -> {
                startActivityExtension(this, PremiumActivity::class.java, false)
                return true
            }

            R.id.action_setting -> {
                startActivityExtension(this, SettingsActivity::class.java, false)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }


    /**
     * Hides the ad container and skips loading when banners are switched off, the version flag is
     * off, or the user has upgraded; otherwise hands the container to BannerPlugin with a
     * collapsible-bottom default.
     */
    private fun loadBannerAds() {
        if (!AdsManager.isShowBannerAds || !AdsManager.isShowAllAdsFromVer42
            || BillingHelper.isUpgraded()
        ) {
            findViewById<FrameLayout>(R.id.frAdContainer).gone()
            return
        }
        // Create a config object
        val config = BannerPlugin.Config().apply {
            defaultAdUnitId = getString(R.string.ringtones_banner_id)
            defaultBannerType = BannerPlugin.BannerType.CollapsibleBottom
            defaultRefreshRateSec = 10
            defaultCBFetchIntervalSec = 20
            configKey = "collap_banner_ads_config"
        }

        // Initialize the BannerPlugin
        BannerPlugin(this, findViewById<ViewGroup>(R.id.frAdContainer), config)

    }

    private fun initView() {
        // Shows the rating dialog only when the open count equals exactly 2 and the user has not
        // rated; the flag is set right after showing, so later launches skip it.
        if (Settings.getTimesOpenApp() == 2 && !SharePref.isRating(this@MainActivity)) {
            Handler().postDelayed({
                showRatingDialog(this@MainActivity, this)
                SharePref.setIsRating(this)
            }, 1500)
        }

        setSupportActionBar(findViewById(R.id.toolbar_detail_song))
        supportActionBar?.setCustomView(R.layout.custom_action_bar_layout)
        supportActionBar?.setDisplayShowTitleEnabled(false)


        // Positions 0, 1 and 2 map to ringtone, wallpaper and about pages; any other position
        // falls back to the ringtone page.
        findViewById<ViewPager2>(R.id.viewPagerMain).adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = 3

                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> RingtoneFragment()
                    1 -> WallpaperFragment()
                    2 -> AboutMeFragment()
                    else -> RingtoneFragment()
                }
            }
        // Swiping is disabled, so pages change only through setCurrentItem calls from the nav
        // listener and the goto methods.
        findViewById<ViewPager2>(R.id.viewPagerMain).isUserInputEnabled = false

        runOnUiThread {
            shineAnimation(
                this@MainActivity, findViewById(R.id.shine), findViewById(R.id.shine1)
            )
        }


    }


    private fun initData() {
        musicDB = RingToneRoomDB.getDatabase(this)

        // If the intent has no extras, this is null and nothing happens; if it has extras but not
        // this key, getInt returns 0 and the ringtone page is selected.
        extrasPositionNav = intent.extras?.getInt("POSITION_NAV_WALLPAPER")
        extrasPositionNav?.let {
            when (extrasPositionNav) {
                0 -> gotoRingtone()
                1 -> gotoWallpaper()
                else -> {

                }
            }
        }


        // Each tick rewrites the countdown text and reapplies the close flags, so a button or gift
        // layout closed by the user stays hidden on later ticks.
        timerViewModel.remainingTime.observe(this) { timeInMillis ->
            val formattedTime = formatTimeMMSS(timeInMillis)
            findViewById<TextView>(R.id.tvTimerGift).setText(formattedTime)

            findViewById<CardView>(R.id.btnMainPremium).invisibleIf(
                isCloseBtnPremium
            )

            findViewById<CornerCutLinearLayout>(R.id.layoutGift).invisibleIf(
                isCloseLayoutGift
            )
        }

        // When time runs out the gift layout is always hidden, while the premium button stays
        // visible unless the user closed it.
        timerViewModel.isTimeUp.observe(this) { isUp ->
            if (isUp) {
                findViewById<CornerCutLinearLayout>(R.id.layoutGift)
                    .invisible() // Timer expired, hide the gift layout
                if (isCloseBtnPremium) {
                    findViewById<CardView>(R.id.btnMainPremium).invisible()
                } else {
                    findViewById<CardView>(R.id.btnMainPremium).visible()
                }
            }
        }
        timerViewModel.startTimer()

    }

    /**
     * Rules 1 and 3 load immediately and then poll; rule 2 loads once and then reloads only on nav
     * switches; any other value loads nothing.
     */
    private fun loadNativeCollapseByRule() {
        when (AdsManager.ruleCollapseNavBar) {
            1 -> {
                loadNativeCollapseAuto()
            }

            2 -> {
                loadNativeCollapse()
            }

            3 -> {
                loadNativeCollapseAuto()
            }

            else -> {

            }
        }
    }

    // Reloads the collapse ad on every third bottom-nav switch
    private fun loadNativeCollapseByClick() {
        // Only rules 2 and 3 count switches; for example, the first and second switches just raise
        // the counter to 1 and 2, and the third resets it to 0 and reloads.
        if ((AdsManager.ruleCollapseNavBar == 2 || AdsManager.ruleCollapseNavBar == 3)) {
            timesSwitchNav++
            if (timesSwitchNav == 3) {
                timesSwitchNav = 0
                loadNativeCollapse()
            }
        }
    }


    /**
     * Loads a native collapse ad into the collapse template and, when its close control is tapped,
     * shows a preloaded collapse ad in the regular template view.
     */
    fun loadNativeCollapse() {
        Log.d("zzzzzzzz","loadNativeCollapse: ")
        AdsManager.loadNativeCollapseAds(
            this,
            findViewById<TemplateViewCollapse>(R.id.myTemplateCollapse),
            R.string.ringtones_native_collapse_main_id
        )
        findViewById<TemplateViewCollapse>(R.id.myTemplateCollapse).setOnCloseAdsClickListener {
            AdsManager.showPreloadCollapseNativeAds(findViewById(R.id.myTemplate))
        }
    }

    /**
     * Loads once, then asks Utils to repeat the load every 25000 ms inside lifecycleScope, so the
     * coroutine is cancelled when the activity is destroyed.
     */
    private fun loadNativeCollapseAuto() {
        loadNativeCollapse()
        lifecycleScope.launch {
            Utils.startPolling(25000L) {
                loadNativeCollapse()
            }
        }
    }

    /**
     * Pauses the polling loop while the activity is not visible; onResume resumes it.
     */
    override fun onStop() {
        super.onStop()
        Utils.stopPolling()
    }

    override fun onBackPressed() {
        // Closes this activity and every activity below it in the same task instead of the default
        // back behaviour.
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()
        Utils.resumePolling()


    }


    /**
     * Convenience overload that forwards to BaseActivity's two-argument showAds with false.
     */
    fun showAds(intent: Intent) {
        showAds(intent, false)
    }


    /**
     * Kept only in memory, so both close flags reset whenever the activity is recreated.
     */
    private var isCloseBtnPremium = false

    private var isCloseLayoutGift = false


    private fun onHandle() {
        findViewById<TextView>(R.id.tv_toolbar_title).text = getString(R.string.txt_title_ringtone)
        findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_music
        // Every selection first counts toward the collapse-ad reload, then runs
        // showAdsBottomNavigation, changes the page without animation and updates the toolbar
        // title; returning true marks the item as selected.
        findViewById<BottomNavigationView>(R.id.bottomNav).setOnItemSelectedListener { id ->
            loadNativeCollapseByClick()
            when (id.itemId) {
                R.id.nav_music -> {
                    showAdsBottomNavigation(this)
                    findViewById<ViewPager2>(R.id.viewPagerMain).setCurrentItem(0, false)
                    findViewById<TextView>(R.id.tv_toolbar_title).setText(R.string.txt_title_ringtone)

                }

                R.id.nav_wallpaper -> {
                    showAdsBottomNavigation(this)
                    findViewById<ViewPager2>(R.id.viewPagerMain).setCurrentItem(1, false)
                    findViewById<TextView>(R.id.tv_toolbar_title).setText(R.string.txt_title_wallpaper)

                }

                R.id.nav_about -> {
                    showAdsBottomNavigation(this)
                    findViewById<ViewPager2>(R.id.viewPagerMain).setCurrentItem(2, false)
                    findViewById<TextView>(R.id.tv_toolbar_title).text =
                        getString(R.string.txt_playlist)
                }

            }
            true
        }

        findViewById<CardView>(R.id.btnMainPremium).click {
            showAds(Intent(this, PremiumActivity::class.java))
        }
        findViewById<ImageView>(R.id.btnClosePremium).click {
            isCloseBtnPremium = true
            findViewById<CardView>(R.id.btnMainPremium).invisible()
        }

        findViewById<CornerCutLinearLayout>(R.id.layoutGift).click {
            mDialogSaleOff.show(supportFragmentManager, "DialogPremiumNew")
        }
        findViewById<ImageView>(R.id.btnCloseGift).click {
            isCloseLayoutGift = true
            findViewById<CornerCutLinearLayout>(R.id.layoutGift).invisible()
        }
    }

    /**
     * Assigning selectedItemId goes through the item-selected listener set in onHandle, so this
     * switch also counts toward the collapse-ad reload and triggers showAdsBottomNavigation.
     */
    fun gotoRingtone() {
        findViewById<ViewPager2>(R.id.viewPagerMain).setCurrentItem(0, false)
        findViewById<TextView>(R.id.tv_toolbar_title).text = getString(R.string.txt_title_ringtone)
        findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_music

    }


    fun gotoWallpaper() {
        findViewById<ViewPager2>(R.id.viewPagerMain).setCurrentItem(1, false)
        findViewById<TextView>(R.id.tv_toolbar_title).text = getString(R.string.txt_title_wallpaper)
        findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_wallpaper

    }

    override fun dismiss() {

    }

    override fun buyPremium() {
        showAds(Intent(this, PremiumActivity::class.java))
    }

    /**
     * This activity serves as both the reward-ads listener and the earned-reward listener, so
     * whichever callback fires unlocks the selected categories.
     */
    override fun watchAds() {
        RewardAdsManager.showRewardAds(this, this, this)
    }

    /**
     * A dismissed reward ad unlocks both selected categories and shows the unlock toast.
     */
    override fun onRewardDismised() {
        unlockCategoryRingtone(RingtoneFragment.idCategorySelected)
        unlockCategoryWallpaper(WallpaperFragment.idCategorySelected)
        toast(this, R.string.txt_unlock_category_ringtone)
    }

    /**
     * A reward ad that fails to load or show still unlocks both categories, with the same toast as
     * a normal dismissal.
     */
    override fun onLoadFailOrShowFail() {
        unlockCategoryRingtone(RingtoneFragment.idCategorySelected)
        unlockCategoryWallpaper(WallpaperFragment.idCategorySelected)
        toast(this, R.string.txt_unlock_category_ringtone)
    }

    /**
     * Unlocks without a toast; the toast comes from onRewardDismised when the ad closes.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        unlockCategoryRingtone(RingtoneFragment.idCategorySelected)
        unlockCategoryWallpaper(WallpaperFragment.idCategorySelected)
    }

    /**
     * Blocks the calling thread until the DAO finishes and returns the DAO's integer result, which
     * the callers here ignore.
     */
    private fun unlockCategoryRingtone(id: String): Int {
        var status = 0
        runBlocking {
            status = musicDB!!.musicDao().unLockCategory(id)
        }
        return status
    }

    /**
     * Same pattern as the ringtone unlock, but keyed by a Long id on the wallpaper DAO.
     */
    private fun unlockCategoryWallpaper(id: Long): Int {
        var status = 0
        runBlocking {
            status = musicDB!!.wallpaperDao().unLockCategory(id)
        }
        return status
    }

    /**
     * Does nothing when no prices are loaded or no entry matches the key; otherwise acts on the
     * first entry whose subsKey matches and returns, so any duplicates are ignored.
     */
    private fun launchBillingSub(mSubKeySelected: String) {
        if (BillingHelper.allProductPrices.isEmpty()) return
        BillingHelper.allProductPrices.forEach {
            Log.d("444444423", "${it.subsKey}   ${it.productOfferKey}")
        }
        BillingHelper.allProductPrices.forEach {
            if (it.subsKey == mSubKeySelected) {
                // Products typed "inapp" are bought by their subsKey; any other type is treated as
                // a subscription and bought by its base-plan key.
                if (it.type == "inapp") {
                    BillingHelper.buyInApp(this, it.subsKey)
                } else {
                    BillingHelper.subscribe(this, it.productBasePlanKey)
                }
                return
            }
        }
    }

    /**
     * The sale-off dialog's premium action always targets the monthly subscription key.
     */
    override fun onGetPremium() {
        launchBillingSub("ringtone_sub_month")
    }

    override fun onDismiss() {

    }

}
