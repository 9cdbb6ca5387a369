package com.example.module_jz61_pingzheng

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The voucher categories, like PingZhengVM over PingZhengLeiBieDatabase. Each getData call keeps
 * its own collector: the category bar and the category dialogs list the table at once.
 */
class PingZhengLeiBieVM : BaseViewModel() {
    private val dao by lazy { PingZhengLeiBieDatabase.getInstance().dao() }

    /** Seeds the categories once, when the table is empty; "全部" comes first and means no filter. */
    fun initDefaultData() {
        viewModelScope.launch(Dispatchers.IO) {
            if (dao.getCount() == 0) {
                dao.insertAll(listOf("全部", "发票", "收据").map { PingZhengLeiBieEntity(type = it) })
            }
        }
    }

    fun addData(entity: PingZhengLeiBieEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entity)
        }
    }

    fun deleteData(entity: PingZhengLeiBieEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun getData(callback: (data: List<PingZhengLeiBieEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.getData().collectLatest {
                withContext(Dispatchers.Main) {
                    callback(it)
                }
            }
        }
    }
}
