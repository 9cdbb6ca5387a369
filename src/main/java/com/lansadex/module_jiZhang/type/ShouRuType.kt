package com.lansadex.module_jiZhang.type

import androidx.annotation.DrawableRes
import com.lansadex.module_jiZhang.R

/** The income categories and their icons. */
enum class ShouRuType(val type: String, @DrawableRes val img: Int) {
    GongZi("工资", R.mipmap.icon_shouru1),
    JiangJin("奖金", R.mipmap.icon_shouru2),
    LiCai("理财", R.mipmap.icon_shouru3),
    JianZhi("兼职", R.mipmap.icon_shouru4),
    HongBao("红包", R.mipmap.icon_shouru5),
    QiTa("其他", R.mipmap.icon_shouru6);

    companion object {
        /** The category's icon; an unknown category gets 其他's. */
        @DrawableRes
        fun getImg(type: String): Int = (values().firstOrNull { it.type == type } ?: QiTa).img
    }
}
