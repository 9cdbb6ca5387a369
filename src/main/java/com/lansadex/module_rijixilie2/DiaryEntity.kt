package com.lansadex.module_rijixilie2

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** A diary: [date] is the text shown, [img] the picked image paths joined with "|" (or ""). */
@Entity(tableName = "rijixilie2_diary")
data class DiaryEntity(
    val title: String,
    val content: String,
    val date: String,
    val img: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
) : Serializable
