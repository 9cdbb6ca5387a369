/*
 * Tests the clock-in record DAO, the calendar and menu view models, the diet data lists, the map
 * converter, and the clock-in module's data and view bindings. Records are built from readable
 * times by record and written inside one io block by add. They are read back through DAO queries
 * with await or through io. The mapper tests cover the module's DataBinderMapperImpl for its
 * data-binding layout item_topa: the tag check, layout and variable lookup, and the list of
 * dependency mappers. The view-binding tests inflate four activity layouts and remove a view to
 * check the missing-view message.
 */
package com.example.clocl_in

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.example.clocl_in.databinding.ActivityJujueWaimaiBinding
import com.example.clocl_in.databinding.ActivityShipuBinding
import com.example.clocl_in.databinding.ActivitySportsBinding
import com.example.clocl_in.databinding.ActivityWaterBinding
import com.example.clocl_in.databinding.ItemTopaBinding
import com.example.clocl_in.databinding.ItemTopaBindingImpl
import com.example.clocl_in.model.ClockInFmModel
import com.example.clocl_in.model.TopaViewModel
import com.example.clocl_in.roomdb.AppDatabase
import com.example.clocl_in.roomdb.covert.Converter
import com.example.clocl_in.roomdb.entity.WaimaiRecord
import com.example.clocl_in.util.cafe
import com.example.clocl_in.util.cha
import com.example.clocl_in.util.copenhagens
import com.example.clocl_in.util.fanqie
import com.example.clocl_in.util.loadImg
import com.example.clocl_in.util.ningmeng
import com.example.clocl_in.util.pingguo
import com.example.clocl_in.util.damaiFen
import com.example.clocl_in.util.shui
import com.example.clocl_in.util.summerwaters
import com.example.clocl_in.util.fourteenDayPlan
import com.example.clocl_in.util.yangrou
import com.example.clocl_in.entity.Foods
import com.example.clocl_in.entity.Water
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Locale

/** The clock-in store and models, the diet data, data and view bindings. */
class ClockInDataTest : ClockInTest() {

    /**
     * A getter, so each use reads AppDatabase.instance again instead of keeping a DAO across
     * tests.
     */
    private val dao get() = AppDatabase.instance.waimaiRecordDao()
    private val inflater get() = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /**
     * Parses in the default time zone to epoch milliseconds, which become the record's stamp; a
     * text in another format makes parse throw.
     */
    private fun at(text: String) = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(text)!!.time

    /**
     * The first ten characters give the day string, for example 2024-01-05 from 2024-01-05 18:00.
     * type defaults to water and success to true.
     */
    private fun record(time: String, type: String = "water", success: Boolean = true) =
        WaimaiRecord(at(time), time.substring(0, 10), type, success = success)

    private fun add(vararg records: WaimaiRecord) = io { records.forEach { dao.addRecord(it) } }

    @Test
    fun calendarMarksOneDayPerDateWithRecords() {
        // Three records on two dates, one of them of type bag, give one calendar key per date
        // whatever the type.
        add(record("2024-01-05 18:00"), record("2024-01-05 10:00", "bag"), record("2024-01-07 09:00"))
        val model = ClockInFmModel()
        // Waits for getAllRecord to finish before the scheme is read.
        io { kotlinx.coroutines.runBlocking { model.getAllRecord().join() } }
        val days = model.ldaCalendarScheme.await()!!
        assertEquals(setOf("20240105", "20240107"), days.keys)
        // The scheme value is a Calendar with the date split into fields, and month 1 is January.
        assertEquals(listOf(2024, 1, 7), days.getValue("20240107").let { listOf(it.year, it.month, it.day) })
    }

    @Test
    fun calendarModelLoadsOnceWhenMade() {
        add(record("2024-03-01 08:00"))
        // No explicit load call: creating the model is enough to fill the scheme.
        assertEquals(setOf("20240301"), ClockInFmModel().ldaCalendarScheme.await()!!.keys)
    }

    @Test
    fun menuModelStartsOnTheFirstDay() {
        assertEquals(Foods(mutableListOf(cafe), mutableListOf(com.example.clocl_in.util.jidan, fanqie, com.example.clocl_in.util.bocai),
            mutableListOf(com.example.clocl_in.util.niupai, com.example.clocl_in.util.shengcai), mutableListOf(ningmeng)),
            TopaViewModel().foods.await())
    }

    @Test
    fun menuModelGivesTheDayAsked() {
        val model = TopaViewModel()
        model.foods.await()
        // until waits for the breakfast to become cha, and only then is the whole menu compared.
        model.setContent(6)
        until { model.foods.value!!.breakfast == listOf(cha) }
        assertEquals(Foods(mutableListOf(cha), mutableListOf(shui), mutableListOf(yangrou, pingguo), mutableListOf(ningmeng)), model.foods.value)
    }

