/*
 * Shows one month's spending against each category's budget, with used, budget and remaining
 * amounts per row and their totals at the top. initView wires the adapter and the date picker,
 * then loads the current month. loadData turns a year and month into a millisecond range, writes
 * the date label and asks BillViewModel for CategoryBudget rows. The rows refill currentList,
 * which feeds both the adapter and updateTotalUI. The date label is shared state: the picker and
 * each row's budget dialog parse the year and month back out of it. A saved budget goes to
 * BudgetMMKV, keyed by category type and month string, and the row and totals are updated in
 * place.
 */
package com.example.page_jz61_0225_cunqianjihua

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_jiZhang.model.entity.CategoryBudget
import com.lansadex.module_jiZhang.ui.BillViewModel
import com.lansadex.module_jiZhang.ui.BudgetMMKV
import com.example.page_jz61_0225_cunqianjihua.databinding.ActivityJzb72BdYueguangKexingBinding
import com.example.page_jz61_0225_cunqianjihua.databinding.DialogDatePicker1Binding
import com.example.page_jz61_0225_cunqianjihua.databinding.ItemXiaofeiYusuanBinding
import com.example.page_jz61_0225_cunqianjihua.databinding.ItemYueguangKexingBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class YueGuangKeXingActivity : BaseActivity<BillViewModel, ActivityJzb72BdYueguangKexingBinding>(
    ActivityJzb72BdYueguangKexingBinding::inflate,
    BillViewModel::class.java
) {

    /**
     * Assigned in initAdapter. initView calls that before loadData, whose callback uses the
     * adapter.
     */
    private lateinit var adapter: BindingRvAdapter<CategoryBudget, ItemYueguangKexingBinding>
    /**
     * Same shape as the label written by loadData. Used as the fallback label text and as the
     * parse pattern for the picker.
     */
    private val dateFormatPattern = "yyyy年M月"
    /**
     * Kept as one object that is cleared and refilled. The adapter is handed this list, and
     * updateTotalUI sums it, so totals follow whatever it holds.
     */
    private var currentList: MutableList<CategoryBudget> = mutableListOf()
    override fun initView() {
        setTopView(binding.titleBar)

        initInformationFlowAd(binding.adFlow)
        initAdapter()
        initEvent()
        // 初始默认加载当月
        val cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so +1 gives the 1–12 month that loadData expects.
        loadData(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1)
    }

    private fun initAdapter() {
        adapter = object :
            BindingRvAdapter<CategoryBudget, ItemYueguangKexingBinding>() {
            // Remaining is budget minus expense. For example, budget 500 and expense 620 give
            // -120, which is shown in red.
            override fun onBind(holder: BaseBindingHolder, item: Any) {
                // The adapter makes each row as a BindingHolder, whose binding is typed.
                @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
                val holder = holder as BindingHolder<ItemYueguangKexingBinding>
                val budget = item as CategoryBudget
                holder.binding.name.text = budget.type
                holder.binding.yiyong.text = "已用 ${budget.totalExpense}"
                holder.binding.yusuan.text = "预算 ${budget.budget}"
                val shengyu = budget.budget - budget.totalExpense
                holder.binding.shengyu.text = shengyu.toString()

                if (shengyu < 0) {
                    // 超支显示红色
                    holder.binding.shengyu.setTextColor(Color.RED)
                } else {
                    // 正常显示黑色
                    holder.binding.shengyu.setTextColor(Color.BLACK)
                }

                // The category type text picks the icon. Any type not listed, including an empty
                // one, gets icon_zhichu10.
                when(budget.type){
                    "食物" -> holder.binding.img.setImageResource(R.mipmap.icon_zhichu1)
                    "购物" -> holder.binding.img.setImageResource(R.mipmap.icon_zhichu2)
                    "房屋" -> holder.binding.img.setImageResource(R.mipmap.icon_zhichu3)
                    "交通" -> holder.binding.img.setImageResource(R.mipmap.icon_zhichu4)
                    "医疗" -> holder.binding.img.setImageResource(R.mipmap.icon_zhichu5)
                    "旅游" -> holder.binding.img.setImageResource(R.mipmap.icon_zhichu6)
                    "教育" -> holder.binding.img.setImageResource(R.mipmap.icon_zhichu7)
                    "通讯" -> holder.binding.img.setImageResource(R.mipmap.icon_zhichu8)
                    "宠物" -> holder.binding.img.setImageResource(R.mipmap.icon_zhichu9)
                    else -> holder.binding.img.setImageResource(R.mipmap.icon_zhichu10)
                }
                //设置预算按钮弹窗
                holder.binding.shezhi.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View) {
                        // A new dialog is built on each click. onBind receives the inflated
                        // item_xiaofei_yusuan view.
                        CustomDialog.show(object:OnBindView<CustomDialog>(R.layout.item_xiaofei_yusuan){
                            override fun onBind(dialog: CustomDialog, v: View) {
                                val dialogBinding = ItemXiaofeiYusuanBinding.bind(v)
                                dialogBinding.confirm.setOnClickListener(object:View.OnClickListener{
                                    override fun onClick(v: View) {
                                        // Empty or non-numeric input gives null. Then nothing is
                                        // saved, and the dialog still closes below.
                                        val newBudget = dialogBinding.totalCount.text.toString().toDoubleOrNull()
                                        if (newBudget != null) {
                                            // 从顶部日期文本取出当前选中的年月
                                            val dateParts = binding.date.text.toString().replace("年", "-").replace("月", "").split("-")
                                            // The label "year年month月" becomes "year-month" and is
                                            // split into two parts, so a label in any other shape
                                            // fails here.
                                            val currentYear = dateParts[0].toInt()
                                            val currentMonth = dateParts[1].toInt()
                                            // Zero-padded, for example month 7 becomes "07",
                                            // matching the key form loadData passes as
                                            // targetMonthStr.
                                            val currentMonthStr = getMonthStr(currentYear, currentMonth)

                                            // 将新预算存到 MMKV
                                            BudgetMMKV.saveBudget(budget.type, currentMonthStr, newBudget)

                                            // 更新当前页面的 Adapter UI (底层数据和显示)
                                            budget.budget = newBudget
                                            holder.binding.yusuan.text = newBudget.toString()
                                            // notifyItemChanged makes the RecyclerView rebind this
                                            // row through onBind, which rewrites its texts and
                                            // colours from the updated budget.
                                            adapter.notifyItemChanged(holder.bindingAdapterPosition)

                                            // 顺便刷新一下顶部的总预算数字
                                            updateTotalUI()
                                        }
                                        // Reached whether or not the input parsed.
                                        dialog.dismiss()
                                    }
                                })
                                dialogBinding.cancel.setOnClickListener(object:View.OnClickListener{
                                    override fun onClick(v: View) {
                                        dialog.dismiss()
                                    }
                                })
                            }
                        }).setMaskColor(Color.parseColor("#77000000"))
                            .setCancelable(false)
                            .setAlign(CustomDialog.ALIGN.CENTER)
                    }
                })
            }

            // Calls the static inflate through reflection, so the receiver is null. attachToParent
            // is false because the RecyclerView attaches the row itself.
            override fun getItemBinding(parent: ViewGroup): ItemYueguangKexingBinding {
                // 通过反射调用生成的 inflate(LayoutInflater, ViewGroup, boolean)
                val method: Method = ItemYueguangKexingBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemYueguangKexingBinding
            }
        }
        binding.rv.adapter = adapter
    }

    /**
     * Builds a range from the first instant of the month up to the first instant of the next
     * month.
     */
    fun loadData(year: Int, month: Int) {
        val calendar = Calendar.getInstance()

        // 设置开始时间：当月第一天
        calendar.set(year, month - 1, 1, 0, 0, 0)
        // getInstance carries the current milliseconds, so they must be cleared or the start would
        // drift.
        calendar.set(Calendar.MILLISECOND, 0)
        val startTime = calendar.timeInMillis

        // 设置结束时间：下个月第一天
        calendar.add(Calendar.MONTH, 1)
        val endTime = calendar.timeInMillis

        val targetMonthStr = getMonthStr(year, month)
        // The budget dialog reads the month back from this label.
        binding.date.text = "${year}年${month}月"

        // The callback replaces the contents rather than the reference, so the adapter and
        // updateTotalUI keep sharing one list.
        model.getCategoryBudget(startTime, endTime, targetMonthStr) { list ->
            currentList.clear()
            currentList.addAll(list)
            adapter.setNewData(currentList)
            updateTotalUI()
        }
    }
    fun getMonthStr(year: Int, month: Int): String {
        return "%04d-%02d".format(year, month)
    }
    /**
     * Recomputes the header totals from currentList. An empty list shows 0.0 for all three values,
     * in black.
     */
    fun updateTotalUI() {
        var totalExp = 0.0
        for (budget in currentList) totalExp += budget.totalExpense
        var totalBudget = 0.0
        for (budget in currentList) totalBudget += budget.budget
        // A negative value means the month is over budget overall. It turns red below.
        val shengyu = totalBudget - totalExp

        binding.yiyongyusuan.setText(
            totalExp.toString()
        )
        binding.zongyusuan.setText(
            totalBudget.toString()
        )
        binding.shangyukeyong.setText(
            shengyu.toString()
        )
        if (shengyu < 0) {
            // 超支显示红色
            binding.shangyukeyong.setTextColor(Color.RED)
        } else {
            // 正常显示黑色
            binding.shangyukeyong.setTextColor(Color.BLACK)
        }

    }
    private fun initEvent() {
        // 日期下拉事件：支持选择任意月，不局限于今天
        binding.xiala1.setOnClickListener {
            // If the label is still empty, the current month is formatted in the label pattern.
            val currentDate = binding.date.text.toString().ifEmpty {
                DateTimeUtils.toDateTime(System.currentTimeMillis(), dateFormatPattern)
            }
            // The picked "year年month月" string becomes the label, and that month is then reloaded.
            showDatePicker(dateFormatPattern, currentDate) {
                binding.date.setText(it)
                // This is the same split as the budget dialog, so the callback must return the
                // label shape.
                val parts = it.replace("年", "-").replace("月", "").split("-")
                loadData(parts[0].toInt(), parts[1].toInt())
            }
        }
    }
    private fun showDatePicker(
        format: String = "yyyy年M月",
        date: String,
        callBack: (String) -> Unit
    ) {
        val calendar = Calendar.getInstance()
        // parse throws on text that does not match the format. A failure or a null result falls
        // back to the current time.
        calendar.time = try {
            SimpleDateFormat(format, Locale.getDefault()).parse(date)
        } catch (e: Exception) {
            null
        } ?: Date()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_date_picker1) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogDatePicker1Binding.bind(v)
                // Year positions count from 1970, so the selected position is year - 1970.
                bind.wheelYear.setYearFrame(1970, year + 1000)
                bind.wheelYear.setSelectedItemPosition(year - 1970, false)
                // month here is already 1–12 because of the +1 above.
                bind.wheelMonth.selectedMonth = month
                bind.tvCancel.setOnClickListener { dialog.dismiss() }
                bind.tvOk.setOnClickListener {
                    try {
                        // The wheels are parsed as "yyyy-M" and reformatted into the label
                        // pattern. If anything throws, the catch builds the same shape directly
                        // from the wheel values.
                        val timestamp = SimpleDateFormat(
                            "yyyy-M", Locale.getDefault()
                        ).parse("${bind.wheelYear.currentYear}-${bind.wheelMonth.currentMonth}")?.time ?: 0L
                        callBack.invoke(
                            SimpleDateFormat("yyyy年M月", Locale.getDefault()).format(
                                Date(timestamp)
                            )
                        )
                    } catch (e: Exception) {
                        callBack.invoke("${bind.wheelYear.currentYear}年${bind.wheelMonth.currentMonth}月")
                    }
                    // Closes after either path has passed a label string to callBack.
                    dialog.dismiss()
                }

            }

        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }
}
