/*
 * Room DAO for the pingzheng table: suspend calls change single rows, and the two Flow queries
 * give rows newest first by datetime, emitting again after the table changes.
 */
package com.example.module_jz61_pingzheng

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface PingZhengDao {
    /**
     * With ABORT, inserting an entity whose id already exists throws instead of replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(entity: PingZhengEntity)

    @Delete
    suspend fun delete(entity: PingZhengEntity)

    @Update
    suspend fun update(entity: PingZhengEntity)

    @Query("select * from pingzheng order by datetime desc")
    fun getData(): Flow<List<PingZhengEntity>>

    @Query("select * from pingzheng where type = :type order by datetime desc")
    fun getDataByType(type: String): Flow<List<PingZhengEntity>>
}
