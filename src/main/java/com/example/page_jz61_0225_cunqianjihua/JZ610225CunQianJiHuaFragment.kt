/*
 * Runs a savings-plan screen where the user records deposit amounts, sets a target amount and sees
 * progress towards it in a circular indicator. Deposits are handed to the view model as
 * CunQianEntity objects, and model.getData delivers the stored list to a callback that fills the
 * RecyclerView adapter and recomputes the totals and progress. The target is kept under the
 * "TOTAL" key in MMKV and in targetText, and both the target dialog and the data callback read it
 * together with leiji. Long-pressing a row opens a delete dialog, and the remaining buttons open
 * other screens.
 */
package com.example.page_jz61_0225_cunqianjihua

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils.toDateTime
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.page_jz61_0225_cunqianjihua.databinding.FragmentJz610225CunqianjihuaBinding
import com.example.page_jz61_0225_cunqianjihua.databinding.ItemCunqianDeleteBinding
import com.example.page_jz61_0225_cunqianjihua.databinding.ItemCunqianInfoBinding
import com.example.page_jz61_0225_cunqianjihua.databinding.ItemCunqianTotalBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class JZ610225CunQianJiHuaFragment :
    BaseFragment<CunQianVM, FragmentJz610225CunqianjihuaBinding>(
        FragmentJz610225CunqianjihuaBinding::inflate,
        CunQianVM::class.java
    ) {

    /**
     * Assigned only in initAdapter, which initView calls, so any use before that throws as an
     * uninitialized lateinit property.
     */
    private lateinit var adapter: BindingRvAdapter<CunQianEntity, ItemCunqianInfoBinding>
    /**
     * Sum of deposits dated in the current year, set in the getData callback; linian is the rest,
     * so a total of 500 with 300 from this year leaves linian at 200.
     */
    private var jinnian = 0
    /**
     * Holds the latest total from the getData callback so the target dialog can compute progress
     * without reloading the list.
     */
    var leiji = 0
    private var linian = 0
    var targetText = ""
    override fun initView() {
        initInformationFlowAd(binding.adFlow)
        // Reads the same "TOTAL" key that the target dialog's confirm button writes, with an empty
        // default when nothing has been saved.
        targetText = MMKVUtils.get("TOTAL", "")
        binding.totalCountText.text = targetText
        binding.add.setOnClickListener {
            if (binding.priceText.text.toString().isEmpty()) {
                showToast("请先输入存款金额")
                return@setOnClickListener
            }
            // An empty targetText means no target has been saved yet. Adding is blocked until one
            // is set through the totalCount dialog.
            if (targetText.isEmpty()) {
                showToast("请先输入存款目标金额")
                return@setOnClickListener
            }
            // Each deposit is stamped with the current time and type 1, and its price comes from
            // the input text.
            model.addData(
                CunQianEntity(
                    date = System.currentTimeMillis(),
                    price = binding.priceText.text.toString().toInt(),
                    type = 1
                )
            )
            // Clears the amount field after the entity goes to the model, so the next click needs
            // fresh input.
            binding.priceText.setText(null)
        }
        initAdapter()
        binding.more.setOnClickListener { goActivity(CunQianMingXiActivity::class.java) }
        binding.totalCount.setOnClickListener {
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.item_cunqian_total) {
                override fun onBind(dialog: CustomDialog?, v: View) {
                    val vBinding = ItemCunqianTotalBinding.bind(v)
                    vBinding.cancel.setOnClickListener {
                        dialog?.dismiss()
                    }
                    vBinding.confirm.setOnClickListener {

                        // Any typed text is kept and saved, even text that isn't a number, and
                        // saving an empty field blocks adding again.
                        targetText = vBinding.totalCount.text.toString()
                        MMKVUtils.save("TOTAL", targetText)
                        dialog?.dismiss()
                        binding.totalCountText.text = targetText

                        // Text that doesn't parse as a number becomes 0f, which selects the 0f
                        // progress branch below.
                        val target = targetText.toFloatOrNull() ?: 0f
                        val result = if (target != 0f) {
                            // leiji is an Int and target a Float, so this is a float division: 250
                            // saved against a target of 1000 gives 250 / 1000 * 100 = 25f. Saving
                            // more than the target gives a value above 100.
                            leiji / target * 100
                        } else {
                            0f
                        }
                        // Uses leiji from the most recent getData callback, not a fresh sum.
                        binding.circleProgress.setProgressWithAnim(result)
                        showToast("添加成功")
                    }
                }
            })
                .setMaskColor(Color.parseColor("#77000000"))
                .setCancelable(false)
                .setAlign(CustomDialog.ALIGN.CENTER)
        }

        binding.jisuanqi.setOnClickListener {
            ModuleRoute.start("/jing_dian_ji_suan/route/edit_260226")
        }

        binding.yueguang.setOnClickListener {
            goActivity(YueGuangKeXingActivity::class.java)
        }

        binding.xiaofei.setOnClickListener {
            goActivity(XiaoFeiTiaoZhanActivity::class.java)
        }
    }


    fun initAdapter() {
        adapter = object : BindingRvAdapter<CunQianEntity, ItemCunqianInfoBinding>() {
            override fun onBind(holder: BaseBindingHolder, item: Any) {
                item as CunQianEntity
                (holder.binding as ItemCunqianInfoBinding).date.text =
                    item.date.toDateTime("yyyy年MM月dd日")
                (holder.binding as ItemCunqianInfoBinding).price.text = "${item.price}"

                (holder.binding as ItemCunqianInfoBinding).root.setOnLongClickListener {
                    showDeleteDialog(item)
                    true
                }
            }

            // Inflates the item binding through its generated static inflate method
            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                // Looks up the generated inflate(LayoutInflater, ViewGroup, boolean) overload by
                // reflection. Passing false leaves attaching the view to the RecyclerView.
                val method = ItemCunqianInfoBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return method.invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ) as ItemCunqianInfoBinding
            }
        }
        binding.rv.adapter = adapter
        // The adapter shows this layout while its list is empty.
        adapter.setEmptyView(R.layout.item_cunqian_empty)

        // The callback replaces the adapter's list and recomputes all three sums from it, so the
        // totals always match the rows shown.
        model.getData {
            adapter.setNewData(it)
            // Years are compared as formatted "yyyy" text, so a deposit counts towards jinnian
            // only when its formatted year string equals the current one.
            val curYearStr = System.currentTimeMillis().toDateTime("yyyy")
            leiji = it.sumOf { it.price }
            jinnian =
                it.filter { it.date.toDateTime("yyyy") == curYearStr }.sumOf { it.price }
            linian = leiji - jinnian
            // Same progress rule as the target dialog: 0 when targetText is empty, not a number
            // or zero.
            val target = targetText.toFloatOrNull() ?: 0f
            val result = if (target != 0f) {
                leiji / target * 100
            } else {
                0f
            }
            binding.tvTotal.text = "$leiji"
            binding.circleProgress.setProgressWithAnim(result)
            // The tip view is shown only while at least one deposit exists.
            binding.tip.isVisible = it.isNotEmpty()
        }
    }

    /**
     * With a null item, confirming only dismisses the dialog and still shows the success toast.
     */
    fun showDeleteDialog(item: CunQianEntity?) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.item_cunqian_delete) {
            override fun onBind(dialog: CustomDialog?, v: View) {
                val vBinding = ItemCunqianDeleteBinding.bind(v)
                vBinding.cancel.setOnClickListener {
                    dialog?.dismiss()
                }
                vBinding.confirm.setOnClickListener {
                    dialog?.dismiss()
                    item?.let { model.deleteData(it) }
                    showToast("删除成功")
                }
            }
        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(true)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

}
