package com.cyrivia.ringtones.screen

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.cyrivia.ringtones.ads.AdsListener
import com.cyrivia.ringtones.ads.AdsManager

/**
 * Base of the app's screens: moving on from a screen goes through an interstitial first.
 * showAds asks AdsManager for one (it decides whether one is due) and, once the ad is done or
 * skipped (onAdDismissed), starts the given screen and/or closes this one.
 */
open class BaseActivity : AppCompatActivity(), AdsListener {
    private var pendingIntent: Intent? = null
    private var finishAfterAds = false

    /**
     * Shows an interstitial if one is due, then starts intent (when given) and finishes this
     * screen when isFinish or force is set (force: leave this screen, as Up navigation does).
     */
    fun showAds(intent: Intent? = null, isFinish: Boolean = false, force: Boolean = false) {
        pendingIntent = intent
        finishAfterAds = isFinish || force
        AdsManager.showAds(this, this)
    }

    /**
     * An interstitial on a bottom-navigation switch; nothing follows it.
     */
    fun showAdsBottomNavigation(activity: Activity) {
        AdsManager.showAds(activity, object : AdsListener {
            override fun onAdDismissed() {}

            override fun onWaitAds() {}
        })
    }

    /**
     * Called once the ad is closed or skipped: carries out what the last showAds asked for.
     */
    override fun onAdDismissed() {
        val intent = pendingIntent
        val finish = finishAfterAds
        pendingIntent = null
        finishAfterAds = false
        if (isFinishing || isDestroyed) return
        intent?.let { startActivity(it) }
        if (finish) finish()
    }

    /** Called when an ad is about to show after a short wait; screens may show a loading cover. */
    override fun onWaitAds() {
    }
}
