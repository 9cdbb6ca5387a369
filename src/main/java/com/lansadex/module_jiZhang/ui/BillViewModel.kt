/*
 * Keeps the ledger screens in step with the bill database. Write calls start fire-and-forget IO
 * coroutines on the bill and name DAOs. Query calls turn year, month and day inputs into
 * millisecond windows, collect a DAO Flow on IO and pass each result to a callback on the main
 * thread. Each kind of query keeps its own Job and cancels it before relaunching, so only the
 * newest subscription of that kind keeps calling back.
 */
package com.lansadex.module_jiZhang.ui

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_jiZhang.model.data.BillCount
import com.lansadex.module_jiZhang.model.database.BillDatabase
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.model.entity.BillNameEntity
import com.lansadex.module_jiZhang.model.entity.CategoryBudget
import com.lansadex.module_jiZhang.type.BillMode
import com.haibin.calendarview.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * Every coroutine runs in viewModelScope, so all open collections end when the ViewModel is
 * cleared.
 */
class BillViewModel: BaseViewModel() {
    /**
     * Internal rather than private, so code elsewhere in the module can use the bill DAO; lazy
     * defers BillDatabase.getInstance() until the first use.
     */
    internal val dao by lazy { BillDatabase.getInstance().billDao() }

    private val nameDao by lazy { BillDatabase.getInstance().billNameDao() }
    private val tongjiDao by lazy { BillDatabase.getInstance().billTongjiDao() }

    // 记录查询任务，用于取消
    private var dataJob: Job? = null
    /**
     * A separate Job per query kind means a new request of one kind never cancels another kind's
     * collection.
     */
    private var mapDateJob: Job? = null
    private var billNameWithCountJob: Job? = null
    private var shouRuJob: Job? = null
    private var zhiChuJob: Job? = null


