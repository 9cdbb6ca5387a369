/*
 * Room access to the cunqian table: getData emits the whole row list as a Flow that re-emits when
 * the table changes, while the suspend methods write single rows.
 */
package com.example.page_jz61_0225_cunqianjihua

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface CunQianDao {

    @Query("select * from cunqian")
    fun getData(): Flow<List<CunQianEntity>>

    @Insert
    suspend fun add(entity: CunQianEntity)

    @Update
    suspend fun update(entity: CunQianEntity)

    @Delete
    suspend fun delete(entity: CunQianEntity)
}
