package com.cyrivia.ringtones.host

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.LocaleManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.cyrivia.ringtones.R
import com.cyrivia.ringtones.database.RingToneRoomDB
import com.cyrivia.ringtones.screen.splash.SplashScreenActivity
import com.cyrivia.ringtones.utils.Utils
import contentserver.ContentServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * The host's part of a run under Robolectric, as a device and its user would give it: the content
 * server of stubs/ on this machine, media info for Robolectric's media player, the permissions a
 * user grants, and a driver that follows the screens the app starts by itself.
 */
object Host {
    private var server: ContentServer? = null
    private var serverChecked = false

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun prepare() {
        if (System.getProperty("applog") != null) ShadowLog.stream = System.out
        // A new process for each test: the database singleton must not outlive the test's app.
        RingToneRoomDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        if (!serverChecked) {
            serverChecked = true
            val port = URI(app.getString(R.string.base_url)).port
            var root = File(System.getProperty("user.dir")).absoluteFile
            if (!File(root, "stubs").isDirectory) root = root.parentFile
            server = try {
                ContentServer.start(port, root)
            } catch (e: java.io.UncheckedIOException) {
                // One already runs on this machine (the README's command, or another test run): use it.
                println("content server: using the one already on port $port")
                null
            }
        }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20000, 0) }
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.SET_WALLPAPER
        )
        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    /**
     * Starts the app from its launcher activity and follows it to its first screen: Main when a
     * language was chosen on an earlier run, else Language. The splash seeds the database on the way.
     */
    fun launch(languageChosen: Boolean = true): Activity {
        prepare()
        if (languageChosen) Utils.isSetLanguage(app)
        return follow(start(SplashScreenActivity::class.java))
    }

    /** Runs the main looper for [ms] of app time while background work (HTTP, Room) goes on for real. */
    fun settle(ms: Long = 1000) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            left -= 50
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        applyAppLanguage()
        val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        return controller.setup().get()
    }

    /**
     * A device gives the screens started after a per-app language choice (which AppCompat hands to
     * the LocaleManager) that language in their configuration; Robolectric only stores the choice.
     * Android names Indonesian "in".
     */
    private fun applyAppLanguage() {
        val locales = app.getSystemService(LocaleManager::class.java).applicationLocales
        if (locales.isEmpty) return
        val language = locales[0].language
        RuntimeEnvironment.setQualifiers("+" + if (language == "id") "in" else language)
    }

    /** The next screen that the app started, created and shown, or null. */
    fun next(): Activity? {
        val intent = shadowOf(app).nextStartedActivity ?: return null
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return start(cls, intent)
    }

    /** Follows the screens the app starts by itself until none comes for [quietMs] of app time. */
    fun follow(first: Activity, quietMs: Long = 6000, maxMs: Long = 60000): Activity {
        var current = first
        var quiet = 0L
        var total = 0L
        while (quiet < quietMs && total < maxMs) {
            settle(500)
            total += 500
            val started = next()
            if (started != null) {
                current = started
                quiet = 0
            } else {
                quiet += 500
            }
        }
        return current
    }

    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
