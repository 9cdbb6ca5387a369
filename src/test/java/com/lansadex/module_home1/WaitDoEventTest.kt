/*
 * Drives the 待办事项 screen as a user would: each test opens it from home, adds events through
 * AddEventActivity and reads the RecyclerView's tv_title column. add starts the add screen with
 * startNext, fills the title and the optional date and reminder dialogs, and saves. back() then
 * waits for the add screen to finish. Room answers from other threads, so each check goes through
 * waitUntil. today and otherDay are two dates inside the one week the calendar shows, so tapDay
 * can reach both without paging.
 */
package com.lansadex.module_home1

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home1.databinding.ItemEventBinding
import com.lansadex.module_home1.room.EventDatabase
import com.lansadex.module_home1.ui.activity.AddEventActivity
import com.lansadex.module_home1.ui.activity.WaitDoEventActivityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WaitDoEventTest : HomeScreenTest() {
    private val today = Calendar.getInstance()
    // Another day of this week (the calendar shows one week): yesterday, or tomorrow on a Sunday.
    private val otherDay = (today.clone() as Calendar).apply {
        // tapDay puts Sunday in the first column, so from a Sunday the day before would fall in
        // the previous week; a Sunday adds 1, and any other day, such as a Wednesday, subtracts 1.
        add(Calendar.DAY_OF_MONTH, if (get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) 1 else -1)
    }

    private fun open() = openFromHome("待办事项") as WaitDoEventActivityActivity

    /**
     * Only rows laid out on screen are read, and the empty-list row has no tv_title, so it adds
     * nothing.
     */
    private val WaitDoEventActivityActivity.titles get() = binding.recyclerView.column(R.id.tv_title)

    /**
     * Binds the i-th child view, so i counts rows laid out on screen, not adapter positions.
     */
    private fun WaitDoEventActivityActivity.row(i: Int) = ItemEventBinding.bind(binding.recyclerView.getChildAt(i))

    /** Adds an event on the add screen: a title, a day when given, a reminder when given. */
    private fun WaitDoEventActivityActivity.add(title: String, day: Calendar? = null, tip: Pair<Int, Int>? = null) {
        // The tap only records an Intent; startNext builds the add screen and pauses and stops
        // this one.
        binding.ivAdd.performClick()
        val add = startNext() as AddEventActivity
        add.binding.etTitle.setText(title)
        day?.let {
            add.binding.tvDate.performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                updateDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH))
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            idle()
        }
        tip?.let {
            add.binding.tvTipTime.performClick()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
                // tip is hour to minute in 24-hour form, for example 9 to 30 for 09:30.
                updateTime(it.first, it.second)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            idle()
        }
        add.binding.tvSave.performClick()
        // back() waits for the add screen to finish after the save and then resumes this screen,
        // so a save that keeps the screen open fails the wait.
        back()
    }

    private fun WaitDoEventActivityActivity.tapDay(day: Calendar) {
        val pager = binding.calendarView.weekViewPager
        // The week page in view is the child whose left edge equals the pager's scroll offset.
        val week = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        // Taps the middle of the day's column: DAY_OF_WEEK is 1 for Sunday, so in a 700-pixel week
        // Wednesday (4) lies at 3.5 × 100 = 350.
        val x = (day.get(Calendar.DAY_OF_WEEK) - 0.5f) * week.width / 7
        week.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5f, 0))
        week.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 5f, 0))
        idle()
    }

    /** Sets the picker's wheels and taps [button] (tv_ok or tv_cancel). */
    private fun WaitDoEventActivityActivity.pick(y: Int, m: Int, d: Int, button: Int) {
        binding.llYearMonth.performClick()
        idle()
        // ivYearMonth being selected shows that the picker is open, and being unselected after the
        // tap shows that either button closes it.
        assertTrue(binding.ivYearMonth.isSelected)
        val root = window.decorView
        // The wheels are found by tag in the whole window, not through the binding; in the tests
        // month 7 picks the July event.
        root.findViewWithTag<NumberPicker>("year").value = y
        root.findViewWithTag<NumberPicker>("month").value = m
        root.findViewWithTag<NumberPicker>("day").value = d
        root.findViewById<TextView>(button).performClick()
        idle()
        assertFalse(binding.ivYearMonth.isSelected)
    }

    @Test
    fun opensOnTodayWithThisMonthAndAnEmptyList() {
        val screen = open()
        // The one child is the empty-list row, so waiting for it means the first load has come
        // back.
        waitUntil { screen.binding.recyclerView.childCount == 1 }
        assertEquals(SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(today.time), screen.binding.tvYearMonth.text)
        assertEquals(listOf("暂无事项"), texts(screen.binding.recyclerView).map { it.text.toString() })
    }

    @Test
    fun addsEventsWithAndWithoutReminder() {
        val screen = open()
        screen.add("买菜")
        screen.add("开会", tip = 9 to 30)
        waitUntil { screen.titles == listOf("买菜", "开会") }
        // An event without a reminder shows 无 in tv_time, and a 9:30 reminder shows the
        // zero-padded 09:30.
        assertEquals(listOf("无", "09:30"), screen.binding.recyclerView.column(R.id.tv_time))
    }

    @Test
    fun tappingADayListsItsEvents() {
        val screen = open()
        screen.add("今天的事")
        // This event is saved on otherDay while today is the day shown, so today's list must not
        // show it.
        screen.add("那天的事", day = otherDay)
        waitUntil { screen.titles == listOf("今天的事") }
        screen.tapDay(otherDay)
        waitUntil { screen.titles == listOf("那天的事") }
        screen.tapDay(today)
        waitUntil { screen.titles == listOf("今天的事") }
    }

    @Test
    fun pickingADateMovesHeaderCalendarAndList() {
        val screen = open()
        // Next year keeps the July 4 event out of the current week and month, so only picking the
        // date can bring it into view.
        val year = today.get(Calendar.YEAR) + 1
        screen.add("旅行", day = Calendar.getInstance().apply { set(year, Calendar.JULY, 4) })
        screen.pick(year, 7, 4, R.id.tv_ok)
        assertEquals("${year}年07月", screen.binding.tvYearMonth.text)
        waitUntil { screen.titles == listOf("旅行") }
        // Cancel must leave the header and list on the July already picked, even though other
        // wheel values were set.
        screen.pick(year + 1, 1, 1, R.id.tv_cancel)
        assertEquals("${year}年07月", screen.binding.tvYearMonth.text)
        idle()
        assertEquals(listOf("旅行"), screen.titles)
    }

    @Test
    fun swipingARowShowsAndHidesDelete() {
        val screen = open()
        screen.add("跑步")
        waitUntil { screen.titles == listOf("跑步") }
        val row = screen.row(0)
        // A 100-pixel drag to the left on ll1 shows the delete button, and the same drag back
        // hides it.
        swipe(row.ll1, 300f, 200f)
        assertEquals(View.VISIBLE, row.ivDelete.visibility)
        swipe(row.ll1, 200f, 300f)
        assertEquals(View.GONE, row.ivDelete.visibility)
    }

    @Test
    fun deletesAfterConfirmation() {
        val screen = open()
        screen.add("跑步")
        waitUntil { screen.titles == listOf("跑步") }
        val row = screen.row(0)
        swipe(row.ll1, 300f, 200f)
        // The delete tap opens a confirmation with tv_cancel and tv_ok in the window, and cancel
        // keeps the row.
        row.ivDelete.performClick()
        idle()
        screen.window.decorView.findViewById<TextView>(R.id.tv_cancel).performClick()
        idle()
        assertEquals(listOf("跑步"), screen.titles)
        row.ivDelete.performClick()
        idle()
        screen.window.decorView.findViewById<TextView>(R.id.tv_ok).performClick()
        waitUntil { screen.titles.isEmpty() && screen.binding.recyclerView.childCount == 1 }
    }

    @Test
    fun aRowShownForAnotherEventHidesTheDeleteButtonOfTheRowBefore() {
        val screen = open()
        screen.add("今天的事")
        screen.add("那天的事", day = otherDay)
        waitUntil { screen.titles == listOf("今天的事") }
        swipe(screen.row(0).ll1, 300f, 200f)
        screen.tapDay(otherDay)
        waitUntil { screen.titles == listOf("那天的事") }
        // Index 0 now holds the other day's row, which must not show a delete button left open
        // from the swipe before.
        assertEquals(View.GONE, screen.row(0).ivDelete.visibility)
    }

    @Test
    fun aDayListIgnoresChangesToOtherDaysAndAnEventNeedsATitle() {
        val screen = open()
        // With otherDay selected, the event saved below carries no date; the DAO check shows it is
        // stored under today, outside the list shown.
        screen.tapDay(otherDay)
        screen.binding.ivAdd.performClick()
        val add = startNext() as AddEventActivity
        // Saving with an empty title shows the 请输入标题 toast and keeps the add screen open.
        add.binding.tvSave.performClick()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        assertFalse(add.isFinishing)
        add.binding.etTitle.setText("今天的事")
        add.binding.tvSave.performClick()
        back()
        val dao = EventDatabase.getInstance().eventDao()
        // Asking the DAO directly proves the insert is stored before the test checks that the list
        // ignored it.
        waitUntil { runBlocking { dao.queryByDay(DateTimeUtils.toDate(today.timeInMillis)).first() }.size == 1 }
        // Five pauses of 50 ms, about 250 ms in all, give any reload set off by the insert time to
        // reach the list before the empty check.
        repeat(5) { Thread.sleep(50); idle() }
        assertEquals(emptyList<String>(), screen.titles)
        screen.tapDay(today)
        waitUntil { screen.titles == listOf("今天的事") }
    }
}
