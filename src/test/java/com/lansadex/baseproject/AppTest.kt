package com.lansadex.baseproject

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Base of the screen tests: the program's own Application starts as it does on a device. ARouter
 * keeps the first Application it was given, so each test ends by letting it go.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @After
    fun releaseRouter() {
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Whether [v] lies whole inside its window, not squeezed below its least height: a finger can tap it. */
    protected fun inWindow(v: View): Boolean {
        val shown = Rect()
        return v.getGlobalVisibleRect(shown) && shown.width() == v.width && shown.height() == v.height && v.height >= v.minimumHeight
    }

    /** Drags a finger from near the bottom of [root] to near its top, as a user scrolls down. */
    protected fun dragUp(root: View) {
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 0.9f, MotionEvent.ACTION_MOVE to 0.8f, MotionEvent.ACTION_MOVE to 0.1f, MotionEvent.ACTION_UP to 0.1f)
            .forEach { (action, at) -> root.dispatchTouchEvent(MotionEvent.obtain(t, t, action, root.width / 2f, root.height * at, 0)) }
        idle()
    }
}
