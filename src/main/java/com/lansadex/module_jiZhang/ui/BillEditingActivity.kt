/*
 * Screen where a radio group picks expense or income, a spinner picks a category from the matching
 * enum, and a field takes a whole amount. The result goes through the view model's dao on the IO
 * dispatcher. When a bill is passed in, it presets the mode, category and amount and reveals
 * delete. Saving copies that bill, so its id and time stay and update overwrites its row. A new
 * bill is stamped with the current time.
 */
package com.lansadex.module_jiZhang.ui

import android.content.Context
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.show
import com.lansadex.module_jiZhang.databinding.ActivityBillEditingBinding
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.type.BillMode
import com.lansadex.module_jiZhang.type.ShouRuType
import com.lansadex.module_jiZhang.type.ZhiChuType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds a bill to the default book 我的; started with a bill, edits that bill or deletes it. The
 * screen closes once the change is written.
 */
class BillEditingActivity : BaseActivity<BillViewModel, ActivityBillEditingBinding>(
    ActivityBillEditingBinding::inflate,
    BillViewModel::class.java
) {
    /**
     * Null when started without the extra, which decides add or edit in every branch below.
     */
    private val bill by lazy { intent.getSerializableExtra("bill") as BillEntity? }

    override fun initView() {
        setTopView(binding.titleBar)
        binding.titleBar.setTitle(if (bill == null) "记一笔" else "编辑账单")
        model.initBill()
        // Set before showTypes so the spinner gets the bill's list, and before the mode listener
        // is attached so no extra rebuild runs.
        bill?.let { if (it.billType == BillMode.ShouRu.type) binding.rbShouRu.isChecked = true }
        showTypes()
        bill?.let {
            // Works only after showTypes, since the index is looked up in the list the adapter was
            // built from.
            binding.spType.setSelection(types().indexOf(it.type))
            binding.etAmount.setText(it.amount.toString())
            binding.tvDelete.show()
        }
        binding.rgMode.setOnCheckedChangeListener { _, _ -> showTypes() }
        binding.tvSave.setOnClickListener { save() }
        binding.tvDelete.setOnClickListener { write { model.dao.delete(bill!!) } }
    }

    private fun types(): List<String> =
        if (binding.rbShouRu.isChecked) ShouRuType.values().map { it.type } else ZhiChuType.values().map { it.type }

    private fun showTypes() {
        binding.spType.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, types())
    }

    private fun save() {
        // Blank text or a decimal such as "12.5" fails toLongOrNull, so only the toast shows and
        // nothing is written.
        val amount = binding.etAmount.text.toString().toLongOrNull() ?: return showToast("请输入金额")
        val mode = if (binding.rbShouRu.isChecked) BillMode.ShouRu else BillMode.ZhiChu
        // copy keeps the edited bill's id and time, so update hits the same row; only category,
        // mode and amount change.
        val entity = (bill ?: BillEntity(name = "我的", time = System.currentTimeMillis()))
            .copy(type = binding.spType.selectedItem as String, billType = mode.type, amount = amount)
        write { if (bill == null) model.dao.add(entity) else model.dao.update(entity) }
    }

    /** Writes on IO, then closes the screen. */
    private fun write(block: () -> Unit) {
        // The DAO calls block and Room refuses them on the main thread, so they run on IO; finish
        // has to return to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            block()
            withContext(Dispatchers.Main) { finish() }
        }
    }

    companion object {
        /** Opens [bill] for editing; without one the screen adds a bill. */
        fun start(context: Context, bill: BillEntity? = null) {
            context.goActivity(BillEditingActivity::class.java) {
                // With no bill no extra is put, so the screen reads null and adds.
                if (bill != null) putExtra("bill", bill)
            }
        }
    }
}
