package com.lansadex.module_jiZhang.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A book of bills, known by its name. */
@Entity(tableName = "bill_name")
data class BillNameEntity(@PrimaryKey val name: String)
