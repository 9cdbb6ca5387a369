package com.lansadex.module_jiZhang.model.database

import androidx.room.Dao
import androidx.room.Query
import com.lansadex.module_jiZhang.model.data.TypeRanking
import com.lansadex.module_jiZhang.model.entity.BillEntity

/** Statistics over the bills of every book. */
@Dao
interface BillTongjiDao {
    /** Each category's sum of [billType] bills from [start] to before [end], largest first. */
    @Query("SELECT type, SUM(amount) AS totalAmount FROM bill WHERE billType = :billType AND time >= :start AND time < :end GROUP BY type ORDER BY totalAmount DESC")
    suspend fun getTypeRanking(billType: String, start: Long, end: Long): List<TypeRanking>

    /** One category's [billType] bills from [start] to before [end], oldest first. */
    @Query("SELECT * FROM bill WHERE billType = :billType AND type = :type AND time >= :start AND time < :end ORDER BY time")
    fun getBillsByType(billType: String, type: String, start: Long, end: Long): List<BillEntity>
}
