/*
 * Creates one banner ad view from the Config defaults, puts it in the given container and decides
 * whether to load it. If configKey is set, values fetched by RemoteConfigManager can override the
 * defaults. The constructor first builds and attaches the view and only then checks AdsManager.
 * The container is hidden when banners are switched off, when loadAdAfterInit is false, or when
 * the click count has reached the per-session limit. Otherwise an ad is loaded. The companion
 * holds a log switch shared by every instance.
 */
package com.cyrivia.ads.banner

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.banner.BaseAdView

class BannerPlugin(
    private val activity: Activity,
    private val adContainer: ViewGroup,
    private val config: Config
) {
    companion object {
        /**
         * Companion state, so one setLogEnabled call changes logging for every plugin in the
         * process.
         */
        private var LOG_ENABLED = true

        fun fetchAndActivateRemoteConfig() {
            RemoteConfigManager.fetchAndActivate()
        }

        fun setLogEnabled(enabled: Boolean) {
            LOG_ENABLED = enabled
        }

        internal fun log(message: String) {
            if (LOG_ENABLED) Log.d("BannerPlugin", message)
        }
    }

    enum class BannerType {
        Standard,
        Adaptive,
        CollapsibleTop,
        CollapsibleBottom
    }

    private var adView: BaseAdView? = null

    init {
        initViewAndConfig()

        Log.d("zzzzz", "banner plugin: ${AdsManager.currentAdClickEventCount} ${AdsManager.maxAdClickEventCountForOneSessionPerUser}")
        // The view already sits in the container here. These checks only hide the container or
        // start loading. For example, with 3 clicks counted and a maximum of 3, the test 3 < 3
        // fails and the container is hidden.
        if (!AdsManager.isShowBannerAds) {
            adContainer.visibility = View.GONE
        }

        else if (config.loadAdAfterInit
            && (AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser)) {
            loadAd()
        } else {
            adContainer.visibility = View.GONE
        }
    }

    private fun initViewAndConfig() {
        // Each value starts as the Config default and is replaced only by a non-null remote field.
        var adUnitId = config.defaultAdUnitId
        var bannerType = config.defaultBannerType
        var refreshRateSec = config.defaultRefreshRateSec
        var cbPollIntervalSec = config.defaultCBFetchIntervalSec
        // If configKey is null there is no remote lookup. If getBannerConfig returns null, all
        // defaults stay, because each read uses a safe call.
        if (config.configKey != null) {
            RemoteConfigManager.getBannerConfig(config.configKey!!).let {
                it?.adUnitId?.let { adUnitId = it }
                it?.type?.let {
                    // Only these four strings map to a type. Any other string, such as "banner",
                    // leaves the default type in place.
                    when (it) {
                        "standard" -> bannerType = BannerType.Standard
                        "adaptive" -> bannerType = BannerType.Adaptive
                        "collapsible_top" -> bannerType = BannerType.CollapsibleTop
                        "collapsible_bottom" -> bannerType = BannerType.CollapsibleBottom
                    }
                }
                it?.refreshRateSec?.let { refreshRateSec = it }
                it?.cbFetchIntervalSec?.let { cbPollIntervalSec = it }
            }
        }
        log(
            "\n adUnitId = $adUnitId " +
                    "\n bannerType = $bannerType " +
                    "\n refreshRateSec = $refreshRateSec " +
                    "\n cbFetchIntervalSec = $cbPollIntervalSec"
        )
        adView =
            BaseAdView.Factory.getAdView(
                activity,
                adUnitId,
                bannerType,
                refreshRateSec,
                cbPollIntervalSec
            )
        // The view fills the container's width and takes only the height it needs.
        adContainer.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun onAdFailedToLoad() {
        adContainer.visibility = View.GONE
    }

    /**
     * Does nothing if adView is null. Whenever the view invokes the passed lambda, the container
     * is hidden through onAdFailedToLoad.
     */
    fun loadAd() {
        Log.d("onAdClicked", "loadAd: Banner Plugin loaded")
        adView?.loadAd {
            onAdFailedToLoad()
        }

    }


    /**
     * defaultAdUnitId and defaultBannerType are lateinit and are read during construction. Both
     * must be set before the plugin is created, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    class Config {
        lateinit var defaultAdUnitId: String
        lateinit var defaultBannerType: BannerType
        /**
         * Stays null unless remote config supplies a value. Either way it is passed on to the
         * factory.
         */
        var defaultRefreshRateSec: Int? = null
        var defaultCBFetchIntervalSec: Int = 180
        var loadAdAfterInit: Boolean = true
        var configKey: String? = null
    }
}