    @Test
    fun databaseIsOneFileForTheProcess() {
        // An identity check, so instance returns the same object on every access.
        assertTrue(AppDatabase.instance === AppDatabase.instance)
        assertEquals("xfyl_clockin.db", AppDatabase.instance.openHelper.databaseName)
    }

    @Test
    fun addingTheSameStampReplacesTheRecord() {
        // Both records share the stamp of 2024-01-05 10:00; only the second, of type bag, remains.
        add(record("2024-01-05 10:00"), record("2024-01-05 10:00", "bag"))
        assertEquals(listOf("bag"), io { dao.queryList() }.map { it.type })
    }

    @Test
    fun todayGivesThatDaysRecord() {
        add(record("2024-01-05 10:00"))
        // getToday matches on the day string, and a day with no record gives null.
        assertEquals("2024-01-05", dao.getToday("2024-01-05").await()!!.stampStr)
        assertNull(dao.getToday("2024-01-06").await())
    }

    @Test
    fun todayWithTypeGivesThatChallengesRecord() {
        add(record("2024-01-05 10:00"), record("2024-01-05 11:00", "bag"))
        assertEquals("bag", dao.getTodayWithType("2024-01-05", "bag").await()!!.type)
        assertNull(dao.getTodayWithType("2024-01-05", "watch").await())
    }

    @Test
    fun successDaysCountTheRecordsOfAType() {
        // Three water records, one with success false, plus one bag record: the water count of 3
        // includes the failed one, and a type with no records gives 0.
        add(record("2024-01-05 10:00"), record("2024-01-06 10:00"), record("2024-01-07 10:00", success = false),
            record("2024-01-07 11:00", "bag"))
        assertEquals(3, dao.getSuccessDaysByType("water").await())
        assertEquals(0, dao.getSuccessDaysByType("watch").await())
    }

    @Test
    fun recordsGivesTheSuccessfulOnes() {
        add(record("2024-01-05 10:00"), record("2024-01-06 10:00"), record("2024-01-07 10:00", success = false))
        // The default argument selects the two successful records; passing false selects the one
        // failed record.
        assertEquals(2, dao.getRecords().await()!!.size)
        assertEquals(1, dao.getRecords(false).await()!!.size)
    }

    @Test
    fun queryListIsOldestFirst() {
        // Inserted out of date order; queryList returns them sorted oldest first.
        add(record("2024-01-05 10:00"), record("2024-01-01 10:00"), record("2024-01-03 10:00"))
        assertEquals(listOf("2024-01-01", "2024-01-03", "2024-01-05"), io { dao.queryList() }.map { it.stampStr })
    }

    @Test
    fun converterTurnsAMapIntoJson() {
        // linkedMapOf keeps insertion order, so the JSON string can be compared exactly.
        assertEquals("""{"a":1,"b":2}""", Converter().map2str(linkedMapOf("a" to 1, "b" to 2)))
    }

    @Test
    fun converterReadsTheJsonBack() {
        assertEquals(mapOf("a" to 1, "b" to 2), Converter().str2Map("""{"a":1,"b":2}"""))
    }

    @Test
    fun copenhagenMenuHasThirteenDaysEndingInLemonWater() {
        // Thirteen days; index 9, the tenth day, has dinner fanqie and pingguo, and every day's
        // drink is ningmeng alone.
        assertEquals(13, copenhagens.size)
        assertEquals(listOf(fanqie, pingguo), copenhagens[9].dinner)
        assertTrue(copenhagens.all { it.drink == listOf(ningmeng) })
    }

    @Test
    fun sevenDetoxWatersTheLastRepeatingTheSecond() {
        // Seven entries: the first is built from aa_paidui_ningmeng and two strings, and index 6
        // equals index 1.
        assertEquals(7, summerwaters.size)
        assertEquals(Water(R.mipmap.aa_paidui_ningmeng, "柠檬", "西柚"), summerwaters[0])
        assertEquals(summerwaters[1], summerwaters[6])
    }

    @Test
    fun fourteenDayPlanCyclesTheFivePowders() {
        // Fourteen entries; the last, index 13, is damaiFen, and its name is shown as asserted.
        assertEquals(14, fourteenDayPlan.size)
        assertEquals(damaiFen, fourteenDayPlan[13])
        assertEquals("大麦若叶柠檬粉（2包）", fourteenDayPlan[13].name)
    }

