package com.lansadex.module_home1

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.AppTest
import com.lansadex.baseproject.HomeActivity
import com.lansadex.lib_base.app.BaseApplication
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Screens opened as a user opens them: from the home screen, then from each other. */
abstract class HomeScreenTest : AppTest() {

    // The screens open now, the one in front last.
    private val screens = ArrayDeque<ActivityController<out Activity>>()

    protected fun openFromHome(label: String): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        screens.addLast(home)
        texts(home.get().window.decorView).first { it.text.toString() == label }.performClick()
        return startNext()
    }

    /** Starts the screen that the last tap asked for, in front of the others. */
    protected fun startNext(): Activity {
        val intent = shadowOf(BaseApplication.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        screens.lastOrNull()?.pause()?.stop()
        return Robolectric.buildActivity(type, intent).setup().also { screens.addLast(it) }.get()
    }

    /** Waits until the screen in front finishes, then returns to the one below it. */
    protected fun back() {
        waitUntil { screens.last().get().isFinishing }
        screens.removeLast().pause().stop().destroy()
        screens.last().start().resume()
        idle()
    }

    /** Idles the main looper until [done] holds: Room answers from its own threads. */
    protected fun waitUntil(done: () -> Boolean) {
        repeat(250) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The text of the view [id] in each row on screen (the empty view has none). */
    protected fun RecyclerView.column(id: Int) =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    protected fun swipe(view: View, fromX: Float, toX: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, 10f, 0))
    }

    protected fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
