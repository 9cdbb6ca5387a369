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

    private fun entries(): List<Pair<String, () -> Unit>> = listOf()
}
