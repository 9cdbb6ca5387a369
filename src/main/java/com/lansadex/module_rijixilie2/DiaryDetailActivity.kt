/*
 * Reads the diary that start put in the intent and fills the text views. img is split on "|", and
 * each path becomes a full-width image whose height follows its aspect ratio, with 8dp of padding
 * below it.
 */
package com.lansadex.module_rijixilie2

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.load
import com.lansadex.module_rijixilie2.databinding.ActivityRijixilie2DiaryDetailBinding

/** Shows one diary: title, date, content and all its images. */
class DiaryDetailActivity : BaseActivity<BaseViewModel, ActivityRijixilie2DiaryDetailBinding>(ActivityRijixilie2DiaryDetailBinding::inflate) {
    companion object {
        fun start(context: Context, diary: DiaryEntity) {
            context.goActivity(DiaryDetailActivity::class.java) { putExtra("diary", diary) }
        }
    }

    override fun initView() {
        setRootStatusBarPadding()
        binding.ivBack.setOnClickListener { finish() }
        // The cast fails if the screen is opened without this extra, so open it only through
        // start.
        val diary = intent.getSerializableExtra("diary") as DiaryEntity
        binding.tvTitle.text = diary.title
        binding.tvDate.text = diary.date
        binding.tvContent.text = diary.content
        // Empty pieces are dropped, so a diary saved without images shows none and "a|b" shows two
        // images in saved order.
        diary.img.split("|").filter { it.isNotEmpty() }.forEach { path ->
            val image = ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
                setPadding(0, 0, 0, (8 * resources.displayMetrics.density).toInt())
            }
            binding.llImgs.addView(image)
            image.load(path)
        }
    }
}
