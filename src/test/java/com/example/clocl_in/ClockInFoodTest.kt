/*
 * Robolectric tests for the food list that HomeActivity hosts inside cci_chang and for the food
 * picker, a DialogFragment looked up by the tag "RecordItemDialog2". The helpers tap rows or home
 * entries, then call idle() so posted work runs before anything is read. add answers the latest
 * AlertDialog with a chosen button. Results are read back from two home-screen TextViews:
 * cci_kcal_total for confirmed foods and cci_kcal_picked for the picker's choice. The picker tests
 * check its size, that back does not close it, kind highlighting, the food list per kind, and what
 * happens after the activity is recreated.
 */
package com.example.clocl_in

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.clocl_in.ui.fragment.JiLu.ChangFragment
import com.lansadex.baseproject.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The food list the home screen hosts and the food picker it shows. */
class ClockInFoodTest : ClockInTest() {

    /**
     * Reads only the child views the RecyclerView has laid out, not the adapter's item count, so
     * the result depends on how many rows fit on screen.
     */
    private fun RecyclerView.rows(): List<List<String>> = (0 until childCount).map { texts(getChildAt(it)) }

    /**
     * Searches for content inside the cci_chang container, so a view with the same id elsewhere on
     * the home screen is never matched.
     */
    private fun HomeActivity.foodList() = findViewById<View>(R.id.cci_chang).findViewById<RecyclerView>(R.id.content)

    private fun HomeActivity.shown(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps a row of the food list and answers the confirm popup. */
    private fun HomeActivity.add(row: Int, button: Int = DialogInterface.BUTTON_POSITIVE): AlertDialog {
        foodList().getChildAt(row).performClick()
        // Lets the click's posted work run so the confirm popup exists before getLatestAlertDialog
        // reads it.
        idle()
        val popup = ShadowAlertDialog.getLatestAlertDialog()
        popup.getButton(button).performClick()
        // A second idle lets the button's callback update the totals; the popup is returned so
        // callers can check whether it closed.
        idle()
        return popup
    }

    private fun HomeActivity.picker(): DialogFragment {
        tap("选择食物热量")
        // The cast throws if no fragment holds that tag, so a picker that failed to open fails
        // here instead of in a later assertion.
        return supportFragmentManager.findFragmentByTag("RecordItemDialog2") as DialogFragment
    }

    /**
     * requireView throws if the fragment has no view yet, so this helper is only valid after
     * picker() has returned.
     */
    private fun DialogFragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)

    @Test
    fun foodListShowsTheFirstSevenFoods() {
        val rows = home().foodList().rows()
        assertEquals(7, rows.size)
        // Row texts come out in view order: name, portion, kcal.
        assertEquals(listOf("米饭", "100g", "116kcal"), rows[0])
        assertEquals(listOf("香蕉", "1根", "105kcal"), rows[6])
    }

    @Test
    fun tappingAFoodAsksWhetherToAddIt() {
        val home = home()
        home.foodList().getChildAt(2).performClick()
        idle()
        val popup = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("是否添加", popup.title)
        assertEquals("苹果", popup.message)
    }

    @Test
    fun confirmedFoodsAddUpOnTheHomeScreen() {
        val home = home()
        // Row 2 is 95 kcal, so the total becomes 95; row 1 then adds 72, giving 167.
        home.add(2)
        assertEquals("已摄入：95kcal", home.shown(R.id.cci_kcal_total))
        home.add(1)
        assertEquals("已摄入：167kcal", home.shown(R.id.cci_kcal_total))
        // Row 0 (116 kcal) is answered with the negative button: the popup closes and the total
        // stays at 167.
        val cancelled = home.add(0, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(cancelled.isShowing)
        assertEquals("已摄入：167kcal", home.shown(R.id.cci_kcal_total))
    }

    /**
     * A plain FragmentActivity cannot take the kcal, so attaching ChangFragment to it must end in
     * a ClassCastException.
     */
    @Test(expected = ClassCastException::class)
    fun foodListNeedsAHostThatTakesTheKcal() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so the exception surfaces inside this
        // test method.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ChangFragment()).commitNow()
    }

