/*
 * Holds fixed catalogue data as top-level values: single Food items, a thirteen-entry list of
 * daily meal sets built from those items, seven Water entries and a fourteen-entry powder plan,
 * plus a data-binding adapter that loads a drawable into an ImageView. The item values are
 * declared before the lists because top-level properties are initialized in textual order, so a
 * list placed above an item it names would capture null. Each item object is shared by reference
 * across every list that names it, so mutating one changes every day that uses it.
 */
package com.example.clocl_in.util

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.example.clocl_in.R
import com.example.clocl_in.entity.Food
import com.example.clocl_in.entity.Foods
import com.example.clocl_in.entity.Plan
import com.example.clocl_in.entity.Water

/**
 * Each Food takes a mipmap resource id, then a display label, then a descriptive note; the id is
 * an Int, the same type loadImg accepts.
 */
val cafe =  Food(
    R.mipmap.aa_gbhg_kafei,
    "黑咖啡（1杯）" ,
    "100%纯黑咖+白糖（5～10g）")


val jidan = Food(
    R.mipmap.aa_gbhg_jidan,
    "鸡蛋（2个）",
    "水煮")

val fanqie =  Food(
    R.mipmap.aa_gbhg_fanqie,
    "番茄（1个）",
    "生食")


val niupai =  Food(
    R.mipmap.aa_gbhg_niupai,
    "牛排（约150g）",
    "原切无添加")


val bocai = Food(
    R.mipmap.aa_gbhg_bocan,
    "菠菜（无限量）",
    "清炒/水煮")

val shengcai =  Food(
    R.mipmap.aa_gbhg_shengcai,
    "生菜（无限量）",
    "生菜色拉/水煮/清炒")


val ningmeng = Food(
    R.mipmap.aa_gbhg_nms,
    "柠檬水（2L＋）",
    "建议使用柠檬绿茶")


val huotui = Food(
    R.mipmap.aa_gbhg_huotui,
    "低脂火腿（180g）",
    "无淀粉，脂肪每100g含<=2.3g")

val suannai = Food(
    R.mipmap.aa_gbhg_suannai,
    "脱脂酸奶（200g）",
    "脂肪含量0g,推荐无糖")


val mianbao = Food(
    R.mipmap.aa_gbhg_tusi,
    "面包吐司（一片）",
    "建议全麦")


val qincai = Food(
    R.mipmap.aa_gbhg_qincai,
    "芹菜（无限量）",
    "水煮/清炒")

val pingguo = Food(
    R.mipmap.aa_gbhg_pingguo,
    "苹果（1个）",
    "即食")

val chengzhi =  Food(
    R.mipmap.aa_gbhg_chengzhi,
    "橙汁（200ml）",
    "100%橙汁")


val huluobo = Food(
    R.mipmap.aa_gbhg_huluobo,
    "胡萝卜（1根）",
    "水煮/生食/榨汁")


val baiganlao = Food(
    R.mipmap.aa_gbhg_baiganlao,
    "白干酪（100g）",
    "自制或低脂干酪脂肪每100g含<=3.5g")


val xueyu = Food(
    R.mipmap.aa_gbhg_xueyu,
    "鳕鱼（约200g）",
    "香煎/适量调料")

val jirou = Food(
    R.mipmap.aa_gbhg_jirou,
    "鸡肉（约200g）",
    "鸡胸/整鸡/水煮/香煎")

val cha = Food(
    R.mipmap.aa_gbhg_cha,
    "茶（1杯）",
    "柠檬/绿茶/红茶")

val shui =Food(
    R.mipmap.aa_paidui_lanmei,
    "饮用水（无限量）",
    "轻断食阶段")

val yangrou = Food(
    R.mipmap.aa_gbhg_yangrou,
    "羊肉（约200g）",
    "水煮/香煎")


/**
 * Thirteen Foods, so valid indices run 0 to 12. Each Foods gets four lists in a fixed order, every
 * list in the shown data holds at least one item, and the fourth is always ningmeng alone. Entries
 * 7, 8, 10 and 11 repeat entries 0, 1, 3 and 4 item for item, so the sequence partly starts over
 * at index 7. Editing one of these mutable lists changes only that day, but editing a shared Food
 * changes every day that contains it.
 */
