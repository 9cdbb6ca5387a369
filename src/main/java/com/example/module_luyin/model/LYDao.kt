/*
 * Room access to the ly table: suspend insert, update and delete of LYEntity rows, plus a watched
 * list query.
 */
package com.example.module_luyin.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface LYDao {

    @Insert
    suspend fun add(obj: LYEntity)

    @Update
    suspend fun update(obj: LYEntity)

    @Delete
    suspend fun delete(obj: LYEntity)

    /**
     * Emits a new list, highest id first, on each change to ly.
     */
    @Query("SELECT * FROM ly ORDER BY id DESC")
    fun getDataFlow(): Flow<List<LYEntity>>

}
