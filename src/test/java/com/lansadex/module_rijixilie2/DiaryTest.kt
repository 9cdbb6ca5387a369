/*
 * Robolectric tests that open the diary screen from the home screen and use it as a person would:
 * the empty list's add row, writing an entry with a picked image, opening an entry's detail, and
 * deleting after the tip dialog, once and then twice in quick succession. Helpers read the list
 * through its RecyclerView and item binding. stored() reads the database directly, so a test can
 * check both what the screen shows and what was kept. Entries are added with addDiary before the
 * screen is opened.
 */
package com.lansadex.module_rijixilie2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_home1.HomeScreenTest
import com.lansadex.module_rijixilie2.databinding.ItemRijixilie2DiaryBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Native graphics give real bitmaps, so a thumbnail's pixel colour can be read back and compared.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiaryTest : HomeScreenTest() {

    private fun open() = openFromHome("日记") as DiaryFragment

    private val DiaryFragment.rv get() = binding.rv
    private val DiaryFragment.titles get() = rv.column(R.id.tv_title)
    /**
     * getChildAt indexes laid-out children, so i is a position on screen, not an adapter position.
     */
    private fun DiaryFragment.row(i: Int) = ItemRijixilie2DiaryBinding.bind(rv.getChildAt(i))
    /**
     * first() takes one emission of the getAll flow, which gives a snapshot instead of collecting
     * forever.
     */
    private fun stored() = runBlocking { DiaryDatabase.getInstance().diaryDao().getAll().first() }

    /**
     * The cast to AlertDialog lets the tip's buttons be fetched by BUTTON_NEGATIVE and
     * BUTTON_POSITIVE.
     */
    private fun tipDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun emptyListOffersToWriteOne() {
        val screen = open()
        // With no entries stored, the list holds a single row, and that row carries tv_add.
        waitUntil { screen.rv.childCount == 1 }
        screen.rv.getChildAt(0).findViewById<android.view.View>(R.id.tv_add).performClick()
        assertTrue(startNext() is DiaryAddActivity)
    }

    @Test
    fun addsADiaryWithAnImage() {
        val screen = open()
        screen.binding.ivAdd.performClick()
        val add = startNext() as DiaryAddActivity
        add.binding.etTitle.setText("春游")
        add.binding.etContent.setText("去了公园")
        add.binding.ivAddImg.performClick()
        val picker = shadowOf(add).nextStartedActivityForResult
        // Delivers an OK result holding a file Uri to the picker's request, as if the user had
        // picked the green PNG.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(png("photo.png", Color.GREEN)))))
        idle()
        assertEquals(1, add.binding.llImgs.childCount)
        dragUp(add.window.decorView) // on Robolectric's default screen 保存 lies below the fold
        assertTrue(inWindow(add.binding.tvSave))
        add.binding.tvSave.performClick()
        back()
        waitUntil { screen.titles == listOf("春游") }
        val diary = stored().single()
        assertEquals("去了公园", diary.content)
        // The entry keeps a path to an image file that exists on disk and ends in the picked
        // file's name.
        assertTrue(diary.img.endsWith("photo.png") && File(diary.img).exists())
        assertEquals(listOf("去了公园"), screen.rv.column(R.id.tv_content))
        waitUntil { screen.row(0).ivImg.drawable != null }
    }

    /**
     * Writes an 8x8 PNG of one colour into the app's cache and returns its path; reusing a name
     * overwrites the file.
     */
    private fun png(name: String, color: Int) = File(BaseApplication.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    @Test
    fun opensADiaryWithTheFirstImageAsThumbnail() {
        // The img field joins two paths with "|", and the detail later shows both images.
        runBlocking { addDiary(DiaryEntity("春游", "去了公园", "2026年04月05日", png("a.png", Color.RED) + "|" + png("b.png", Color.BLUE))) }
        val screen = open()
        waitUntil { screen.titles == listOf("春游") }
        waitUntil { screen.row(0).ivImg.drawable != null }
        // The centre pixel being red shows that the thumbnail comes from a.png, the first path,
        // and not from b.png.
        assertEquals(Color.RED, (screen.row(0).ivImg.drawable as BitmapDrawable).bitmap.getPixel(4, 4))
        screen.rv.getChildAt(0).performClick()
        val detail = startNext() as DiaryDetailActivity
        assertEquals("春游", detail.binding.tvTitle.text)
        assertEquals("2026年04月05日", detail.binding.tvDate.text)
        assertEquals("去了公园", detail.binding.tvContent.text)
        assertEquals(2, detail.binding.llImgs.childCount)
    }

    @Test
    fun deletesADiaryAfterTheTip() {
        runBlocking { addDiary(DiaryEntity("春游", "去了公园", "2026年04月05日", "")) }
        val screen = open()
        waitUntil { screen.titles == listOf("春游") }
        screen.row(0).ivBianji.performClick()
        // The negative button leaves the entry in place; only the positive one deletes it.
        tipDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(listOf("春游"), screen.titles)
        screen.row(0).ivBianji.performClick()
        tipDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once deleted, the store is empty and the list falls back to its single add row.
        waitUntil { stored().isEmpty() && screen.titles.isEmpty() && screen.rv.childCount == 1 }
    }

    @Test
    fun aSecondDeleteRemovesItsOwnRow() {
        runBlocking { listOf("一", "二", "三").forEach { addDiary(DiaryEntity(it, "", "", "")) } }
        val screen = open()
        // Entries added in the order 一, 二, 三 are listed newest first.
        waitUntil { screen.titles == listOf("三", "二", "一") }
        val removed = mutableListOf<Int>()
        screen.rv.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                removed += positionStart
            }
        })
        // Both deletes are confirmed before the list is laid out again, as by a quick user.
        val second = screen.row(1)
        // second was bound while it sat at position 1. After 三 at position 0 is removed, 二 moves
        // up to 0, so its delete must use its current position.
        screen.row(0).ivBianji.performClick()
        tipDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        second.ivBianji.performClick()
        tipDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { stored().map { it.title } == listOf("一") }
        // Both removals are at 0. Removing at the stale position 1 would have taken 一 and left 二.
        assertEquals(listOf(0, 0), removed)
    }
}
