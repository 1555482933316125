/*
 * Starts the stub server from a seed file and the main activity under Robolectric, then prints
 * each text shown on screen and saves a picture of the window as a PNG. shownTexts walks the view
 * tree, skipping any view that is not visible along with everything under it, and drops blank
 * texts.
 */
package com.jalroza.kkagoldbuyer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): the stub server with its seed, the app pointed at it, MainActivity
 * under Robolectric; prints the texts on screen and writes target/screenshot.png.
 * Run alone: mvn test -Dtest=StartApp [-Dseed=path].
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp-xhdpi")
class StartApp {

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> listOf()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> listOf()
    }

    @Test
    fun start() {
        // The seed system property, when set, replaces the default seed file.
        val server = startStub(File(System.getProperty("seed") ?: "stubs/seed.json"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.findViewById<View>(R.id.layoutLanding).visibility == View.VISIBLE }
        // About one more second of looper runs lets later answers and images arrive before the
        // screen is read.
        repeat(20) { idle(); Thread.sleep(50) }
        val root = activity.window.decorView
        shownTexts(root).forEach { println("SCREEN: $it") }
        // The @Config qualifiers give a 411 by 1400 dp screen at xhdpi, whose density of 2 makes
        // 822 by 2800 pixels; the bitmap takes the decor view's own size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 does not change the output.
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: target/screenshot.png (${root.width}x${root.height})")
        server.stop()
    }
}
