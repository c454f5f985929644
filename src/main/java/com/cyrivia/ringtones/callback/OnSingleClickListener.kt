/*
 * Click listener base that drops any click arriving within 600 ms of the previous one and forwards
 * the rest to onSingleClick.
 */
package com.cyrivia.ringtones.callback

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    private var mLastClickTime: Long = 0
    private val MIN_CLICK_INTERVAL: Long = 600

    // Ignores clicks that follow the previous one within MIN_CLICK_INTERVAL ms
    override fun onClick(v: View?) {
        // Uptime is monotonic, so wall-clock changes cannot open or close the window.
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - mLastClickTime
        // Set before the check, so taps kept closer than 600 ms apart are all dropped.
        mLastClickTime = currentClickTime
        if (elapsedTime <= MIN_CLICK_INTERVAL){
            return
        }
        onSingleClick(v)
    }
    abstract fun onSingleClick(v: View?)
}