    @Test
    fun loadImgShowsTheResource() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        // Fixed 48 x 48 px layout params give the view a size before loading; until then waits for
        // a drawable to appear.
        view.layoutParams = android.view.ViewGroup.LayoutParams(48, 48)
        loadImg(view, R.mipmap.aa_gbhg_kafei)
        until { view.drawable != null }
    }

    @Test
    fun mapperBindsItemTopaToTheFood() {
        val root = inflater.inflate(R.layout.item_topa, null)
        // The component is null; the mapper picks the binding class from the layout id and the
        // view's tag.
        val binding = DataBinderMapperImpl().getDataBinder(null, root, R.layout.item_topa) as ItemTopaBinding
        assertTrue(binding is ItemTopaBindingImpl)
        // setVariable returns true for BR.food, which item_topa declares, and false for BR._all
        // below.
        assertTrue(binding.setVariable(BR.food, cafe))
        // Binding cafe fills the item's two text views with its two strings, in layout order.
        assertEquals(listOf("黑咖啡（1杯）", "100%纯黑咖+白糖（5～10g）"), texts(root))
        assertEquals(cafe, binding.food)
        assertTrue(!binding.setVariable(BR._all, cafe))
    }

    @Test
    fun mapperRejectsWrongTagsAndIgnoresOtherLayouts() {
        val mapper = DataBinderMapperImpl()
        val root = inflater.inflate(R.layout.item_topa, null)
        // An unmapped layout id gives null, and the View[] overload gives null for item_topa
        // whether the array holds the root or is empty.
        assertNull(mapper.getDataBinder(null, root, R.layout.item_food))
        assertNull(mapper.getDataBinder(null, arrayOf(root), R.layout.item_topa))
        assertNull(mapper.getDataBinder(null, emptyArray(), R.layout.item_topa))
        // A tag that names the right layout but ends in _1 instead of _0 is rejected with the
        // message quoted below.
        root.tag = "layout/item_topa_1"
        assertEquals("The tag for item_topa is invalid. Received: layout/item_topa_1",
            runCatching { mapper.getDataBinder(null, root, R.layout.item_topa) }.exceptionOrNull()!!.message)
        // With the tag cleared, both overloads throw, including the array form that returned null
        // for the tagged root above.
        root.tag = null
        assertEquals("view must have a tag", runCatching { mapper.getDataBinder(null, root, R.layout.item_topa) }.exceptionOrNull()!!.message)
        assertEquals("view must have a tag", runCatching { mapper.getDataBinder(null, arrayOf(root), R.layout.item_topa) }.exceptionOrNull()!!.message)
    }

    @Test
    fun mapperLooksUpLayoutIdsAndVariableNames() {
        val mapper = DataBinderMapperImpl()
        // The tag layout/item_topa_0 maps to the layout id; an unknown tag or null maps to 0.
        assertEquals(R.layout.item_topa, mapper.getLayoutId("layout/item_topa_0"))
        assertEquals(0, mapper.getLayoutId("layout/item_food_0"))
        assertEquals(0, mapper.getLayoutId(null))
        // BR ids 0 and 1 name _all and food; any other id gives null.
        assertEquals(listOf("_all", "food", null), listOf(0, 1, 2).map { mapper.convertBrIdToString(it) })
    }

    @Test
    fun mapperNamesTheFourLibraryMappers() {
        // collectDependencies returns one mapper per library in this order, each identified by the
        // package of its class.
        assertEquals(listOf("androidx.databinding.library.baseAdapters", "com.chad.library", "com.lansadex.lib_base",
            "com.zaltabex.lib_pictureselect"), DataBinderMapperImpl().collectDependencies().map { it.javaClass.`package`!!.name })
    }

    @Test
    fun bindingsInflateTheirLayouts() {
        // Each inflate goes through bind, so a non-null field shows that every required view was
        // found.
        assertNotNull(ActivityJujueWaimaiBinding.inflate(inflater).ivZaocan)
        assertNotNull(ActivityShipuBinding.inflate(inflater).nsView)
        assertNotNull(ActivitySportsBinding.inflate(inflater).qizuoTime)
        assertNotNull(ActivityWaterBinding.inflate(inflater).number)
    }

    @Test
    fun bindingNamesTheMissingView() {
        val root = ActivityJujueWaimaiBinding.inflate(inflater).root
        // Removing rlText also removes etFood inside it, and bind checks etFood first, so the
        // message names etFood rather than rlText.
        root.removeView(root.findViewById(R.id.rlText))
        val error = runCatching { ActivityJujueWaimaiBinding.bind(root) }.exceptionOrNull()!!
        assertEquals("Missing required view with ID: com.lansadex.baseproject:id/etFood", error.message)
        // An empty FrameLayout has none of the required children, so bind fails at its first
        // lookup.
        assertTrue(runCatching { ActivityShipuBinding.bind(FrameLayout(RuntimeEnvironment.getApplication())) }.isFailure)
    }
}
