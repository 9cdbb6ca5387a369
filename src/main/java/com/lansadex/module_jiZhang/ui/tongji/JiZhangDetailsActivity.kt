/*
 * Shows one book's bills in a single list under an ad flow and opens the editing screen for a
 * tapped row. initView builds the adapter before asking the view model for data, because the
 * callback writes straight into it. An empty result shows a placeholder row layout.
 */
package com.lansadex.module_jiZhang.ui.tongji

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.module_jiZhang.R
import com.lansadex.module_jiZhang.databinding.ActivityJizhangDetailsBinding
import com.lansadex.module_jiZhang.databinding.ItemJiZhangBillBinding
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.type.BillMode
import com.lansadex.module_jiZhang.type.ShouRuType
import com.lansadex.module_jiZhang.type.ZhiChuType
import com.lansadex.module_jiZhang.ui.BillEditingActivity
import com.lansadex.module_jiZhang.ui.BillViewModel

/**
 * Lists the bills of the book in currentName, for the period chosen by the current time.
 */
class JiZhangDetailsActivity : BaseActivity<BillViewModel, ActivityJizhangDetailsBinding>(
    ActivityJizhangDetailsBinding::inflate,
    BillViewModel::class.java
) {
    /**
     * Assigned in initAdapter; any read before that throws, so initAdapter must run before the
     * data callback fires.
     */
    private lateinit var adapter: BindingRvAdapter<BillEntity, ItemJiZhangBillBinding>

    // The book whose bills are listed: the intent's "name", else the default book 我的.
    private val currentName by lazy { intent.getStringExtra("name") ?: "我的" }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        // Must come before getMonthData, whose callback calls setNewData on this adapter.
        initAdapter()
        // The current time is what selects the period requested from the view model.
        model.getMonthData(currentName, System.currentTimeMillis()) {
            adapter.setNewData(it)
        }
    }

    private fun initAdapter() {
        adapter = object : BindingRvAdapter<BillEntity, ItemJiZhangBillBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: Any) {
                item as BillEntity
                holder.getBinding<ItemJiZhangBillBinding>().apply {
                    tvTitle.text = item.type
                    // Expenses are prefixed with a minus sign and take a ZhiChuType icon; income
                    // has no sign and takes a ShouRuType icon.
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
                return ItemJiZhangBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }.apply {
            // Shown in place of rows when the data set is empty.
            setEmptyView(R.layout.item_ji_zhang_bill_empty)
            // The listener's argument is passed unchanged to BillEditingActivity.start, with this
            // activity as the context.
            setOnClickListener {
                BillEditingActivity.start(this@JiZhangDetailsActivity, it)
            }
        }
        // Attached only after the empty view and click listener have been set on it.
        binding.rv.adapter = adapter
    }
}
