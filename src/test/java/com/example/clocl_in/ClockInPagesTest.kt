/*
 * Robolectric tests for three pages started from home-screen entries: PaiduActivity, SanActivity
 * and ShiPuActivity. Each test taps an entry through the base class's tap, and started checks the
 * intent's target before building the page. The tests check each page's content, a transparent
 * status bar, and that its back view finishes the page. For SanActivity they also check that each
 * SlidingTabLayout tab moves the ViewPager to its day fragment.
 */
package com.example.clocl_in

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.example.clocl_in.ui.activity.PaiduActivity
import com.example.clocl_in.ui.activity.SanActivity
import com.example.clocl_in.ui.activity.ShiPuActivity
import com.example.clocl_in.ui.fragment.OneFragment
import com.example.clocl_in.ui.fragment.ThreeFragment
import com.example.clocl_in.ui.fragment.TwoFragment
import com.flyco.tablayout.SlidingTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The detox-water page, the three-day plan and the recipe page, opened from the home screen. */
class ClockInPagesTest : ClockInTest() {

    /**
     * Reads the platform's status_bar_height dimension by name, from the android package.
     */
    private fun statusBarHeight(view: View) = view.resources.getDimensionPixelSize(
        view.resources.getIdentifier("status_bar_height", "dimen", "android"))

    @Test
    fun detoxWaterOpensFromHome() {
        // apply taps on the home activity and then hands that same activity to started, which
        // reads the intent it fired.
        val page = started(home().apply { tap("夏日排毒水") }, PaiduActivity::class.java)
        assertTrue(texts(page.window.decorView).contains("柠檬 + 西柚：清爽解腻，早起一杯"))
    }

    @Test
    fun detoxWaterSitsBelowATransparentStatusBar() {
        val page = started(home().apply { tap("夏日排毒水") }, PaiduActivity::class.java)
        // The first child of android.R.id.content is the root of the layout the page set.
        val root = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The root must be pushed down by exactly the status bar height, since the bar above it is
        // transparent.
        assertEquals(statusBarHeight(root), (root.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        assertEquals(Color.TRANSPARENT, page.window.statusBarColor)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status bar icons over the light page.
        assertTrue(page.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
    }

    @Test
    fun detoxWaterBackCloses() {
        val page = started(home().apply { tap("夏日排毒水") }, PaiduActivity::class.java)
        page.findViewById<View>(R.id.back).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun threeDayPlanOpensWithThreeDayTabs() {
        val page = started(home().apply { tap("三日减脂计划") }, SanActivity::class.java)
        val tab = page.findViewById<SlidingTabLayout>(R.id.tab)
        // Titles are read from the tab layout's own title views, in tab order.
        assertEquals(listOf("第一天", "第二天", "第三天"), (0 until tab.tabCount).map { tab.getTitleView(it).text.toString() })
        assertEquals(0, page.findViewById<ViewPager>(R.id.vp).currentItem)
        assertEquals(Color.TRANSPARENT, page.window.statusBarColor)
    }

    @Test
    fun threeDayPlanBackCloses() {
        val page = started(home().apply { tap("三日减脂计划") }, SanActivity::class.java)
        page.findViewById<View>(R.id.back).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun threeDayPlanTabsSwitchTheDayPages() {
        val page = started(home().apply { tap("三日减脂计划") }, SanActivity::class.java)
        val tab = page.findViewById<SlidingTabLayout>(R.id.tab)
        val vp = page.findViewById<ViewPager>(R.id.vp)
        val firstMeals = listOf("黑咖啡1杯，全麦吐司1片", "黑咖啡1杯，脱脂酸奶200g", "黑咖啡1杯，苹果1个")
        val pages = listOf(OneFragment::class.java, TwoFragment::class.java, ThreeFragment::class.java)
        // Going 2, 1, 0 makes every click a real change, since the pager starts on page 0 and
        // tapping tab 0 first would move nothing.
        for (day in listOf(2, 1, 0)) {
            (tab.getTitleView(day).parent as View).performClick()
            idle()
            assertEquals(day, vp.currentItem)
            // The day pages are found by class among the activity's fragments, since the pager
            // keeps them in the same FragmentManager.
            val shown = page.supportFragmentManager.fragments.first { it.javaClass == pages[day] }
            assertTrue(texts(shown.requireView()).contains(firstMeals[day]))
        }
    }

    @Test
    fun recipeOpensFromHomeAsAScrollingPicture() {
        val page = started(home().apply { tap("减脂食谱") }, ShiPuActivity::class.java)
        // The picture must sit inside a NestedScrollView so that the page scrolls.
        assertTrue(page.findViewById<View>(R.id.nsView) is androidx.core.widget.NestedScrollView)
        assertTrue(texts(page.findViewById(R.id.flTitle)).contains("减脂食谱"))
        assertEquals(Color.TRANSPARENT, page.window.statusBarColor)
    }

    @Test
    fun recipeBackCloses() {
        val page = started(home().apply { tap("减脂食谱") }, ShiPuActivity::class.java)
        page.findViewById<View>(R.id.back).performClick()
        assertTrue(page.isFinishing)
    }
}
