/*
 * Waits until the protocol config has loaded and a dialog is shown. It then walks the activity's
 * window and each shown dialog's window in that order, for both the printed texts and the drawing,
 * so dialogs are painted over the activity.
 */
package com.melneto.landrop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melneto.landrop.utils.PreferencesUtils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README "Start"): the API stand-in, then the app as Android starts it, its launcher
 * activity with BaseApplication; prints the texts on the screen and writes target/app-start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        println("API stand-in: ${ApiStandIn.url}")
        startProviders()
        val activity = launch()
        waitFor("the protocol and the agreement popup") {
            PreferencesUtils.protocolConfig != null && ShadowDialog.getShownDialogs().isNotEmpty()
        }
        val screens = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().map { it.window!!.decorView }
        println("Screen of ${activity.javaClass.simpleName}:")
        fun texts(v: View) {
            // A hidden or gone view is skipped together with everything inside it.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) println("  ${v.text}")
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i))
        }
        screens.forEach(::texts)
        val root = screens[0]
        // The bitmap takes the activity window's size, and each dialog is drawn onto the same
        // canvas.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screens.forEach { it.draw(canvas) }
        val png = File("target/app-start.png").absoluteFile
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }
}
