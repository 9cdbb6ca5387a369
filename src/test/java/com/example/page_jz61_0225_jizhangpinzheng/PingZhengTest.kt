/*
 * Robolectric tests for the voucher list, its category tabs and dialogs, the add and edit screen,
 * and the camera screen. Each test clicks the newest view with a given id and checks Room rows
 * read from the DAO's flow, copied image files, toasts and a fake gallery provider. freshData
 * drops the cached databases and the static edit target, so each test seeds its own rows. Screens
 * are chained by next, which builds the target from the intent the previous activity started, so
 * every next must follow the click that starts it. until idles the looper in short steps and fails
 * the test if its check never holds.
 */
package com.example.page_jz61_0225_jizhangpinzheng

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.example.module_camera_filter.CameraActivity
import com.example.module_jz61_pingzheng.AddPingZhengZhaoPianActivity
import com.example.module_jz61_pingzheng.PingZhengDatabase
import com.example.module_jz61_pingzheng.PingZhengEntity
import com.example.module_jz61_pingzheng.PingZhengLeiBieDatabase
import com.lansadex.baseproject.AppTest
import com.lansadex.baseproject.Gallery
import com.lansadex.baseproject.HomeActivity
import com.lansadex.lib_base.app.BaseApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration

/**
 * Every test runs on a 411 by 891 dp screen unless it sets its own qualifiers.
 */
@Config(qualifiers = "w411dp-h891dp")
class PingZhengTest : AppTest() {

    @Before
    fun freshData() {
        // The databases and the edit target are process-wide singletons: each test starts without them.
        listOf(PingZhengDatabase::class.java, PingZhengLeiBieDatabase::class.java).forEach {
            // Both classes must declare a static field named instance, or setup throws for every
            // test.
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        // The static edit target is cleared, so openAdd starts in add mode, not edit mode.
        AddPingZhengZhaoPianActivity.entity = null
    }

    /**
     * Runs up to 400 rounds of 20 ms looper time plus 5 ms of real sleep, then fails. until { true
     * } simply runs one idle round.
     */
    private fun until(check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return
            Thread.sleep(5)
        }
        fail("never came true")
    }

    /**
     * Parses to local midnight. The unpadded pattern accepts "2025-3-1".
     */
    private fun day(text: String) = SimpleDateFormat("yyyy-M-d").parse(text)!!.time
    /**
     * The DAO is looked up on each use, so after freshData it comes from the new database object.
     */
    private val dao get() = PingZhengDatabase.getInstance().dao()
    /**
     * images holds file paths joined by commas, and is empty by default.
     */
    private fun voucher(date: Long, type: String, images: String = "") =
        runBlocking { dao.add(PingZhengEntity(date = date, type = type, imageUrls = images)) }
    /**
     * The flow's first emission is the table as it stands now.
     */
    private fun rows() = runBlocking { dao.getData().first() }

    /**
     * Writes an 8×8 PNG into the cache directory. A repeated name overwrites the earlier file.
     */
    private fun photo(name: String) = File(BaseApplication.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun openList(): JZ610225JiZhangPinZhengFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Finds the home view whose text equals the label exactly, then clicks it.
        home.window.decorView.allViews.first { it is TextView && it.text == "记账凭证" }.performClick()
        return next(home, JZ610225JiZhangPinZhengFragment::class.java)
    }

    /**
     * Reads the intent from the given activity's shadow, not the application's, so from must be
     * the activity that started the next one.
     */
    private fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun openAdd(): AddPingZhengZhaoPianActivity {
        val list = openList()
        list.tap(R.id.add_picture)
        return next(list, AddPingZhengZhaoPianActivity::class.java)
    }

    /** The latest view with [id] on screen: an open dialog's comes after the screen's own. */
    private fun Activity.last(id: Int) = window.decorView.allViews.last { it.id == id }
    /**
     * A single idle round after the click lets a dialog attach or a click handler post its work.
     */
    private fun Activity.tap(id: Int) {
        last(id).performClick()
        until { true }
    }

