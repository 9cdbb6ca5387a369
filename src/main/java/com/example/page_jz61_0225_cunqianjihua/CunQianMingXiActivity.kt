/*
 * Shows saved deposit entries as a list of date and amount rows; long-pressing a row opens a
 * centered confirmation dialog that asks the view model to delete it. initView sets the title bar
 * and feed ad, then builds the adapter and registers a view model callback that replaces the whole
 * list whenever it delivers data.
 */
package com.example.page_jz61_0225_cunqianjihua

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils.toDateTime
import com.example.page_jz61_0225_cunqianjihua.databinding.ActivityCunkuanMingxiBinding
import com.example.page_jz61_0225_cunqianjihua.databinding.ItemCunqianDeleteBinding
import com.example.page_jz61_0225_cunqianjihua.databinding.ItemCunqianInfoBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

//存款明细
class CunQianMingXiActivity : BaseActivity<CunQianVM, ActivityCunkuanMingxiBinding>(
    ActivityCunkuanMingxiBinding:: inflate,
    CunQianVM:: class.java
) {

    /**
     * Assigned in initAdapter before the data callback is registered, because that callback calls
     * setNewData on it.
     */
    private lateinit var adapter: BindingRvAdapter<CunQianEntity, ItemCunqianInfoBinding>

    override fun initView() {
        //设置页头
        setTopView(binding.titleBar)

        //设置信息流广告
        initInformationFlowAd(binding.adFlow)

        //设置列表
        initAdapter()
    }

    fun initAdapter() {
        adapter = object : BindingRvAdapter<CunQianEntity, ItemCunqianInfoBinding>() {
            override fun onBind(binding: ItemCunqianInfoBinding, item: CunQianEntity, position: Int) {
                binding.apply {
                    // The stored date is formatted with the yyyy年MM月dd日 pattern, and price is
                    // shown as the raw integer.
                    date.text = item.date.toDateTime("yyyy年MM月dd日")
                    price.text = item.price.toString()

                    root.setOnLongClickListener {
                        showDeleteDialog(item)
                        // Returning true marks the long press as consumed, so no click is
                        // delivered after it.
                        true
                    }
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemCunqianInfoBinding {
                return ItemCunqianInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

        }.apply {
            // Attaching inside apply gives the RecyclerView this adapter before any data arrives.
            binding.rv.adapter = this
        }

        //获取存钱数据
        model.getData {
            adapter.setNewData(it)
        }

    }

    fun showDeleteDialog(info:CunQianEntity?) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.item_cunqian_delete) {
            override fun onBind(dialog: CustomDialog?, v: View) {
                ItemCunqianDeleteBinding.bind(v).apply {
                    cancel.setOnClickListener {
                        dialog?.dismiss()
                    }
                    confirm.setOnClickListener {
                        dialog?.dismiss()
                        // This handler does not touch the adapter; the list only changes when the
                        // view model's data callback delivers again.
                        if (info != null) {
                            model.deleteData(info)
                        }
                        showToast("删除成功")
                    }
                }
            }

        }).apply {
            // The ARGB value is black with alpha 0x77, about 47% opaque, dimming the page behind
            // the dialog.
            setMaskColor(Color.parseColor("#77000000"))
            setCancelable(true)
            setAlign(CustomDialog.ALIGN.CENTER)
        }
    }

}
