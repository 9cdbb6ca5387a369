package com.lansadex.baseproject

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.module_luyin.d0105.LY0105WenJianActivity
import com.example.module_luyin.d0909.LY0909LuYinActivity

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
        "录音机" to { startActivity(Intent(this, LY0909LuYinActivity::class.java)) },
        "录音文件" to { startActivity(Intent(this, LY0105WenJianActivity::class.java)) },

        // vouchers (module_jz61_pingzheng, page_jz61_0225_jizhangpinzheng)

        // bookkeeping (com.lansadex.module_jiZhang)

        // diet and clock-in (com.example.clocl_in)

        // savings (com.example.page_jz61_0225_cunqianjihua)

        // to-do and diary (module_home1, module_rijixilie2)
    )
}
