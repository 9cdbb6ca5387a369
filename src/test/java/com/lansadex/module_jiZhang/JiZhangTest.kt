/*
 * Tests the bookkeeping screens and BillViewModel against BillDatabase, which is emptied before
 * each test on the IO dispatcher. Rows go straight in through the DAO with add and bill, and are
 * read back with bills, names and walks of the view tree. Screens open from the home labels: the
 * tap records an Intent, and next builds its activity. View model callbacks and screens answer
 * from other threads, so await idles the main looper and polls until its getter returns a non-null
 * value.
 */
package com.lansadex.module_jiZhang

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.lansadex.baseproject.AppTest
import com.lansadex.baseproject.HomeActivity
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_jiZhang.model.data.BillCount
import com.lansadex.module_jiZhang.model.database.BillDatabase
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.model.entity.CategoryBudget
import com.lansadex.module_jiZhang.type.BillMode
import com.lansadex.module_jiZhang.ui.BillEditingActivity
import com.lansadex.module_jiZhang.ui.BillViewModel
import com.lansadex.module_jiZhang.ui.BudgetMMKV
import com.lansadex.module_jiZhang.ui.tongji.BillTypeActivity
import com.lansadex.module_jiZhang.ui.tongji.JiZhangDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

class JiZhangTest : AppTest() {
    private val db get() = BillDatabase.getInstance()
    private val store = ViewModelStore()
    /**
     * Lazy, so the view model is only made in tests that use it; clearModel then clears it with
     * the store.
     */
    private val vm by lazy { ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[BillViewModel::class.java] }
    private val now = System.currentTimeMillis()
    private val year = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar months start at 0, so month holds the 1-based value, for example 3 for March, as
     * the 年…月 header text expects.
     */
    private val month = Calendar.getInstance().get(Calendar.MONTH) + 1

    @Before
    fun clear() = io { db.clearAllTables() }

    @After
    fun clearModel() = store.clear()

    // Adding: 收入 switches the categories, the bill goes to the default book 我的, which is created.
    @Test
    fun addsABillFromTheHomeScreen() {
        val screen = open("记一笔") as BillEditingActivity
        screen.binding.tvSave.performClick()
        idle()
        assertFalse(screen.isFinishing) // no amount yet
        screen.binding.rbShouRu.performClick()
        // Switching to 收入 loads its categories with 工资 first; index 1 is the 奖金 that the stored
        // row shows.
        assertEquals("工资", screen.binding.spType.selectedItem)
        screen.binding.spType.setSelection(1)
        screen.binding.etAmount.setText("5000")
        screen.binding.tvSave.performClick()
        // takeIf turns false into null, so await keeps polling until the screen finishes.
        await { screen.isFinishing.takeIf { it } }
        assertEquals(listOf("我的/奖金/收入/5000"), bills().map { "${it.name}/${it.type}/${it.billType}/${it.amount}" })
        assertEquals(listOf("我的"), await { names().ifEmpty { null } })
    }

    @Test
    fun editsABillTappedInTheDetails() {
        add(bill("交通", 30, now - 1000))
        val screen = openBillFromDetails()
        assertEquals("交通", screen.binding.spType.selectedItem)
        assertEquals("30", screen.binding.etAmount.text.toString())
        screen.binding.etAmount.setText("45")
        screen.binding.tvSave.performClick()
        await { screen.isFinishing.takeIf { it } }
        // The type and kind stay as they were; only the amount changes, and there is still one
        // row.
        assertEquals(listOf("交通/支出/45"), bills().map { "${it.type}/${it.billType}/${it.amount}" })
    }

    @Test
    fun deletesABillTappedInTheDetails() {
        add(bill("交通", 30, now - 1000))
        val screen = openBillFromDetails()
        screen.binding.tvDelete.performClick()
        await { screen.isFinishing.takeIf { it } }
        assertEquals(emptyList<BillEntity>(), bills())
    }

