package com.example.clocl_in.ui.adapter

import android.content.Context
import com.example.clocl_in.entity.DataInfo
import com.example.clocl_in.entity.StaticBean

/** Gives the foods of the record list. */
object FoodProvider {

    /** The common foods ("常用", eight of them), as a new list the caller may change. */
    @JvmStatic
    fun getCommonFoods(context: Context?): MutableList<DataInfo> =
        ArrayList(StaticBean.foodMap.getValue("常用"))
}
