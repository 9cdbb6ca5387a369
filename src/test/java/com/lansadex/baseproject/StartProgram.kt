/*
 * A tap on the home screen only records the started Intent on the application's shadow, so open
 * rebuilds that Intent's activity with Robolectric, and the report then covers the new screen. The
 * texts come from a depth-first walk that gathers TextViews in child order. The screenshot is the
 * decor view drawn into an ARGB bitmap and written as PNG to the screenshot property's path, or to
 * target/start.png.
 */
package com.lansadex.baseproject

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lansadex.lib_base.app.BaseApplication
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): Robolectric is the host. Starts the launcher, opens the entry named
 * by -Dentry when given, prints the texts on screen and saves a screenshot. Not part of the tests.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram : AppTest() {

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val entry = System.getProperty("entry").orEmpty()
        if (entry.isNotEmpty()) {
            // The whole text must match exactly; a missing label fails the run instead of
            // reporting the launcher.
            val target = texts(activity.window.decorView).firstOrNull { it.text.toString() == entry }
                ?: error("No entry \"$entry\" on the home screen")
            target.performClick()
            idle()
            // If the tap started nothing, activity stays the launcher.
            shadowOf(BaseApplication.getApplication()).nextStartedActivity?.let { activity = open(it) }
            idle()
        }
        println("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).filter { it.isShown && it.text.isNotEmpty() }.forEach { println(it.text) }
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from getting a zero size when the decor view has no
        // size.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("screenshot", "target/start.png")).absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $png")
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
