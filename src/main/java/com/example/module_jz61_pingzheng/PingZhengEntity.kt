/*
 * One row of the pingzheng table; id 0 lets Room assign a key, and date fills the datetime column
 * used for ordering.
 */
package com.example.module_jz61_pingzheng

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "pingzheng")
data class PingZhengEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo("datetime")
    val date: Long,
    @ColumnInfo("type")
    val type: String,
    @ColumnInfo("images")
    val imageUrls: String = ""
) : Serializable
