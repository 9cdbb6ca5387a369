package com.lansadex.module_home1.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A to-do event of the day [date] ("yyyy-MM-dd"). [tipTime] is the reminder time in millis, or
 * -1 when the event has no reminder.
 */
@Entity(tableName = "event")
data class EventEntity(
    val title: String,
    val date: String,
    val tipTime: Long = -1L,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
