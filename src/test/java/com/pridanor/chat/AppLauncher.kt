package com.pridanor.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import com.pridanor.chat.activity.launch.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app the way its host does (not a test: surefire's default includes skip this name):
 * the backend stand-in on a loopback port, the launcher activity from the manifest, the main looper
 * run until the splash has moved on, then prints the screen reached and writes a PNG of it under target/.
 *   mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        println("backend stand-in: " + AppDriver.startBackend())
        // The splash's ad counts down 4 s once the app-start answer is in: run until it has moved on (at most a minute).
        var screen: android.app.Activity = AppDriver.launch(SplashActivity::class.java)
        val end = System.nanoTime() + 60_000_000_000L
        while (screen is SplashActivity && System.nanoTime() < end) screen = AppDriver.runFollowing(screen, 1000)
        screen = AppDriver.runFollowing(screen, 1000) // the screen reached settles
        val root = screen.window.decorView
        println("screen reached: " + screen.javaClass.name)
        AppDriver.texts(screen).forEach { println("  text: $it") }
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("app.screenshot", "target/app-screen.png"))
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${root.width}x${root.height})")
    }
}
