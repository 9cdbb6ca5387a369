package com.example.clocl_in

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.example.clocl_in.roomdb.AppDatabase
import com.lansadex.baseproject.AppTest
import com.lansadex.baseproject.HomeActivity
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** Base of the clock-in tests: the home screen, its entries, the clock-in database off the main thread. */
abstract class ClockInTest : AppTest() {

    @Before
    fun emptyDatabase() = io { AppDatabase.instance.clearAllTables() }

    protected fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    protected fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    /** Taps the home-screen entry with that label. */
    protected fun HomeActivity.tap(label: String) {
        val list = findViewById<LinearLayout>(R.id.home_entries)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == label }.performClick()
        idle()
    }

    /** Starts the activity that [from] asked for, as the system would. */
    protected fun <A : Activity> started(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        require(intent.component!!.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Every text shown under [view], in order. */
    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first value the live data gives (waits for Room's and postValue's threads). */
    protected fun <T> LiveData<T>.await(): T? {
        var got = false
        observeForever { got = true }
        val end = System.currentTimeMillis() + 5000
        while (!got && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        check(got) { "no value" }
        return value
    }

    protected fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        check(condition()) { "condition not met" }
    }
}
