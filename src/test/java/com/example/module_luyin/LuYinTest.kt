/*
 * Robolectric tests for the recording module: LY0909LuYinActivity as the recorder and two list
 * screens, one started through ModuleRoute.SW4_LY_LIST and one opened from the home entry.
 * recording seeds a take in three places: a file under filesDir/Record, a ShadowMediaPlayer media
 * info entry giving its length, and a Room row. Screens are started through start, which keeps
 * each ActivityController so that leave can pause, stop and destroy the activity. Time is moved
 * forward by running the paused main looper for a given span. Room and file work run on other
 * threads, so waitFor polls. After each test the LYDatabase singleton is closed and cleared
 * through reflection.
 */
package com.example.module_luyin

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.module_luyin.d0105.LY0105WenJianActivity
import com.example.module_luyin.d0909.LY0909LuYinActivity
import com.example.module_luyin.d0909.LY0909WenJianActivity
import com.example.module_luyin.model.LYDatabase
import com.example.module_luyin.model.LYEntity
import com.lansadex.baseproject.AppTest
import com.lansadex.baseproject.HomeActivity
import com.lansadex.baseproject.R as AppR
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.MediaPlayManager
import com.lansadex.lib_route.ModuleRoute
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

class LuYinTest : AppTest() {

    private val app get() = BaseApplication.getApplication()
    private val dao get() = LYDatabase.getInstance().dao()
    /**
     * The getter calls mkdirs on every access, so the folder exists before a file is written to
     * it.
     */
    private val record get() = File(app.filesDir, "Record").apply { mkdirs() }

