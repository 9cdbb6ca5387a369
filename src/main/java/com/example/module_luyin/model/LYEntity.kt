/*
 * Row of the ly table; a null id lets Room generate the key on insert.
 */
package com.example.module_luyin.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ly")
data class LYEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val fileName: String,
    val extension: String = "aac",
    val duration: Long
)
