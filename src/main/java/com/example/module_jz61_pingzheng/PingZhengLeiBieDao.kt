/*
 * Room DAO for the pingzhengleibie table, giving inserts and deletes plus a Flow of every row and
 * a row count.
 */
package com.example.module_jz61_pingzheng

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface PingZhengLeiBieDao {
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(entity: PingZhengLeiBieEntity)

    /**
     * With ABORT, one conflicting id fails the whole insert, and Room runs the list in one
     * transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(list: List<PingZhengLeiBieEntity>)

    @Delete
    suspend fun delete(entity: PingZhengLeiBieEntity)

    @Query("select * from pingzhengleibie")
    fun getData(): Flow<List<PingZhengLeiBieEntity>>

    /**
     * A one-shot read, unlike the Flow above.
     */
    @Query("select count(*) from pingzhengleibie")
    suspend fun getCount(): Int
}
