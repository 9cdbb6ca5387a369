/*
 * Robolectric tests that start each mind-map job from HomeActivity and drive it by finding shown
 * text and tapping it. Each test then checks the editor's model, which it reads reflectively from
 * currentMindMap, the MindMapView's pixels, and the JSON and JPG files under filesDir/mind_maps.
 * Activities launched by the app are not created automatically: start() takes the next started
 * intent from the shadow application and builds that activity, and settle() is run after each
 * step. Some rule tests call MindMapManager directly, without any UI.
 */
package com.sc.mind

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.lansadex.baseproject.AppTest
import com.lansadex.baseproject.Gallery
import com.lansadex.baseproject.HomeActivity
import com.sc.mind.manager.MindMapManager
import com.sc.mind.manager.MindMapTemplateManager
import com.sc.mind.model.LayoutType
import com.sc.mind.model.MindMap
import com.sc.mind.model.MindNode
import com.sc.mind.ui.MindMapActivity
import com.sc.mind.ui.MindMapEditorActivity
import com.sc.mind.ui.TemplatePreviewActivity
import com.sc.mind.view.MindMapStyle
import com.sc.mind.view.MindMapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.time.Duration

/** The mind-map jobs, each started from the home screen as a user would. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MindMapTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Saved maps are written here, as JSON with a JPG thumbnail of the same base name.
     */
    private val dir get() = File(app.filesDir, "mind_maps")

    /**
     * Runs main-looper tasks that fall due within two seconds of fake time, so posted UI work has
     * finished before a check.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    /**
     * Each call consumes one pending intent, so calls must come in the order the app started the
     * activities.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = shadowOf(app).nextStartedActivity): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    /**
     * Pre-order list of a view and all its descendants.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    /**
     * isShown needs the whole ancestor chain to be visible, so hidden menus and closed panels are
     * not matched.
     */
    private fun texts(root: View, text: String) = all(root).filter { it is TextView && it.text.toString() == text && it.isShown }
    private fun shows(a: Activity, text: String) = texts(a.window.decorView, text).isNotEmpty()
    /**
     * A label is often inside a clickable row, so this climbs parents to the first view with a
     * click listener; it stops at the root when the parent is no longer a View.
     */
    private fun clickable(v: View): View = if (v.hasOnClickListeners() || v.parent !is View) v else clickable(v.parent as View)
    /**
     * last() throws if the text isn't shown; when the text appears more than once, it picks the
     * final match in traversal order.
     */
    private fun tap(root: View, text: String) { clickable(texts(root, text).last()).performClick(); settle() }
    private fun tap(a: Activity, text: String) = tap(a.window.decorView, text)
    /**
     * Takes the last shown EditText under the window, which the tests rely on being the input that
     * was just opened.
     */
    private fun type(a: Activity, text: String) = (all(a.window.decorView).last { it is EditText && it.isShown } as EditText).setText(text)
    /**
     * A dialog draws in its own window, so its views are searched under that window's decor view
     * and not the activity's.
     */
    private fun dialogTap(text: String) = tap(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /**
     * The name must be shown exactly once; the row is taken to be the TextView's grandparent.
     */
    private fun row(list: Activity, name: String) = texts(list.window.decorView, name).single().parent.parent as View

    /**
     * Builds a fresh HomeActivity and list each time, so files written in the meantime are read
     * again.
     */
    private fun openList(): MindMapActivity {
        tap(Robolectric.buildActivity(HomeActivity::class.java).setup().get(), "思维导图")
        return start(MindMapActivity::class.java)
    }

    private fun newMap(title: String): MindMapEditorActivity {
        val list = openList()
        list.press(R.id.fabAdd)
        tap(list, "空白文档"); type(list, title); tap(list, "确定")
        return start(MindMapEditorActivity::class.java)
    }

    private val MindMapEditorActivity.map
        get() = javaClass.getDeclaredField("currentMindMap").apply { isAccessible = true }.get(this) as MindMap
    private val MindMapEditorActivity.view get() = findViewById<MindMapView>(R.id.mindMapView)
    private fun MindMapEditorActivity.root() = map.rootNode!!

    private fun touch(v: View, action: Int, x: Float, y: Float) =
        MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0).also { v.dispatchTouchEvent(it) }

    /**
     * A two-pointer event with ids 0 and 1, both at y 20; only the x values differ.
     */
    private fun fingers(v: View, action: Int, x0: Float, x1: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 2,
        intArrayOf(0, 1), arrayOf(x0, x1).map { MotionEvent.PointerCoords().apply { x = it; y = 20f } }.toTypedArray(), 0, 1f, 1f, 0, 0, 0, 0)
        .also { v.dispatchTouchEvent(it) }

    private fun MindMapEditorActivity.tapNode(node: MindNode) {
        // Node coordinates are offset by the map's centre with no zoom factor applied. For
        // example, x -50, width 100 and centerX 160 give a tap at 160.
        val x = node.x + node.width / 2 + map.centerX
        val y = node.y + node.height / 2 + map.centerY
        touch(view, MotionEvent.ACTION_DOWN, x, y); touch(view, MotionEvent.ACTION_UP, x, y); settle()
    }

    private fun MindMapEditorActivity.addChild(parent: MindNode, text: String) {
        tapNode(parent); tap(this, "添加子节点"); type(this, text); tap(this, "添加")
    }

    private fun MindMapEditorActivity.saveAs(name: String) { press(R.id.btnSave); type(this, name); tap(this, "保存") }
    private fun Activity.press(id: Int) { findViewById<View>(id).performClick(); settle() }

    /** The box of the pixels that differ from the map's background, as drawn on screen. */
    private fun drawn(v: MindMapView): Rect = box(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) })
    private fun box(b: Bitmap): Rect {
        // The top-left pixel is taken as the background, so that corner must stay blank.
        val bg = b.getPixel(0, 0)
        // Starts inverted and is widened by each differing pixel; if nothing is drawn, it stays
        // inverted.
        val r = Rect(b.width, b.height, -1, -1)
        for (y in 0 until b.height) for (x in 0 until b.width) if (b.getPixel(x, y) != bg) r.union(x, y)
        return r
    }

    /**
     * Writes a map the way the list reads it: file name.json, with title and root text set to the
     * full name and modifiedTime set to time.
     */
    private fun saved(name: String, time: Long) = File(dir.apply { mkdirs() }, "$name.json")
        .writeText(Gson().toJson(MindMap(title = name, rootNode = MindNode(text = name), modifiedTime = time, fileName = "$name.json")))

    @Test
    fun listShowsEmptyViewThenRowsNewestFirstWithNameTimeAndThumbnail() {
        val empty = openList()
        assertTrue(empty.findViewById<View>(R.id.mindEmptyView).isShown)
        saved("plan_1", 1_000); saved("v1.2_2", 90_000_000)
        // A JPG with the map's base name serves as that row's thumbnail.
        File(dir, "plan_1.jpg").outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val list = openList()
        val rows = all(list.findViewById(R.id.recyclerView)).filter { it.id == R.id.tvFileName }.map { (it as TextView).text.toString() }
        // Newest first, 90,000,000 before 1,000. Names lose the trailing _suffix: "v1.2_2" shows
        // as "v1.2", keeping its dot.
        assertEquals(listOf("v1.2", "plan"), rows)
        assertFalse(list.findViewById<View>(R.id.mindEmptyView).isShown)
        val plan = row(list, "plan")
        assertTrue(plan.findViewById<android.widget.ImageView>(R.id.ivThumbnail).drawable is BitmapDrawable)
        // The time is formatted from modifiedTime in the default locale and time zone.
        assertTrue(texts(plan, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(1_000))).isNotEmpty())
    }

    @Test
    fun newBlankMapHasTheCentreTopicAndABlankTopicIsRefused() {
        val list = openList()
        list.press(R.id.fabAdd)
        tap(list, "空白文档"); type(list, "  "); tap(list, "确定")
        // A blank title starts no editor; a prompt is shown instead.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(shows(list, "请输入中心主题"))
        type(list, "Goals"); tap(list, "确定")
        val editor = start(MindMapEditorActivity::class.java)
        assertEquals("Goals", editor.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(1, editor.map.nodeCount)
        assertEquals(MindMapStyle.ROUNDED_BAR_CURVE, editor.view.style)
    }

    @Test
    fun templateIsPreviewedAndUsed() {
        val list = openList()
        list.press(R.id.fabAdd)
        tap(list, "使用模板"); dialogTap("备课大纲")
        // The request is kept so the preview's result can be routed back to the list.
        val request = shadowOf(app).nextStartedActivity
        val preview = start(TemplatePreviewActivity::class.java, request)
        preview.press(R.id.btnUseTemplate)
        // The built activities aren't linked, so the preview's result code and intent are handed
        // to the list by hand.
        shadowOf(list).receiveResult(request, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        val editor = start(MindMapEditorActivity::class.java)
        assertEquals("备课大纲", editor.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(18, editor.map.nodeCount)
        assertEquals(LayoutType.HORIZONTAL, editor.view.layoutType)
    }

    @Test
    fun templateAndThemeDialogsCanBeUsedOnTheSmallScreen() { // Robolectric's default, 320x470 dp
        val list = openList()
        list.press(R.id.fabAdd)
        tap(list, "使用模板")
        val templates = ShadowDialog.getLatestDialog().window!!.decorView
        dragUp(templates)
        val life = MindMapTemplateManager.getLifeTemplates()[0]
        assertTrue(inWindow(clickable(texts(templates, life.name).single())))
        tap(templates, life.name)
        // Tapping a template opens the preview with the template's id in the template_id extra.
        assertEquals(life.id, shadowOf(app).nextStartedActivity.getStringExtra("template_id"))
        val editor = newMap("Goals")
        editor.press(R.id.btnThemeSelect)
        assertTrue(inWindow(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel)))
        dialogTap("取消")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun savedMapOpensFromTheList() {
        saved("plan_1", 1_000)
        tap(openList(), "plan")
        val editor = start(MindMapEditorActivity::class.java)
        assertEquals("plan_1", editor.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("plan_1.json", editor.map.fileName)
    }

    @Test
    fun longPressMenuEditsDeletesAfterConfirmingAndCancels() {
        saved("plan_1", 1_000)
        val list = openList()
        row(list, "plan").performLongClick(); settle()
        tap(list, "取消")
        assertFalse(shows(list, "请选择操作"))
        row(list, "plan").performLongClick(); settle()
        tap(list, "编辑")
        // Only the intent is checked; the editor is not started.
        assertEquals(MindMapEditorActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(shows(list, "请选择操作"))
        row(list, "plan").performLongClick(); settle()
        // Delete asks for a confirmation ("确定") before the file is removed.
        tap(list, "删除"); tap(list, "确定")
        assertFalse(File(dir, "plan_1.json").exists())
        assertTrue(shows(list, "删除成功"))
        assertTrue(list.findViewById<View>(R.id.mindEmptyView).isShown)
    }

    @Test
    fun tappedNodeTextIsEdited() {
        val editor = newMap("Goals")
        editor.tapNode(editor.root()); tap(editor, "编辑"); type(editor, "X"); tap(editor, "确定")
        assertEquals("X", editor.root().text)
        assertTrue(shows(editor, "更新成功"))
    }

    @Test
    fun childIsAddedBelowTheRoot() {
        val editor = newMap("Goals")
        editor.addChild(editor.root(), "A")
        val child = editor.root().children.single()
        assertEquals("A", child.text)
        // The child sits wholly below the root: its y is past the root's bottom edge.
        assertTrue(child.y > editor.root().y + editor.root().height)
    }

    @Test
    fun nodeIsDeletedButTheRootIsRefused() {
        val editor = newMap("Goals")
        editor.addChild(editor.root(), "A")
        editor.tapNode(editor.root()); tap(editor, "删除")
        assertTrue(shows(editor, "不能删除根节点"))
        // The first "删除" comes from the node menu; the second confirms it.
        editor.tapNode(editor.root().children.single()); tap(editor, "删除"); tap(editor, "删除")
        assertTrue(editor.root().children.isEmpty())
        // The deleted node is gone from allNodes as well, not only from the root's children.
        assertEquals(1, editor.map.allNodes.size)
    }

    @Test
    fun zoomStepsScaleTheDrawingOnce() {
        val editor = newMap("Goals")
        val before = drawn(editor.view).width()
        editor.press(R.id.btnZoomIn)
        // One zoom-in widens the drawing by 1.2 within 3 px, which shows the scale is not applied
        // twice; zooming out restores it.
        assertEquals(before * 1.2f, drawn(editor.view).width().toFloat(), 3f)
        editor.press(R.id.btnZoomOut)
        assertEquals(before.toFloat(), drawn(editor.view).width().toFloat(), 3f)
    }

    @Test
    fun fitToWindowCentresTheWholeMapInsideTheView() {
        val editor = newMap("Goals")
        repeat(6) { editor.addChild(editor.root(), "Branch number $it") }
        // Two zoom-ins (1.2 × 1.2 = 1.44) spread the six branches past the view before fitting.
        editor.press(R.id.btnZoomIn); editor.press(R.id.btnZoomIn)
        editor.press(R.id.btnCenter)
        val box = drawn(editor.view)
        assertTrue(box.left >= 0 && box.top >= 0 && box.right < editor.view.width && box.bottom < editor.view.height)
        assertEquals(editor.view.width / 2f, box.exactCenterX(), 4f)
        assertEquals(editor.view.height / 2f, box.exactCenterY(), 4f)
    }

    @Test
    fun undoAndRedoStepThroughEdits() {
        val editor = newMap("Goals")
        editor.addChild(editor.root(), "A")
        editor.press(R.id.btnUndo)
        assertTrue(editor.root().children.isEmpty())
        assertTrue(shows(editor, "已撤销"))
        editor.press(R.id.btnRedo)
        assertEquals("A", editor.root().children.single().text)
        // The redo stack is empty after one redo, so a second one reports that it cannot redo.
        editor.press(R.id.btnRedo)
        assertTrue(shows(editor, "无法重做"))
    }

    @Test
    fun styleThemeAndLayoutArePicked() {
        val editor = newMap("Goals")
        editor.press(R.id.btnStyleSelect); dialogTap("直线")
        editor.press(R.id.btnThemeSelect); dialogTap("活力")
        // The layout choices are shown in the activity's own window, so tap is used instead of
        // dialogTap.
        editor.press(R.id.btnLayoutSelect); tap(editor, "左右布局")
        assertEquals(MindMapStyle.CLASSIC_LINE, editor.view.style)
        assertEquals("vitality", editor.view.theme.id)
        assertEquals(LayoutType.HORIZONTAL, editor.view.layoutType)
        assertEquals(listOf(MindMapStyle.CLASSIC_LINE, "vitality", LayoutType.HORIZONTAL),
            editor.map.run { listOf(selectedStyle, selectedThemeId, layoutType) })
    }

    @Test
    fun mapIsSavedUnderANameWithItsThumbnailAndSavedAgain() {
        val editor = newMap("Goals")
        editor.saveAs("plan")
        val json = dir.listFiles()!!.single { it.name.endsWith(".json") }
        // The saved file is named after the typed name plus an underscore and digits.
        assertTrue(json.name.matches(Regex("plan_\\d+\\.json")))
        val thumb = BitmapFactory.decodeFile(File(dir, json.name.replace(".json", ".jpg")).path)
        assertEquals(400 to 300, thumb.width to thumb.height)
        editor.addChild(editor.root(), "A")
        editor.press(R.id.btnSave)
        // Saving again writes to the same file, so no second JSON appears.
        assertEquals(listOf(json.name), dir.list()!!.filter { it.endsWith(".json") })
        assertEquals(2, MindMapManager(app).loadMindMapByFileName(json.name)!!.nodeCount)
        assertTrue(shows(editor, "保存成功"))
    }

    @Test
    fun mapIsExportedToTheGallery() {
        // Registers Gallery under the "media" authority so the export has a place to write images.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, "media")
        val editor = newMap("Goals")
        editor.press(R.id.btnExport)
        assertTrue(shows(editor, "导出成功，已保存到相册"))
        val image = BitmapFactory.decodeFile(gallery.files.single().path)
        assertEquals(800 to 600, image.width to image.height)
    }

    @Test
    fun importSaysItIsNotReady() {
        val editor = newMap("Goals")
        editor.press(R.id.btnImport)
        assertTrue(shows(editor, "导入功能开发中"))
    }

    @Test
    fun backWithUnsavedChangesAsksAndSavesBeforeLeaving() {
        val editor = newMap("Goals")
        editor.addChild(editor.root(), "A")
        editor.press(R.id.ivBack)
        assertTrue(shows(editor, "当前内容尚未保存，是否保存？"))
        tap(editor, "保存并退出")
        // An unnamed map asks for a name first, so the editor stays open until saving is done.
        assertFalse(editor.isFinishing)
        type(editor, "plan"); tap(editor, "保存")
        assertTrue(editor.isFinishing)
        assertEquals(1, dir.list()!!.count { it.endsWith(".json") })
    }

    // Rules the jobs rest on.

    @Test
    fun undoAfterSaveMarksTheMapChangedAndStyleSurvivesReopening() {
        // Undoing after a save must count as unsaved, and the style must come back when the saved
        // file is reopened.
        val editor = newMap("Goals")
        editor.addChild(editor.root(), "A")
        editor.saveAs("plan")
        editor.press(R.id.btnUndo)
        editor.press(R.id.ivBack)
        assertTrue(shows(editor, "当前内容尚未保存，是否保存？"))
        val reopened = start(MindMapEditorActivity::class.java, Intent(app, MindMapEditorActivity::class.java)
            .putExtra("mind_map_file_name", dir.list()!!.single { it.endsWith(".json") }))
        assertEquals(editor.view.style, reopened.view.style)
    }

    @Test
    fun thumbnailFramingIgnoresPanningAndSlowDragsPan() {
        val editor = newMap("Goals")
        editor.addChild(editor.root(), "A")
        val before = box(editor.view.getThumbnailBitmap(400, 300))
        val v = editor.view
        val x0 = editor.map.centerX
        touch(v, MotionEvent.ACTION_DOWN, 5f, 5f)
        // Ten 5 px moves carry the finger from x 5 to x 55; every step counts toward the pan, so
        // centerX grows by the full 50.
        for (i in 1..10) touch(v, MotionEvent.ACTION_MOVE, 5f + 5 * i, 5f)
        touch(v, MotionEvent.ACTION_UP, 55f, 5f); settle()
        assertEquals(x0 + 50f, editor.map.centerX, 0.5f)
        // The thumbnail's framing depends on the nodes only, not on centerX, so panning leaves its
        // box unchanged.
        assertEquals(before, box(editor.view.getThumbnailBitmap(400, 300)))
    }

    @Test
    fun movedNodeKeepsItsSubtreeOneLevelDeeperAndNeverGoesUnderItself() {
        val manager = MindMapManager(app)
        val map = manager.createMindMap("R")
        val a = manager.addChildNode(map, map.rootNode!!.id, "A")!!
        val b = manager.addChildNode(map, map.rootNode!!.id, "B")!!
        val a1 = manager.addChildNode(map, a.id, "A1")!!
        assertTrue(manager.moveNode(map, a.id, b.id))
        // After the first move, A1 lies under B, so B can't move beneath it.
        assertFalse(manager.moveNode(map, b.id, a1.id))
        assertEquals(listOf("B"), map.rootNode!!.children.map { it.text })
        assertEquals("A1", b.children.single().children.single().text)
        // Root→B→A→A1 gives A1 a depth of 3, so the root counts as 0.
        assertEquals(3, a1.getDepth())
    }

    @Test
    fun afterAPinchTheFingerLeftDownPansFromWhereItIs() {
        val editor = newMap("Goals")
        val v = editor.view
        val (x0, cx) = editor.map.centerX to v.width / 2f
        touch(v, MotionEvent.ACTION_DOWN, cx - 100, 20f)
        // The OR with 1 shl ACTION_POINTER_INDEX_SHIFT marks pointer index 1 as the finger that
        // went down, 200 px from the first.
        fingers(v, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 100, cx + 100)
        fingers(v, MotionEvent.ACTION_MOVE, cx - 120, cx + 120)
        // The spread goes from 200 to 300 px, a 1.5× pinch, symmetric about the view's centre.
        fingers(v, MotionEvent.ACTION_MOVE, cx - 150, cx + 150)
        fingers(v, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 150, cx + 150)
        // Finger 0 was left at cx-150 and moves on to cx-120.
        for (x in listOf(140, 130, 120)) touch(v, MotionEvent.ACTION_MOVE, cx - x, 20f)
        touch(v, MotionEvent.ACTION_UP, cx - 120, 20f); settle()
        assertTrue(editor.map.zoom > 1.2f)
        // +30 is measured from cx-150, where the finger was after the pinch. Measuring from its
        // first touch at cx-100 would give −20.
        assertEquals(x0 + 30f, editor.map.centerX, 0.5f)
    }
}
