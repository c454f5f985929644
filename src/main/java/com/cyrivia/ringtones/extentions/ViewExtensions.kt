package com.cyrivia.ringtones.extentions

import android.os.SystemClock
import android.view.View
import android.widget.EditText

/**
 * Minimum gap between two delivered taps on the same view, as in OnSingleClickListener.
 */
private const val MIN_CLICK_INTERVAL = 600L

/**
 * Sets a click listener that ignores a tap coming within MIN_CLICK_INTERVAL ms of the last
 * delivered one. The first tap is always delivered, and dropped taps do not restart the interval.
 */
fun View.click(action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long? = null

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            val last = lastClickTime
            if (last != null && now - last < MIN_CLICK_INTERVAL) return
            lastClickTime = now
            action(v)
        }
    })
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * INVISIBLE when the condition holds, VISIBLE otherwise.
 */
fun View.invisibleIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun EditText.getTextString(): String = text.toString()
