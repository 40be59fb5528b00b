/*
 * Builds whatever activity the manifest's launch intent names and runs it through setup. After
 * idling the main looper, it draws that screen, and any dialog still showing, onto one 720x1280
 * bitmap saved as PNG. The activity class is resolved reflectively from the intent's component, so
 * a changed launcher needs no edit here.
 */
package com.mellavel.atmospherelamp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as Android does: the manifest's MAIN/LAUNCHER activity in AHZYApplication, and
 * saves what the screen shows to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName returns Class<*>, so the cast to Class<Activity> is unchecked; it holds
        // because the launch component is an activity.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, launch).setup().get()
        // Idling the main looper runs work posted during start-up, such as a privacy dialog,
        // before anything is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        // 720x1280 px is the configured 360x640dp at xhdpi, which scales by 2.
        val screen = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        draw(activity.window.decorView, canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { draw(it, canvas) }
        // The path is relative to the working directory, and outputStream does not create missing
        // directories, so target must already exist.
        File("target/start.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun draw(view: View, canvas: Canvas) {
        // The width is fixed at 720, while the height is at most 1280, so a dialog measures only
        // as tall as its content.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        canvas.save()
        // Views shorter than the screen are centred vertically: a 400 px dialog is shifted down
        // (1280 - 400) / 2 = 440 px, and a full-height screen is shifted by 0.
        canvas.translate(0f, ((1280 - view.measuredHeight) / 2).toFloat().coerceAtLeast(0f))
        view.draw(canvas)
        canvas.restore()
    }
}
