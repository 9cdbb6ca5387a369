/*
 * Gives the UI access to the PingZheng database's dao. Writes run on the IO dispatcher in
 * viewModelScope and report nothing back. List reads collect a dao flow and pass each emitted list
 * to the caller's callback on the main thread. Both reads share the job field, so only the most
 * recently requested list keeps updating.
 */
package com.example.module_jz61_pingzheng

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class PingZhengVM: BaseViewModel() {
    /**
     * The lazy delegate means the database instance is first fetched when a method first uses the
     * dao, not when the view model is built.
     */
    private val dao by lazy { PingZhengDatabase.getInstance().dao() }

    /** The one live list collector: getData and getDataByType stop the previous one first. */
    private var job: Job? = null

    /**
     * Each call launches its own coroutine, so no order between separate add, update and delete
     * calls is enforced here.
     */
    fun addData(entity: PingZhengEntity){
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entity)
        }
    }

    fun updateData(entity: PingZhengEntity){
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(entity)
        }
    }

    fun deleteData(entity: PingZhengEntity){
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun getData(callback: (data:List<PingZhengEntity>) -> Unit){
        // Cancelling first stops an older collector from still calling its callback after the new
        // one starts.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // Collection runs until the next getData/getDataByType call or viewModelScope ends; a
            // newer emission cancels a callback still waiting on Main.
            dao.getData().collectLatest {
                withContext(
                    Dispatchers.Main) {
                    callback(it)
                }
            }
        }

    }

    fun getDataByType(type:String,callback: (data:List<PingZhengEntity>) -> Unit){
        // Switching type cancels the previous type's collector, so updates from the earlier type
        // stop.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            dao.getDataByType(type).collectLatest {
                withContext(
                    Dispatchers.Main) {
                    callback(it)
                }
            }
        }

    }
}
