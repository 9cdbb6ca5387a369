/*
 * Runs insert, delete and query calls on the savings DAO in IO coroutines tied to the view model's
 * lifetime, and hands query results to a main-thread callback.
 */
package com.example.page_jz61_0225_cunqianjihua

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * 视图模型层
 * 负责数据库操作和业务逻辑
 */
class CunQianVM : BaseViewModel() {
    // 数据访问对象(DAO)，用于操作数据库
    private val dao by lazy {
        // Created on first use, not when the view model is built.
        CunQianDatabase.getInstance().dao()
    }

    /**
     * 添加存钱记录
     */
    fun addData(entity: CunQianEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entity)
        }
    }

    /**
     * 删除存钱记录
     */
    fun deleteData(entity: CunQianEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    /**
     * 查询全部存钱数据
     * 在主线程回调返回列表
     */
    fun getData(callback: (List<CunQianEntity>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Fires the callback again on every flow emission, and a newer list cancels delivery
            // of one still pending.
            dao.getData().collectLatest { list ->
                withContext(Dispatchers.Main) {
                    callback(list)
                }
            }
        }
    }
}
