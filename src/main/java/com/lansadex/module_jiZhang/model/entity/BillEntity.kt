package com.lansadex.module_jiZhang.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One bill of the book [name]: [billType] is BillMode.type ("支出" or "收入"), [type] the category,
 * [time] the millis it was booked at.
 */
@Entity(tableName = "bill")
data class BillEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var name: String = "",
    var type: String = "",
    var billType: String = "",
    var amount: Long = 0,
    var time: Long = 0
) : Serializable
