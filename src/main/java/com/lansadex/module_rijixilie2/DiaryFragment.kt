/*
 * Screen that lists diaries in a DiaryAdapter and loads an information-flow ad. Both the add icon
 * and the empty view's button open DiaryAddActivity, and tapping a row opens DiaryDetailActivity.
 * Deleting a row asks for confirmation first; the deletion then runs on the adapter's IO scope
 * while the row is removed from the list at once.
 */
package com.lansadex.module_rijixilie2

import androidx.lifecycle.lifecycleScope
import com.allen.library.shape.ShapeTextView
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.module_rijixilie2.databinding.FragmentRijixilie2DiaryBinding
import com.lansadex.module_rijixilie2.databinding.ItemRijixilie2DiaryBinding
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiaryFragment : BaseActivity<BaseViewModel, FragmentRijixilie2DiaryBinding>(FragmentRijixilie2DiaryBinding::inflate) {
    override fun initView() {
        loadInformationFlowAd(binding.ad)
        setTopView(binding.ivTitle)
        val adapter = DiaryAdapter()
        adapter.setEmptyView(R.layout.item_rijixilie2_diary_empty)
        adapter.bindEmpty { itemView ->
            itemView.findViewById<ShapeTextView>(R.id.tv_add).setOnClickListener {
                goActivity(DiaryAddActivity::class.java)
            }
        }
        adapter.setOnClickListener {
            DiaryDetailActivity.start(this, it)
        }
        binding.rv.adapter = adapter
        // loadDiaries runs in lifecycleScope, so it is cancelled when this screen is destroyed.
        lifecycleScope.launch {
            loadDiaries(adapter)
        }
        binding.ivAdd.setOnClickListener {
            goActivity(DiaryAddActivity::class.java)
        }
    }

    private class DiaryAdapter : BindingRvAdapter<DiaryEntity, ItemRijixilie2DiaryBinding>() {
        /**
         * Deletions run on this IO scope, which is separate from the screen's lifecycleScope.
         */
        private val scope = CoroutineScope(Dispatchers.IO)
        override fun onBind(
            binding: ItemRijixilie2DiaryBinding, item: DiaryEntity, position: Int
        ) {
            binding.apply {
                tvTitle.text = item.title
                tvContent.text = item.content
                tvDate.text = item.date
                // img holds image paths joined by "|", and only the first one is shown;
                // "a.jpg|b.jpg" loads "a.jpg".
                ivImg.load(item.img.split("|")[0])
                ivBianji.setOnClickListener {
                    DialogBuilder(it.context).createTipDialogBuilder().setTitleText("提示").setMessageText("删除后不可恢复\n是否确认删除?").setOkButtonText("删除")
                        .setOkButtonClickListener {
                            scope.launch { deleteDiary(item) }
                            // The row index is looked up from the item when the user confirms,
                            // because the position captured at bind time can be stale after
                            // earlier removals.
                            removeData(data.indexOf(item))
                        }.show()
                }
            }
        }
    }
}
