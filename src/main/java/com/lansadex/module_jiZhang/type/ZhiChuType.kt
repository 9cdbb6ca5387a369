/*
 * Expense category labels with their icons; BillEditingActivity offers the labels in declaration
 * order, and the label is what a bill stores as its type.
 */
package com.lansadex.module_jiZhang.type

import androidx.annotation.DrawableRes
import com.lansadex.module_jiZhang.R

/** The expense categories and their icons. */
enum class ZhiChuType(val type: String, @DrawableRes val img: Int) {
    /**
     * Reordering the entries reorders the spinner in BillEditingActivity; changing a label leaves
     * old bills with a label getImg no longer finds.
     */
    ShiWu("食物", R.mipmap.icon_zhichu1),
    GouWu("购物", R.mipmap.icon_zhichu2),
    FangWu("房屋", R.mipmap.icon_zhichu3),
    JiaoTong("交通", R.mipmap.icon_zhichu4),
    YiLiao("医疗", R.mipmap.icon_zhichu5),
    LvYou("旅游", R.mipmap.icon_zhichu6),
    JiaoYu("教育", R.mipmap.icon_zhichu7),
    TongXun("通讯", R.mipmap.icon_zhichu8),
    ChongWu("宠物", R.mipmap.icon_zhichu9),
    /**
     * getImg falls back to this entry for any label not listed above.
     */
    QiTa("其他", R.mipmap.icon_zhichu10);

    companion object {
        /** The category's icon; an unknown category gets 其他's. */
        @DrawableRes
        fun getImg(type: String): Int = (values().firstOrNull { it.type == type } ?: QiTa).img
    }
}