    @After
    fun closeDatabase() {
        // Reads the static instance field through reflection, since the test closes it from
        // outside the class.
        LYDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
            (it.get(null) as LYDatabase?)?.close()
            // Nulling the field makes the next getInstance build a new database instead of reusing
            // a closed one.
            it.set(null, null)
        }
    }

    // ---- helpers

    private fun fromHome(label: String): Activity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        text(home, label).performClick()
        // The home entry's intent is read from the application's shadow and then started for real.
        return start(shadowOf(app).nextStartedActivity)
    }

    /**
     * Holds only activities started through start; leave needs the controller to drive the
     * lifecycle.
     */
    private val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }.get().also { idle() }
    }

    /** The user leaves the screen for good: it pauses, stops and is destroyed. */
    private fun leave(a: Activity) {
        // getValue throws for an activity not started through start.
        controllers.getValue(a).pause().stop().destroy()
        idle()
    }

    /**
     * Walks the tree depth-first, with the parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun text(a: Activity, t: String) =
        views(a.window.decorView).filterIsInstance<TextView>().last { it.isShown && it.text.toString() == t }

    private fun tap(a: Activity, t: String) {
        text(a, t).performClick()
        // Moves the clock one second so the work a tap posts, delayed or not, has run.
        later(1)
    }

    private fun type(a: Activity, t: String) {
        // Writes into the last shown EditText.
        views(a.window.decorView).filterIsInstance<EditText>().last { it.isShown }.setText(t)
    }

    /**
     * idleFor runs the main looper and advances its clock by the given span, which drives timers
     * and playback progress.
     */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Idles the main looper until [done] holds: Room and the file copies work on other threads. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 500 rounds of idle plus a 10 ms sleep, about five seconds of waiting before it
        // fails.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun rows(a: Activity) = a.findViewById<RecyclerView>(R.id.rv).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun row(a: Activity, name: String) = rows(a).first { it.findViewById<TextView>(R.id.tv_name).text == name }

    private fun duration(row: View) = row.findViewById<TextView>(R.id.tv_duration).text.toString()

    private fun state(row: View) = row.findViewById<View>(R.id.iv_state)

    private fun recording(name: String, ms: Long, bytes: String = name): LYEntity {
        // The file's text defaults to the name, so tests can compare the bytes after a rename or
        // copy.
        val file = File(record, "$name.aac").apply { writeText(bytes) }
        // Registers the length so that a MediaPlayer opening this path reports ms as its duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(ms.toInt(), 0))
        runBlocking { dao.add(LYEntity(fileName = name, duration = ms)) }
        // Reads the row back from the flow to get the stored entity, with any fields Room fills
        // in.
        return runBlocking { dao.getDataFlow().first().first { it.fileName == name } }
    }

    private fun recorder(): LY0909LuYinActivity {
        // The permission is granted before launch, so the recorder opens without asking.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        return fromHome("录音机") as LY0909LuYinActivity
    }

    private fun LY0909LuYinActivity.takeFile() =
        javaClass.getDeclaredMethod("getRecordFile").apply { isAccessible = true }.invoke(this) as File

    // ---- the recorder

    @Test
    fun recordPauseResumeStopWithTheTimer() {
        val a = recorder()
        val b = a.binding
        assertTrue(b.tvStart.isSelected)
        assertFalse(b.tvPause.isSelected || b.tvStop.isSelected)
        b.tvStart.performClick(); idle()
        assertTrue(a.recorder.isRecording)
        assertTrue(b.tvPause.isSelected && b.tvStop.isSelected && !b.tvStart.isSelected)
        // After 65 seconds the timer reads 00:01:05.
        later(65)
        assertEquals("00:01:05", b.tvTime.text)
        b.tvPause.performClick(); idle()
        later(10)
        // While paused, ten more seconds leave the timer unchanged.
        assertEquals("00:01:05", b.tvTime.text)
        assertTrue(b.tvStart.isSelected && !b.tvPause.isSelected)
        b.tvStart.performClick(); idle()
        later(5)
        // Resuming adds the next five seconds, giving 00:01:10.
        assertEquals("00:01:10", b.tvTime.text)
        b.tvStop.performClick(); idle()
        assertFalse(a.recorder.isRecording)
        assertTrue(b.tvStart.isSelected && !b.tvStop.isSelected)
        b.tvStart.performClick(); idle()
        // A new start after stop resets the timer to zero.
        assertEquals("00:00:00", b.tvTime.text)
    }

    @Test
    fun saveUnderANameRefusesEmptyAndDuplicateNames() {
        val a = recorder()
        a.binding.tvStart.performClick(); idle()
        later(3)
        a.binding.tvPause.performClick(); idle()
        // Gives the take known content so the saved copy can be compared.
        a.takeFile().writeText("take")
        a.binding.tvSave.performClick(); idle()
        assertFalse(a.recorder.isRecording)
        // Confirming with no name typed must be refused.
        tap(a, "确定")
        assertEquals("请输入音频名称", toast())
        type(a, "abc"); tap(a, "确定")
        assertEquals("保存成功", toast())
        assertEquals("take", File(record, "abc.aac").readText())
        waitFor { runBlocking { dao.getDataFlow().first() }.isNotEmpty() }
        // Three seconds of recording are stored as 3000 ms.
        assertEquals(listOf("abc" to 3000L), runBlocking { dao.getDataFlow().first() }.map { it.fileName to it.duration })
        a.binding.tvSave.performClick(); idle()
        type(a, "abc"); tap(a, "确定")
        // Saving again under "abc" fails, since that name is already taken.
        assertEquals("保存失败，请检查文件名是否重复或包含非法字符", toast())
    }

    @Test
    fun saveWithoutATakeSaysNoFile() {
        val a = recorder()
        a.binding.tvSave.performClick(); idle()
        assertEquals("未找到录音文件，保存失败", toast())
    }

    @Test
    fun leavingTheRecorderEndsTheTake() {
        val a = recorder()
        a.binding.tvStart.performClick(); idle()
        later(3)
        leave(a)
        assertFalse(a.recorder.isRecording)
    }

    @Test
    fun theTitleBarButtonOpensTheList() {
        val a = recorder()
        // Picks the first shown, clickable, non-empty text in the title bar, skipping the back
        // button.
        views(a.binding.titleBar).first { it.isShown && it.hasOnClickListeners() && it is TextView && it.text.isNotEmpty() && it.id != com.lansadex.lib_base.R.id.lib_base_title_back }.performClick()
        idle()
        assertEquals(LY0909WenJianActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    // ---- the list (0909)

    private fun list(): Activity {
        ModuleRoute.start(ModuleRoute.SW4_LY_LIST)
        return listed(start(shadowOf(app).nextStartedActivity))
    }

    /** Until the first list arrives the empty view stands in the list: waits for a recording's row. */
    private fun listed(a: Activity) = a.also {
        // Either a row with a name has appeared, or the table is empty and the empty view is
        // expected.
        waitFor { rows(it).any { r -> r.findViewById<View?>(R.id.tv_name) != null } || runBlocking { dao.getDataFlow().first() }.isEmpty() }
    }

    /** The newer list, opened from the home screen. */
    private fun newer() = listed(fromHome("录音文件"))

    /**
     * Both lists are run through the same scenario in the shared tests.
     */
    private val lists get() = listOf<() -> Activity>(::list, ::newer)

    private fun player(a: Activity) =
        a.javaClass.getDeclaredField("audioPlayer").apply { isAccessible = true }.get(a) as MediaPlayManager

    @Test
    fun theListShowsNewestFirstOrTheEmptyView() {
        val empty = list()
        waitFor { views(empty.window.decorView).any { it is TextView && it.text == "暂无录音" } }
        recording("a", 90_000)
        // 3,725,400 ms is 1 h 2 min 5.4 s, and it is expected as 01:02 in the row, while 90,000 ms
        // is expected as 01:30.
        recording("b", 3_725_400)
        val a = list()
        waitFor { rows(a).size == 2 }
        // b was added later and is listed first.
        assertEquals(listOf("b" to "时长：01:02", "a" to "时长：01:30"),
            rows(a).map { it.findViewById<TextView>(R.id.tv_name).text.toString() to duration(it) })
    }

    @Test
    fun playPauseSwitchRowsProgressAndCompletion() {
        recording("a", 90_000)
        recording("b", 20_000)
        val a = list()
        waitFor { rows(a).size == 2 }
        state(row(a, "a")).performClick(); idle()
        later(5)
        // Five seconds into a gives "00:05/01:30", the position over the length.
        assertEquals("00:05/01:30", duration(row(a, "a")))
        assertTrue(state(row(a, "a")).isSelected)
        state(row(a, "a")).performClick(); later(5)
        assertFalse(state(row(a, "a")).isSelected)
        // Pausing keeps the position text where it stopped.
        assertEquals("00:05/01:30", duration(row(a, "a")))
        state(row(a, "b")).performClick(); later(3)
        // Starting b resets a's row to its plain length and clears its selection.
        assertEquals("时长：01:30", duration(row(a, "a")))
        assertFalse(state(row(a, "a")).isSelected)
        assertEquals("00:03/00:20", duration(row(a, "b")))
        later(20)
        // After b's 20 seconds run out, its row goes back to the plain length.
        assertEquals("时长：00:20", duration(row(a, "b")))
        assertFalse(state(row(a, "b")).isSelected)
    }

    @Test
    fun renameRefusesEmptyAndUnchangedNames() {
        recording("a", 90_000, "bytes")
        val a = list()
        row(a, "a").findViewById<View>(R.id.iv_menu).performClick(); idle()
        tap(a, "重命名")
        type(a, ""); tap(a, "确定")
        assertEquals("请输入音频名称", toast())
        type(a, "a"); tap(a, "确定")
        // Keeping the old name is refused with its own message.
        assertEquals("请输入新的音频名称", toast())
        type(a, "b"); tap(a, "确定")
        assertEquals("保存成功", toast())
        waitFor { rows(a).any { it.findViewById<TextView>(R.id.tv_name).text == "b" } }
        // The renamed file keeps the old bytes, and the old file is gone.
        assertEquals("bytes", File(record, "b.aac").readText())
        assertFalse(File(record, "a.aac").exists())
    }

    @Test
    fun openWithAnotherAppSendsTheFileThroughTheProvider() {
        val viewer = ComponentName("com.example.viewer", "com.example.viewer.Viewer")
        // Registers a viewer for content: VIEW intents so that the open-with intent can resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer,
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("content") })
        recording("a", 90_000)
        val a = list()
        row(a, "a").findViewById<View>(R.id.iv_menu).performClick(); idle()
        tap(a, "其他方式打开")
        val sent = shadowOf(app).nextStartedActivity
        assertEquals("content://com.lansadex.baseproject.provider/record/a.aac", sent.data.toString())
        // The file goes out as a content URI with read permission granted to the receiver.
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun deleteAsksFirst() {
        recording("a", 90_000)
        val a = list()
        row(a, "a").findViewById<View>(R.id.iv_menu).performClick(); idle()
        tap(a, "删除"); tap(a, "取消")
        // Cancelling the delete keeps the file.
        assertTrue(File(record, "a.aac").exists())
        row(a, "a").findViewById<View>(R.id.iv_menu).performClick(); idle()
        // The second "删除" found is the confirm button of the dialog.
        tap(a, "删除"); text(a, "删除").performClick()
        waitFor { rows(a).none { it.findViewById<TextView?>(R.id.tv_name)?.text == "a" } }
        assertFalse(File(record, "a.aac").exists())
    }

    @Test
    fun switchingRowsAfterScrollingResetsTheRowThatPlayed() {
        (0 until 30).forEach { recording("r$it", 60_000) }
        // Rows are newest first, so r29 is at the top and r1 and r0 are at the bottom.
        lists.forEach { open ->
            val a = open()
            val rv = a.findViewById<RecyclerView>(R.id.rv)
            // Scrolling to the end brings r1 and r0 into view.
            rv.scrollToPosition(29); later(1)
            state(row(a, "r1")).performClick(); later(2)
            assertEquals("00:02/01:00", duration(row(a, "r1")))
            state(row(a, "r0")).performClick(); later(1)
            // Starting r0 must reset r1's row, even though it went off screen and back.
            assertEquals("时长：01:00", duration(row(a, "r1")))
            assertFalse(state(row(a, "r1")).isSelected)
        }
    }

    @Test
    fun thePlayingTimeStaysOnItsRowWhenTheRowsViewIsReused() {
        (0 until 30).forEach { recording("r$it", 60_000) }
        lists.forEach { open ->
            val a = open()
            val rv = a.findViewById<RecyclerView>(R.id.rv)
            state(row(a, "r29")).performClick(); later(1)
            // Scrolls r29 out of view so its row views are reused for other recordings.
            rv.scrollBy(0, 3000); later(2)
            // No reused view may carry r29's playing time.
            assertTrue(rows(a).all { duration(it).startsWith("时长：") })
            rv.scrollToPosition(0); later(1)
            // Four seconds have run in total (1 + 2 + 1), and that time must show on r29's row
            // again.
            assertEquals("00:04/01:00", duration(row(a, "r29")))
        }
    }

    @Test
    fun leavingAListStopsThePlayback() {
        recording("a", 90_000)
        lists.forEach { open ->
            val a = open()
            state(row(a, "a")).performClick(); later(2)
            leave(a)
            // Destroying the screen must stop its player.
            assertFalse(player(a).isPlaying)
        }
    }

    // ---- the newer list (0105)
    @Test
    fun theNewerListSwitchesRows() {
        recording("a", 90_000)
        recording("b", 20_000)
        val a = fromHome("录音文件")
        waitFor { rows(a).size == 2 }
        state(row(a, "a")).performClick(); later(2)
        assertEquals("00:02/01:30", duration(row(a, "a")))
        // Starting b resets a and moves the selection to b.
        state(row(a, "b")).performClick(); later(1)
        assertEquals("时长：01:30", duration(row(a, "a")))
        assertTrue(state(row(a, "b")).isSelected && !state(row(a, "a")).isSelected)
    }

    @Test
    fun theNewerListRenamesAndDeletesThroughTheCommonDialogs() {
        recording("a", 90_000, "bytes")
        recording("c", 90_000)
        val a = fromHome("录音文件")
        waitFor { rows(a).size == 2 }
        row(a, "a").findViewById<View>(R.id.iv_menu).performClick(); idle()
        tap(a, "重命名"); type(a, "b"); tap(a, "确定")
        assertEquals("保存成功", toast())
        waitFor { rows(a).any { it.findViewById<TextView>(R.id.tv_name).text == "b" } }
        assertEquals("bytes", File(record, "b.aac").readText())
        row(a, "b").findViewById<View>(R.id.iv_menu).performClick(); idle()
        tap(a, "重命名"); type(a, "c"); tap(a, "确定")
        // Renaming b to c fails, because c already exists.
        assertEquals("保存失败，请检查文件名是否重复或包含非法字符", toast())
        row(a, "b").findViewById<View>(R.id.iv_menu).performClick(); idle()
        tap(a, "删除"); tap(a, "确定")
        waitFor { rows(a).size == 1 }
        assertFalse(File(record, "b.aac").exists())
    }

    @Test
    fun deletingARowAboveThePlayingOneStopsThePlaybackAndEveryRowShowsItsDuration() {
        recording("a", 90_000)
        recording("c", 45_000)
        // Pairs each list with its confirm label; b is recreated on every pass because the pass
        // before deleted it.
        lists.zip(listOf("删除", "确定")).forEach { (open, ok) ->
            recording("b", 20_000)
            val a = open()
            waitFor { rows(a).size == 3 }
            // Newest first, the rows are b, c, a, so deleting b removes a row above the playing a.
            state(row(a, "a")).performClick(); later(2)
            row(a, "b").findViewById<View>(R.id.iv_menu).performClick(); idle()
            tap(a, "删除"); tap(a, ok)
            waitFor { rows(a).size == 2 }
            later(3)
            // Both remaining rows show their plain lengths, 45 s and 90 s.
            assertEquals(listOf("时长：00:45", "时长：01:30"), rows(a).map { duration(it) })
            assertFalse(state(row(a, "a")).isSelected)
        }
    }

    @Test
    fun exportToThePhoneAsksBeforeOverwriting() {
        recording("a", 90_000, "first")
        val a = fromHome("录音文件")
        waitFor { rows(a).size == 1 }
        row(a, "a").findViewById<View>(R.id.iv_menu).performClick(); idle()
        tap(a, "导出至手机")
        // The export target is a.aac inside FileUtils.downloadFile.
        val exported = File(FileUtils.downloadFile, "a.aac")
        waitFor { exported.exists() && views(a.window.decorView).any { it is TextView && it.text == "文件已保存至:${exported.path}" } }
        tap(a, "确定")
        File(record, "a.aac").writeText("second")
        row(a, "a").findViewById<View>(R.id.iv_menu).performClick(); idle()
        tap(a, "导出至手机")
        // A second export to an existing file must first show the overwrite question.
        text(a, "文件已存在\n是否覆盖原文件?")
        tap(a, "确认")
        // Confirming copies the new content over the old file.
        waitFor { exported.readText() == "second" }
    }
}