    /**
     * Returns at once; no callback reports when or whether the IO write finished.
     */
    fun addData(entity:BillEntity){
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entity)
        }
    }


    fun updateData(entity: BillEntity){
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(entity)
        }
    }

    fun deleteData(entity: BillEntity){
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }


    /**
     * Month and day are 1-based and unpadded to match the yyyy-M-d pattern, so month 3 and day 7
     * give a string ending in -3-7.
     */
    fun getData(name:String,year:Int,month:Int,day:Int, callback: (List<BillEntity>) -> Unit){
        // 计算时间戳
        val startTimestamp = DateTimeUtils.toTimestamp("$year-$month-$day", "yyyy-M-d")
        // Cancelling first stops the previous day's Flow from calling back after the new one.
        dataJob?.cancel()
        dataJob = viewModelScope.launch(Dispatchers.IO) {
            dao.getData(startTimestamp,name).collectLatest { list ->
                withContext(Dispatchers.Main) {
                    callback(list)
                }
            }
        }
    }

    fun getMapDate(name:String,year:Int,month:Int, callback: (Map<String, Calendar>) -> Unit){
        val startCalendar = java.util.Calendar.getInstance()
        // java.util.Calendar months are zero-based, hence month - 1; this set call does not touch
        // milliseconds, which the next call clears.
        startCalendar.set(year,month - 1,1,0,0,0)
        startCalendar.set(java.util.Calendar.MILLISECOND,0)
        // The window runs from midnight on the first day of the previous month to midnight on the
        // first day of the month after next, so it covers the shown month and its neighbours. For month 5 it starts on
        // day 1 of month 4 and ends on day 1 of month 7.
        startCalendar.add(java.util.Calendar.MONTH,-1)

        val startTimestamp = startCalendar.timeInMillis

        // The same Calendar object is reused, so this add must come after startTimestamp has been
        // read.
        startCalendar.add(java.util.Calendar.MONTH,3)
        val endTimestamp = startCalendar.timeInMillis

        mapDateJob?.cancel()
        mapDateJob = viewModelScope.launch(Dispatchers.IO) {
            dao.getMapDate(name,startTimestamp,endTimestamp).collectLatest { dates ->
                val map = mutableMapOf<String, Calendar>()
                // 将每条记录的日期转换为日历标记
                dates.forEach { time ->
                    val date = java.util.Calendar.getInstance()
                    date.timeInMillis = time
                    val item = Calendar()
                    item.year = date.get(java.util.Calendar.YEAR)
                    // Adding 1 turns the zero-based month back into the 1-based month used by the
                    // view's Calendar item.
                    item.month = date.get(java.util.Calendar.MONTH) + 1
                    item.day = date.get(java.util.Calendar.DAY_OF_MONTH)
                    // Records on the same day give the same key, so each day is marked only once.
                    map[item.toString()] = item
                }
                // The map is built on IO and only handed over on the main thread.
                withContext(Dispatchers.Main) {
                    callback(map)
                }
            }
        }
    }

    fun addName(name:String){
        viewModelScope.launch(Dispatchers.IO) {
            nameDao.addName(BillNameEntity(name))
        }
    }

    fun removeName(name: String){
        viewModelScope.launch(Dispatchers.IO) {
            // The name row is removed first, then every bill filed under that name.
            nameDao.removeName(name)
            dao.deleteBill(name)
        }
    }

    fun renameBill(old:String,new:String){
        viewModelScope.launch(Dispatchers.IO) {
            // The bills move first, so the count that the name change sets off already sees them.
            dao.renameBill(old,new)
            nameDao.renameBill(old,new)
        }
    }

    fun getBillNamesWithCount(callback: (List<BillCount>) -> Unit) {
        billNameWithCountJob?.cancel()
        billNameWithCountJob = viewModelScope.launch(Dispatchers.IO) {
            // 先获取所有名称
            nameDao.getAllName().collectLatest {
                val billCountList = mutableListOf<BillCount>()
                // 遍历每个名称，查询数量
                it.forEach { name ->
                    val count = dao.getBillCount(name)
                    billCountList.add(BillCount(name, count))
                }
                withContext(Dispatchers.Main) {
                    callback(billCountList)
                }
            }
        }
    }

    fun initBill(){
        viewModelScope.launch(Dispatchers.IO) {

            // first() reads one snapshot and stops collecting, so the emptiness check runs once
            // per call.
            val data = nameDao.getAllName().first()

            if(data.isEmpty()){
                // Seeds a default name only when no names exist yet.
                nameDao.addName(BillNameEntity("我的"))
            }
        }
    }


    fun getMonthData(name: String, timestamp: Long, callback: (List<BillEntity>) -> Unit) {
        // 计算当月第一天的起始时间戳
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0)
        calendar.set(java.util.Calendar.MINUTE, 0)
        calendar.set(java.util.Calendar.SECOND, 0)
        calendar.set(java.util.Calendar.MILLISECOND, 0)
        // The day is set after the time is zeroed, so a timestamp on the 15th at 10:30 becomes
        // 00:00:00.000 on the 1st of that month.
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1)  // 设置为当月第一天

        val startTimestamp = calendar.timeInMillis

        // 取消之前的任务
        dataJob?.cancel()
        // Shares dataJob with getData, so starting either the month query or the day query cancels
        // the other's collection.
        dataJob = viewModelScope.launch(Dispatchers.IO) {
            // The window ends at the given timestamp itself, not at the end of the month.
            dao.getMonthData(name, startTimestamp, timestamp).collectLatest { list ->
                withContext(Dispatchers.Main) {
                    callback(list)
                }
            }
        }
    }

    fun getMonthShouRuAmount(name: String,year: Int,month:Int,callback: (Long) -> Unit){
        val startMonth = "$year-$month"
        // The end is the first of the following month, so month 12 rolls over to month 1 of year +
        // 1.
        val endMonth = if (month == 12) {
            "${year+1}-1"
        } else {
            "$year-${month+1}"
        }
        val startTimestamp = DateTimeUtils.toTimestamp(startMonth,"yyyy-M")
        val endTimestamp = DateTimeUtils.toTimestamp(endMonth,"yyyy-M")

        shouRuJob?.cancel()
        shouRuJob = viewModelScope.launch(Dispatchers.IO) {
            dao.getMonthAmount(name, startTimestamp,endTimestamp,BillMode.ShouRu.type).collectLatest { amount ->
                withContext(Dispatchers.Main) {
                    // A null amount is reported as 0.
                    callback(amount ?: 0L)
                }
            }
        }
    }

    /**
     * Uses the same window as the income total but filters on BillMode.ZhiChu.type and has its own
     * Job, so both totals can stay live at once.
     */
    fun getMonthZhiChuAmount(name: String,year: Int,month:Int,callback: (Long) -> Unit){
        val startMonth = "$year-$month"
        val endMonth = if (month == 12) {
            "${year+1}-1"
        } else {
            "$year-${month+1}"
        }
        val startTimestamp = DateTimeUtils.toTimestamp(startMonth,"yyyy-M")
        val endTimestamp = DateTimeUtils.toTimestamp(endMonth,"yyyy-M")


        zhiChuJob?.cancel()
        zhiChuJob = viewModelScope.launch(Dispatchers.IO) {
            dao.getMonthAmount(name, startTimestamp,endTimestamp,BillMode.ZhiChu.type).collectLatest { amount ->
                withContext(Dispatchers.Main) {
                    callback(amount ?: 0L)
                }
            }
        }
    }

    fun getCategoryBudget(start: Long, end: Long, month: String, callback: (List<CategoryBudget>) -> Unit) {
        // No Job is kept and the ranking is a one-shot read, so repeated calls run side by side
        // and each one delivers its own callback.
        viewModelScope.launch(Dispatchers.IO) {
            // 获取各类别消费统计
            val ranking = tongjiDao.getTypeRanking(BillMode.ZhiChu.type, start, end)

            // 所有支出类别（包括未消费的类别）
            val allCategories = listOf(
                "食物", "购物", "房屋", "交通", "医疗", "旅游", "教育",
                "通讯", "宠物", "其他"
            )

            // The output follows the fixed category order; a category with no spending gets a
            // total of 0.0, and ranking entries outside this list are dropped.
            val categoryBudgets = allCategories.map { category ->
                val total = ranking.find { it.type == category }?.totalAmount ?: 0.0
                // The budget is looked up for each category together with the month string passed
                // in.
                val budget = BudgetMMKV.getBudget(category, month)
                CategoryBudget(category, total, budget)
            }

            // 在主线程回调
            withContext(Dispatchers.Main) {
                callback(categoryBudgets)
            }
        }
    }





}
