package com.cyrivia.ringtones

import com.cyrivia.ringtones.host.Host
import com.cyrivia.ringtones.screen.splash.SplashScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app the way its launcher does (README: the start command), lets it follow its own flow
 * until it settles, prints that screen's activity and visible texts and writes a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Host.prepare()
        val screen = Host.follow(Host.start(SplashScreenActivity::class.java))
        val png = File(System.getProperty("start.png", "target/screens/start.png")).absoluteFile
        Host.screenshot(screen, png)
        println("SCREEN ${screen.javaClass.name}")
        Host.texts(screen).forEach { println("TEXT $it") }
        println("PNG $png")
    }
}
