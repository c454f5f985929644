/*
 * Collects app-wide helpers in one singleton object: analytics and ad-revenue reporting to
 * Firebase Analytics and Adjust, loading of native and banner ads into views, a return-to-app
 * check that opens a welcome-back screen, reads and writes of the "Ringtones" preferences file,
 * time formatting and a coroutine polling loop. Ad callbacks share the click counter in
 * AdsManager: clicks increment it, and most loaders compare it with the per-session maximum to
 * decide whether an ad view stays visible. Paid events from loaded ads are passed to
 * setTrackRevenueByAdjust, and from most native loaders also to setTrackPaidAdEvent. Several
 * loaders retry after a failure by calling themselves with a second ad unit id, so the fallback
 * only runs when the first id is one named in the failure branch. State held here (the preloaded
 * language ad, the welcome-back flag and observer, and the polling job) lasts for the whole
 * process.
 */
package com.cyrivia.ringtones.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.MyApplication
import com.cyrivia.ringtones.ads.NativeTemplateStyle
import com.cyrivia.ringtones.ads.TemplateView
import com.cyrivia.ringtones.ads.WelcomeBackActivity
import com.cyrivia.ringtones.billing.BillingHelper

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every var below is a single instance shared by all callers. Ad callbacks also update
 * AdsManager.currentAdClickEventCount, so a click on one screen affects ad visibility on the
 * others.
 */
object Utils {


    /**
     * Logs an analytics event named key. Its only parameter is also called key and carries value.
     */
    fun setTrackEvent(context: Context, key: String, value: String) {
        val bundle = Bundle().apply {
            putString(key, value)
        }
        FirebaseAnalytics.getInstance(context).logEvent(key, bundle)
    }


    fun setTrackAdClickEvent(context: Context,ad_format: String, adUnitId: String = "", adUnitName: String = "") {
        val bundle = Bundle().apply {
            // The unit parameters are added only when both the id and the name are non-empty. With
            // the defaults, which is how the collapsible banner calls it, the event carries only
            // admob_ad_format.
            if (adUnitId != "" && adUnitName != "") {
                putString("admob_ad_unit_id", adUnitId)
                putString("admob_ad_unit_name", adUnitName)
            }

            putString("admob_ad_format", ad_format)
        }
        FirebaseAnalytics.getInstance(context).logEvent("admob_ad_click", bundle)
    }


    /**
     * Reports the same paid amount twice: once as an ad-revenue record with source "admob_sdk",
     * and once as a revenue event through the overload below. Revenue arrives in micro-units, so
     * 2_500_000 is reported as 2.5 of currency.
     */
    fun setTrackRevenueByAdjust(revenue: Long, currency: String) {
        val adRevenue = AdjustAdRevenue("admob_sdk")
        adRevenue.setRevenue((revenue / 1_000_000f).toDouble(), currency)
        Adjust.trackAdRevenue(adRevenue)

        // The fixed token means every paid ad reported here also adds revenue to that one Adjust
        // event.
        setTrackRevenueByAdjust("6oi5mh",revenue, currency)
    }



    /**
     * Sends one Adjust event for tokenEvent, converting micro-units to whole currency units the
     * same way as the overload above.
     */
    fun setTrackRevenueByAdjust(tokenEvent: String, revenue: Long, currency: String) {
        val adjustEvent = AdjustEvent(tokenEvent)
        adjustEvent.setRevenue((revenue / 1_000_000f).toDouble(), currency)
        Adjust.trackEvent(adjustEvent)
    }




    /**
     * Logs "ad_revenue_sdk" with the amount as text; valueMicros 150_000 becomes "0.15". The
     * format label is whatever the caller passes, and loadFullNativeAds passes "reward".
     */
    fun setTrackPaidAdEvent(context: Context, adValue: AdValue, adFormat: String) {

        val bundle = Bundle().apply {
            putString("value", (adValue.valueMicros / 1_000_000f).toString())
            putString("currency", adValue.currencyCode)
            putString("ad_format", adFormat)
        }
        FirebaseAnalytics.getInstance(context).logEvent("ad_revenue_sdk", bundle)
    }




