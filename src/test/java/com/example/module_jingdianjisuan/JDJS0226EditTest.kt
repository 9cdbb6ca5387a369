/*
 * Drives the calculator the way a user reaches it: through the home entry, then by clicking its
 * key views through the activity's binding. press maps each character of a string to a key, the
 * digits among them. Results are read from tvResult, and history from the data of the
 * RecyclerView's adapter. Every test calls open first, because press, result and rows all read the
 * screen it sets.
 */
package com.example.module_jingdianjisuan

import android.widget.TextView
import androidx.core.view.children
import com.lansadex.baseproject.AppTest
import com.lansadex.baseproject.HomeActivity
import com.lansadex.baseproject.R
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The calculator as a user reaches it: the home-screen entry, which goes through ModuleRoute. */
class JDJS0226EditTest : AppTest() {

    /**
     * Set only by open; reading it before open throws.
     */
    private lateinit var screen: JDJS0226EditActivityActivity

    private fun open(): JDJS0226EditActivityActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<android.view.ViewGroup>(R.id.home_entries).children
            .first { (it as TextView).text == "计算器" }.performClick()
        idle()
        // The started intent is read from the application's shadow and must name the calculator
        // activity.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(JDJS0226EditActivityActivity::class.java.name, intent.component!!.className)
        screen = Robolectric.buildActivity(JDJS0226EditActivityActivity::class.java, intent).setup().get()
        return screen
    }

    /** Presses keys: digits, . = + - * / and ± % < (delete) C (clear). */
    private fun press(keys: String) {
        // The maps are rebuilt on each call from the current screen's binding.
        val b = screen.binding
        val map = mapOf('.' to b.tvDian, '=' to b.tvDeng, '+' to b.tvJia, '-' to b.tvJian, '*' to b.tvCheng,
            '/' to b.tvChu, '±' to b.tvZhengFu, '%' to b.tvBaiFen, '<' to b.tvDel, 'C' to b.tvQingKongShuJu)
        val digits = listOf(b.tv0, b.tv1, b.tv2, b.tv3, b.tv4, b.tv5, b.tv6, b.tv7, b.tv8, b.tv9)
        // A character not in the map is used as a digit index: for example, '7' - '0' is 7, which
        // selects tv7.
        keys.forEach { (map[it] ?: digits[it - '0']).performClick() }
        idle()
    }

    private fun result() = screen.binding.tvResult.text.toString()

    /**
     * The history adapter's data is a list of strings, newest first.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows() = (screen.binding.rvHistory.adapter as BindingRvAdapter<String, *>).data

    @Test
    fun opensFromHomeWithTitleAndLabelledKeys() {
        open()
        val title = screen.binding.titleBar.findViewById<TextView>(com.lansadex.lib_base.R.id.lib_base_title_text)
        assertEquals("计算器", title.text)
        val label = screen.binding.tvChu.findViewById<TextView>(R.id.tv)
        assertEquals("÷", label.text)
    }

    @Test
    fun equalsShowsResultAndKeepsHistory() {
        open()
        press("12+3=")
        assertEquals("15", result())
        press("+")
        // After 15, pressing + puts the new row "15+" above the finished "12+3=15".
        assertEquals(listOf("15+", "12+3=15"), rows())
        press("C1/3=")
        // One third shows as 0.33333, which is five decimal places.
        assertEquals("0.33333", result())
    }

    @Test
    fun signAndPercentApplyToOperands() {
        open()
        // 5 turns into -5, and + followed by = with no second operand gives -10.
        press("5±+=")
        assertEquals("-10", result())
        // 200% becomes 2, and times 5 gives 10.
        press("C200%*5=")
        assertEquals("10", result())
    }

    @Test
    fun operatorDropsTrailingDot() {
        open()
        press("5.+3")
        // The trailing dot in "5." is dropped when + is pressed.
        assertEquals("5+3", rows()[0])
        press("=")
        assertEquals("8", result())
    }

    @Test
    fun deleteAndClear() {
        open()
        press("12<")
        // Deleting from "12" leaves "1", and the history row shows the current expression.
        assertEquals(listOf("1"), rows())
        press("+4=C")
        // Clear empties both the history and the result.
        assertEquals(emptyList<String>(), rows())
        assertEquals("", result())
    }

    @Test
    fun zeroDivisorAndEmptiedOperandDoNotCrash() {
        open()
        press("5/0=")
        assertEquals("不能除以0", result())
        // Deleting the 0 and typing 2 turns the expression into 5/2, which gives 2.5.
        press("<2=")
        assertEquals("2.5", result())
        // Two deletes after the result of 15, then =, must give 0 and not crash.
        press("C12+3=<<=")
        assertEquals("0", result())
    }

    @Test
    fun digitAfterResultStartsWithoutTheResultsSignOrDot() {
        open()
        // 3-5 gives -2; typing 7 next starts a new operand without the minus sign, so 7+1 gives 8.
        press("3-5=7+1=")
        assertEquals("8", result())
        // After 0.25, typing 3 starts without the old dot, so 3.5+1 gives 4.5.
        press("1/4=3.5+1=")
        assertEquals("4.5", result())
    }

    @Test
    fun resultWithAFractionCarriesOnInACommaLocale() {
        val locale = java.util.Locale.getDefault()
        // The German default locale formats decimals with a comma, so 1/2 produces a comma form
        // that must still be usable in the next step.
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            open()
            press("1/2=*4=")
            assertEquals("2", result())
        } finally {
            // Restored in finally so that later tests run under the previous default locale.
            java.util.Locale.setDefault(locale)
        }
    }
}
