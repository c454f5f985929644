package com.cyrivia.ringtones.more

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ProcessLifecycleOwner
import com.cyrivia.ringtones.ads.AdsManager
import com.cyrivia.ringtones.ads.RewardAdsManager
import com.cyrivia.ringtones.host.Host
import com.cyrivia.ringtones.screen.splash.SplashScreenActivity
import com.cyrivia.ringtones.utils.Utils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part for moving between screens and leaving the app, as a device gives it: Host.launch's
 * route from the launcher, but keeping the screens as the system's back stack does. A screen started
 * on top stops the one below; a finished screen is destroyed and the one below comes back (Robolectric
 * leaves them as they are). So the screens' and the process's lifecycles follow what the user sees.
 */
object Screens {
    private val stack = mutableListOf<ActivityController<out Activity>>()

    /** Starts the app from its launcher (a language already chosen) and follows it to its first screen. */
    fun launch(): Activity {
        stack.clear()
        Host.prepare()
        startProcessLifecycle()
        Utils.isSetLanguage(Host.app)
        var current: Activity = start(SplashScreenActivity::class.java, null)
        var quiet = 0L
        while (quiet < 6000) {
            Host.settle(500)
            val started = next()
            if (started == null) quiet += 500 else {
                current = started
                quiet = 0
            }
        }
        return current
    }

    /** The next screen that the app started, shown on top, or null. */
    fun next(): Activity? {
        back()
        val intent = shadowOf(Host.app).nextStartedActivity ?: return null
        return start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent?): T {
        val below = stack.lastOrNull()
        below?.pause()
        val controller = (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup()
        below?.stop()
        stack += controller
        back()
        return controller.get()
    }

    /** Destroys the screens that finished; when the top one did, the screen below it comes back. */
    fun back() {
        val top = stack.lastOrNull()
        for (done in stack.filter { it.get().isFinishing }) {
            if (done === top) done.pause().stop()
            done.destroy()
        }
        stack.removeAll { it.get().isDestroyed }
        if (top != null && top.get().isDestroyed) stack.lastOrNull()?.restart()?.resume()
    }

    /** The user leaves the app (Home): the screen shown is paused and stopped, the process goes to the background. */
    fun leave() {
        stack.last().pause().stop()
        Host.settle(1000)
    }

    /** The user comes back to the app. */
    fun comeBack() {
        stack.last().restart().resume()
        Host.settle(500)
    }

    /**
     * What androidx.startup's provider in the manifest does at each process start (Robolectric
     * installs no manifest providers, and keeps this singleton between tests): a process
     * lifecycle at zero, watching this application's screens.
     */
    private fun startProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        }
        owner.javaClass.getDeclaredMethod("attach\$lifecycle_process_release", Context::class.java)
            .apply { isAccessible = true }.invoke(owner, Host.app)
    }
}

/**
 * AdsManager times its ads by the wall clock (seconds), which Robolectric's looper time does not
 * move: the last full-screen ad closed [seconds] ago.
 */
fun lastAdClosedAgo(seconds: Long) {
    AdsManager.lastTimeShowAds = System.currentTimeMillis() / 1000 - seconds
}

/**
 * What a new process starts from, for the ad singletons that Robolectric keeps from one test to the
 * next (a test may end while a reward ad is still loading, which no later test would see answered).
 */
fun freshProcess() {
    AdsManager.apply { currentAdClickEventCount = 0; mCurrentNumberOfClickButton = 0; lastTimeShowAds = 0; adsType = 0 }
    for ((name, value) in listOf("isLoading" to false, "rewardedAd" to null, "pendingShow" to null, "pendingFail" to null)) {
        RewardAdsManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(RewardAdsManager, value)
    }
}

/** Runs the app until [done], for at most [maxMs] of app time (HTTP and the database work for real meanwhile). */
fun settleUntil(maxMs: Long = 60000, done: () -> Boolean) {
    var waited = 0L
    while (!done() && waited < maxMs) {
        Host.settle(250)
        waited += 250
    }
}
