package com.lansadex.module_jiZhang.ui.tongji

import com.lansadex.module_jiZhang.model.database.BillDatabase
import com.lansadex.module_jiZhang.model.entity.BillEntity
import java.util.Calendar

/** One category's bills of every book, by month. Call off the main thread. */
class TongjiRepository {
    private val dao by lazy { BillDatabase.getInstance().billTongjiDao() }

    /** The [billType] bills of category [type] in [month] (1-12) of [year]. */
    fun getBillsByMonth(billType: String, type: String, year: Int, month: Int): List<BillEntity> =
        dao.getBillsByType(billType, type, monthStart(year, month - 1), monthStart(year, month))

    /** The months (1-12) of [year] that have such bills, in order, each with its bills. */
    fun getMonthlyDataByYear(billType: String, type: String, year: Int): List<Pair<Int, List<BillEntity>>> {
        val calendar = Calendar.getInstance()
        return dao.getBillsByType(billType, type, monthStart(year, 0), monthStart(year, 12))
            .groupBy { calendar.timeInMillis = it.time; calendar.get(Calendar.MONTH) + 1 }
            .toList()
    }

    /** Local midnight of day 1 of the 0-based [month] of [year]; month 12 is January of year + 1. */
    private fun monthStart(year: Int, month: Int): Long = Calendar.getInstance().run {
        clear()
        set(year, month, 1)
        timeInMillis
    }
}
