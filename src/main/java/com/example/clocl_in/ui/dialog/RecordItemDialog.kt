/*
 * Shows a centred food picker with a horizontal row of food kinds above a list of foods, both
 * filled from StaticBean. onStart sizes and styles the window, onCreateView inflates the binding,
 * and onViewCreated wires the close button and then builds both adapters in initAdapter. The kind
 * list and the food list share selectedKindPos and the two adapter fields: a kind click updates
 * the position, redraws the kinds and replaces the food rows with the foods stored under that
 * kind's title.
 */
package com.example.clocl_in.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansadex.lib_base.recycler.ViewBindAdapter
import com.lansadex.lib_base.recycler.bindAdapter
import com.lansadex.lib_base.utils.LoggerUtils
import com.example.clocl_in.databinding.DialogRecordItem2Binding
import com.example.clocl_in.databinding.ItemFoodBinding
import com.example.clocl_in.databinding.ItemFoodKindBinding
import com.example.clocl_in.entity.DataInfo
import com.example.clocl_in.entity.StaticBean

/**
 * Two linked lists of food kinds and foods. Picking a food passes its kcal to foodSelect and
 * closes the dialog. The fragment manager recreates it through the no-argument constructor, without
 * the caller's foodSelect, so a recreated dialog closes at once.
 */
class RecordItemDialog(val foodSelect: (kcal: Int) -> Unit = {}) : DialogFragment() {

    private lateinit var binding: DialogRecordItem2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.CENTER
        // The width is 80% of the display width, truncated; for example, a 1080 px display gives
        // 864 px.
        layoutParams.width = (window.windowManager.defaultDisplay.width * 0.8f).toInt()
        window.attributes = layoutParams
        // A fully transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        // Back presses and outside touches no longer close the dialog, so only ivClose or picking
        // a food ends it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //隐藏Dialog的标题栏
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRecordItem2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoggerUtils.d(" aaa ---> ")
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // The binding must already be inflated here, because initAdapter reads rvKind and rvFood
        // from it.
        initAdapter()
    }

    // The index in the kind list that is drawn as selected; it starts at 0, so the first kind is
    // highlighted before any click.
    private var selectedKindPos = 0
    private lateinit var adapterKind: ViewBindAdapter<Triple<String, Int, Int>, ItemFoodKindBinding>
    private lateinit var adapterFood: ViewBindAdapter<DataInfo, ItemFoodBinding>

    private fun initAdapter() {
        binding.rvKind.bindAdapter<Triple<String, Int, Int>, ItemFoodKindBinding> {
            layoutManger = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            onBindView { itemViewHolder, itemData, position ->
                itemViewHolder.tvKind.text = itemData.first
                // Triple.second is the icon for the selected kind and Triple.third the icon for
                // the others.
                if (position == selectedKindPos) {
                    itemViewHolder.ivIcon.setImageResource(itemData.second)
                    itemViewHolder.tvKind.isSelected = true
                } else {
                    itemViewHolder.ivIcon.setImageResource(itemData.third)
                    itemViewHolder.tvKind.isSelected = false
                }
            }
            onItemClick { itemViewHolder, itemData, position ->
                selectedKindPos = position
                // Every row is rebound so that the previously selected kind switches back to its
                // unselected icon.
                adapterKind.notifyDataSetChanged()
                // The food list is looked up by the kind's title, so a title with no entry in
                // foodMap passes null.
                adapterFood.submitList(StaticBean.foodMap[itemData.first])
            }
        }.run {
            adapterKind = this
            this.submitList(StaticBean.foodKindList)
        }
        binding.rvFood.bindAdapter<DataInfo, ItemFoodBinding> {
            onBindView { itemViewHolder, itemData, position ->
                itemViewHolder.tvName.text = itemData.title
                itemViewHolder.tvWeight.text = itemData.count
                itemViewHolder.tvKcal.text = "${itemData.kcal}kcal"
            }
            onItemClick { itemViewHolder, itemData, position ->
                // Falls back to 0 when the kcal text is missing or not a number
                val kcal = try {
                    itemData.kcal.toInt()
                } catch (e: Throwable) {
                    0
                }
                foodSelect(kcal)
                dismiss()
            }
        }.run {
            adapterFood = this
            // The first food list comes from a fixed key, not from the kind at selectedKindPos.
            this.submitList(StaticBean.foodMap["常用"])
        }
    }
}
