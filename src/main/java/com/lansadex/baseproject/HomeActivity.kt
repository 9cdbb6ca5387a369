package com.lansadex.baseproject

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The program's home screen: one entry per screen that a user reaches first. */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val list = findViewById<LinearLayout>(R.id.home_entries)
        entries().forEach { (title, open) ->
            val entry = layoutInflater.inflate(R.layout.item_home_entry, list, false) as TextView
            entry.text = title
            entry.setOnClickListener { open() }
            list.addView(entry)
        }
    }

    private fun entries(): List<Pair<String, () -> Unit>> = listOf(
        // calculator (com.example.module_jingdianjisuan)
        "计算器" to { com.lansadex.lib_route.ModuleRoute.start(com.lansadex.lib_route.ModuleRoute.JING_DIAN_JI_SUAN_EDIT_260226, strings = listOf("title" to "计算器")) },

        // mind maps (com.sc.mind)

        // recorder (com.example.module_luyin)

        // vouchers (module_jz61_pingzheng, page_jz61_0225_jizhangpinzheng)
        "记账凭证" to { startActivity(android.content.Intent(this, com.example.page_jz61_0225_jizhangpinzheng.JZ610225JiZhangPinZhengFragment::class.java)) },

        // bookkeeping (com.lansadex.module_jiZhang)
        "记一笔" to { com.lansadex.module_jiZhang.ui.BillEditingActivity.start(this) },
        "账单明细" to { startActivity(android.content.Intent(this, com.lansadex.module_jiZhang.ui.tongji.JiZhangDetailsActivity::class.java)) },
        "食物本月账单" to {
            val now = java.util.Calendar.getInstance()
            com.lansadex.module_jiZhang.ui.tongji.BillTypeActivity.start(this, now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, "食物", false)
        },
        "食物本年账单" to { com.lansadex.module_jiZhang.ui.tongji.BillTypeActivity.start(this, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), "食物", false) },

        // diet and clock-in (com.example.clocl_in)

        // savings (com.example.page_jz61_0225_cunqianjihua)

        // to-do and diary (module_home1, module_rijixilie2)
    )
}
