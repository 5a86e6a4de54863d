package com.draratra

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.draratra.app.ui.activity.SplashActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (not part of the test suite): what Android does when a user opens the app. The API stand-in starts,
 * Robolectric creates MainApp from the manifest and launches the launcher activity, the main looper runs, and the
 * screen that shows (the front window: a dialog over its activity, or the activity) is written to
 * target/screenshots/start.png. Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Start : AppTest() {
    @Test
    fun start() {
        api
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { true }
        // a started activity is brought up the same way, as the system would
        shadowOf(activity).nextStartedActivity?.let { next ->
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
        Thread.sleep(1500)
        idleUntil { true }
        val bitmap = draw(activity.window.decorView, null)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { draw(it.window!!.decorView, bitmap) }
        val out = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${out.absolutePath} (${activity.javaClass.simpleName})")
        println("API stand-in log:\n" + api.log().joinToString("\n"))
    }

    private fun draw(view: View, onto: Bitmap?): Bitmap {
        val bitmap = onto ?: Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(if (onto == null) 0 else 0x66000000)
        canvas.translate((bitmap.width - view.width) / 2f, (bitmap.height - view.height) / 2f)
        view.draw(canvas)
        return bitmap
    }
}
