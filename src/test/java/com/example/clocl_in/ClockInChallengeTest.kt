/*
 * Drives the challenge activity under Robolectric and checks what a clock-in leaves in the Room
 * database, in the calendar model and in the drawn week row. Each challenge test starts the
 * activity from home() through a helper, acts on its views, and uses the ClockInTest helpers
 * until, io, idle and await around the asynchronous steps before asserting. The week-row tests
 * build a CalendarView whose week view is SimpleWeekView, force a 560 x 100 px layout, and read
 * pixel colours from a bitmap the row is drawn into.
 */
package com.example.clocl_in

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.example.clocl_in.model.ClockInFmModel
import com.example.clocl_in.roomdb.AppDatabase
import com.example.clocl_in.ui.activity.JujueWaimaiActivity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A spending challenge's clock-in and the week row that marks clocked-in days. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClockInChallengeTest : ClockInTest() {

    /**
     * The type string keys the records checked later, for example water or lingshi, so two titles
     * with different types act as separate challenges.
     */
    private fun challenge(title: String, type: String): JujueWaimaiActivity {
        val home = home()
        JujueWaimaiActivity.start(home, title, type)
        return started(home, JujueWaimaiActivity::class.java)
    }

    @Test
    fun clockingInWritesTodaysRecordOnceAndShowsItDone() {
        val page = challenge("拒绝奶茶饮料", "water")
        assertEquals("拒绝奶茶饮料", page.findViewById<TextView>(R.id.title_bar).text)
        assertEquals(View.INVISIBLE, page.findViewById<View>(R.id.daka_cg).visibility)
        page.findViewById<android.widget.EditText>(R.id.etFood).setText("沙拉")
        // Clicked a second time once daka_cg shows, so the count of 1 below proves that a second
        // click on the same day adds no record.
        page.findViewById<View>(R.id.daka_nor).performClick()
        until { page.findViewById<View>(R.id.daka_cg).visibility == View.VISIBLE }
        page.findViewById<View>(R.id.daka_nor).performClick()
        val dao = AppDatabase.instance.waimaiRecordDao()
        assertEquals(1, dao.getSuccessDaysByType("water").await())
        // Records hold the day as yyyy-MM-dd in stampStr, while the calendar scheme below keys
        // days as yyyyMMdd.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        assertEquals("沙拉", io { dao.queryList() }.single { it.stampStr == today }.foodContent)
        // A fresh ClockInFmModel loads records when created, so its scheme holds exactly today's
        // key.
        assertEquals(setOf(SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())), ClockInFmModel().ldaCalendarScheme.await()!!.keys)
    }

    @Test
    fun aChallengeClockedInTodayOpensDone() { // once a day per challenge
        // Only the water challenge is clocked in; the lingshi check below shows that the done
        // state is kept per type.
        challenge("拒绝奶茶饮料", "water").findViewById<View>(R.id.daka_nor).performClick()
        until { io { AppDatabase.instance.waimaiRecordDao().queryList() }.isNotEmpty() }
        val again = challenge("拒绝奶茶饮料", "water")
        until { again.findViewById<View>(R.id.daka_sel).visibility == View.VISIBLE }
        assertEquals(View.GONE, again.findViewById<View>(R.id.daka_nor).visibility)
        assertEquals(View.VISIBLE, challenge("拒绝外卖零食", "lingshi").findViewById<View>(R.id.daka_nor).visibility)
    }

    @Test
    fun mealPhotosPickedGoIntoTheRecordAndShowWhenOpenedAgain() { // the three meal photos
        val page = challenge("拒绝外卖零食", "lingshi")
        val photo = java.io.File(page.cacheDir, "lunch.png")
        // Writes an 8 x 8 all-red PNG to the cache dir; the reopened page is later checked for red
        // at the centre of the shown bitmap.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        page.findViewById<View>(R.id.ivWucan).performClick()
        // The click must start an ACTION_GET_CONTENT request for a result; the reply sent back
        // carries a file Uri to the saved PNG.
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        idle()
        page.findViewById<android.widget.EditText>(R.id.etFood).setText("沙拉")
        page.findViewById<View>(R.id.daka_nor).performClick()
        until { io { AppDatabase.instance.waimaiRecordDao().queryList() }.isNotEmpty() }
        val record = io { AppDatabase.instance.waimaiRecordDao().queryList() }.single()
        // Only the lunch slot was filled, so the other two paths stay empty strings. Only the part
        // after the last slash is compared, so the stored directory does not matter.
        assertEquals(listOf("", "lunch.png", ""), listOf(record.zaocanPhoto, record.wucanPhoto, record.wancanPhoto).map { it.substringAfterLast('/') })
        val again = challenge("拒绝外卖零食", "lingshi")
        until {
            val shown = (again.findViewById<android.widget.ImageView>(R.id.ivWucan).drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap
            shown != null && shown.getPixel(shown.width / 2, shown.height / 2) == Color.RED
        }
        assertEquals("沙拉", again.findViewById<TextView>(R.id.etFood).text.toString())
    }

    /** A week row drawn by SimpleWeekView, 7 x 80 px cells, with 3 January 2024 selected and the 5th marked. */
    private fun weekRow(): Pair<View, Bitmap> {
        // A bare Activity hosts the CalendarView, and the attribute set names SimpleWeekView so
        // the week pager builds rows of that class.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.week_view, "com.example.clocl_in.ui.view.SimpleWeekView").build()
        val calendar = CalendarView(activity, attrs)
        activity.setContentView(calendar)
        // Scrolls and then idles, so the pager has settled on the week of 3 January 2024 before
        // the scheme is set.
        calendar.scrollToCalendar(2024, 1, 3)
        idle()
        val marked = Calendar().apply { year = 2024; month = 1; day = 5 }
        calendar.setSchemeDate(mapOf(marked.toString() to marked))
        val pager = calendar.weekViewPager
        // The pager keeps several pages as children; the one whose left edge equals scrollX is the
        // week on screen.
        val week = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        // The exact 560 x 100 px measure gives seven 80 px cells, so cell i is centred at x = 80 *
        // i + 40 and y = 50.
        week.measure(View.MeasureSpec.makeMeasureSpec(560, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        week.layout(0, 0, 560, 100)
        val bitmap = Bitmap.createBitmap(560, 100, Bitmap.Config.ARGB_8888)
        week.draw(Canvas(bitmap))
        return week to bitmap
    }

    @Test
    fun selectedDayGetsAGreenCircleOf12dp() {
        val (_, bitmap) = weekRow()
        // Converts 12 dp to pixels at the current density, for example 12 px at density 1 or 24 px
        // at density 2.
        val radius = Math.round(12 * android.content.res.Resources.getSystem().displayMetrics.density)
        // Wednesday the 3rd is the fourth cell: centre x 3 * 80 + 40 = 280, y 50.
        assertEquals(Color.parseColor("#94C1A9"), bitmap.getPixel(280 - radius + 2, 50))
        // Points 2 px beyond the radius, to the left and above the centre, must be transparent, so
        // the circle is no larger than 12 dp.
        assertEquals(0, Color.alpha(bitmap.getPixel(280 - radius - 2, 50)))
        assertEquals(0, Color.alpha(bitmap.getPixel(280, 50 - radius - 2)))
    }

    @Test
    fun markedDayGetsADotUnderItsNumber() {
        val (_, bitmap) = weekRow()
        // Friday the 5th: centre x 5 * 80 + 40 = 440; the dot sits at y 100 - 6.
        assertEquals(Color.parseColor("#FF987A"), bitmap.getPixel(440, 94))
        // x 360 is the centre of cell 4, Thursday the 4th, which has no scheme, so no dot is drawn
        // at that height.
        assertEquals(0, Color.alpha(bitmap.getPixel(360, 94)))
    }
}