    // This month's bills of the book up to now, newest first; another book, an earlier month and a
    // later time stay out.
    @Test
    fun detailsListTheBooksBillsOfThisMonthUpToNow() {
        val empty = open("账单明细")
        assertEquals(listOf("暂无账单"), await { rowTexts(empty).ifEmpty { null } })
        // Midnight on the first of this month; a bill 1 ms before it belongs to last month.
        val monthStart = Calendar.getInstance().apply { set(year, month - 1, 1, 0, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        // Five bills: two in range for 我的, one last month, one an hour in the future and one in
        // the book 旅行.
        add(bill("食物", 30, now - 1000), bill("工资", 5000, now - 2000, BillMode.ShouRu),
            bill("购物", 10, monthStart - 1), bill("医疗", 9, now + 3_600_000), bill("交通", 7, now - 1000, name = "旅行"))
        val details = open("账单明细")
        // Each row gives the category, then the amount: -¥ for an expense, ¥ for income. Newest
        // first puts 食物 (1 s ago) before 工资 (2 s ago).
        assertEquals(listOf("食物", "-¥30", "工资", "¥5000"), await { rowTexts(details).takeIf { it.size == 4 } })
        // The same Intent with name set to 旅行 opens that book's details.
        val other = Robolectric.buildActivity(JiZhangDetailsActivity::class.java,
            details.intent.putExtra("name", "旅行")).setup().get()
        assertEquals(listOf("交通", "-¥7"), await { rowTexts(other).takeIf { it.size == 2 } })
    }

    @Test
    fun monthViewListsTheCategorysBillsOfTheMonth() {
        // The bill from 40 days ago always falls in an earlier month, 购物 is another category and
        // the 99 is income, so only the 30 spent on 食物 should show.
        add(bill("食物", 30, now - 1000), bill("食物", 12, now - 40L * 86_400_000), bill("购物", 8, now - 1000),
            bill("食物", 99, now - 1000, BillMode.ShouRu))
        val screen = open("食物本月账单") as BillTypeActivity
        assertEquals("${year}年${month}月", screen.binding.itemDate.text.toString())
        // In month view rv is hidden and rvMonth holds the rows.
        assertEquals(View.GONE, screen.binding.rv.visibility)
        assertEquals(listOf("食物", "-¥30"), await { texts(screen.binding.rvMonth).ifEmpty { null } })
        val icon = (images(screen.binding.rvMonth)[0].drawable as BitmapDrawable).bitmap
        assertEquals(0xFFE57373.toInt(), icon.getPixel(icon.width / 2, icon.height / 2))
        assertEquals(true, texts(screen.window.decorView).contains("食物账单"))
    }

    @Test
    fun yearViewListsMonthGroups() {
        // The year view puts each month's bills under a 年N月 header in month order, only for months
        // that have bills; last year's 31 December stays out.
        add(bill("食物", 5, time(year, 1, 10)), bill("食物", 6, time(year, 3, 10)), bill("食物", 7, time(year, 3, 20)),
            bill("食物", 1, time(year - 1, 12, 31)))
        val screen = open("食物本年账单") as BillTypeActivity
        assertEquals(View.GONE, screen.binding.layoutMonth.visibility)
        assertEquals(listOf("${year}年1月", "食物", "-¥5", "${year}年3月", "食物", "-¥6", "食物", "-¥7"),
            await { texts(screen.binding.rv).ifEmpty { null } })
    }

    // Books: 我的 is made only while there is no book; counts per book; rename and delete take the
    // book's bills along.
    @Test
    fun booksWithCountsRenameAndDelete() {
        // initBill makes the default book 我的 while no book exists, and the await waits for that
        // row.
        vm.initBill()
        await { names().ifEmpty { null } }
        vm.addName("旅行")
        add(bill("食物", 1, now), bill("食物", 2, now), bill("交通", 3, now, name = "旅行"))
        var counts: List<BillCount> = emptyList()
        // The callback fires again after later changes, which the rename loop below relies on.
        vm.getBillNamesWithCount { counts = it }
        await { counts.takeIf { it == listOf(BillCount("我的", 2), BillCount("旅行", 1)) } }
        // The count that a rename sets off is the renamed book's bill count. A race: the bills'
        // rename is slowed so that a count taken between the two renames shows, and tried often.
        val sql = db.openHelper.writableDatabase
        // Before each bill row is updated, the trigger builds a large blob with SQLite's
        // randomblob; this is what slows the bills' rename.
        sql.execSQL("CREATE TEMP TRIGGER slow BEFORE UPDATE ON bill BEGIN SELECT length(randomblob(50000000)); END")
        var book = "旅行"
        repeat(11) {
            // Switches between 旅行 and 出差, so 11 renames end on 出差, which the later checks use.
            val renamed = if (book == "旅行") "出差" else "旅行"
            vm.renameBill(book, renamed)
            book = renamed
            // Waits for the first count that names the new book and expects it to carry that
            // book's one bill next to the two of 我的.
            assertEquals(listOf(BillCount("我的", 2), BillCount(book, 1)), await { counts.takeIf { it.any { c -> c.name == book } } })
        }
        sql.execSQL("DROP TRIGGER slow")
        // Removing 我的 also removes its two bills, which both the counts and the DAO confirm.
        vm.removeName("我的")
        await { counts.takeIf { it == listOf(BillCount("出差", 1)) } }
        await { io { db.billDao().getBillCount("我的") }.takeIf { it == 0 } }
        vm.initBill()
        // With a book present, initBill must not make 我的; the 300 ms pause gives a wrongly added
        // row time to appear.
        Thread.sleep(300)
        assertEquals(listOf("出差"), names())
    }

    private fun names() = io { db.billNameDao().getAllName().first() }

    // add, update and delete through the view model, seen in the list of one day (midnight to midnight).
    @Test
    fun dayListFollowsAddUpdateAndDelete() {
        var day: List<BillEntity>? = null
        // For 5 March 2025 the list runs from midnight on the 5th up to midnight on the 6th, so
        // the bill at midnight on the 6th stays out.
        vm.getData("我的", 2025, 3, 5) { day = it }
        vm.addData(bill("食物", 30, time(2025, 3, 5, 0)))
        vm.addData(bill("食物", 40, time(2025, 3, 6, 0)))
        // singleOrNull stays null until exactly one bill is listed, so await also rejects extra
        // rows.
        val added = await { day?.singleOrNull() }
        assertEquals(30L, added.amount)
        // copy keeps every field but the amount, so the same bill is updated.
        vm.updateData(added.copy(amount = 35))
        await { day?.singleOrNull()?.takeIf { it.amount == 35L } }
        vm.deleteData(added)
        await { day?.takeIf { it.isEmpty() } }
    }

    // Month sums by kind; December ends at January of the next year; an empty month gives 0.
    @Test
    fun monthSums() {
        // December 2025 has 30 + 20 of expense up to 23:00 on the 31st; the 7 at midnight on 1
        // January 2026 lies outside.
        add(bill("食物", 30, time(2025, 12, 1, 0)), bill("购物", 20, time(2025, 12, 31, 23)),
            bill("工资", 100, time(2025, 12, 15), BillMode.ShouRu), bill("食物", 7, time(2026, 1, 1, 0)))
        // -1 marks no answer yet; the awaits below wait for values of 0 or more.
        var zhiChu = -1L
        var shouRu = -1L
        var november = -1L
        vm.getMonthZhiChuAmount("我的", 2025, 12) { zhiChu = it }
        vm.getMonthShouRuAmount("我的", 2025, 12) { shouRu = it }
        await { zhiChu.takeIf { it >= 0 && shouRu >= 0 } }
        vm.getMonthShouRuAmount("我的", 2025, 11) { november = it }
        await { november.takeIf { it >= 0 } }
        // 50 of expense and 100 of income in December, and 0 for a November with no bills.
        assertEquals(listOf(50L, 100L, 0L), listOf(zhiChu, shouRu, november))
    }

    // One mark per day with bills, from midnight on day 1 of the month before to midnight on day 1
    // of the month after next.
    @Test
    fun calendarMarks() {
        // For May 2025 the range runs from 1 April 00:00 up to 1 July 00:00, so the 1 April bill
        // is in, the 1 July and 31 March bills are out, and the two bills on 10 May share one key.
        add(bill("食物", 1, time(2025, 5, 3)), bill("食物", 1, time(2025, 5, 10, 8)), bill("食物", 1, time(2025, 5, 10, 20)),
            bill("食物", 1, time(2025, 4, 1, 0)), bill("食物", 1, time(2025, 7, 1, 0)), bill("食物", 1, time(2025, 3, 31)))
        var marks: Map<String, com.haibin.calendarview.Calendar>? = null
        vm.getMapDate("我的", 2025, 5) { marks = it }
        assertEquals(setOf("20250401", "20250503", "20250510"), await { marks }.keys)
    }

    // The ten categories in order with the month's expense of every book and the saved budget.
    @Test
    fun categoryBudgets() {
        // 食物 in March is 30 in 我的 plus 5 in 旅行, 35 in all. The 99 is income, and the 旅游 bill at 1
        // April 00:00 lies past the range end, so 旅游 sums to 0.
        add(bill("食物", 30, time(2025, 3, 5)), bill("食物", 5, time(2025, 3, 6), name = "旅行"),
            bill("食物", 99, time(2025, 3, 5), BillMode.ShouRu), bill("旅游", 50, time(2025, 4, 1, 0)))
        // The budget is keyed by category and yyyy-MM month; a category with no saved budget reads
        // 0.0.
        BudgetMMKV.saveBudget("食物", "2025-03", 100.0)
        var list: List<CategoryBudget>? = null
        vm.getCategoryBudget(time(2025, 3, 1, 0), time(2025, 4, 1, 0), "2025-03") { list = it }
        val budgets = await { list }
        assertEquals("食物 购物 房屋 交通 医疗 旅游 教育 通讯 宠物 其他", budgets.joinToString(" ") { it.type })
        assertEquals(CategoryBudget("食物", 35.0, 100.0), budgets[0])
        assertEquals(CategoryBudget("旅游", 0.0, 0.0), budgets[5])
    }

    private fun time(y: Int, m: Int, d: Int, h: Int = 12) =
        Calendar.getInstance().apply { set(y, m - 1, d, h, 0, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis

    private fun bill(type: String, amount: Long, time: Long, mode: BillMode = BillMode.ZhiChu, name: String = "我的") =
        BillEntity(name = name, type = type, billType = mode.type, amount = amount, time = time)

    /**
     * Blocks the calling thread until the block finishes on Dispatchers.IO.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun add(vararg bills: BillEntity) = io { bills.forEach { db.billDao().add(it) } }

    /**
     * Every bill of 我的, since the range 0 to Long.MAX_VALUE covers every time.
     */
    private fun bills() = io { db.billDao().getMonthData("我的", 0, Long.MAX_VALUE).first() }

    /**
     * Up to 500 polls 10 ms apart, about 5 s of sleeping, with the main looper idled before each
     * read; a null means not ready yet.
     */
    private fun <T> await(get: () -> T?): T {
        repeat(500) {
            idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Taps the home screen's entry [label] and opens the screen it starts. */
    private fun open(label: String): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The label must equal a home TextView's whole text, and first() throws if none does.
        views(home.window.decorView, TextView::class.java).first { it.text.toString() == label }.performClick()
        return next()
    }

    private fun next(): Activity {
        idle()
        val intent = shadowOf(BaseApplication.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openBillFromDetails(): BillEditingActivity {
        val details = open("账单明细") as JiZhangDetailsActivity
        // Two texts mean the single bill's row, category and amount, is shown and can be tapped.
        await { rowTexts(details).takeIf { it.size == 2 } }
        details.binding.rv.getChildAt(0).performClick()
        return next() as BillEditingActivity
    }

    private fun rowTexts(activity: Activity) = texts((activity as JiZhangDetailsActivity).binding.rv)

    private fun texts(view: View) = views(view, TextView::class.java).map { it.text.toString() }

    private fun images(view: View) = views(view, ImageView::class.java)

    private fun <V : View> views(view: View, type: Class<V>): List<V> = when {
        // A matching view is returned alone, even if it is also a ViewGroup, and its children are
        // not searched.
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it), type) }
        else -> emptyList()
    }
}
