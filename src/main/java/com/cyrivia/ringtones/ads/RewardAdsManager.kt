package com.cyrivia.ringtones.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.billing.BillingHelper
import com.cyrivia.ringtones.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Rewarded ads for the unlocks. One ad is kept preloaded. Every showRewardAds ends in exactly one
 * of the listener's callbacks: onRewardDismised once the ad has been shown and closed (an earned
 * reward reaches the OnUserEarnedRewardListener before that), or onLoadFailOrShowFail when reward
 * ads are off, the user has upgraded, or no ad could be loaded or shown.
 */
object RewardAdsManager {
    private const val TAG = "RewardAdsManager"

    private var rewardedAd: RewardedAd? = null
    private var isLoading = false

    /** Waits for the ad that is loading when showRewardAds finds none ready. */
    private var pendingShow: (() -> Unit)? = null
    private var pendingFail: (() -> Unit)? = null

    fun loadRewardAds(context: Context) {
        if (!AdsManager.isShowRewardAds || BillingHelper.isUpgraded()) return
        if (isLoading || rewardedAd != null) return
        isLoading = true
        val appContext = context.applicationContext
        RewardedAd.load(
            appContext,
            appContext.getString(R.string.ringtones_reward_id),
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    isLoading = false
                    rewardedAd = ad
                    pendingFail = null
                    pendingShow?.let {
                        pendingShow = null
                        it()
                    }
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: ${error.message}")
                    isLoading = false
                    rewardedAd = null
                    pendingShow = null
                    pendingFail?.let {
                        pendingFail = null
                        it()
                    }
                }
            })
    }

    fun showRewardAds(
        activity: Activity,
        listener: RewardAdsListener,
        onUserEarnedRewardListener: OnUserEarnedRewardListener
    ) {
        if (!AdsManager.isShowRewardAds || BillingHelper.isUpgraded()) {
            listener.onLoadFailOrShowFail()
            return
        }
        val ad = rewardedAd
        if (ad != null) {
            show(activity, ad, listener, onUserEarnedRewardListener)
            return
        }
        // None ready: load one now and show it as soon as it arrives. An earlier request still
        // waiting is given up first, so that it too gets its answer.
        pendingFail?.invoke()
        pendingShow = {
            rewardedAd?.let { show(activity, it, listener, onUserEarnedRewardListener) }
                ?: listener.onLoadFailOrShowFail()
        }
        pendingFail = { listener.onLoadFailOrShowFail() }
        loadRewardAds(activity)
    }

    private fun show(
        activity: Activity,
        ad: RewardedAd,
        listener: RewardAdsListener,
        onUserEarnedRewardListener: OnUserEarnedRewardListener
    ) {
        rewardedAd = null
        if (activity.isFinishing || activity.isDestroyed) {
            listener.onLoadFailOrShowFail()
            loadRewardAds(activity)
            return
        }
        ad.setOnPaidEventListener { adValue ->
            Utils.setTrackRevenueByAdjust(adValue.valueMicros, adValue.currencyCode)
            Utils.setTrackPaidAdEvent(activity, adValue, "reward")
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AdsManager.isReadyShowOpenAds = false
            }

            override fun onAdDismissedFullScreenContent() {
                AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000
                AdsManager.isReadyShowOpenAds = true
                listener.onRewardDismised()
                loadRewardAds(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                AdsManager.isReadyShowOpenAds = true
                listener.onLoadFailOrShowFail()
                loadRewardAds(activity)
            }

            override fun onAdClicked() {
                AdsManager.currentAdClickEventCount += 1
                Utils.setTrackAdClickEvent(activity, "reward")
            }
        }
        ad.show(activity, onUserEarnedRewardListener)
    }
}
