/*
 * A row of pingzhengleibie; only id is a key, so the same type text may be stored twice.
 */
package com.example.module_jz61_pingzheng

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "pingzhengleibie")
data class PingZhengLeiBieEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo("type")
    val type: String,
) : Serializable