    /**
     * Sends an Adjust event for the token with no revenue attached.
     */
    fun setTrackEventByAdjust(tokenEvent: String) {
        val adjustEvent = AdjustEvent(tokenEvent)
        Adjust.trackEvent(adjustEvent)
    }



    /**
     * Marks rating as done under KEY_IS_RATING, which isRating reads. apply() updates the
     * in-memory preferences at once and writes to disk asynchronously.
     */
    fun setIsRating(context: Context) {
        val sh = context.getSharedPreferences("Ringtones", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sh.edit()
        editor.putBoolean("KEY_IS_RATING", true)
        editor.apply()
    }


    /**
     * Opens this app's store page through the market: scheme. If no app handles that scheme, it
     * falls back to the web URL. An ActivityNotFoundException thrown by the fallback call reaches
     * the caller.
     */
    fun goToCHPlay(context: Context) {
        val appPackageName: String = context.packageName
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    ("market://details?id=$appPackageName").toUri()
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    ("https://play.google.com/store/apps/details?id=$appPackageName").toUri()
                )
            )
        }
    }




    /**
     * Stores the flag under KEY_FLAG in the same "Ringtones" file; nothing in this object reads it
     * back.
     */
    fun setCurrentFlag(flag: Int, context: Context) {
        val sh = context.getSharedPreferences("Ringtones", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sh.edit()
        editor.putInt("KEY_FLAG", flag)
        editor.apply()
    }





    /**
     * Loads one native ad into template with default options. The template is hidden when native
     * ads are off, when AdsManager.isShowAllAdsFromVer42 is false, or when the user has upgraded.
     * This loader has no fallback id and never calls resetLoading, and its paid events go only to
     * Adjust.
     */
    fun loadNativeAds(
        context: Context,
        template: TemplateView,
        nativeIdAds: Int,
        isShowNative: Boolean = AdsManager.isShowNativeAds
    ) {
        if (!isShowNative || !AdsManager.isShowAllAdsFromVer42 || BillingHelper.isUpgraded()) {
            template.visibility = View.GONE
            return
        }

        Log.d("zzzzzzzzzz","loadNativeAds intro utils")


        // nativeIdAds is a string resource id. The unit id is read from it here, and the click
        // handler also reports the resource entry name.
        var adLoader = AdLoader.Builder(context, context.getString(nativeIdAds))
            .forNativeAd { nativeAd ->
                val styles = NativeTemplateStyle.Builder().build()
                template.setStyles(styles)
                template.visibility = View.VISIBLE
                template.setNativeAd(nativeAd)

                nativeAd.setOnPaidEventListener { adValue ->
                        setTrackRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
                }


            // This check runs after the template was made visible, so the click cap wins. Once
            // currentAdClickEventCount reaches maxAdClickEventCountForOneSessionPerUser (for
            // example 3 of 3), a newly loaded ad stays hidden.
            template.visibility = if(AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    template.visibility = View.GONE
                }

                // Each click raises the shared counter and hides this template once the cap is
                // reached; with a maximum of 2, the second click hides it. The click is then
                // logged with the unit's id and resource name.
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsManager.currentAdClickEventCount++
                    template.visibility = if(AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser) View.GONE else View.VISIBLE
                    val adUnitName = context.resources.getResourceEntryName(nativeIdAds)
                    val adUnitId = context.getString(nativeIdAds)
                    setTrackAdClickEvent(context,"native",adUnitId, adUnitName)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }



            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }




    /**
     * Loads a native ad into the intro template in the given layout, with video starting muted.
     * onAdLoaded is called when the ad is shown and also when ads are skipped. After a load
     * failure it is called only if the fallback load succeeds.
     */
    fun loadNativeAdsIntro(
        context: Context,
        template: TemplateView,
        layoutTemplateId: Int,
        nativeIdAds: Int,
        isShowNative: Boolean = AdsManager.isShowNativeAds,
        onAdLoaded: () -> Unit = {}
    ) {

        if (!isShowNative || BillingHelper.isUpgraded()) {
            template.visibility = View.GONE
            onAdLoaded()
            return
        }


        val videoOption = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOption)
            .build()

        // The layout is switched and the loading state reset before the request is sent, so the
        // template is ready while the ad loads.
        template.setTemplateType(layoutTemplateId)
        template.resetLoading()


        var adLoader = AdLoader.Builder(context, context.getString(nativeIdAds))
            .forNativeAd { nativeAd ->
                val styles = NativeTemplateStyle.Builder().build()
                Log.d("qqqqqqq", "loadNativeAds succeess")
                template.setStyles(styles)
                template.visibility = View.VISIBLE
                template.setNativeAd(nativeAd)
                // The callback fires before the paid listener is set and before the click-cap
                // check below, so the caller proceeds even if the template ends up hidden.
                onAdLoaded()

                nativeAd.setOnPaidEventListener { adValue ->
                    setTrackRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
                    setTrackPaidAdEvent(context,adValue,"native")
                }




                template.visibility = if(AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("qqqqqqq", "${adError.message}")

                    // Fallback chain: a failure on _11 reloads with _12 (block below), and a
                    // failure on _12 hides the template. A failure on any other id does neither
                    // and leaves the template as it was.
                    if (nativeIdAds == R.string.ringtones_native_intro_id_12){
                        template.visibility = View.GONE
                    }

                    if (nativeIdAds == R.string.ringtones_native_intro_id_11){
                        // The retry always uses gnt_medium_template_intro_view_new, whatever
                        // layout the first attempt used, and forwards the same isShowNative and
                        // callback.
                        loadNativeAdsIntro(context,template,R.layout.gnt_medium_template_intro_view_new,R.string.ringtones_native_intro_id_12, isShowNative, onAdLoaded)
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsManager.currentAdClickEventCount++
                    template.visibility = if(AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser) View.GONE else View.VISIBLE
                    val adUnitName = context.resources.getResourceEntryName(nativeIdAds)
                    val adUnitId = context.getString(nativeIdAds)
                    setTrackAdClickEvent(context,"native",adUnitId, adUnitName)
                }

            })
            .withNativeAdOptions(adOptions)
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }




    /**
     * The most recently preloaded language-screen native ad, or null when none is ready or the
     * last fallback failed. It is written by preloadNativeAdsLanguages and read by
     * showPreloadNativeAds.
     */
    var nativeAdLanguage2: NativeAd? = null

    /**
     * Loads a native ad without binding it to any view and keeps it for showPreloadNativeAds. When
     * native ads are off or the user has upgraded, the field is set to null, so a later show call
     * hides its template.
     */
    fun preloadNativeAdsLanguages(
        context: Context,
        nativeIdAds: Int,
        isShowNative: Boolean = AdsManager.isShowNativeAds
    ) {

        if (!isShowNative || BillingHelper.isUpgraded()) {
            nativeAdLanguage2 = null
            return
        }

        val videoOption = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOption)
            .build()

        var adLoader = AdLoader.Builder(context, context.getString(nativeIdAds))
            .forNativeAd { nativeAd ->
                Log.d("qqqqqqq", "preloadNativeAdsLanguages succeess")

                nativeAd.setOnPaidEventListener { adValue ->
                    setTrackRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
                    setTrackPaidAdEvent(context,adValue,"native")
                }


                // A newer ad replaces the stored one, and the stored one is destroyed first.
                nativeAdLanguage2?.apply {
                    destroy()
                }
                nativeAdLanguage2 = nativeAd
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("qqqqqqq", "${adError.message}")

                    // On _22 failure the field is cleared. On _21 failure, _22 is preloaded using
                    // the default isShowNative rather than the caller's value. Other ids leave the
                    // field unchanged.
                    if (nativeIdAds == R.string.ringtones_native_language_id_22){
                        Log.d("qqqqqqq", "onAdFailedToLoad preloadNativeAdsLanguages 2_2")
                        nativeAdLanguage2 = null
                    }

                    if (nativeIdAds == R.string.ringtones_native_language_id_21){
                        Log.d("qqqqqqq", "onAdFailedToLoad preloadNativeAdsLanguages 2_1")
                        preloadNativeAdsLanguages(context,R.string.ringtones_native_language_id_22)
                    }
                }

                // Clicks count toward the session cap, but no visibility change happens here
                // because this loader owns no view.
                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsManager.currentAdClickEventCount++
                    val adUnitName = context.resources.getResourceEntryName(nativeIdAds)
                    val adUnitId = context.getString(nativeIdAds)
                    setTrackAdClickEvent(context,"native",adUnitId, adUnitName)
                }

            })
            .withNativeAdOptions(adOptions)
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }




    /**
     * Binds the stored ad, if any, to template in the given layout. The template is hidden when no
     * ad is stored or the click cap is already reached. The ad stays in nativeAdLanguage2, so
     * another call binds the same ad again.
     */
    fun showPreloadNativeAds(template: TemplateView, layoutTemplateId: Int) {
        // Copied to a local so the null check and the smart cast apply to one value even if the
        // var changes in between.
        val nativeAd = nativeAdLanguage2
        if (nativeAd !=null){
            template.setTemplateType(layoutTemplateId)
            template.resetLoading()

            val styles = NativeTemplateStyle.Builder().build()
            template.setStyles(styles)
            template.visibility = View.VISIBLE
            template.setNativeAd(nativeAd)
            template.visibility = if(AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
        }else{
            template.visibility = View.GONE
        }

    }







    /**
     * Loads a native ad for the language screen and applies gnt_medium_template_language_view once
     * the ad arrives. Each path calls onDone once: on skip, on success, or after the last id in
     * the fallback chain fails.
     */
    fun loadLanguageNativeAds(
        context: Context,
        template: TemplateView,
        nativeIdAds: Int,
        isShowNative: Boolean = AdsManager.isShowNativeAds,
        onDone: () -> Unit = {}
    ) {

        // The global AdsManager.isShowNativeAds is checked besides the parameter, so passing true
        // cannot override the global switch.
        if (!AdsManager.isShowNativeAds || !isShowNative || BillingHelper.isUpgraded()) {
            template.visibility = View.GONE
            onDone()
            return
        }


        val videoOption = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOption)
            .build()


        // Only the loading state is reset before the request; the layout is set when the ad
        // arrives.
        template.resetLoading()

        var adLoader = AdLoader.Builder(context, context.getString(nativeIdAds))
            .forNativeAd { nativeAd ->
                val styles = NativeTemplateStyle.Builder().build()
                Log.d("3333111111555", "${nativeAd.responseInfo}")
                template.setTemplateType(R.layout.gnt_medium_template_language_view)
                template.setStyles(styles)
                template.visibility = View.VISIBLE
                template.setNativeAd(nativeAd)

                // onDone runs before the paid listener and the click-cap check, so the caller
                // moves on even if the template is hidden afterwards.
                onDone()


                nativeAd.setOnPaidEventListener { adValue ->
                    setTrackRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
                    setTrackPaidAdEvent(context,adValue,"native")
                }




                template.visibility = if(AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    when (nativeIdAds) {
                        // A failure on _11 retries with _12, and one on _21 with _22; both forward
                        // the caller's onDone.
                        R.string.ringtones_native_language_id_11 -> loadLanguageNativeAds(
                            context,
                            template,
                            R.string.ringtones_native_language_id_12,
                            isShowNative,
                            onDone
                        )

                        // Same forwarding for the second pair: _21 falls back to _22.
                        R.string.ringtones_native_language_id_21 -> {
                            loadLanguageNativeAds(
                                context,
                                template,
                                R.string.ringtones_native_language_id_22,
                                isShowNative,
                                onDone
                            )
                        }

                        else -> {
                            // Reached for _12, for _22, and for any id without a fallback: the
                            // caller is released and the template hidden.
                            onDone()
                            template.visibility = View.GONE
                        }
                    }
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsManager.currentAdClickEventCount++

                    template.visibility = if(AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser) View.GONE else View.VISIBLE
                    val adUnitName = context.resources.getResourceEntryName(nativeIdAds)
                    val adUnitId = context.getString(nativeIdAds)
                    setTrackAdClickEvent(context,"native",adUnitId, adUnitName)
                }

            })
            .withNativeAdOptions(adOptions)
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }


    /**
     * Loads a native ad with portrait media, sound on and custom video controls requested, showing
     * a loading layout while the request runs. onAdLoadFailed is called when ads are skipped or
     * the load fails; success has no callback. Paid events are tagged "reward" in analytics.
     */
    fun loadFullNativeAds(
        context: Context,
        template: TemplateView,
        idAds: Int,
        isShowNativeAds: Boolean = AdsManager.isShowNativeAds,
        onAdLoadFailed:  () -> Unit

    ) {
        if (BillingHelper.isUpgraded() || !AdsManager.isShowNativeAds || !isShowNativeAds) {
            template.visibility = View.GONE
            onAdLoadFailed()
            return
        }
        template.showLoadingAdsLayout()
        val videoOption = VideoOptions.Builder()
            .setStartMuted(false)
            .setCustomControlsRequested(true)
            .build()


        var adLoader = AdLoader.Builder(context, context.getString(idAds))
            .forNativeAd { nativeAd ->

                val styles = NativeTemplateStyle.Builder().build()
                template.setStyles(styles)
                template.showLayoutAds()

                // When the flag is on, the call-to-action background is set to R.color.colorCTA;
                // otherwise it is left unchanged.
                if (AdsManager.isColorFullNativeGreen) {
                    template.setCallToActionViewBackground(
                        ContextCompat.getColor(
                            context,
                            R.color.colorCTA
                        )
                    )
                }

                template.setNativeAd(nativeAd)

                nativeAd.setOnPaidEventListener { adValue ->
                    setTrackRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
                    setTrackPaidAdEvent(context,adValue,"reward")
                }


                

                template.visibility = if(AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
            }

            .withAdListener(object : AdListener() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    template.visibility = View.GONE
                    onAdLoadFailed()
                }

                override fun onAdClicked() {
                    super.onAdClicked()
                    AdsManager.currentAdClickEventCount++
                    template.visibility = if(AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser) View.GONE else View.VISIBLE
                    val adUnitName = context.resources.getResourceEntryName(idAds)
                    val adUnitId = context.getString(idAds)
                    setTrackAdClickEvent(context,"native",adUnitId, adUnitName)

                }
            })
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT)
                    .setVideoOptions(videoOption)
                    .build()
            )
            .build()
        adLoader.loadAd(AdRequest.Builder().build())

    }


    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner size. For
     * example, 1080 px at density 2.75 gives 392 dp after truncation.
     */
    private fun getAdSize(activity: Activity): AdSize {
        val display = activity.resources.displayMetrics
        val adWidthPixels: Int = display.widthPixels
        val density: Float = display.density
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }


    /**
     * Shows a bottom-anchored collapsible banner in viewContainer, with a loader text view until
     * the ad loads. When collapsible banners are off or the user has upgraded, it delegates to
     * loadBannerAds, which applies its own switches.
     */
    fun loadCollapseBannerAds(
        activity: Activity,
        viewContainer: FrameLayout,
        bannerId: String
    ) {
        val adView = AdView(activity)
        var adsLoaderTextView = LoaderTextView(activity)
        adsLoaderTextView.setTextColor(Color.WHITE)
        // Uses the screen width, not the container width as the two-argument getAdSize does.
        adView.adSize = getAdSize(activity)
        adView.adUnitId = bannerId


        if (!AdsManager.isShowCollapsibleBannerAds || BillingHelper.isUpgraded()) {
            loadBannerAds(activity, viewContainer, bannerId)
            return
        }


        // Clearing the container first keeps repeated calls from stacking banners. The loader is
        // added after the AdView, so the FrameLayout draws it on top until onAdLoaded removes it.
        viewContainer.removeAllViews()
        viewContainer.addView(adView)
        viewContainer.addView(adsLoaderTextView)


        // The "collapsible" extra set to "bottom" requests the collapsible banner format anchored
        // at the bottom edge.
        val bundle = Bundle().apply {
            putString("collapsible", "bottom")
        }

        val adRequest =
            AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle).build()
        adView.loadAd(adRequest)


        adView.onPaidEventListener = OnPaidEventListener {
            setTrackRevenueByAdjust(it.valueMicros, it.currencyCode)
        }

        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adView.visibility = View.VISIBLE
                viewContainer.removeView(adsLoaderTextView)
                // The click cap is checked again on load, after the AdView was made visible.
                adView.visibility = if(AdsManager.currentAdClickEventCount < AdsManager.maxAdClickEventCountForOneSessionPerUser) View.VISIBLE else View.GONE
            }

            // A failure hides the whole container. Nothing in this object makes it visible again,
            // so later loads into the same container stay hidden until a caller resets it.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                adView.visibility = View.GONE
                viewContainer.visibility = View.GONE
            }

            override fun onAdClicked() {
                super.onAdClicked()
                AdsManager.currentAdClickEventCount++
                adView.visibility = if(AdsManager.currentAdClickEventCount >= AdsManager.maxAdClickEventCountForOneSessionPerUser) View.GONE else View.VISIBLE
                // Only the format is logged for this banner; no unit id or name is sent.
                setTrackAdClickEvent(activity,"collapsible_banner")
            }
        }

    }

    /**
     * Uses the container's width, falling back to the screen width while it is still 0 (for
     * example before layout), then converts to dp. A 720 px container at density 2.0 gives 360 dp.
     */
    private fun getAdSize(activity: Activity, viewContainer: FrameLayout): AdSize {
        val display = activity.resources.displayMetrics
        var adWidthPixels: Float = viewContainer.width.toFloat()

        if (adWidthPixels == 0f) {
            adWidthPixels = display.widthPixels.toFloat()
        }

        val density: Float = display.density
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }


    /**
     * Loads a standard adaptive banner into viewContainer, with a loader view until it arrives.
     * When banners are off or the user has upgraded, it returns without touching the container, so
     * existing children stay.
     */
    fun loadBannerAds(
        activity: Activity,
        viewContainer: FrameLayout,
        adUnitId: String
    ) {
        val adView = AdView(activity)
        var adsLoaderTextView = LoaderTextView(activity)
        adsLoaderTextView.setTextColor(Color.WHITE)
        adView.adSize = getAdSize(activity, viewContainer)
        adView.adUnitId = adUnitId

        if (!AdsManager.isShowBannerAds || BillingHelper.isUpgraded()) {
            adView.visibility = View.GONE
            return
        }

        viewContainer.removeAllViews()
        viewContainer.addView(adView)
        viewContainer.addView(adsLoaderTextView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        adView.onPaidEventListener = OnPaidEventListener {
            setTrackRevenueByAdjust(it.valueMicros, it.currencyCode)
        }

        // No click handler is set, so clicks on this banner are not counted toward the session cap
        // and are not logged.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adView.visibility = View.VISIBLE
                viewContainer.removeView(adsLoaderTextView)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                adView.visibility = View.GONE
                viewContainer.visibility = View.GONE
            }
        }
    }





    /**
     * Set to true by the process lifecycle observer when the app stops while another package holds
     * the most recent resume. showWelcomeBackScreen clears it on every path, and restartTime
     * clears it too.
     */
    var onShow = false


    /**
     * Returns the package of the last ACTIVITY_RESUMED event in the past 10 seconds, or an empty
     * string when there is none. It depends on the app having access to usage statistics.
     */
    private fun getLauncherTopApp(context: Context): String {
        var topPackageName = ""
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager


        val time = System.currentTimeMillis()
        val usageEvents = usageStatsManager.queryEvents(time - 10000, time)
        val usageEvent = UsageEvents.Event()
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(usageEvent)
            if (usageEvent.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                topPackageName = usageEvent.packageName;
            }
        }
        return if (!TextUtils.isEmpty(topPackageName)) {
            topPackageName
        } else ""
    }

    /**
     * Clears onShow along with stamping the time of the last ad show, so any pending return-to-app
     * is dropped.
     */
    private fun restartTime() {
        AdsManager.lastTimeShowAds = System.currentTimeMillis()
        onShow = false
    }

    /**
     * Kept so the next call can unregister the previous observer before adding its own.
     */
    private var welcomeBackObserver: LifecycleEventObserver? = null

    /**
     * On each call, opens WelcomeBackActivity if the app was left for another app, enough time has
     * passed since the last ad, and an app-open ad is available. It then registers a new process
     * lifecycle observer that arms onShow for the next return.
     */
    fun showWelcomeBackScreen(activity: Activity) {
        Log.d("9999999999","${AdsManager.isShowOpenAds}  ${AdsManager.isReadyShowOpenAds} ${BillingHelper.isUpgraded()}")
        // Every branch clears onShow, so one return to the app leads to at most one welcome-back
        // launch.
        if (onShow && isShowOpenAds()) {
            val appOpenManager = MyApplication.appOpenManager
            if (appOpenManager.isAdAvailable()) {
                activity.startActivity(Intent(activity, WelcomeBackActivity::class.java))
                onShow = false
            } else onShow = false


        } else onShow = false

        // One observer at a time: the one added for the previous screen is replaced.
        welcomeBackObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        welcomeBackObserver = LifecycleEventObserver { source, event ->
            if (event === Lifecycle.Event.ON_STOP && !getLauncherTopApp(activity).equals(activity.packageName)) {
                onShow = true
            }
        }.also { ProcessLifecycleOwner.get().lifecycle.addObserver(it) }
    }

    /**
     * Compares the seconds elapsed since lastTimeShowAds with getDistanceTimeShowAds(false). For
     * example, with now/1000 equal to 1000, a stamp of 960 and a distance of 30, 40 >= 30 returns
     * true.
     */
    private fun isShowOpenAds(): Boolean {
        val timePassed =
            (System.currentTimeMillis() / 1000) - AdsManager.lastTimeShowAds
        return timePassed >= AdsManager.getDistanceTimeShowAds(false)
    }





    /**
     * Returns true when either the mobile or the Wi-Fi network reports CONNECTED. Other network
     * types are not checked, and a null NetworkInfo for a type counts as not connected.
     */
    fun isInternetAvailable(context: Context): Boolean {
        var result = false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.run {
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.run {
                result = result || (state == NetworkInfo.State.CONNECTED)
            }
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.run {
                result = result || (state == NetworkInfo.State.CONNECTED)
            }
        }
        return result
    }




    /**
     * Returns false until isSetLanguage has stored isSetLang.
     */
    fun isGetLanguage(context: Context): Boolean {
        val sh: SharedPreferences = context.getSharedPreferences("Ringtones", MODE_PRIVATE)
        return sh.getBoolean("isSetLang", false)
    }

    fun isSetLanguage(context: Context) {
        val sh = context.getSharedPreferences("Ringtones", MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sh.edit()
        editor.putBoolean("isSetLang", true)
        editor.apply()
    }

    /**
     * Returns the stored language tag, or "en" when none is stored. The "" + prefix turns the
     * nullable result into a non-null String.
     */
    fun getIOSCountryData(context: Context): String {
        val sh: SharedPreferences = context.getSharedPreferences("Ringtones", MODE_PRIVATE)
        return "" + sh.getString("keyLang", "en")
    }

    fun isRating(context: Context): Boolean {
        val sh: SharedPreferences = context.getSharedPreferences("Ringtones", MODE_PRIVATE)
        return sh.getBoolean("KEY_IS_RATING", false)
    }


    /**
     * Stores the tag that getIOSCountryData returns and setLanguageForApp applies.
     */
    fun setIOSCountryData(lang: String, context: Context) {
        val sh = context.getSharedPreferences("Ringtones", MODE_PRIVATE)

        val editor: SharedPreferences.Editor = sh.edit()
        editor.putString("keyLang", lang)
        editor.apply()
    }


    /**
     * Applies the stored tag as the app-wide locale through AppCompat; with "fr" stored, resources
     * resolve to French.
     */
    fun setLanguageForApp(context: Context) {
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.create(
                Locale.forLanguageTag(
                    getIOSCountryData(
                        context
                    )
                )
            )
        )
    }



    /**
     * Formats milliseconds as minutes and seconds in UTC, so no zone offset shifts the result;
     * 125_000 gives "02:05". Minutes wrap at an hour, so 3_725_000 also gives "02:05".
     */
    fun formatTimeOfSong(time: Long): String {
        return SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(time)
    }






    /**
     * Reads the duration metadata from a URL or path; opening the source blocks the calling
     * thread. A missing or unparsable duration becomes 0, which formats as "00:00", and any
     * exception yields "Error". The retriever is released in finally on both paths.
     */
    fun getAudioDuration(audioUrl: String): String {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(audioUrl, HashMap<String, String>())
            val durationString =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val durationLong = durationString?.toLongOrNull() ?: 0L
            formatTimeOfSong(durationLong)
        } catch (e: Exception) {
            e.printStackTrace()
            "Error"
        } finally {
            retriever.release()
        }
    }






    /**
     * Logs an event whose only parameter is named key and carries key itself as the value.
     */
    fun setTrackEvent(context: Context, key: String) {
        val bundle = Bundle().apply {
            putString(key, key)
        }
        FirebaseAnalytics.getInstance(context).logEvent(key, bundle)
    }


    /**
     * Removes all whitespace and keeps at most 10 characters, so "My Song Title" becomes
     * "MySongTitl". A null input gives the literal text "null".
     */
    fun removeSpaces(inputString: String?): String {
        return if (inputString != null) {
            // Use a regular expression to match any whitespace characters
            val regex = "\\s".toRegex()

            // Replace all matched whitespace characters with an empty string
            val resultString = inputString.replace(regex, "")

            // Get the first 10 characters (if the string is longer)
            val first10Chars = resultString.take(10)
            return first10Chars
        } else {
            "null" // Or handle the case when the input is null
        }
    }







    /**
     * Shares filePath as plain text through a chooser; the file itself is not attached.
     */
    fun shareFile(context: Context, filePath: String) {
        ShareCompat.IntentBuilder(context)
            .setType("text/plain") // You can set the MIME type accordingly
            .setChooserTitle("Share URL")
            .setText(filePath)
            .startChooser()
    }



    /**
     * The running polling coroutine; null before the first start and after stopPolling.
     */
    private var pollingJob: Job? = null
    /**
     * Loop condition for the polling flow. stopPolling sets it to false and startPolling never
     * sets it back, so resumePolling must run before a new start, or the new loop ends at once
     * without ticking.
     */
    private var isPollingActive = true


    /**
     * Repeatedly waits intervals milliseconds, then runs block on the main thread. A call while a
     * job is still active is ignored, so the first interval and block stay in effect.
     */
    fun startPolling(intervals: Long, block: () -> Unit) {
        // A job that has finished, for example because the flag was false, is no longer active, so
        // a new one starts.
        if (pollingJob == null || pollingJob?.isActive !=true) {

                // flowOn moves the delay loop to Dispatchers.IO, while onEach and block run on
                // Main through the scope given to launchIn. That scope is created here and tied to
                // no lifecycle, and catch logs only errors from the loop above it.
                pollingJob = flow {
                    // The flag is read only between ticks, so clearing it alone during a wait
                    // still lets that tick emit once before the loop ends.
                    while (isPollingActive) {
                        delay(intervals)
                        emit(Unit)
                    }
                }
                    .catch { e ->
                        Log.e("flow", "startPolling: $e", )
                    }
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        block()
                    }
                    .launchIn(CoroutineScope(Dispatchers.Main))


        }
    }

    /**
     * Cancelling stops the job immediately, without waiting for the next flag check, so block is
     * not called again. The flag is also cleared, so a later startPolling loop exits until
     * resumePolling runs.
     */
    fun stopPolling() {
        isPollingActive = false
        pollingJob?.cancel()
        pollingJob = null

    }

    /**
     * Only re-enables the flag and starts no job; startPolling has to be called after it.
     */
    fun resumePolling() {
        isPollingActive = true
    }

}
