/*
 * Shows one category's bills, either for a single month or for a whole year grouped by month. A
 * month extra of -1 selects the yearly view; -1 is also what getIntExtra returns when no month
 * extra is present. In each mode the screen shows its own container and attaches an adapter. It
 * then queries TongjiRepository on the IO dispatcher and hands the result to the adapter on the
 * main thread. The same bill row layout serves the flat month list and the inner list of each
 * yearly month row.
 */
package com.lansadex.module_jiZhang.ui.tongji

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.module_jiZhang.databinding.ActivityBillTypeBinding
import com.lansadex.module_jiZhang.databinding.ItemBillTypeMonthBinding
import com.lansadex.module_jiZhang.databinding.ItemJiZhangBillBinding
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.type.BillMode
import com.lansadex.module_jiZhang.type.ShouRuType
import com.lansadex.module_jiZhang.type.ZhiChuType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillTypeActivity : BaseActivity<BaseViewModel, ActivityBillTypeBinding>(ActivityBillTypeBinding::inflate) {
    /**
     * Created lazily on first use, which happens inside the IO coroutine.
     */
    private val repository by lazy { TongjiRepository() }

    override fun initView() {
        // Missing extras fall back to -1; for month, that value is the sentinel that selects the
        // yearly view.
        val year = intent.getIntExtra("year", -1)
        val month = intent.getIntExtra("month", -1)
        // The category name, used in the title and as the repository filter; the !! calls below
        // require it to be present.
        val type = intent.getStringExtra("type")
        // When absent this is false, so the screen defaults to expenses.
        val isIncome = intent.getBooleanExtra("isIncome", false)
        binding.titleBar.setTitle(type + "账单")
        setTopView(binding.titleBar)

        // A local factory, so the month list and every yearly month row each get a fresh bill
        // adapter with the same row look.
        fun createBillAdapter(): BindingRvAdapter<BillEntity, ItemJiZhangBillBinding> =
            object : BindingRvAdapter<BillEntity, ItemJiZhangBillBinding>() {
                override fun onBind(holder: BaseBindingHolder, item: Any) {
                    item as BillEntity
                    holder.getBinding<ItemJiZhangBillBinding>().apply {
                        tvTitle.text = item.type
                        // Expenses get a leading minus sign and an icon from ZhiChuType. Income
                        // gets no sign and an icon from ShouRuType. Both icons are looked up by
                        // the category name.
                        when (BillMode.fromType(item.billType)) {
                            BillMode.ZhiChu -> {
                                tvAmount.text = "-¥${item.amount}"
                                iv.setImageResource(ZhiChuType.getImg(item.type))
                            }

                            BillMode.ShouRu -> {
                                tvAmount.text = "¥${item.amount}"
                                iv.setImageResource(ShouRuType.getImg(item.type))
                            }
                        }
                    }
                }

                override fun getItemBinding(parent: ViewGroup): ViewBinding {
                    // attachToParent is false, because RecyclerView attaches item views itself.
                    return ItemJiZhangBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }
            }

        // A given month lists that month's bills; otherwise the year's bills are grouped by month
        if (month != -1) {
            // Only one of the two containers is visible at a time: the single-month layout here,
            // the yearly list in the other branch.
            binding.layoutMonth.show()
            binding.rv.hide()
            binding.itemDate.text = "${year}年${month}月"
            val adapter = createBillAdapter()
            binding.rvMonth.adapter = adapter
            lifecycleScope.launch(Dispatchers.IO) {
                // isIncome picks the bill mode code passed to the query: ShouRu for true, ZhiChu
                // for false.
                val billType = if (isIncome) BillMode.ShouRu.type else BillMode.ZhiChu.type
                val data = repository.getBillsByMonth(billType, type!!, year, month)
                // The query runs off the main thread, and the adapter is updated only after
                // switching back to Main.
                withContext(Dispatchers.Main) {
                    adapter.setNewData(data)
                }
            }
        } else {
            binding.layoutMonth.hide()
            binding.rv.show()
            // Each item pairs a month number with that month's bills.
            val adapter = object : BindingRvAdapter<Pair<Int, List<BillEntity>>, ItemBillTypeMonthBinding>() {
                override fun onBind(holder: BaseBindingHolder, item: Any) {
                    @Suppress("UNCHECKED_CAST")
                    item as Pair<Int, List<BillEntity>>
                    holder.getBinding<ItemBillTypeMonthBinding>().apply {
                        itemDate.text = "${year}年${item.first}月"
                        // A new inner adapter is built on every bind, so a recycled row drops the
                        // previous month's list.
                        rv.adapter = createBillAdapter().apply {
                            setNewData(item.second)
                        }
                    }
                }

                override fun getItemBinding(parent: ViewGroup): ViewBinding {
                    return ItemBillTypeMonthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }
            }
            binding.rv.adapter = adapter
            lifecycleScope.launch(Dispatchers.IO) {
                val billType = if (isIncome) BillMode.ShouRu.type else BillMode.ZhiChu.type
                // Returns the month groups that the outer adapter renders, one row per pair.
                val data = repository.getMonthlyDataByYear(billType, type!!, year)
                withContext(Dispatchers.Main) {
                    adapter.setNewData(data)
                }
            }
        }
    }

    companion object {
        /**
         * Opens the single-month view; passing -1 as month gives the yearly view instead.
         */
        fun start(context: Context, year: Int, month: Int, type: String, isIncome: Boolean) {
            context.goActivity(BillTypeActivity::class.java) {
                putExtra("year", year)
                putExtra("month", month)
                putExtra("type", type)
                putExtra("isIncome", isIncome)
            }
        }

        /**
         * No month extra is written, so getIntExtra returns -1 and the yearly view is shown.
         */
        fun start(context: Context, year: Int, type: String, isIncome: Boolean) {
            context.goActivity(BillTypeActivity::class.java) {
                putExtra("year", year)
                putExtra("type", type)
                putExtra("isIncome", isIncome)
            }
        }
    }
}
