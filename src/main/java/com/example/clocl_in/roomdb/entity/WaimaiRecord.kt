/*
 * Room row for table waimai_record; each column is a plain string, Boolean or Long.
 */
package com.example.clocl_in.roomdb.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "waimai_record")
data class WaimaiRecord(
    @PrimaryKey(autoGenerate = false)
    var stamp: Long = 0,
    var stampStr: String = "",
    var type: String = "",
    var zaocanPhoto: String = "",
    var wucanPhoto: String = "",
    var wancanPhoto: String = "",
    var foodContent: String = "",
    var success: Boolean = false
)
