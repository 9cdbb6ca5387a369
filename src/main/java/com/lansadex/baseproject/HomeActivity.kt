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

        // mind maps (com.sc.mind)

        // recorder (com.example.module_luyin)

        // vouchers (module_jz61_pingzheng, page_jz61_0225_jizhangpinzheng)

        // bookkeeping (com.lansadex.module_jiZhang)

        // diet and clock-in (com.example.clocl_in)

        // savings (com.example.page_jz61_0225_cunqianjihua)

        // to-do and diary (module_home1, module_rijixilie2)
        "待办事项" to { startActivity(android.content.Intent(this, com.lansadex.module_home1.ui.activity.WaitDoEventActivityActivity::class.java)) },
        "日记" to { startActivity(android.content.Intent(this, com.lansadex.module_rijixilie2.DiaryFragment::class.java)) },
    )
}
