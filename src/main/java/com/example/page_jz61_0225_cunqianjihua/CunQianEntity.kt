/*
 * One row of the cunqian table; leaving id at 0 lets Room generate the key on insert, and
 * Serializable allows rows to be put into Bundles.
 */
package com.example.page_jz61_0225_cunqianjihua

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "cunqian")
data class CunQianEntity(
    @PrimaryKey(autoGenerate = true) val id:Long = 0,
    @ColumnInfo("date") val date:Long,
    @ColumnInfo("price")val price:Int,
    @ColumnInfo("type") val type:Int,
) : Serializable
