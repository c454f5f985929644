/*
 * Wraps one AdView in a frame and drives its loading and timed reloading. Factory.getAdView builds
 * it, sizing the AdView once from the screen width, and loadAd stores the failure callback and
 * sends the first request. Each successful load posts the refresh Runnable on the main-thread
 * Handler, which calls requestAd again, so reloads form a chain that a failed load ends until
 * loadAd is called again. Window visibility changes and detaching cancel the pending reload, and a
 * visible window resumes it.
 */
package com.cyrivia.ringtones.banner

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import com.cyrivia.ads.banner.BannerPlugin
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.utils.Utils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * A banner slot for BannerPlugin: a frame holding one AdView. Collapsible types ask for a
 * collapsible banner at most once every cbFetchIntervalSec seconds and for a plain one in between;
 * with a refresh rate the banner reloads that often while it is on screen.
 */
@SuppressLint("ViewConstructor")
class BaseAdView private constructor(
    private val activity: Activity,
    adUnitId: String,
    private val bannerType: BannerPlugin.BannerType,
    private val refreshRateSec: Int?,
    private val cbFetchIntervalSec: Int
) : FrameLayout(activity) {

    private val adView = AdView(activity)
    private val refreshHandler = Handler(Looper.getMainLooper())
    /**
     * Set by loadAd and run on every failed load, including a failed reload.
     */
    private var onFailed: (() -> Unit)? = null
    private var isLoadStarted = false
    /**
     * Stays true after a failure until the next loadAd, so the window becoming visible again does
     * not restart reloads after a failure.
     */
    private var isFailed = false
    /**
     * Null until the first collapsible request, so a collapsible type's first request is always
     * collapsible.
     */
    private var lastCollapsibleRequestMs: Long? = null
    private val refresh = Runnable { requestAd() }

    init {
        adView.setAdSize(adSize())
        adView.adUnitId = adUnitId
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adView.visibility = View.VISIBLE
                scheduleRefresh()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                isFailed = true
                adView.visibility = View.GONE
                onFailed?.invoke()
            }

            override fun onAdClicked() {
                AdsManager.currentAdClickEventCount += 1
                Utils.setTrackAdClickEvent(activity, "banner")
                if (AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser) {
                    visibility = View.GONE
                }
            }
        }
        adView.setOnPaidEventListener { adValue ->
            Utils.setTrackRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
            Utils.setTrackPaidAdEvent(activity, adValue, "banner")
        }
        addView(adView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Loads the banner; onFailed runs if it cannot load.
     */
    fun loadAd(onFailed: () -> Unit) {
        this.onFailed = onFailed
        isLoadStarted = true
        isFailed = false
        requestAd()
    }

    private fun requestAd() {
        // Drops a pending reload, so a loadAd made while one is waiting does not lead to two
        // requests.
        refreshHandler.removeCallbacks(refresh)
        val builder = AdRequest.Builder()
        val position = when (bannerType) {
            BannerPlugin.BannerType.CollapsibleTop -> "top"
            BannerPlugin.BannerType.CollapsibleBottom -> "bottom"
            else -> null
        }
        val now = SystemClock.elapsedRealtime()
        val last = lastCollapsibleRequestMs
        // With cbFetchIntervalSec 20 and a 10-second refresh, the request at 0 s is collapsible;
        // at 10 s, 10000 < 20000, so it is plain; at 20 s, 20000 >= 20000, so it is collapsible
        // again. The timestamp moves only when a collapsible request is sent, and an interval of 0
        // makes every request collapsible.
        if (position != null && (last == null || now - last >= cbFetchIntervalSec * 1000L)) {
            lastCollapsibleRequestMs = now
            builder.addNetworkExtrasBundle(
                AdMobAdapter::class.java,
                Bundle().apply { putString("collapsible", position) }
            )
        }
        adView.loadAd(builder.build())
    }

    private fun scheduleRefresh() {
        refreshHandler.removeCallbacks(refresh)
        val seconds = refreshRateSec ?: return
        // No reload is armed without a positive rate, or while the window is hidden or detached;
        // onWindowVisibilityChanged arms it again later.
        if (seconds <= 0 || !isAttachedToWindow || windowVisibility != View.VISIBLE) return
        refreshHandler.postDelayed(refresh, seconds * 1000L)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            // The resumed wait is the full refresh period, not what was left of it.
            if (isLoadStarted && !isFailed) scheduleRefresh()
        } else {
            refreshHandler.removeCallbacks(refresh)
        }
    }

    override fun onDetachedFromWindow() {
        refreshHandler.removeCallbacks(refresh)
        super.onDetachedFromWindow()
    }

    private fun adSize(): AdSize {
        val metrics = activity.resources.displayMetrics
        // Width in dp, truncated: 1080 px at density 2.625 gives 411.
        val widthDp = (metrics.widthPixels / metrics.density).toInt()
        return when (bannerType) {
            // Standard is a fixed 320x50; every other type gets the anchored adaptive size for the
            // full screen width.
            BannerPlugin.BannerType.Standard -> AdSize(320, 50)
            else -> AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp)
        }
    }

    /**
     * The only way to build the view, since the constructor is private.
     */
    object Factory {
        fun getAdView(
            activity: Activity,
            adUnitId: String,
            bannerType: BannerPlugin.BannerType,
            refreshRateSec: Int?,
            cbFetchIntervalSec: Int
        ): BaseAdView = BaseAdView(activity, adUnitId, bannerType, refreshRateSec, cbFetchIntervalSec)
    }
}
