package com.cyrivia.ringtones.wallpaper

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyrivia.ringtones.host.Host
import org.robolectric.Shadows.shadowOf

/** Host.launch() (or only Host.prepare() when [launch] is false). */
internal fun startHost(launch: Boolean = true): Activity? {
    if (launch) return Host.launch()
    Host.prepare()
    return null
}

/** The row at [pos] of a list on screen, laid out. */
internal fun RecyclerView.row(pos: Int): View {
    scrollToPosition(pos)
    Host.settle(300)
    findViewHolderForAdapterPosition(pos)?.let { return it.itemView }
    val w = if (width > 0) width else 1080
    measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
    layout(left, top, left + w, top + 2400)
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

/** Taps [view] as a user would, lets an interstitial (if one is due) pass, and returns the screen it opened. */
internal fun <T : Activity> tapOpens(view: View, cls: Class<T>): T {
    view.performClick()
    waitFor { shadowOf(Host.app).peekNextStartedActivity() != null }
    val next = Host.next()
    Host.settle(1000)
    check(cls.isInstance(next)) { "expected ${cls.simpleName}, got $next" }
    return cls.cast(next)!!
}

/** The screen the app asked to start last, without starting it. */
internal fun startedNext() = shadowOf(Host.app).nextStartedActivity

/** Runs the app until [done] holds, for up to [seconds] of real time (HTTP and Room run for real). */
internal fun waitFor(seconds: Int = 30, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "waited ${seconds}s in vain" }
        Host.settle(100)
    }
}
