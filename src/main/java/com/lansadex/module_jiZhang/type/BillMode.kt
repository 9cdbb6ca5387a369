package com.lansadex.module_jiZhang.type

/** Whether a bill is an expense or an income; [type] is what BillEntity.billType stores. */
enum class BillMode(val type: String) {
    ZhiChu("支出"),
    ShouRu("收入");

    companion object {
        fun fromType(type: String): BillMode = values().first { it.type == type }
    }
}
