package com.lansadex.module_home1.model

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module_home1.room.EventDatabase
import com.lansadex.module_home1.room.EventEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EventVM : BaseViewModel() {
    private val dao by lazy { EventDatabase.getInstance().eventDao() }
    private var queryJob: Job? = null

    /**
     * Sends the events of the day [date] ("yyyy-MM-dd", the day of [millis]) to [callback] on Main,
     * and again after every change, until the next query replaces this one.
     */
    fun queryAllEventByDay(millis: Long, date: String, callback: (List<EventEntity>) -> Unit) {
        queryJob?.cancel()
        queryJob = viewModelScope.launch {
            dao.queryByDay(date).collect { callback(it) }
        }
    }

    /** Saves [event], then runs [done] on Main. */
    fun addEvent(event: EventEntity, done: () -> Unit) {
        viewModelScope.launch {
            dao.insert(event)
            done()
        }
    }

    fun deleteEvent(event: EventEntity) {
        viewModelScope.launch { dao.delete(event) }
    }
}
