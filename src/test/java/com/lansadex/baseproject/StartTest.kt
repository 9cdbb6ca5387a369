/*
 * Checks the routing helper and two generated bindings under the Application that AppTest starts.
 * ModuleRoute.start is judged by the Intent recorded on the application's shadow: its target class
 * name and the int and string extras passed as pairs. hasRoute is checked with one registered path
 * and one made-up path. Each binding's inflate must yield a non-null view for the field checked.
 */
package com.lansadex.baseproject

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.lansadex.baseproject.databinding.SingleTextActivityDnwgoc2Binding
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_route.ModuleRoute
import com.zaltabex.lib_pictureselect.databinding.ActivityPictureSelectBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun moduleRouteStartsTheHomeScreenWithItsExtras() {
        ModuleRoute.start(ModuleRoute.HOME_PAGE, ints = listOf("count" to 3), strings = listOf("name" to "x"))
        // Idling first lets any start posted to the main looper be recorded before it is read.
        idle()
        val started = shadowOf(BaseApplication.getApplication()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra("count", 0))
        assertEquals("x", started.getStringExtra("name"))
    }

    @Test
    fun hasRouteKnowsOnlyRegisteredPaths() {
        assertTrue(ModuleRoute.hasRoute(ModuleRoute.HOME_PAGE))
        assertFalse(ModuleRoute.hasRoute("/nowhere/route/none"))
    }

    @Test
    fun bindingsInflateTheirLayouts() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        assertNotNull(SingleTextActivityDnwgoc2Binding.inflate(inflater).textView)
        assertNotNull(ActivityPictureSelectBinding.inflate(inflater).magicIndicator)
    }
}
