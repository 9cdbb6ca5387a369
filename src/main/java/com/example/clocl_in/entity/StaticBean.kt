/*
 * Holds the fixed data of the kcal picker. foodKindList gives each kind's title and its selected
 * and normal icons, and foodMap maps that same title to the foods of that kind. The picker looks
 * foods up by a kind's title, so a title with no key in foodMap gives it a null list. One food can
 * sit under several kinds, as 米饭 does under both 常用 and 主食.
 */
package com.example.clocl_in.entity

import com.example.clocl_in.R

/** The food kinds of the kcal picker and the foods of each kind. */
object StaticBean {

    /** (title, selected icon, normal icon); the first kind is "常用", the list shown first. */
    val foodKindList: List<Triple<String, Int, Int>> = listOf(
        Triple("常用", R.drawable.cci_kind_changyong_sel, R.drawable.cci_kind_changyong_nor),
        Triple("主食", R.drawable.cci_kind_zhushi_sel, R.drawable.cci_kind_zhushi_nor),
        Triple("肉蛋", R.drawable.cci_kind_roudan_sel, R.drawable.cci_kind_roudan_nor),
        Triple("水果", R.drawable.cci_kind_shuiguo_sel, R.drawable.cci_kind_shuiguo_nor)
    )

    /**
     * Each kcal is whole-number text for the listed portion. The picker turns it into a number
     * with toInt, so a value such as "12.5" would reach it as 0.
     */
    val foodMap: Map<String, List<DataInfo>> = mapOf(
        "常用" to listOf(
            DataInfo("米饭", "100g", "116"),
            DataInfo("鸡蛋", "1个", "72"),
            DataInfo("苹果", "1个", "95"),
            DataInfo("牛奶", "250ml", "135"),
            DataInfo("全麦面包", "1片", "70"),
            DataInfo("鸡胸肉", "100g", "133"),
            DataInfo("香蕉", "1根", "105"),
            DataInfo("燕麦粥", "1碗", "150")
        ),
        "主食" to listOf(
            DataInfo("米饭", "100g", "116"),
            DataInfo("馒头", "1个", "223"),
            DataInfo("面条", "100g", "110"),
            DataInfo("玉米", "1根", "112")
        ),
        "肉蛋" to listOf(
            DataInfo("鸡蛋", "1个", "72"),
            DataInfo("鸡胸肉", "100g", "133"),
            DataInfo("牛肉", "100g", "125"),
            DataInfo("三文鱼", "100g", "139")
        ),
        "水果" to listOf(
            DataInfo("苹果", "1个", "95"),
            DataInfo("香蕉", "1根", "105"),
            DataInfo("橙子", "1个", "62"),
            DataInfo("西瓜", "200g", "60")
        )
    )
}
