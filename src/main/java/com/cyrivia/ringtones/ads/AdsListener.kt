/*
 * Declares two ad-flow callbacks: ad dismissed and waiting for ads.
 */
package com.cyrivia.ringtones.ads

interface AdsListener {
    fun onAdDismissed()

    fun onWaitAds()
}