    /**
     * Only attached children are read, so rows scrolled off screen are missed. Rows without the
     * id, such as the empty view, are dropped.
     */
    private fun RecyclerView.texts(id: Int) = children.mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }.toList()
    /**
     * Throws NoSuchElementException when no attached row has that name.
     */
    private fun RecyclerView.row(text: String) = children.first { it.findViewById<TextView>(R.id.name).text == text }

    /** Turns a wheel as a finger would, so its listener hears the new item. */
    private fun turn(wheel: View, value: Int) {
        val picker = wheel as NumberPicker
        // The index of the value's text in displayedValues. For example, day 29 gives the index of
        // "29".
        val position = picker.displayedValues.indexOf(value.toString())
        // Calls setValueInternal with notify set to true, so the value-change listener fires,
        // which NumberPicker.setValue does not do.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(picker, position, true)
    }

    private fun pickCategory(screen: Activity, name: String) {
        // more2 opens the category dialog. Its list is the newest rv, which is read after it
        // fills.
        screen.tap(R.id.more2)
        val list = screen.last(R.id.rv) as RecyclerView
        until { name in list.texts(R.id.name) }
        list.row(name).performClick()
        until { true }
    }

    private fun pickPhotos(add: Activity, vararg files: File) {
        // The first grid cell is the upload button, and its image starts the picker for a result.
        add.findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.img).performClick()
        val request = shadowOf(add).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The first file starts the clip, and the rest are added as further items, as a
        // multi-select result carries them.
        val clip = ClipData.newRawUri("", Uri.fromFile(files[0]))
        files.drop(1).forEach { clip.addItem(ClipData.Item(Uri.fromFile(it))) }
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
    }

    @Test
    fun categoryTabsAreSeededOnceAndFilterTheList() {
        voucher(day("2025-3-1"), "发票")
        voucher(day("2025-3-2"), "收据")
        val list = openList()
        val rv1 = list.findViewById<RecyclerView>(R.id.rv1)
        val rv2 = list.findViewById<RecyclerView>(R.id.rv2)
        // The tabs are "all" plus the two seeded categories. The vouchers are listed newest first,
        // so the 3-2 receipt comes before the 3-1 invoice.
        until { rv1.texts(R.id.name) == listOf("全部", "发票", "收据") && rv2.texts(R.id.type) == listOf("收据", "发票") }
        // The first tab starts out selected.
        assertTrue(rv1.getChildAt(0).isSelected)
        rv1.row("发票").performClick()
        until { rv2.texts(R.id.type) == listOf("发票") }
        assertTrue(rv1.row("发票").isSelected && !rv1.row("全部").isSelected)
        rv1.row("全部").performClick()
        until { rv2.texts(R.id.type) == listOf("收据", "发票") }
        // Opening the screen again seeds nothing more.
        val again = openList().findViewById<RecyclerView>(R.id.rv1)
        until { again.texts(R.id.name).size == 3 }
        // The real sleep and the extra idle give any second seeding time to appear before the
        // count is checked.
        Thread.sleep(300)
        until { true }
        assertEquals(3, again.texts(R.id.name).size)
    }

    @Test
    fun addingACategoryRefusesAnEmptyName() {
        val list = openList()
        list.tap(R.id.add_catogory)
        // With the name field empty, confirming is refused.
        list.tap(R.id.tianjia)
        assertEquals("请先输入凭证类别名称", toast())
        (list.last(R.id.leibie_name) as EditText).setText("合同")
        list.tap(R.id.tianjia)
        assertEquals("添加成功", toast())
        // The new category is added at the end of the tab list.
        until { list.findViewById<RecyclerView>(R.id.rv1).texts(R.id.name) == listOf("全部", "发票", "收据", "合同") }
    }

    @Test
    fun viewedCategoriesAreDeletedOnlyAfterConfirmation() {
        val list = openList()
        val rv1 = list.findViewById<RecyclerView>(R.id.rv1)
        until { rv1.texts(R.id.name).size == 3 }
        list.tap(R.id.add_catogory)
        // chakan lists the current categories in a dialog. Clicking a row there asks for
        // confirmation before deleting it.
        list.tap(R.id.chakan)
        val shown = list.last(R.id.rv) as RecyclerView
        until { shown.texts(R.id.name) == listOf("全部", "发票", "收据") }
        shown.row("收据").performClick()
        list.tap(R.id.cancel)
        Thread.sleep(200)
        until { true }
        // After cancel, the tabs keep all three categories.
        assertEquals(3, rv1.texts(R.id.name).size)
        shown.row("收据").performClick()
        list.tap(R.id.confirm)
        // After confirm, both the tabs and the open dialog list lose the category.
        until { rv1.texts(R.id.name) == listOf("全部", "发票") && shown.texts(R.id.name) == listOf("全部", "发票") }
    }

    @Test
    fun voucherListShowsNewestFirstWithPhotosOrTheEmptyView() {
        val list = openList()
        val rv2 = list.findViewById<RecyclerView>(R.id.rv2)
        // An empty table shows a single child without a type view, which is the empty view.
        until { rv2.childCount == 1 && rv2.getChildAt(0).findViewById<View>(R.id.type) == null }
        val a = photo("a.png")
        val b = photo("b.png")
        // The older voucher carries two photo paths joined by a comma, and the newer one carries
        // none.
        voucher(day("2025-3-1"), "发票", "$a,$b")
        voucher(day("2025-3-9"), "收据")
        until { rv2.texts(R.id.type) == listOf("收据", "发票") }
        // Dates are zero-padded here: yyyy年MM月dd日.
        assertEquals(listOf("2025年03月09日", "2025年03月01日"), rv2.texts(R.id.date))
        until { rv2.getChildAt(1).findViewById<RecyclerView>(R.id.rv).childCount == 2 }
        // The newest voucher, in row 0, has no photos, while row 1 shows both.
        assertEquals(0, rv2.getChildAt(0).findViewById<RecyclerView>(R.id.rv).childCount)
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp") // Robolectric's default screen: 18 photos fill it
    fun addingAVoucherTakesDateCategoryAndCopiedPhotos() {
        val add = openAdd()
        val grid = add.findViewById<RecyclerView>(R.id.rv)
        // Before any photo is added, the only cell is the upload button, and its delete icon is
        // hidden.
        until { grid.childCount == 1 }
        assertEquals(View.GONE, grid.getChildAt(0).findViewById<View>(R.id.delete).visibility)
        add.tap(R.id.more1)
        turn(add.last(R.id.wheel_year), 2024)
        turn(add.last(R.id.wheel_month), 2)
        turn(add.last(R.id.wheel_day), 29) // the day wheel follows the month: February 2024 has a 29th
        add.tap(R.id.tv_ok)
        // The date label is not zero-padded.
        assertEquals("2024年2月29日", add.findViewById<TextView>(R.id.date).text.toString())
        pickCategory(add, "发票")
        assertEquals("发票", add.findViewById<TextView>(R.id.type).text.toString())
        val photos = listOf(photo("a.png"), photo("b.png")) + (1..16).map { photo("$it.png") }
        photos.chunked(9).forEachIndexed { i, some -> // the picker takes 9 at a time
            pickPhotos(add, *some.toTypedArray())
            // After chunk i the grid holds the upload cell plus 9 × (i + 1) photos: 10 after the
            // first chunk and 19 after the second.
            until { grid.adapter!!.itemCount == 10 + 9 * i }
        }
        // Each picked photo is copied into filesDir under a name starting with image_, one file
        // per photo: 18 in all.
        val copies = add.filesDir.listFiles()!!.filter { it.name.startsWith("image_") }
        assertEquals(18, copies.size)
        // Child 1 is the first photo, a.png, which is why the saved paths later lack it.
        grid.getChildAt(1).findViewById<View>(R.id.delete).performClick()
        assertEquals("删除成功", toast())
        until { grid.adapter!!.itemCount == 18 }
        // A cell rebound from the upload button to a photo (as the pool hands it out) no longer opens the picker.
        val cell = grid.getChildViewHolder(grid.getChildAt(0))
        // Clearing mBindingAdapter lets bindViewHolder rebind a holder that is already bound.
        // Binding position 1 turns the upload cell into a photo cell.
        RecyclerView.ViewHolder::class.java.getDeclaredField("mBindingAdapter").apply { isAccessible = true }.set(cell, null)
        @Suppress("UNCHECKED_CAST")
        (grid.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(cell, 1)
        cell.itemView.findViewById<View>(R.id.img).performClick()
        // The rebound cell must not start the picker: either nothing is started or a different
        // action is.
        assertNotEquals(Intent.ACTION_GET_CONTENT, shadowOf(add).nextStartedActivityForResult?.intent?.action)
        assertTrue(inWindow(add.findViewById(R.id.save)))
        add.tap(R.id.save)
        // Save finishes the screen at once, and the row is written later.
        assertTrue(add.isFinishing)
        until { rows().size == 1 }
        val saved = rows()[0]
        assertEquals(day("2024-2-29"), saved.date)
        assertEquals("发票", saved.type)
        val paths = saved.imageUrls.split(",")
        // Each copy's name ends with "_" and the original name. Order is kept, and a.png is gone.
        assertEquals(photos.drop(1).map { it.name }, paths.map { it.substringAfterLast('_') })
        // The saved paths point at the copies in filesDir, not at the cache originals.
        assertTrue(copies.map { it.absolutePath }.containsAll(paths))
    }

    @Test
    fun savingRefusesAMissingDateCategoryOrPhoto() {
        val add = openAdd()
        add.tap(R.id.save)
        assertEquals("请先选择日期", toast())
        add.tap(R.id.more1)
        // Confirming the wheels without turning them still sets a date.
        add.tap(R.id.tv_ok)
        add.tap(R.id.save)
        assertEquals("请先选择类别", toast())
        pickCategory(add, "收据")
        add.tap(R.id.save)
        assertEquals("请上传图片", toast())
        add.findViewById<RecyclerView>(R.id.rv).getChildAt(0).findViewById<View>(R.id.img).performClick()
        val request = shadowOf(add).nextStartedActivityForResult
        // A cancelled pick shows its own toast and neither saves nor finishes the screen.
        shadowOf(add).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals("取消选择图片", toast())
        assertFalse(add.isFinishing)
        assertTrue(rows().isEmpty())
    }

    @Test
    fun aFailedPhotoCopySaysSo() {
        val add = openAdd()
        val files = add.filesDir
        files.deleteRecursively()
        // The copies' folder is now a file, so any copy into it fails.
        files.writeText("") // the copies' folder is now a file
        pickPhotos(add, photo("a.png"))
        until { toast()?.startsWith("图片上传失败") == true }
        // After the failure the grid holds only the upload cell.
        assertEquals(1, add.findViewById<RecyclerView>(R.id.rv).childCount)
    }

    @Test
    fun editingFromTheRowMenuUpdatesTheVoucherAndAddingStaysAdding() {
        val a = photo("a.png")
        // The middle entry is empty. Three cells are expected, the upload cell plus two photos, so
        // the empty path is skipped.
        voucher(day("2025-3-5"), "发票", "$a,,$a")
        val list = openList()
        val rv2 = list.findViewById<RecyclerView>(R.id.rv2)
        until { rv2.texts(R.id.type) == listOf("发票") }
        rv2.getChildAt(0).findViewById<View>(R.id.bianji).performClick()
        // The row's edit icon opens a menu, and this taps the menu's edit entry, which is the
        // newest view with that id.
        list.tap(R.id.bianji)
        val edit = next(list, AddPingZhengZhaoPianActivity::class.java)
        assertEquals("编辑", edit.findViewById<TextView>(R.id.save_text).text.toString())
        assertEquals("2025年3月5日", edit.findViewById<TextView>(R.id.date).text.toString())
        until { edit.findViewById<RecyclerView>(R.id.rv).childCount == 3 }
        pickCategory(edit, "收据")
        edit.tap(R.id.save)
        assertEquals("更新成功", toast())
        val id = rows()[0].id
        // The id stays the same and only the type changes, so editing updates the row instead of
        // inserting a new one.
        until { rows().map { it.id to it.type } == listOf(id to "收据") }
        list.tap(R.id.add_picture)
        val add = next(list, AddPingZhengZhaoPianActivity::class.java)
        // After an edit, a new add screen has no date and shows the save label, so the edit target
        // does not carry over.
        assertEquals("", add.findViewById<TextView>(R.id.date).text.toString())
        assertEquals("保存", add.findViewById<TextView>(R.id.save_text).text.toString())
    }

    @Test
    fun deletingAVoucherAsksFirst() {
        voucher(day("2025-3-5"), "发票")
        val list = openList()
        val rv2 = list.findViewById<RecyclerView>(R.id.rv2)
        until { rv2.texts(R.id.type) == listOf("发票") }
        rv2.getChildAt(0).findViewById<View>(R.id.bianji).performClick()
        list.tap(R.id.delete)
        list.tap(R.id.cancel)
        Thread.sleep(200)
        until { true }
        // Cancel keeps the voucher.
        assertEquals(1, rows().size)
        rv2.getChildAt(0).findViewById<View>(R.id.bianji).performClick()
        list.tap(R.id.delete)
        list.tap(R.id.confirm)
        until { rows().isEmpty() && rv2.texts(R.id.type).isEmpty() }
    }

    @Test
    fun paizhaoKeepsThePhotoInTheGallery() {
        // The fake Gallery provider is registered under the media authority that MediaStore uses,
        // and it records the inserted values and files.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, "media")
        val list = openList()
        // The first round is cancelled with no bitmap, and the second returns a 40×30 one.
        for (shot in listOf(null, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))) { // cancelled, then taken
            list.tap(R.id.paizhao)
            val camera = next(list, CameraActivity::class.java)
            val request = shadowOf(camera).nextStartedActivityForResult
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
            shadowOf(camera).receiveResult(request.intent, if (shot == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent().putExtra("data", shot))
            // The camera screen finishes whether the shot was taken or cancelled.
            assertTrue(camera.isFinishing)
            // Only the taken shot reaches the gallery.
            assertEquals(if (shot == null) 0 else 1, gallery.files.size)
        }
        val values = gallery.values.single()!!
        // The image is stored as JPEG under the Pictures relative path.
        assertEquals("Pictures" to "image/jpeg", values.getAsString(MediaStore.Images.Media.RELATIVE_PATH) to values.getAsString(MediaStore.Images.Media.MIME_TYPE))
        val image = BitmapFactory.decodeFile(gallery.files.single().path)
        assertEquals(40 to 30, image.width to image.height)
        assertEquals("照片已保存到相册（Pictures）", toast())
        // No camera_ temporary file is left in filesDir.
        assertTrue(list.filesDir.listFiles()!!.none { it.name.startsWith("camera_") })
    }

    @Test
    fun aCategoryFilterHoldsWhenTheTableChanges() {
        voucher(day("2025-3-1"), "发票")
        val list = openList()
        val rv1 = list.findViewById<RecyclerView>(R.id.rv1)
        val rv2 = list.findViewById<RecyclerView>(R.id.rv2)
        until { rv1.texts(R.id.name).size == 3 && rv2.texts(R.id.type) == listOf("发票") }
        rv1.row("发票").performClick()
        until { true }
        for (n in 2..4) { // each change re-queries every live collector, in no fixed order
            // Inserts through the screen's own model, which changes the table under the live
            // filter.
            list.voucherModel.addData(PingZhengEntity(date = day("2025-3-$n"), type = "收据"))
            until { rows().size == n }
            // The sleep and extra idle let every collector re-emit before the test checks that
            // only the invoice tab's rows are shown.
            Thread.sleep(200)
            until { true }
            assertEquals(listOf("发票"), rv2.texts(R.id.type))
        }
    }
}
