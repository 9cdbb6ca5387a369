package com.lansadex.module_jiZhang.model.data

/** A book's name and how many bills it holds. */
data class BillCount(val name: String, val count: Int)
