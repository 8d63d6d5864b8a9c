package com.dranerio.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranerio.home.ui.activity.LoginPhoneActivity
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): runs the launcher activity under Robolectric against the stand-in
 * server and prints what the screen holds; with native graphics (x86) also saves a screenshot.
 * `mvn test` skips it; `mvn -B -ntp test -Pstart` runs it alone.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp : JobTest() {

    @Test
    fun start() {
        val activity = launch<LoginPhoneActivity>()
        idle()
        println("== ${activity.javaClass.simpleName} (server ${System.getProperty("zk.app.host")})")
        printTexts(activity.window.decorView)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog ${it.javaClass.simpleName}")
            printTexts(it.window!!.decorView)
        }
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val decor = activity.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val file = File("target/start/login.png").apply { parentFile!!.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== screenshot ${file.absolutePath}")
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
