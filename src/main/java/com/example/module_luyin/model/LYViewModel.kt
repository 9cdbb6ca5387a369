/*
 * Runs LYDao calls on the IO dispatcher in viewModelScope, so they stop when the ViewModel is
 * cleared; save chooses insert or update by id, and list changes reach a callback on the main
 * thread.
 */
package com.example.module_luyin.model

import androidx.lifecycle.viewModelScope

import com.lansadex.lib_base.app.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class LYViewModel : BaseViewModel() {

    private val dao by lazy { LYDatabase.getInstance().dao() }

    fun save(entity: LYEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // Null id: no key assigned yet, so insert; otherwise update the existing row.
            if (entity.id == null) {
                dao.add(entity)
            } else {
                dao.update(entity)
            }
        }
    }

    fun delete(entity: LYEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun getDataFlow(callback: (List<LYEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getDataFlow().collectLatest { list ->
                withContext(Dispatchers.Main) {
                    callback(list)
                }
            }
        }
    }

}
