/*
 * Robolectric tests that drive the savings fragment on the home screen and the detail, budget and
 * challenge screens it opens, using real clicks, then check the shown text, toasts, MMKV values
 * and private view fields read by reflection. Before each test, freshData drops the cached
 * database objects and empties the AppDatabase tables, and test rows are then seeded straight
 * through the DAOs. A screen is reached by clicking a home button and building the activity from
 * the intent the application recorded, so open must come after the click that starts that
 * activity. Loads that finish later are awaited with until, which advances the main looper in 50
 * ms steps.
 */
package com.example.page_jz61_0225_cunqianjihua

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.example.clocl_in.roomdb.AppDatabase
import com.example.clocl_in.roomdb.entity.WaimaiRecord
import com.example.clocl_in.ui.activity.JujueWaimaiActivity
import com.lansadex.baseproject.AppTest
import com.lansadex.baseproject.HomeActivity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_jiZhang.model.database.BillDatabase
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.model.entity.CategoryBudget
import com.lansadex.module_jiZhang.ui.BudgetMMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

/** The savings plan on the home screen and the screens its buttons open. */
class CunQianJiHuaTest : AppTest() {

    /**
     * Runs before every test, so no rows or cached database objects carry over from the test
     * before.
     */
    @Before
    fun freshData() {
        // The databases are process-wide singletons: start each test on empty ones.
        listOf(CunQianDatabase::class.java, BillDatabase::class.java).forEach {
            // The static field must be named instance on both classes, or getDeclaredField throws
            // NoSuchFieldException and every test fails in setup.
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // AppDatabase is emptied rather than reset, and io joins the worker thread, so the tables
        // are empty before the test body runs.
        io { AppDatabase.instance.clearAllTables() }
    }

    @Test
    fun targetIsSavedShownAndMovesTheRing() {
        // The deposit is seeded before the fragment is built, so setting the target has an
        // existing 250 to measure.
        deposit(250)
        val f = home()
        setTarget(f, "1000")
        assertEquals("1000", f.binding.totalCountText.text.toString())
        // The target is kept under the MMKV key TOTAL as the exact string typed into the dialog.
        assertEquals("1000", MMKVUtils.get("TOTAL", ""))
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // The ring shows deposits as a percentage of the target: 250 / 1000 × 100 = 25.
        assertEquals(25f, ring(f), 0.01f)
    }

    @Test
    fun depositIsRefusedWithoutAmountOrTarget_thenListedAndSummed() {
        val f = home()
        // With both fields empty, the amount refusal comes first, so the amount check runs before
        // the target check.
        f.binding.add.performClick()
        assertEquals("请先输入存款金额", ShadowToast.getTextOfLatestToast())
        f.binding.priceText.setText("250")
        f.binding.add.performClick()
        // An amount alone is still refused until a target exists.
        assertEquals("请先输入存款目标金额", ShadowToast.getTextOfLatestToast())
        // Neither refused click may insert a row.
        assertTrue(rows<CunQianEntity>(f.binding.rv).isEmpty())

        setTarget(f, "1000")
        f.binding.add.performClick()
        // The insert reaches the list later, so the test waits for the adapter to hold the row.
        until { rows<CunQianEntity>(f.binding.rv).size == 1 }
        assertEquals(250, rows<CunQianEntity>(f.binding.rv)[0].price)
        // A successful deposit empties the amount field.
        assertEquals("", f.binding.priceText.text.toString())
        // tvTotal is the sum of the listed deposits, here only the 250.
        assertEquals("250", f.binding.tvTotal.text.toString())
        assertEquals(25f, ring(f), 0.01f)
    }

    @Test
    fun longPressDeletesADepositOnlyOnConfirm() {
        deposit(100); deposit(150)
        val f = home()
        until { rows<CunQianEntity>(f.binding.rv).size == 2 }
        // The long press opens a confirm dialog, and idle lets it attach to the window before
        // dialogView searches for it.
        row(f.binding.rv, 0).performLongClick(); idle()
        dialogView<View>(f.requireActivity(), R.id.cancel).performClick(); idle()
        // Cancel must leave both deposits in place.
        assertEquals(2, rows<CunQianEntity>(f.binding.rv).size)

        row(f.binding.rv, 0).performLongClick(); idle()
        dialogView<View>(f.requireActivity(), R.id.confirm).performClick()
        until { rows<CunQianEntity>(f.binding.rv).size == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // The order of the rows is not asserted, so the expected total is read from the one row
        // that is left: either 100 or 150.
        assertEquals("${rows<CunQianEntity>(f.binding.rv)[0].price}", f.binding.tvTotal.text.toString())
    }

    @Test
    fun detailListsEveryDepositAndDeletesOne() {
        deposit(100); deposit(150)
        // The more button starts the detail activity, and open builds it from that recorded
        // intent.
        home().binding.more.performClick()
        val a = open(CunQianMingXiActivity::class.java)
        until { rows<CunQianEntity>(a.binding.rv).size == 2 }
        // The 150 deposit is expected in the second row, after the 100 one.
        assertEquals("150", row(a.binding.rv, 1).findViewById<TextView>(R.id.price).text.toString())
        row(a.binding.rv, 1).performLongClick(); idle()
        dialogView<View>(a, R.id.confirm).performClick()
        until { rows<CunQianEntity>(a.binding.rv).size == 1 }
        // Deleting the second row leaves the 100 deposit.
        assertEquals(100, rows<CunQianEntity>(a.binding.rv)[0].price)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun calculatorButtonOpensTheCalculator() {
        home().binding.jisuanqi.performClick()
        idle()
        // nextStartedActivity takes the latest intent the application recorded.
        val started = shadowOf(BaseApplication.getApplication()).nextStartedActivity
        // The target is compared as a fully qualified class name string, since that class is not
        // imported here.
        assertEquals("com.example.module_jingdianjisuan.JDJS0226EditActivityActivity", started.component!!.className)
    }

    @Test
    fun budgetScreenShowsTheTenCategoriesAndTotals() {
        // y and m are the current year and the month counted from 1.
        val (y, m) = thisMonth()
        bill("食物", 120, System.currentTimeMillis())
        // The budget key is the month as yyyy-MM with zero padding: 2025 and 3 give "2025-03".
        BudgetMMKV.saveBudget("食物", "%04d-%02d".format(y, m), 100.0)
        val a = budgetScreen()
        assertEquals("${y}年${m}月", a.binding.date.text.toString())
        // All ten categories are listed in this fixed order, even though only the first has a bill
        // or a budget.
        assertEquals(listOf("食物", "购物", "房屋", "交通", "医疗", "旅游", "教育", "通讯", "宠物", "其他"),
            rows<CategoryBudget>(a.binding.rv).map { it.type })
        val food = row(a.binding.rv, 0)
        assertEquals("已用 120.0", food.findViewById<TextView>(R.id.yiyong).text.toString())
        assertEquals("预算 100.0", food.findViewById<TextView>(R.id.yusuan).text.toString())
        val left = food.findViewById<TextView>(R.id.shengyu)
        // The remaining amount is budget minus spent: 100.0 − 120.0 = −20.0, and it is expected in
        // red.
        assertEquals("-20.0", left.text.toString())
        assertEquals(Color.RED, left.currentTextColor)
        // Only food has data, so the screen totals equal food's figures: 120.0 spent against 100.0
        // budgeted.
        assertEquals("120.0", a.binding.yiyongyusuan.text.toString())
        assertEquals("100.0", a.binding.zongyusuan.text.toString())
        assertEquals(Color.RED, a.binding.shangyukeyong.currentTextColor)
    }

    @Test
    fun pickingAMonthLoadsItsBillsFromMidnightToMidnight() {
        // Both bills fall at local midnight. The second is exactly the start of January, so a
        // December range that also took in the next midnight would sum 80 instead of 30.
        bill("交通", 30, at(2024, 12, 1))
        bill("交通", 50, at(2025, 1, 1))
        val a = budgetScreen()
        a.binding.xiala1.performClick(); idle()
        // The year wheel's positions count from 1970, so 2024 is position 54.
        dialogView<WheelYearPicker>(a, R.id.wheel_year).setSelectedItemPosition(2024 - 1970, false)
        dialogView<WheelMonthPicker>(a, R.id.wheel_month).selectedMonth = 12
        dialogView<View>(a, R.id.tv_ok).performClick()
        // Index 3 is the fourth category in the fixed order. getOrNull keeps the check from
        // throwing while the list is still filling.
        until { rows<CategoryBudget>(a.binding.rv).getOrNull(3)?.totalExpense != 0.0 }
        assertEquals("2024年12月", a.binding.date.text.toString())
        // Only the bill on December 1 counts: 30, not 80.
        assertEquals(30.0, rows<CategoryBudget>(a.binding.rv)[3].totalExpense, 0.0)
    }

    @Test
    fun settingABudgetSavesItForTheMonthShown() {
        val (y, m) = thisMonth()
        val a = budgetScreen()
        // The lambda opens the budget dialog from the first row's set button, types text into it
        // and confirms.
        val setBudget = { text: String ->
            row(a.binding.rv, 0).findViewById<View>(R.id.shezhi).performClick(); idle()
            dialogView<EditText>(a, R.id.total_count).setText(text)
            dialogView<View>(a, R.id.confirm).performClick(); idle()
        }
        setBudget("")
        // An empty entry leaves the stored budget for this month at 0.0.
        assertEquals(0.0, BudgetMMKV.getBudget("食物", "%04d-%02d".format(y, m)), 0.0)
        setBudget("500")
        assertEquals(500.0, BudgetMMKV.getBudget("食物", "%04d-%02d".format(y, m)), 0.0)
        // The row and the total both refresh without reopening the screen.
        assertEquals("预算 500.0", row(a.binding.rv, 0).findViewById<TextView>(R.id.yusuan).text.toString())
        assertEquals("500.0", a.binding.zongyusuan.text.toString())
    }

    @Test
    fun challengesShowTheirClockInCounts() {
        // Three clock-in records are seeded: two on different days for type water, one for type
        // watch.
        io {
            val dao = AppDatabase.instance.waimaiRecordDao()
            dao.addRecord(WaimaiRecord(1L, "2025-03-01", "water", success = true))
            dao.addRecord(WaimaiRecord(2L, "2025-03-02", "water", success = true))
            dao.addRecord(WaimaiRecord(3L, "2025-03-02", "watch", success = true))
        }
        val a = challengeScreen()
        // According to the mapping checked in eachChallengeOpensItsClockInPage, tiaozhancount1
        // belongs to water, so it shows two days.
        until { a.binding.tiaozhancount1.text.toString() == "连续打卡2天" }
        assertEquals("连续打卡1天", a.binding.tiaozhancount6.text.toString())
        // tiaozhancount6 belongs to watch and shows one day, while tiaozhancount3, belonging to
        // zhubao, has no records and shows zero.
        assertEquals("连续打卡0天", a.binding.tiaozhancount3.text.toString())
    }

    @Test
    fun aClockInMarksTodayOnReturn() {
        home().binding.xiaofei.performClick()
        // The controller is kept so the screen can be paused and resumed later in the test.
        val screen = Robolectric.buildActivity(XiaoFeiTiaoZhanActivity::class.java,
            shadowOf(BaseApplication.getApplication()).nextStartedActivity).setup()
        val a = screen.get()
        a.binding.tiaozhan1.performClick()
        val page = open(JujueWaimaiActivity::class.java)
        // The test waits until the clock-in button is shown before using it.
        until { page.findViewById<View>(com.example.clocl_in.R.id.daka_nor).isShown }
        // marks reads the calendar's private schemes map, whose keys are checked against today()
        // in yyyyMMdd form.
        assertFalse(marks(a).contains(today()))
        page.findViewById<View>(com.example.clocl_in.R.id.daka_nor).performClick()
        // The count on the challenge screen updates while the clock-in page is still open.
        until { a.binding.tiaozhancount1.text.toString() == "连续打卡1天" }
        page.finish()
        // Pausing and then resuming after the page finishes stands in for returning to the screen.
        // Today's mark is expected after this resume.
        screen.pause().resume()
        until { marks(a).contains(today()) }
        assertTrue(marks(a).contains(today()))
    }

    @Test
    fun weekArrowsAndTodayMoveTheCalendar() {
        val a = challengeScreen()
        // Each pager item is one week, so the arrows move the current item by one.
        val pager = a.binding.clendarview.weekViewPager
        val now = pager.currentItem
        val (y, m) = thisMonth()
        assertEquals("${y}年${m}月", a.binding.tvDate.text.toString())
        a.binding.ivLeft.performClick()
        assertEquals(now - 1, pager.currentItem)
        // Two steps right from one week back land one week ahead of the starting week.
        a.binding.ivRight.performClick(); a.binding.ivRight.performClick()
        assertEquals(now + 1, pager.currentItem)
        a.binding.ivBackToday.performClick()
        assertEquals(now, pager.currentItem)
        // Scrolling to 15 March 2025 must retitle the header with that month.
        a.binding.clendarview.scrollToCalendar(2025, 3, 15)
        assertEquals("2025年3月", a.binding.tvDate.text.toString())
    }

    @Test
    fun eachChallengeOpensItsClockInPage() {
        val a = challengeScreen()
        listOf(a.binding.tiaozhan1 to "拒绝奶茶饮料/water", a.binding.tiaozhan2 to "拒绝外卖零食/lingshi",
            a.binding.tiaozhan3 to "拒绝高端珠宝/zhubao", a.binding.tiaozhan4 to "拒绝奢侈服饰/cloths",
            a.binding.tiaozhan5 to "拒绝奢侈箱包/bag", a.binding.tiaozhan6 to "拒绝奢侈腕表/watch").forEach { (button, page) ->
            button.performClick()
            val started = shadowOf(BaseApplication.getApplication()).nextStartedActivity
            assertEquals(JujueWaimaiActivity::class.java.name, started.component!!.className)
            // The title and type extras are joined with a slash. A missing extra would read as
            // "null", so each half has to match.
            assertEquals(page, started.getStringExtra("title") + "/" + started.getStringExtra("type"))
        }
    }

    // Rules the jobs rest on.

    @Test
    fun savedTargetShowsAtStartAndTheHintFollowsTheList() {
        // The target is saved before the fragment exists, so it must be shown as soon as the
        // fragment starts.
        MMKVUtils.save("TOTAL", "800")
        val f = home()
        assertEquals("800", f.binding.totalCountText.text.toString())
        // With no deposits the tip is hidden. It is shown once a deposit is listed.
        until { !f.binding.tip.isShown }
        assertFalse(f.binding.tip.isShown)
        deposit(200)
        until { f.binding.tvTotal.text.toString() == "200" }
        assertTrue(f.binding.tip.isShown)
        // 200 / 800 × 100 = 25.
        assertEquals(25f, ring(f), 0.01f)
    }

    @Test
    fun anEmptyTargetZeroesTheRingAndBlocksDeposits() {
        deposit(250)
        val f = home()
        setTarget(f, "1000")
        // Confirming an empty entry clears the saved target.
        setTarget(f, "")
        assertEquals(0f, ring(f), 0.01f)
        // The default "x" is not returned, so the key still exists and holds an empty string.
        assertEquals("", MMKVUtils.get("TOTAL", "x"))
        f.binding.priceText.setText("10")
        f.binding.add.performClick()
        // With the target cleared, deposits are refused again.
        assertEquals("请先输入存款目标金额", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weekArrowsStopAtTheCalendarsEnds() {
        val a = challengeScreen()
        val pager = a.binding.clendarview.weekViewPager
        // 1 January 1970 is expected on page 0, and the left arrow must not move past it.
        a.binding.clendarview.scrollToCalendar(1970, 1, 1)
        a.binding.ivLeft.performClick()
        assertEquals(0, pager.currentItem)
        a.binding.clendarview.scrollToCalendar(2099, 12, 31)
        a.binding.ivRight.performClick()
        // On the last week the right arrow stays on the adapter's last page.
        assertEquals(pager.adapter!!.count - 1, pager.currentItem)
    }

    /**
     * Builds HomeActivity through its full lifecycle. The cast fails if the cq_savings container
     * holds another fragment type.
     */
    private fun home(): JZ610225CunQianJiHuaFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        return home.supportFragmentManager.findFragmentById(R.id.cq_savings) as JZ610225CunQianJiHuaFragment
    }

    private fun budgetScreen(): YueGuangKeXingActivity {
        home().binding.yueguang.performClick()
        // The screen is returned only after all ten category rows are present.
        return open(YueGuangKeXingActivity::class.java).also { a -> until { rows<CategoryBudget>(a.binding.rv).size == 10 } }
    }

    private fun challengeScreen(): XiaoFeiTiaoZhanActivity {
        home().binding.xiaofei.performClick()
        return open(XiaoFeiTiaoZhanActivity::class.java)
    }

    /**
     * Asserts that the latest recorded intent targets cls, then builds the activity with that
     * intent so its extras reach it. nextStartedActivity takes the intent, so each click can be
     * opened only once.
     */
    private fun <T : Activity> open(cls: Class<T>): T {
        val intent = shadowOf(BaseApplication.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /**
     * Opens the target dialog, types text and confirms, idling after each click so the dialog is
     * present and then dismissed.
     */
    private fun setTarget(f: JZ610225CunQianJiHuaFragment, text: String) {
        f.binding.totalCount.performClick(); idle()
        dialogView<EditText>(f.requireActivity(), R.id.total_count).setText(text)
        dialogView<View>(f.requireActivity(), R.id.confirm).performClick(); idle()
    }

    /** The newest view with [id] and type [T]: dialogs are added to the window after the screen. */
    private inline fun <reified T : View> dialogView(a: Activity, id: Int): T =
        views(a.window.decorView).last { it.id == id && it is T } as T

    /**
     * A depth-first pre-order walk: a parent comes before its children, and later-added windows
     * come after the screen, which dialogView relies on.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Reads the adapter's data list directly. The cast is unchecked, so a wrong T fails only when
     * an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(rv: RecyclerView) = (rv.adapter as BindingRvAdapter<T, *>).data

    private fun row(rv: RecyclerView, position: Int): View {
        // Waits for the holder to be laid out. If it never is, the !! below throws.
        until { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun ring(f: JZ610225CunQianJiHuaFragment): Float {
        // One second of looper time lets the progress animation settle before the private progress
        // field is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return SimpleCircleProgressView::class.java.getDeclaredField("progress")
            .apply { isAccessible = true }.getFloat(f.binding.circleProgress)
    }

    @Suppress("UNCHECKED_CAST")
    private fun marks(a: XiaoFeiTiaoZhanActivity) = com.haibin.calendarview.CalendarView::class.java
        .getDeclaredField("schemes").apply { isAccessible = true }.get(a.binding.clendarview) as Map<String, *>

    /**
     * Calendar.MONTH counts from 0, hence +1: 5 March 2025 gives "20250305".
     */
    private fun today() = Calendar.getInstance().let {
        "%04d%02d%02d".format(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
    }

    private fun thisMonth() = Calendar.getInstance().let { it.get(Calendar.YEAR) to it.get(Calendar.MONTH) + 1 }

    /**
     * clear() zeroes the time fields, so the result is local midnight. The month is 0-based in
     * set, so at(2024, 12, 1) sets month 11.
     */
    private fun at(y: Int, m: Int, d: Int) = Calendar.getInstance().apply { clear(); set(y, m - 1, d) }.timeInMillis

    private fun deposit(price: Int) = runBlocking {
        // Every seeded deposit is stamped with the current time and type 1.
        CunQianDatabase.getInstance().dao().add(CunQianEntity(date = System.currentTimeMillis(), price = price, type = 1))
    }

    private fun bill(type: String, amount: Long, time: Long) =
        io { BillDatabase.getInstance().billDao().add(BillEntity(type = type, billType = "支出", amount = amount, time = time)) }

    /**
     * Starts a thread and joins it. An exception inside block ends only that thread and does not
     * reach the caller.
     */
    private fun io(block: () -> Unit) = Thread(block).run { start(); join() }

    /**
     * Up to 200 rounds of 50 ms looper time plus 10 ms of real sleep, which gives background
     * threads time to finish. If done never holds it returns quietly, and the assertion that
     * follows reports the failure.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }
}
