/*
 * Builds the home screen. onCreate turns each title/action pair from entries into a tappable
 * TextView row in home_entries, and on first creation adds two fragments into the cci_chang and
 * cq_savings containers. Row actions start other screens through open, a screen's own start helper
 * or ModuleRoute, or show a dialog. The activity also serves as ChangFragment's KcalCallback,
 * writing each reported total into cci_kcal_total, while the food-calorie dialog entry writes its
 * picked value into cci_kcal_picked.
 */
package com.lansadex.baseproject

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.clocl_in.ui.activity.PaiduActivity
import com.example.clocl_in.ui.activity.SanActivity
import com.example.clocl_in.ui.activity.ShiPuActivity
import com.example.clocl_in.ui.dialog.RecordItemDialog
import com.example.clocl_in.ui.fragment.JiLu.ChangFragment
import com.example.module_luyin.d0105.LY0105WenJianActivity
import com.example.module_luyin.d0909.LY0909LuYinActivity
import com.example.page_jz61_0225_cunqianjihua.JZ610225CunQianJiHuaFragment
import com.example.page_jz61_0225_jizhangpinzheng.JZ610225JiZhangPinZhengFragment
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.module_home1.ui.activity.WaitDoEventActivityActivity
import com.lansadex.module_jiZhang.ui.BillEditingActivity
import com.lansadex.module_jiZhang.ui.tongji.BillTypeActivity
import com.lansadex.module_jiZhang.ui.tongji.JiZhangDetailsActivity
import com.lansadex.module_rijixilie2.DiaryFragment
import java.util.Calendar

/**
 * The program's home screen: one entry per screen that a user reaches first, and the screens that
 * are fragments with no Activity of their own (the food list and the savings plan).
 */
class HomeActivity : AppCompatActivity(), ChangFragment.KcalCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val list = findViewById<LinearLayout>(R.id.home_entries)
        // Rows appear in the order entries returns them. Each is inflated with attachToRoot false
        // so the call returns the row itself and the TextView cast holds, then it is added
        // explicitly.
        entries().forEach { (title, open) ->
            val entry = layoutInflater.inflate(R.layout.item_home_entry, list, false) as TextView
            entry.text = title
            entry.setOnClickListener { open() }
            list.addView(entry)
        }
        // On recreation the FragmentManager restores the fragments it already holds, so adding
        // them again would put a second copy in each container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.cci_chang, ChangFragment())
                .add(R.id.cq_savings, JZ610225CunQianJiHuaFragment())
                .commit()
        }
    }

    /** The food list's confirmed kcal, added up. */
    override fun onKcalTotal(kcal: Int) {
        // Overwrites the label on each report, so it shows the latest total passed in rather than
        // a running sum.
        findViewById<TextView>(R.id.cci_kcal_total).text = "已摄入：${kcal}kcal"
    }

    private fun open(activity: Class<*>) = startActivity(Intent(this, activity))

    /**
     * Each pair is a row title and the action its tap runs. The actions are lambdas, so nothing
     * starts until a row is tapped.
     */
    private fun entries(): List<Pair<String, () -> Unit>> = listOf(
        // calculator (com.example.module_jingdianjisuan)
        "计算器" to { ModuleRoute.start(ModuleRoute.JING_DIAN_JI_SUAN_EDIT_260226, strings = listOf("title" to "计算器")) },

        // mind maps (com.sc.mind)
        "思维导图" to { ModuleRoute.start(ModuleRoute.MIND) },

        // recorder (com.example.module_luyin)
        "录音机" to { open(LY0909LuYinActivity::class.java) },
        "录音文件" to { open(LY0105WenJianActivity::class.java) },

        // vouchers (module_jz61_pingzheng, page_jz61_0225_jizhangpinzheng)
        "记账凭证" to { open(JZ610225JiZhangPinZhengFragment::class.java) },

        // bookkeeping (com.lansadex.module_jiZhang)
        "记一笔" to { BillEditingActivity.start(this) },
        "账单明细" to { open(JiZhangDetailsActivity::class.java) },
        "食物本月账单" to {
            val now = Calendar.getInstance()
            // Calendar.MONTH counts from 0, so in March it is 2 and the call gets 3. Year and
            // month come from the moment of the tap, not of onCreate.
            BillTypeActivity.start(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, "食物", false)
        },
        "食物本年账单" to { BillTypeActivity.start(this, Calendar.getInstance().get(Calendar.YEAR), "食物", false) },

        // diet and clock-in (com.example.clocl_in)
        "夏日排毒水" to { PaiduActivity.start(this) },
        "三日减脂计划" to { SanActivity.start(this) },
        "减脂食谱" to { ShiPuActivity.start(this) },
        "选择食物热量" to {
            // The dialog's callback writes the picked value to cci_kcal_picked and leaves
            // cci_kcal_total untouched.
            RecordItemDialog { findViewById<TextView>(R.id.cci_kcal_picked).text = "已选：${it}kcal" }
                .show(supportFragmentManager, "RecordItemDialog2")
        },

        // to-do and diary (module_home1, module_rijixilie2)
        "待办事项" to { open(WaitDoEventActivityActivity::class.java) },
        "日记" to { open(DiaryFragment::class.java) },
    )
}
