/*
 * Room DAO over waimai_record: addRecord replaces any row with a conflicting key, the LiveData
 * queries emit again whenever the table changes, and queryList is a blocking read sorted by stamp
 * ascending, so callers must run it off the main thread.
 */
package com.example.clocl_in.roomdb

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.clocl_in.roomdb.entity.WaimaiRecord

@Dao
interface WaimaiRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecord(waimaiRecord: WaimaiRecord)

    @Query("SELECT * from waimai_record WHERE stampStr=(:today)")
    fun getToday(today: String): LiveData<WaimaiRecord?>

    @Query("SELECT * from waimai_record WHERE type=(:type) and stampStr=(:today)")
    fun getTodayWithType(today:String, type: String): LiveData<WaimaiRecord?>

    /**
     * COUNT(stamp) counts only rows of that type whose stamp is not null.
     */
    @Query("SELECT COUNT(stamp) from waimai_record WHERE type=(:type)")
    fun getSuccessDaysByType(type: String): LiveData<Int>

    @Query("SELECT * from waimai_record WHERE success=(:success)")
    fun getRecords(success: Boolean = true): LiveData<List<WaimaiRecord?>?>

    @Query("Select * from waimai_record order by stamp asc")
    fun queryList(): List<WaimaiRecord>
}
