/*
 * Runs the app's ads as a single process-wide object: it preloads and shows interstitials, loads
 * banners, and loads collapsible native ads, all sharing one interstitial slot and one set of
 * pacing counters. Full-screen ads go through the same shared state. mInterstitialAd holds the
 * ready ad, mAdsListener receives the final onAdDismissed, lastTimeShowAds and adsType drive the
 * time gate, and currentAdClickEventCount caps ads per session. In-app shows go showAds, then
 * getDistanceTimeShowAds, then showAdsIfConditionOk. On splash, showSplashAds either shows the
 * preloaded ad or sets mWaitLoading, so the next successful loadAds result shows the ad, with
 * mTimeNextScreen as the time limit. Each dismissal or show failure starts a fresh loadAds, so the
 * next ad is being fetched while the app continues.
 */
package com.cyrivia.ringtones.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.utils.Constants
import com.cyrivia.ringtones.utils.Utils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * All fields here are shared by every activity that calls in, so a value set by one screen, such
 * as the listener or the click counters, is what the next screen sees.
 */
object AdsManager {
    /**
     * The only interstitial slot. It is non-null only between a successful load and the moment the
     * ad goes full screen, when the callbacks clear it so one loaded ad is shown at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * The context from the latest loadAds call, reused by the splash-timeout handler to start a
     * fresh preload.
     */
    private var mContext: Context? = null
    private var isMobileAdsInitializeCalled = AtomicBoolean(false)
    /**
     * Starts at 0, and every interstitial dismissal in this object sets it to 1;
     * getDistanceTimeShowAds reads it to pick the gap.
     */
    var adsType = 0
    /**
     * Epoch seconds (currentTimeMillis / 1000) of the last interstitial dismissal. The initial 0
     * makes the first time check in showAds pass.
     */
    var lastTimeShowAds = 0L
    /**
     * Click counter used only by ruleInter 2 and 3 in showAds. It is reset to 1, not 0, whenever
     * an ad is allowed.
     */
    var mCurrentNumberOfClickButton: Int = 0
    /**
     * Set to false while an interstitial is on screen and back to true after it closes, fails to
     * show, is skipped on splash or the splash times out. The JvmName gives Java callers
     * setIsReadyShowOpenAds.
     */
    @set:JvmName("setIsReadyShowOpenAds")
    var isReadyShowOpenAds: Boolean = false
    /**
     * Cleared only by the splash-timeout message.
     */
    var mIsNotDismissSplashAds = true
    private lateinit var mHandler: Handler
    /**
     * Splash time limit of Constants.MAX_TIME_AT_SPLASH milliseconds. The 1000 ms ticks do
     * nothing; only onFinish matters, and it posts message 100.
     */
    private var mTimeNextScreen: CountDownTimer

