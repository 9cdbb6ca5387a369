package com.lansadex.module_home1.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {
    /** The events of one day, in the order they were added; emits again on every change. */
    @Query("SELECT * FROM event WHERE date = :date ORDER BY id")
    fun queryByDay(date: String): Flow<List<EventEntity>>

    @Insert
    suspend fun insert(event: EventEntity)

    @Delete
    suspend fun delete(event: EventEntity)
}
