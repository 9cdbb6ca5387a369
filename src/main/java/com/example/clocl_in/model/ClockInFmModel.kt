/*
 * Builds the calendar markers for days that have a record, loading them once on an IO coroutine
 * when the view model is created. All rows are read sorted by stamp, and only the first row per
 * stampStr is kept. Its millisecond stamp goes through one reused Date and java.util.Calendar into
 * a calendar-view Calendar. The resulting map is posted to ldaCalendarScheme for observers.
 */
package com.example.clocl_in.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.example.clocl_in.roomdb.AppDatabase
import com.example.clocl_in.roomdb.entity.WaimaiRecord
import com.haibin.calendarview.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date
import java.util.HashMap

class ClockInFmModel : BaseViewModel() {
    val ldaCalendarScheme: MutableLiveData<HashMap<String, Calendar>> by lazy { MutableLiveData() }
    fun getAllRecord(): Job = viewModelScope.launch(Dispatchers.IO) {
        LoggerUtils.d("getAllRecord() ==》")
        val db = AppDatabase.instance
        val data = HashMap<String, Calendar>()
        val timeMap = HashMap<String, Long>()
        val ca = java.util.Calendar.getInstance()
        val cDate = Date()
        val waimaiRecordList = db.waimaiRecordDao().queryList()
        LoggerUtils.d("getAllRecord waimai list size = ${waimaiRecordList.size}")
        for (waimaiRecord in waimaiRecordList) {
            // timeMap tracks stampStr values already handled, so repeated rows for one stampStr
            // add a single marker, taken from the earliest stamp because queryList sorts
            // ascending.
            if (timeMap[waimaiRecord.stampStr] == null) {
                timeMap[waimaiRecord.stampStr] = waimaiRecord.stamp
                cDate.time = waimaiRecord.stamp
                ca.time = cDate

                val calendar = com.haibin.calendarview.Calendar()
                calendar.year = ca.get(java.util.Calendar.YEAR)
                // java.util.Calendar months run from 0, so January comes out as 0 and is stored as
                // 1.
                calendar.month = ca.get(java.util.Calendar.MONTH) + 1
                calendar.day = ca.get(java.util.Calendar.DAY_OF_MONTH)
                data[calendar.toString()] = calendar
            }
        }
        // postValue is needed because this runs on an IO thread rather than the main thread.
        ldaCalendarScheme.postValue(data)
    }

    init {
        getAllRecord()
    }
}