    @Test
    fun pickerIsCenteredAtFourFifthsOfTheScreenAndNotCancelable() {
        val home = home()
        val picker = home.picker()
        val window = picker.requireDialog().window!!
        // The expected width is the display width times 0.8, truncated; for example, a 480 px
        // display gives 384.
        assertEquals((window.windowManager.defaultDisplay.width * 0.8f).toInt(), window.attributes.width)
        assertFalse(picker.isCancelable)
        // The picker is not cancelable, so back must leave its dialog showing.
        home.onBackPressed()
        idle()
        assertTrue(picker.requireDialog().isShowing)
    }

    @Test
    fun closingThePickerReportsNothing() {
        val home = home()
        val picker = home.picker()
        picker.requireView().findViewById<View>(R.id.iv_close).performClick()
        idle()
        assertNull(home.supportFragmentManager.findFragmentByTag("RecordItemDialog2"))
        // Closing with iv_close removes the fragment, and the picked value keeps its starting 0.
        assertEquals("已选：0kcal", home.shown(R.id.cci_kcal_picked))
    }

    @Test
    fun pickerHighlightsTheFirstKind() {
        val kinds = home().picker().list(R.id.rv_kind)
        val selected = (0 until kinds.childCount).map { kinds.getChildAt(it).findViewById<TextView>(R.id.tv_kind).isSelected }
        // There are four kinds, and only the first one starts selected.
        assertEquals(listOf(true, false, false, false), selected)
        assertEquals("常用", texts(kinds.getChildAt(0))[0])
    }

    @Test
    fun tappingAKindHighlightsItAndListsItsFoods() {
        val picker = home().picker()
        val kinds = picker.list(R.id.rv_kind)
        kinds.getChildAt(3).performClick()
        idle()
        val selected = (0 until kinds.childCount).map { kinds.getChildAt(it).findViewById<TextView>(R.id.tv_kind).isSelected }
        // Tapping kind 3 moves the highlight so that exactly one kind is selected.
        assertEquals(listOf(false, false, false, true), selected)
        assertEquals(listOf("苹果", "香蕉", "橙子", "西瓜"), picker.list(R.id.rv_food).rows().map { it[0] })
    }

    @Test
    fun pickerFirstListsTheCommonFoods() {
        val foods = home().picker().list(R.id.rv_food)
        // The common kind has eight foods, one more than the seven rows the home list shows.
        assertEquals(8, foods.adapter!!.itemCount)
        assertEquals(listOf("米饭", "100g", "116kcal"), foods.rows()[0])
    }

    @Test
    fun pickingAFoodReportsItsKcalAndCloses() {
        val home = home()
        home.picker().list(R.id.rv_food).getChildAt(2).performClick()
        idle()
        // Picker row 2 reports the same 95 kcal as the home list's row 2.
        assertEquals("已选：95kcal", home.shown(R.id.cci_kcal_picked))
        assertNull(home.supportFragmentManager.findFragmentByTag("RecordItemDialog2"))
        // getLatestDialog may be null once the dialog is gone, so the check accepts either null or
        // not showing.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun pickerOpenWhenTheScreenIsRecreatedClosesAndOpensAgain() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        screen.get().picker()
        // recreate destroys and rebuilds the activity, and the picker must not come back with it.
        screen.recreate()
        idle()
        val home = screen.get()
        assertNull(home.supportFragmentManager.findFragmentByTag("RecordItemDialog2"))
        // Reopening the picker on the new activity must report to that activity's cci_kcal_picked.
        home.picker().list(R.id.rv_food).getChildAt(2).performClick()
        idle()
        assertEquals("已选：95kcal", home.shown(R.id.cci_kcal_picked))
    }
}
