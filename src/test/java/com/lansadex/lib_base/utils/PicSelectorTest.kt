package com.lansadex.lib_base.utils

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import com.lansadex.baseproject.AppTest
import com.lansadex.baseproject.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The picker's answer is supplied as the platform picker's result. */
class PicSelectorTest : AppTest() {

    @Test
    fun pickedItemsBecomeFilesUpToMaxAndCancelIsReported() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        var paths = listOf<String>()
        var cancelled = false
        fun pick(result: Int, data: Intent?) {
            PicSelector.Build(activity).isSingleMode(false).maxNum(1).selectType(PictureSelectorUtils.SelectType.Image)
                .setResultsListener { r -> paths = r.map { it.realPath } }.setCancelListener { cancelled = true }.build()
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT to "image/*", request.action to request.type)
            shadowOf(activity).receiveResult(request, result, data)
            idle()
        }
        val a = File.createTempFile("pic_a", ".jpg").apply { writeText("A") }
        val b = File.createTempFile("pic_b", ".jpg").apply { writeText("B") }
        val clip = ClipData.newRawUri("", Uri.fromFile(a)).apply { addItem(ClipData.Item(Uri.fromFile(b))) }
        pick(Activity.RESULT_OK, Intent().apply { clipData = clip })
        assertEquals(1, paths.size)
        assertEquals("A", File(paths[0]).readText())
        assertTrue(paths[0].startsWith(activity.cacheDir.path))
        pick(Activity.RESULT_CANCELED, null)
        assertTrue(cancelled)
    }
}
