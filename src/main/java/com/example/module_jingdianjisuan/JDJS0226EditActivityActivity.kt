/*
 * A two-operand calculator screen. Digit, dot, sign, percent and delete keys edit one unsigned
 * operand string, chosen by isEnterValue0, while sign and percent are kept as separate flags; an
 * operator key switches entry to the second operand. Most handlers change these shared fields and
 * then call updateUIText, which shows the expression being typed above earlier "expression=result"
 * lines. clickResult parses both operands as BigDecimal, applies sign and percent, computes,
 * formats to at most five decimals, records history and carries the result forward as the next
 * first operand.
 */
package com.example.module_jingdianjisuan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_jingdianjisuan.databinding.ActivityJdjs0226EditBinding
import com.example.module_jingdianjisuan.databinding.ItemJdjs0226EditBinding
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class JDJS0226EditActivityActivity :
    BaseActivity<BaseViewModel, ActivityJdjs0226EditBinding>(ActivityJdjs0226EditBinding::inflate) {

    /**
     * Item 0 is always the expression being typed or just computed; the following items are
     * history, newest first.
     */
    private lateinit var adapter: BindingRvAdapter<String, ItemJdjs0226EditBinding>

    // 状态变量
    private var isFloat = false
    /**
     * Set by clickResult so that the next digit starts a new number instead of extending the
     * result.
     */
    private var isResult = false
    /**
     * Signs and percents live in these flags, never in value0 or value1, so the operand strings
     * hold only digits and at most one dot.
     */
    private var value0IsFu = false
    private var value0IsPercent = false
    private var value1IsFu = false
    private var value1IsPercent = false

    /**
     * An empty string means nothing has been typed yet; display and parsing treat it as 0.
     */
    private var value0 = ""
    private var value1 = ""
    private var suanFa: SuanFa = SuanFa.None
    private var isEnterValue0 = true
    /**
     * Entries have the form "expression=result" and are inserted at index 0, so the newest comes
     * first.
     */
    private val history = mutableListOf<String>()

    private var resultZh = ""
    private var resultNum: String = ""

    // 数字格式化工具：最多保留5位小数，去掉多余的0
    // Root symbols give "." and "-" in every locale, as the keys type them and BigDecimal reads them.
    private val decimalFormatter = DecimalFormat("0.#####", DecimalFormatSymbols(Locale.ROOT))

    /**
     * initAdapter must run before initEvent, because every key handler ends up using adapter.
     */
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.ad)
        initIntent()
        initAdapter()
        initEvent()
    }

    private fun initIntent() {
        intent.getStringExtra("title")?.let {
            binding.titleBar.setTitle(it)
        }
    }

    private fun initEvent() {
        binding.tv0.setOnClickListener { clickNum("0") }
        binding.tv1.setOnClickListener { clickNum("1") }
        binding.tv2.setOnClickListener { clickNum("2") }
        binding.tv3.setOnClickListener { clickNum("3") }
        binding.tv4.setOnClickListener { clickNum("4") }
        binding.tv5.setOnClickListener { clickNum("5") }
        binding.tv6.setOnClickListener { clickNum("6") }
        binding.tv7.setOnClickListener { clickNum("7") }
        binding.tv8.setOnClickListener { clickNum("8") }
        binding.tv9.setOnClickListener { clickNum("9") }

        binding.tvDian.setOnClickListener { clickDot() }
        binding.tvDeng.setOnClickListener { clickResult() }

        binding.tvJia.setOnClickListener { clickSuanFa(SuanFa.Jia) }
        binding.tvJian.setOnClickListener { clickSuanFa(SuanFa.Jian) }
        binding.tvCheng.setOnClickListener { clickSuanFa(SuanFa.Cheng) }
        binding.tvChu.setOnClickListener { clickSuanFa(SuanFa.Chu) }

        binding.tvZhengFu.setOnClickListener { clickToggleFu() }
        binding.tvBaiFen.setOnClickListener { clickTogglePercent() }
        binding.tvDel.setOnClickListener { clickDel() }
        binding.tvQingKongShuJu.setOnClickListener { clickClean() }
    }

    private fun initAdapter() {
        adapter = object :
            BindingRvAdapter<String, ItemJdjs0226EditBinding>() {
            override fun onBind(
                binding: ItemJdjs0226EditBinding,
                item: String,
                position: Int
            ) {
                binding.tv.text = item
            }

            // 通过反射调用 ItemJdjs0226EditBinding.inflate 创建条目布局
            override fun getItemBinding(parent: ViewGroup): ItemJdjs0226EditBinding {
                // Kotlin's Boolean::class.java is the primitive boolean class, which matches the
                // static inflate(LayoutInflater, ViewGroup, boolean) signature; invoke gets null
                // as the receiver because the method is static.
                val method: Method = ItemJdjs0226EditBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                return method.invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ) as ItemJdjs0226EditBinding
            }
        }
        // reverseLayout is true, so item 0, the current expression, is placed at the bottom of the
        // list.
        binding.rvHistory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        binding.rvHistory.adapter = adapter
    }

    /**
     * 刷新顶部算式区的显示
     * 这里负责处理：正负号、百分比、括号 显示
     */
    private fun updateUIText() {
        // 1. 构建当前正在输入的显示字符串
        // 显示逻辑：正负号 + 数字 + 百分号
        val v0Show = (if (value0IsFu) "-" else "") + (if (value0.isEmpty()) "0" else value0) + (if (value0IsPercent) "%" else "")
        // 第二个数还没输时为空
        val v1Show = if (value1.isEmpty()) "" else (if (value1IsFu) "-" else "") + value1 + (if (value1IsPercent) "%" else "")

        // 2. 构建完整的算式字符串 (用于历史记录显示)
        // 如果正在输第二个数，算式显示：v0 op v1
        val displayString: String = if (isEnterValue0) {
            // Example: value0 "5" with value0IsFu true and operator Jian gives "(-5)-", because
            // v1Show stays empty until a digit is typed.
            v0Show
        } else {
            // 算式加括号逻辑：有负号或百分号要加括号
            val v0ForCalc = if (value0IsFu || value0IsPercent) "($v0Show)" else v0Show
            val v1ForCalc = if (value1IsFu || value1IsPercent) "($v1Show)" else v1Show

            "$v0ForCalc${suanFa.suanFaString()}$v1ForCalc"
        }

        // 3. 更新 Adapter 数据源
        // 列表的第一项永远显示当前正在计算的表达式
        adapter.setNewData(listOf(displayString)+history)
    }

    /**
     * This does not call updateUIText, so the list stays empty until the next key press.
     */
    private fun clickClean() {
        value0 = ""
        value1 = ""
        suanFa = SuanFa.None
        value0IsFu = false
        value1IsFu = false
        value0IsPercent = false
        value1IsPercent = false
        isFloat = false
        isResult = false
        isEnterValue0 = true
        history.clear()
        adapter.setNewData(history) // 清空列表
        binding.tvResult.text = ""
        resultZh = ""
    }

    private fun clickToggleFu() {
        binding.tvResult.text = ""
        resultZh=""
        // The toggle acts on the operand being edited and may happen before any digit; an empty
        // negative first operand shows as "-0".
        if (isEnterValue0) {
            value0IsFu = !value0IsFu
        } else {
            value1IsFu = !value1IsFu
        }
        updateUIText()
    }

    private fun clickTogglePercent() {
        binding.tvResult.text = ""
        resultZh=""
        if (isEnterValue0) {
            value0IsPercent = !value0IsPercent
        } else {
            value1IsPercent = !value1IsPercent
        }
        updateUIText()
    }

    private fun clickDel() {
        binding.tvResult.text = ""
        resultZh=""
        if (isEnterValue0) {
            // Deleting the dot clears isFloat so that a dot can be typed again.
            if (value0.endsWith(".")) isFloat = false
            value0 = if (value0.isNotEmpty()) value0.dropLast(1) else ""
        } else {
            if (value1.endsWith(".")) isFloat = false
            value1 = if (value1.isNotEmpty()) value1.dropLast(1) else ""
        }
        updateUIText()
    }

    private fun clickNum(value: String) {
        if (isEnterValue0) {
            // After "=", a digit starts a new number, without the result's sign or dot, instead of
            // appending to the shown result; the operator keys keep the result as the first operand.
            if (isResult) {
                binding.tvResult.text = ""
                resultZh=""
                isResult = false
                value0 = ""
                value0IsFu = false
                isFloat = false
            }
            // 数字输入逻辑
            value0 = if (value0 == "0") value else value0 + value
        } else {
            // This branch needs no isResult check, because an operator key must have been pressed
            // to reach it.
            value1 = if (value1 == "0") value else value1 + value
        }
        updateUIText()
    }

    private fun clickDot() {
        // isFloat allows one dot per operand; an empty operand becomes "0." rather than ".".
        if (isFloat) return
        isFloat = true
        if (isEnterValue0) {
            value0 = (value0.ifEmpty { "0" }) + "."
        } else {
            value1 = (value1.ifEmpty { "0" }) + "."
        }
        updateUIText()
    }

    private fun clickResult() {
        // "=" does nothing until an operator is chosen.
        if (suanFa == SuanFa.None) return
        // An operator with no second operand reuses the first with its ± and %, e.g. "5+" then "="
        // computes 5+5=10.
        if (value1 == "") { value1 = value0; value1IsFu = value0IsFu; value1IsPercent = value0IsPercent }

        isResult = true

        // --- 在计算前处理正负和百分比 ---

        // 1. 处理第一个数
        var numA = BigDecimal(value0.ifEmpty { "0" })
        // Sign is applied before percent; for example "-50%" becomes 5 × -1 × 0.01 = -0.5.
        if (value0IsFu) numA = numA.multiply(BigDecimal("-1"))
        if (value0IsPercent) numA = numA.multiply(BigDecimal("0.01"))

        // 2. 处理第二个数
        var numB = BigDecimal(value1.ifEmpty { "0" })
        if (value1IsFu) numB = numB.multiply(BigDecimal("-1"))
        if (value1IsPercent) numB = numB.multiply(BigDecimal("0.01"))

        // 3. 计算结果
        val res = when (suanFa) {
            SuanFa.None -> ""
            // BigDecimal sums and products are exact, but the formatter rounds to five decimals,
            // so 0.001×0.001 = 0.000001 shows as "0".
            SuanFa.Jia -> decimalFormatter.format(numA.add(numB))
            SuanFa.Jian -> decimalFormatter.format(numA.subtract(numB))
            SuanFa.Cheng -> decimalFormatter.format(numA.multiply(numB))
            // Scale 5 keeps non-terminating quotients finite, e.g. 1÷3 gives 0.33333, and 4÷2
            // gives 2.00000, shown as "2". A zero divisor shows a message and keeps the operands.
            SuanFa.Chu -> if (numB.signum() == 0) {
                binding.tvResult.text = "不能除以0"
                return
            } else decimalFormatter.format(numA.divide(numB, 5, RoundingMode.HALF_UP)) // 避免除不尽报错
        }

        // 4. 构造历史记录字符串 (显示原始输入 + 结果)
        val showV0 = (if (value0IsFu) "-" else "") + (if (value0.isEmpty()) "0" else value0) + (if (value0IsPercent) "%" else "")
        val showV1 = (if (value1IsFu) "-" else "") + (if (value1.isEmpty()) "0" else value1) + (if (value1IsPercent) "%" else "")

        // 如果带了百分号或负号，显示带括号
        val part1 = if (value0IsFu || value0IsPercent) "($showV0)" else showV0
        val part2 = if (value1IsFu || value1IsPercent) "($showV1)" else showV1

        // Example: -3 + 50% gives "(-3)+(50%)", and the result is -2.5.
        val historyText = "$part1${suanFa.suanFaString()}$part2"

        binding.tvResult.text = res
        resultNum = res
        resultZh = ""

        // 更新Adapter：把当前算式放到列表顶部
        adapter.setNewData(listOf(historyText)+history)
        history.add(0,"$historyText=$res")

        // 5. 重置状态准备下一轮
        value0 = res.replace(",", "") // 结果变成新的第一个数
        value1 = ""
        value0IsFu = res.startsWith("-")
        if (value0IsFu) value0 = value0.replace("-","")
        value1IsFu = false
        value0IsPercent = false // 百分比只针对刚才那个数，算完就重置
        value1IsPercent = false
        // Keeps a dot pressed right after "=" from adding a second dot to a decimal result, while
        // still letting it extend an integer result.
        isFloat = res.contains(".")
        isEnterValue0 = true
    }

    private fun clickSuanFa(
        value: SuanFa
    ) {
        // An operator pressed first makes the first operand 0.
        if (value0 == "") value0 = "0"
        binding.tvResult.text = ""
        resultZh=""
        // Trailing dots are removed, so "3." shows and is used as "3".
        value0 = value0.removeSuffix(".")
        value1 = value1.removeSuffix(".")

        suanFa = value
        // A second operator pressed while entering value1 only replaces the operator and computes
        // nothing; "5+3" followed by "×" becomes "5*3".
        if (isEnterValue0) {
            isEnterValue0 = false
            // isFloat is shared by both operands, so it is reset here to let the second operand
            // take its own dot.
            isFloat = false
        }
        updateUIText() // 更新显示 "8+"
    }

    /**
     * None means no operator has been chosen yet, which makes clickResult return early;
     * suanFaString gives the symbol shown in expressions, and Cheng appears as "*".
     */
    enum class SuanFa {
        None,
        Jia,
        Jian,
        Cheng,
        Chu;

        fun suanFaString(): String {
            return when (this) {
                None -> ""
                Jia -> "+"
                Jian -> "-"
                Cheng -> "*"
                Chu -> "÷"
            }
        }
    }
}