val copenhagens: MutableList<Foods> =
    mutableListOf(
        Foods(
            mutableListOf(cafe),
            mutableListOf(jidan,fanqie,bocai),
            mutableListOf(niupai,shengcai),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(cafe),
            mutableListOf(huotui,suannai),
            mutableListOf(niupai,shengcai),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(cafe,mianbao),
            mutableListOf(jidan,huotui,shengcai),
            mutableListOf(qincai,fanqie,pingguo),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(cafe,mianbao),
            mutableListOf(chengzhi,suannai),
            mutableListOf(jidan,huluobo,baiganlao),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(huluobo),
            mutableListOf(xueyu),
            mutableListOf(niupai,shengcai,qincai),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(huluobo,mianbao),
            mutableListOf(jidan,huluobo),
            mutableListOf(jirou,shengcai),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(cha),
            mutableListOf(shui),
            mutableListOf(yangrou,pingguo),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(cafe),
            mutableListOf(jidan,fanqie,bocai),
            mutableListOf(niupai,shengcai),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(cafe),
            mutableListOf(huotui,suannai),
            mutableListOf(niupai,shengcai),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(cafe,mianbao),
            mutableListOf(jidan,huotui,shengcai),
            mutableListOf(fanqie,pingguo),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(cafe,mianbao),
            mutableListOf(chengzhi,suannai),
            mutableListOf(jidan,huluobo,baiganlao),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(huluobo),
            mutableListOf(xueyu),
            mutableListOf(niupai,shengcai,qincai),
            mutableListOf(ningmeng)
        ),
        Foods(
            mutableListOf(cafe,mianbao),
            mutableListOf(jidan,huluobo),
            mutableListOf(jirou,shengcai),
            mutableListOf(ningmeng)
        ))

/**
 * Seven entries, each built from a mipmap id and two strings; the last one has the same three
 * arguments as index 1, so both show the same image and text.
 */
val summerwaters: MutableList<Water> = mutableListOf(
    Water(R.mipmap.aa_paidui_ningmeng,"柠檬","西柚"),
    Water(R.mipmap.aa_paidui_lanmei,"蓝莓","橙子"),
    Water(R.mipmap.aa_paidui_xiyou,"柠、西柚","梨"),
    Water(R.mipmap.aa_paidui_pingguo,"苹果","肉桂"),
    Water(R.mipmap.aa_paidui_shengjiang,"生姜","柠檬"),
    Water(R.mipmap.aa_paidui_bolu,"菠萝","黄瓜"),
    Water(R.mipmap.aa_paidui_lanmei,"蓝莓","橙子")
)

/**
 * Each Plan pairs a mipmap id with one label; these five objects are the only Plan instances in
 * fourteenDayPlan, which repeats them by reference rather than copying them.
 */
val mangguoFen=Plan(R.mipmap.aa_14day_mangguo,"芒果木瓜葛根粉（2包）")
val zishuFen=Plan(R.mipmap.aa_14day_zishu,"蓝莓紫薯魔芋粉（2包）")
val zhimaFen=Plan(R.mipmap.aa_14day_zhima,"黑芝麻核桃米粉（2包）")
val damaiFen=Plan(R.mipmap.aa_14day_damai,"大麦若叶柠檬粉（2包）")
val yeziFen=Plan(R.mipmap.aa_14day_yezi,"椰子银杏银耳粉（2包）")
/**
 * Fourteen entries cycling through the five powders above, so index i holds the (i % 5)th one,
 * counting from 0: index 13 gives 13 % 5 = 3, damaiFen. Changing the length or order shifts
 * which plan every later index returns.
 */
val fourteenDayPlan: MutableList<Plan> =mutableListOf(mangguoFen,zishuFen,zhimaFen,damaiFen,yeziFen,
    mangguoFen,zishuFen,zhimaFen,damaiFen,yeziFen,
    mangguoFen,zishuFen,zhimaFen,damaiFen
)


/*
* 程序中通过调用loadImg 并传入所需参数就可以给ImageView控件设置图片
* app: 与布局文件中一致
* */
@BindingAdapter("loadImg")
fun loadImg(
    v: ImageView,
    img:Int
) {
    // Glide.with(v.context) ties the request to that context's lifecycle, load(img) treats the Int
    // as a resource id, and into(v) cancels any earlier request on the same view, which matters
    // when recycled rows rebind quickly.
    Glide.with(v.context)
        .load(img)
        .into(v)
}