    init {
        mTimeNextScreen = object : CountDownTimer(Constants.MAX_TIME_AT_SPLASH, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                if (mHandler != null) mHandler!!.sendEmptyMessage(100)
            }
        }
        // The Handler is bound to the main looper, so the timeout work, including the listener
        // call and loadAds, runs on the UI thread.
        mHandler = @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    // Splash timeout: stop waiting for the interstitial. Clearing mWaitLoading
                    // first means a load that finishes later is only cached, not shown over the
                    // next screen. The listener is then released and a new preload starts.
                    100 -> {
                        mIsNotDismissSplashAds = false
                        isReadyShowOpenAds = true
                        mWaitLoading = false
                        if (mAdsListener != null) mAdsListener!!.onAdDismissed()
                        if (mContext != null) loadAds(mContext!!)
                    }
                }
            }
        }
    }

    /**
     * Tunable defaults. In this file, showAds and the load methods read isShowInterAds,
     * isShowBannerAds, isShowLoadingAds, isShowNativeAds, ruleInter, numberOfClickButton and the
     * two distance values. The other flags are only stored here.
     */
    var ruleCollapseNavBar = 3
    var ruleCollapseDetailSong = 3
    /**
     * Both distances are in seconds, because showAds compares them with epoch seconds. Example: a
     * dismissal at t=100 with a gap of 15 blocks ruleInter 1 until t=115.
     */
    var distanceTimeShowSameAds = 15
    var distanceTimeShowOtherAds = 15
    var isShowCollapsibleBannerAds = true
    var isShowBannerAds = true
    var isShowInterAds = true
    var isShowOpenAds = true
    var isShowNativeAds = true
    var isShowLoadingAds = true
    var isShowRewardAds = true
    var isShowNativeLanguageAds = true
    var isShowNativeSettingAds = true
    var isShowInterSplashAds = true
    var numberOfClickButton = 3
    var isWhiteToolbarColor = true
    var ruleInter = 1
    var isShowAdsWhenClickButtonBack = false
    var sizeAdsNativeIntro = 1
    var sizeAdsNativeLanguageVer66 = 1
    var isShowNativeAdapterCategoryRingtone = false
    var isShowNativeAdapterCategoryWallpaper = false
    var positionNativeAdsCategoryRingtone = 2
    var positionNativeAdsCategoryWallpaper = 3
    var positionNativeAdsListRingtone = 2
    var isShowBannerAdsDetailRingtone = false
    var isShowInterByClick = false
    var isShowInterByTime = false
    var sizeAdsNativeSetRingtoneSuccess = 1
    var sizeAdsNativeSetWallpaperSuccess = 1
    var isShowFullNative = true
    var isColorFullNativeGreen = true

    var isShowNativeAdsUnlockedRingtone = true
    var isShowNativeAdsSetRingtoneSuccess = true
    var isShowNativeAdsSlideWallpaper = true
    var isShowNativeAdsApplyWallpaper = true
    /**
     * Session click cap. Once the count reaches maxAdClickEventCountForOneSessionPerUser (5 by
     * default), showAds dismisses at once and collapsible native templates are hidden. The counter
     * is not reset anywhere in this object.
     */
    var currentAdClickEventCount = 0
    var maxAdClickEventCountForOneSessionPerUser = 5
    var optionSuccessfullRingtone = 1
    var isShowNativeCollapseDetailRingtone = true
    /**
     * A collapsible native ad kept by loadNativeCollapseAds so that showPreloadCollapseNativeAds
     * can bind it once to another template.
     */
    private var nativeAdCollapse: NativeAd? = null

    /**
     * True after the latest interstitial load failed. loadAds clears it when a new request starts,
     * and while it is true, showAdsIfConditionOk and showSplashAds skip straight to onAdDismissed.
     */
    private var mLoadFail = false
    /**
     * True only while a splash screen waits for an interstitial. The loadAds success callback
     * checks it to decide whether to show the ad at once.
     */
    private var mWaitLoading = false
    /**
     * The listener of the most recent show request. The full-screen callbacks read this field when
     * they fire, so if a newer request has replaced it, the newer caller receives the dismissal.
     */
    private var mAdsListener: AdsListener? = null
    /**
     * Set only by the waiting branch of showSplashAds. The loadAds callbacks use it to show the ad
     * and to reload after it closes.
     */
    private var mActivity: Activity? = null

    /**
     * Master switch for showAds. With the default false, every showAds call ends in an immediate
     * onAdDismissed.
     */
    var isShowAllAdsFromVer42 = false
    /**
     * Example: before any interstitial has closed, adsType is 0, so showAds (isInterAds = true)
     * gets distanceTimeShowOtherAds. After the first dismissal, it gets distanceTimeShowSameAds.
     */
    fun getDistanceTimeShowAds(isInterAds: Boolean): Int {
        // adsType is set to 1 after an interstitial closes, so an interstitial following an
        // interstitial uses distanceTimeShowSameAds. Any other pairing uses
        // distanceTimeShowOtherAds.
        return if (isInterAds && adsType == 1 || !isInterAds && adsType == 0) {
            distanceTimeShowSameAds
        } else {
            distanceTimeShowOtherAds
        }
    }

    /**
     * Preloads one interstitial into the shared slot. The splash flow may pass the two splash unit
     * ids instead of the default, to form a fallback chain. It clears mLoadFail and remembers the
     * context before the request starts.
     */
    fun loadAds(context: Context, intersId: Int=R.string.ringtones_inters_id) {
        mLoadFail = false
        mContext = context
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            context.getString(intersId),
            adRequest,
            object : InterstitialAdLoadCallback() {
                // The failure branches act only while a splash is waiting with a listener set. A
                // failure on splash id 1 retries with splash id 2, and a failure on splash id 2
                // cancels the timer and releases the listener. A failure on the default id only
                // leaves mLoadFail set.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("1111122221", "onAdFailedToLoad")
                    mInterstitialAd = null
                    mLoadFail = true

                    if (mAdsListener != null && mWaitLoading) {
                        if (intersId == R.string.ringtones_inters_splash_id_2){
                            mTimeNextScreen.cancel()
                            mAdsListener?.onAdDismissed()
                        }
                    }

                    if (mAdsListener != null && mWaitLoading) {
                        if (intersId == R.string.ringtones_inters_splash_id_1){
                            loadAds(context, R.string.ringtones_inters_splash_id_2)
                        }
                    }
                }

                // A loaded ad is always cached. It is shown here only when showSplashAds is
                // waiting and has stored an activity; otherwise it stays until showAds or
                // showSplashAds uses it.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("1111122221", "onAdLoaded" + (mActivity != null))
                    mInterstitialAd = interstitialAd
                    if (mWaitLoading && mActivity != null) {
                        // Clearing the wait flag and cancelling the timer before showing stops the
                        // timeout from also firing onAdDismissed while the ad is up.
                        mWaitLoading = false
                        mTimeNextScreen.cancel()
                        // Paid events from this ad go to both Utils trackers, tagged "inter".
                        mInterstitialAd?.setOnPaidEventListener { adValue ->
                            val micros = adValue.valueMicros
                            val currencyCode = adValue.currencyCode
                            Utils.setTrackRevenueByAdjust(micros, currencyCode)
                            Utils.setTrackPaidAdEvent(context, adValue, "inter")

                        }
                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                // On close, the listener continues navigation. The timestamp and
                                // adsType feed the next time gate, and a fresh load refills the
                                // now-empty slot.
                                override fun onAdDismissedFullScreenContent() {
                                    if (mAdsListener != null) mAdsListener!!.onAdDismissed()
                                    lastTimeShowAds = System.currentTimeMillis() / 1000
                                    adsType = 1
                                    mInterstitialAd = null
                                    isReadyShowOpenAds = true
                                    loadAds(mActivity!!)
                                    mWaitLoading = false
                                }

                                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                    super.onAdFailedToShowFullScreenContent(p0)
                                    if (mAdsListener != null) mAdsListener!!.onAdDismissed()
                                    isReadyShowOpenAds = true
                                    loadAds(mActivity!!)
                                }

                                // Clearing the slot as soon as the ad is on screen stops a second
                                // show call from reusing this ad.
                                override fun onAdShowedFullScreenContent() {
                                    Log.d("1111122221", "onAdShowedFullScreenContent")
                                    mInterstitialAd = null
                                    isReadyShowOpenAds = false
                                }

                                // Each click counts toward the session cap that showAds checks.
                                override fun onAdClicked() {
                                    super.onAdClicked()
                                    currentAdClickEventCount += 1
                                    Utils.setTrackAdClickEvent(context, "inter")
                                }
                            }

                        if (mInterstitialAd != null) {
                            mInterstitialAd?.show(mActivity!!)
                        }
                    }

                }
            })
    }

    /**
     * Entry point for interstitials between screens. Callers continue their flow inside
     * onAdDismissed, which is called immediately when any gate blocks. Otherwise
     * showAdsIfConditionOk decides.
     */
    fun showAds(activity: Activity, adsListener: AdsListener) {
        val dateNow = System.currentTimeMillis() / 1000
        val distanceTime = getDistanceTimeShowAds(true)
        // Hard gates: interstitials disabled, the master switch off, the session click cap
        // reached, or an upgraded user.
        if (!isShowInterAds || !isShowAllAdsFromVer42 || currentAdClickEventCount >= maxAdClickEventCountForOneSessionPerUser || BillingHelper.isUpgraded()) {
            adsListener.onAdDismissed()
            return
        }
        // ruleInter 1 and any unlisted value gate by time only, 2 gates by click count only, and 3
        // requires both.
        when (ruleInter) {
            1 -> {
                // Uses strict <, so exactly distanceTime seconds is enough. Example: dismissal at
                // t=100 with a gap of 15 allows a show at t=115.
                if (dateNow - lastTimeShowAds < distanceTime) {
                    adsListener.onAdDismissed()
                } else {
                    showAdsIfConditionOk(activity, adsListener)
                }
            }
            2 -> {
                // The counter grows on every call, and an ad is allowed only on the first call or
                // exactly at numberOfClickButton + 1.
                mCurrentNumberOfClickButton += 1
                // Example with numberOfClickButton = 3: clicks 1, 4, 7, … show an ad. The counter
                // resets to 1 on each show, so the first click after a show counts as 2.
                if (mCurrentNumberOfClickButton == 1 || mCurrentNumberOfClickButton == numberOfClickButton + 1) {
                    mCurrentNumberOfClickButton = 1
                    showAdsIfConditionOk(activity, adsListener)
                } else {
                    adsListener.onAdDismissed()
                }
            }
            3 -> {
                Log.d(
                    "5555555555666666",
                    "time oke:  " + (dateNow - lastTimeShowAds > distanceTime) + "  click opke:  " + mCurrentNumberOfClickButton + "  " + numberOfClickButton
                )
                // Unlike rule 2, the counter grows even when the time check fails. The time check
                // uses strict >, and the click check uses >=, so a count that passed the threshold
                // while time blocked still allows the next show. Example with 3: counts 2 and 3
                // are blocked, and count 4 shows once more than the gap has passed.
                mCurrentNumberOfClickButton += 1
                if (dateNow - lastTimeShowAds > distanceTime) {
                    if (mCurrentNumberOfClickButton == 1 || mCurrentNumberOfClickButton >= numberOfClickButton + 1) {
                        mCurrentNumberOfClickButton = 1
                        showAdsIfConditionOk(activity, adsListener)
                    } else {
                        adsListener.onAdDismissed()
                    }
                } else {
                    adsListener.onAdDismissed()
                }
            }
            else -> {
                if (dateNow - lastTimeShowAds < distanceTime) {
                    adsListener.onAdDismissed()
                } else {
                    showAdsIfConditionOk(activity, adsListener)
                }
            }
        }
    }

    //banner
    private fun getAdSize(activity: Activity): AdSize {
        // Converts the screen width from pixels to dp for the adaptive banner. For example, 1080
        // px at density 2.75 gives 392 dp.
        val display = activity.resources.displayMetrics
        val width = display.widthPixels

        val density = display.density

        val adWidthPixels = width.toFloat()

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Builds a full-width adaptive banner for bannerId, with a LoaderTextView as placeholder. When
     * banners are disabled, nothing is added to the container.
     */
    fun loadBannerAds(activity: Activity, viewContainer: FrameLayout, bannerId: String) {
        val adView = AdView(activity)
        val loaderTextView = LoaderTextView(activity).apply {
            setTextColor(Color.WHITE)
        }
        adView.setAdSize(getAdSize(activity))
        adView.adUnitId = bannerId
        if (isShowBannerAds) {
            // The container is cleared first, so calling this again on the same container replaces
            // the old banner instead of stacking banners. The loader sits above the AdView until
            // the load succeeds.
            viewContainer.removeAllViews()
            viewContainer.addView(adView)
            viewContainer.addView(loaderTextView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            // Banner paid events go only to the revenue tracker, not to the paid-ad event used for
            // interstitials.
            adView.setOnPaidEventListener { adValue ->
                val micros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Utils.setTrackRevenueByAdjust(micros, currencyCode)
            }
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    adView.visibility = View.VISIBLE
                    viewContainer.removeView(loaderTextView)
                }

                // Hiding the whole container on failure removes the placeholder's space from the
                // layout.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adView.visibility = View.GONE
                    viewContainer.visibility = View.GONE
                }
            }


        } else {
            adView.visibility = View.GONE
        }
    }

    /**
     * Stores the listener, then takes one of three paths. After a failed load it dismisses at
     * once. With an ad ready, it shows after a one-second delay. With no ad and no failure, for
     * example while a load is still running, it dismisses at once.
     */
    private fun showAdsIfConditionOk(activity: Activity, adsListener: AdsListener?) {
        mAdsListener = adsListener
        if (mLoadFail) {
            if (adsListener != null) adsListener.onAdDismissed()
        } else if (mInterstitialAd != null) {
            // onWaitAds lets the caller show a loading overlay during the one-second delay before
            // the ad appears.
            if (isShowLoadingAds) {
                if (adsListener != null) adsListener.onWaitAds()
            }

            mInterstitialAd?.setOnPaidEventListener { adValue ->
                val micros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Utils.setTrackRevenueByAdjust(micros, currencyCode)
            }
            val handler = Handler(Looper.getMainLooper())
            // The slot is checked again after the delay because another show during that second
            // may already have taken and cleared the ad.
            handler.postDelayed({
                if (mInterstitialAd != null) {
                    mInterstitialAd?.show(activity)
                }
                if (mInterstitialAd != null) {
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // The reload uses the activity of this show rather than mActivity.
                            override fun onAdDismissedFullScreenContent() {
                                if (mAdsListener != null) mAdsListener!!.onAdDismissed()
                                lastTimeShowAds = System.currentTimeMillis() / 1000
                                adsType = 1
                                mInterstitialAd = null
                                isReadyShowOpenAds = true
                                loadAds(activity)


                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                if (mAdsListener != null) mAdsListener!!.onAdDismissed()
                                isReadyShowOpenAds = true
                                loadAds(activity)
                            }

                            override fun onAdShowedFullScreenContent() {
                                mInterstitialAd = null
                                isReadyShowOpenAds = false
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                                currentAdClickEventCount += 1
                                Utils.setTrackAdClickEvent(activity, "inter")
                            }
                        }
                }
            }, 1000)
        } else if (adsListener != null) {
            adsListener.onAdDismissed()
        }

    }

    /**
     * Loads and shows an interstitial straight away, without using a preloaded one. This is a
     * separate splash path from showSplashAds and does not use mWaitLoading or the timer. When
     * interstitials are off or the user is upgraded, the listener is released after a fixed
     * two-second delay instead.
     */
    fun loadShowSplashAds(context: Activity, mAdsListener: AdsListener?, intersId: Int=R.string.ringtones_inters_id) {
        Log.d("1111122221", "loadShowSplashAds")
        if (intersId == R.string.ringtones_inters_splash_id_1){
            Log.d("1111122221", "loadAds ringtones_inters_splash_id_1")
        }
        if (intersId == R.string.ringtones_inters_splash_id_2){
            Log.d("1111122221", "loadAds ringtones_inters_splash_id_2")
        }
        if (!isShowInterAds || BillingHelper.isUpgraded()) {
            // The delay runs on the main dispatcher, so onAdDismissed is called on the UI thread
            // two seconds later.
            CoroutineScope(Dispatchers.Main).launch {
                delay(2.seconds)
                if (mAdsListener != null) {
                    mAdsListener.onAdDismissed()
                }
            }
            return
        }
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            context.getString(intersId),
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    mLoadFail = true
                    // Fallback chain: splash id 1 failing retries with splash id 2 and the same
                    // listener, and splash id 2 failing releases the listener after two seconds.
                    // The default id has neither branch.
                    if (mAdsListener != null && intersId == R.string.ringtones_inters_splash_id_2) {
                        Log.d("1111122221", "loadShowSplashAds F ringtones_inters_splash_id_2")
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(2.seconds)
                            if (mAdsListener != null) {
                                mAdsListener.onAdDismissed()
                            }
                        }
                    }
                    if (mAdsListener != null && intersId == R.string.ringtones_inters_splash_id_1) {
                        Log.d("1111122221", "loadShowSplashAds F ringtones_inters_splash_id_1")
                        loadShowSplashAds(context, mAdsListener, R.string.ringtones_inters_splash_id_2)
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("1111122221", "loadShowSplashAds onAdLoaded")
                    // Unlike loadAds, this path shows the ad as soon as it loads, whatever
                    // mWaitLoading is. The callback is attached first, so the dismissal reaches
                    // this call's own listener parameter, not the shared field.
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.setOnPaidEventListener { adValue ->
                        val micros = adValue.valueMicros
                        val currencyCode = adValue.currencyCode
                        Utils.setTrackRevenueByAdjust(micros, currencyCode)
                        Utils.setTrackPaidAdEvent(context, adValue, "inter")
                    }
                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                if (mAdsListener != null) mAdsListener.onAdDismissed()
                                lastTimeShowAds = System.currentTimeMillis() / 1000
                                adsType = 1
                                mInterstitialAd = null
                                isReadyShowOpenAds = true
                                loadAds(context)

                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                if (mAdsListener != null) mAdsListener.onAdDismissed()
                                isReadyShowOpenAds = true
                                loadAds(context)
                            }

                            override fun onAdShowedFullScreenContent() {
                                mInterstitialAd = null
                                isReadyShowOpenAds = false
                            }

                            override fun onAdClicked() {
                                super.onAdClicked()
                                currentAdClickEventCount += 1
                                Utils.setTrackAdClickEvent(context, "inter")
                            }
                        }
                    interstitialAd.show(context)
                }
            })
    }

    /**
     * Splash entry that relies on an earlier loadAds. It skips when the last load failed or ads
     * are off, shows the cached ad if there is one, and otherwise waits for the pending load with
     * mTimeNextScreen as the upper limit.
     */
    fun showSplashAds(activity: Activity, adsListener: AdsListener) {
        this.mAdsListener = adsListener
        // On a skip, isReadyShowOpenAds is set before the listener runs, so the next screen may
        // use open ads.
        if (mLoadFail || !isShowInterAds || BillingHelper.isUpgraded()) {
            isReadyShowOpenAds = true
            if (mAdsListener != null) mAdsListener!!.onAdDismissed()
            return
        }
        if (mInterstitialAd != null) {
            mInterstitialAd?.setOnPaidEventListener { adValue ->
                val micros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Utils.setTrackRevenueByAdjust(micros, currencyCode)
                Utils.setTrackPaidAdEvent(activity, adValue, "inter")
            }
            if (mInterstitialAd != null) {

                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("1111122221", "onAdDismissedFullScreenContent")
                        if (mAdsListener != null) mAdsListener!!.onAdDismissed()
                        lastTimeShowAds = System.currentTimeMillis() / 1000
                        adsType = 1
                        isReadyShowOpenAds = true
                        mInterstitialAd = null
                        loadAds(activity)
                    }

                    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                        super.onAdFailedToShowFullScreenContent(p0)
                        Log.d("1111122221", "onAdFailedToShowFullScreenContent")
                        if (mAdsListener != null) mAdsListener!!.onAdDismissed()
                        isReadyShowOpenAds = true
                        loadAds(activity)
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d("1111122221", "onAdShowedFullScreenContentSplashhhhhh")
                        isReadyShowOpenAds = false
                        mInterstitialAd = null
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        currentAdClickEventCount += 1
                        Utils.setTrackAdClickEvent(activity, "inter")
                    }
                }

                mInterstitialAd?.show(activity)
            }
        } else {
            // The wait ends in one of two ways. Either the loadAds success callback sees
            // mWaitLoading and mActivity and shows the ad, or the timer fires message 100. If no
            // load is in flight, only the timer ends it.
            mWaitLoading = true
            mActivity = activity
            mTimeNextScreen.start()
        }
    }

    fun showCollapseNativeByRule() {
    }

    /**
     * The isShowNative default is read from isShowNativeAds at each call, not fixed at
     * declaration.
     */
    fun loadNativeCollapseAds(context: Context, template: TemplateViewCollapse, nativeIdAds: Int, isShowNative:Boolean = isShowNativeAds) {
        // When native ads are off or the user is upgraded, the cached ad is also dropped, so a
        // later showPreloadCollapseNativeAds hides its template.
        if (!isShowNative || BillingHelper.isUpgraded()) {
            nativeAdCollapse =null
            template.visibility = View.GONE
            return
        }

        // Video assets in the native ad start muted.
        val videoOptions =
            VideoOptions.Builder()
                .setStartMuted(true)
                .build()

        val adOptions =
            NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

        // The template switches to the collapsible medium layout and goes back to its loading
        // state before the request, so stale content is not shown while loading.
        template.templateType = (R.layout.gnt_medium_template_view_collapse)
        template.resetLoading()

        // The loaded ad is both bound to this template and cached for
        // showPreloadCollapseNativeAds. Binding happens even when the click cap is reached, but
        // the template is then hidden.
        val adLoader = AdLoader.Builder(context, context.getString(nativeIdAds)).forNativeAd { ad: NativeAd ->
            nativeAdCollapse = ad
            val styles = NativeTemplateStyle.Builder().build()
            template.setStyles(styles)
            template.visibility = View.VISIBLE
            ad.setOnPaidEventListener { adValue ->
                val micros = adValue.valueMicros
                val currencyCode = adValue.currencyCode
                Utils.setTrackRevenueByAdjust(micros, currencyCode)
                Utils.setTrackPaidAdEvent(context, adValue, "native")

            }
            template.setNativeAd(ad)
            // Clicks on the template view itself are turned off.
            template.isClickable = false
            template.visibility = if (currentAdClickEventCount< maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
        }.withAdListener(
            object : AdListener() {
                // On failure, the template is hidden and the cache cleared, so no older native ad
                // is handed on.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    template.visibility = View.GONE
                    nativeAdCollapse = null
                }
                // Each click counts toward the session cap and hides the template once the cap is
                // reached. The event is tracked with the unit id string and the resource entry
                // name of nativeIdAds.
                override fun onAdClicked() {
                    super.onAdClicked()
                    currentAdClickEventCount+=1
                    template.visibility = if (currentAdClickEventCount>= maxAdClickEventCountForOneSessionPerUser) View.GONE else View.VISIBLE
                    val nameAds = context.resources.getResourceEntryName(
                        nativeIdAds
                    )
                    val idAds = context.getString(nativeIdAds)
                    Utils.setTrackAdClickEvent(context, "native", idAds, nameAds)
                }
            }
        ).withNativeAdOptions(adOptions).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Binds the cached collapsible native ad to another template, or hides that template if
     * nothing is cached. The default argument reads nativeAdCollapse at call time. The cache is
     * cleared in both cases, so a loaded ad is handed to at most one extra template.
     */
    fun showPreloadCollapseNativeAds(template: TemplateView, nativeAd: NativeAd? = nativeAdCollapse){
        if (nativeAd != null){
            template.resetLoading()
            val styles = NativeTemplateStyle.Builder().build()
            template.setStyles(styles)
            template.visibility = View.VISIBLE
            template.setNativeAd(nativeAd)
            // Same cap rule as the load path: with the default cap of 5, the ad is bound but stays
            // hidden once five ad clicks have been counted.
            template.visibility = if (currentAdClickEventCount< maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
        } else {
            template.visibility = View.GONE
        }
        nativeAdCollapse = null
    }

}
