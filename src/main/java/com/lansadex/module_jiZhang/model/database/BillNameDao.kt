/*
 * Room access to the book names, held in their own table apart from the bills that repeat each
 * name.
 */
package com.lansadex.module_jiZhang.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lansadex.module_jiZhang.model.entity.BillNameEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BillNameDao {
    /**
     * name is the primary key, so adding a name that already exists does nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addName(entity: BillNameEntity)

    @Query("DELETE FROM bill_name WHERE name = :name")
    fun removeName(name: String)

    @Query("UPDATE bill_name SET name = :newName WHERE name = :old")
    fun renameBill(old: String, newName: String)

    /** The books' names in the order they were added. */
    @Query("SELECT name FROM bill_name ORDER BY rowid")
    fun getAllName(): Flow<List<String>>
}
