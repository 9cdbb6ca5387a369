/*
 * Room access to the bill table, keyed by the book name each bill carries. The add, update and
 * delete calls block, so callers run them off the main thread. Queries filter by name and a time
 * range in millis. Flow results emit again whenever the bill table changes.
 */
package com.lansadex.module_jiZhang.model.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lansadex.module_jiZhang.model.entity.BillEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BillDao {
    @Insert
    fun add(entity: BillEntity)

    @Update
    fun update(entity: BillEntity)

    @Delete
    fun delete(entity: BillEntity)

    /** The book's bills of the day that starts at [start]. */
    @Query("SELECT * FROM bill WHERE name = :name AND time >= :start AND time < :start + 86400000 ORDER BY time DESC")
    fun getData(start: Long, name: String): Flow<List<BillEntity>>

    /**
     * The range includes start and excludes end, and there is one time per bill, so a day with
     * three bills yields three values.
     */
    @Query("SELECT time FROM bill WHERE name = :name AND time >= :start AND time < :end")
    fun getMapDate(name: String, start: Long, end: Long): Flow<List<Long>>

    @Query("DELETE FROM bill WHERE name = :name")
    fun deleteBill(name: String)

    /**
     * Moves every bill of book old to newName; the matching bill_name row is renamed through
     * BillNameDao.renameBill.
     */
    @Query("UPDATE bill SET name = :newName WHERE name = :old")
    fun renameBill(old: String, newName: String)

    @Query("SELECT COUNT(*) FROM bill WHERE name = :name")
    suspend fun getBillCount(name: String): Int

    /** The book's bills from [start] up to and including [end], newest first. */
    @Query("SELECT * FROM bill WHERE name = :name AND time >= :start AND time <= :end ORDER BY time DESC")
    fun getMonthData(name: String, start: Long, end: Long): Flow<List<BillEntity>>

    /**
     * SUM gives NULL when no bill matches, hence Long?; end is exclusive here, while getMonthData
     * includes it.
     */
    @Query("SELECT SUM(amount) FROM bill WHERE name = :name AND billType = :billType AND time >= :start AND time < :end")
    fun getMonthAmount(name: String, start: Long, end: Long, billType: String): Flow<Long?>
}
