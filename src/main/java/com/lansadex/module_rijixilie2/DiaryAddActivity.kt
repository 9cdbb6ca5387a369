/*
 * Screen that builds a diary and inserts it with addDiary. The day Calendar starts at now and
 * changes only through the date picker. tvDate shows it as yyyy年MM月dd日, and that shown text is
 * what gets stored as the date. Picked image paths collect in images in pick order, each with a
 * thumbnail, and on save they are joined with "|".
 */
package com.lansadex.module_rijixilie2

import android.app.DatePickerDialog
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.module_rijixilie2.databinding.ActivityRijixilie2DiaryAddBinding
import kotlinx.coroutines.launch
import java.util.Calendar

/** Writes a new diary: title, content, its date (today unless picked) and images picked on the device. */
class DiaryAddActivity : BaseActivity<BaseViewModel, ActivityRijixilie2DiaryAddBinding>(ActivityRijixilie2DiaryAddBinding::inflate) {
    private val day = Calendar.getInstance()
    private val images = mutableListOf<String>()

    override fun initView() {
        setRootStatusBarPadding()
        showDate()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvDate.setOnClickListener {
            // The picker opens on day's current date and returns a 0-based month, which is the
            // form Calendar.set takes.
            DatePickerDialog(this, { _, y, m, d ->
                day.set(y, m, d)
                showDate()
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show()
        }
        // Each pick appends to what earlier picks added, so the nine-image limit applies per pick,
        // not to the whole diary.
        binding.ivAddImg.setOnClickListener {
            PicSelector.Build(this)
                .isSingleMode(false)
                .maxNum(9)
                .selectType(PictureSelectorUtils.SelectType.Image)
                .setResultsListener { results -> results.forEach { addImage(it.realPath) } }
                .build()
        }
        binding.tvSave.setOnClickListener {
            val title = binding.etTitle.text.toString().trim()
            // Only the trimmed title is required; content may be empty, and with no images img is
            // an empty join.
            if (title.isEmpty()) {
                showToast(getString(R.string.rijixilie2_need_title))
                return@setOnClickListener
            }
            val diary = DiaryEntity(title, binding.etContent.text.toString(), binding.tvDate.text.toString(), images.joinToString("|"))
            // finish runs only after the insert returns; if the screen is destroyed first,
            // lifecycleScope cancels the coroutine.
            lifecycleScope.launch {
                addDiary(diary)
                finish()
            }
        }
    }

    private fun showDate() {
        binding.tvDate.text = DateTimeUtils.toDateTime(day.timeInMillis, "yyyy年MM月dd日")
    }

    private fun addImage(path: String) {
        images.add(path)
        // 72dp in pixels, for example 216 at density 3.0, with a gap after each thumbnail of a
        // ninth of that, 24 px.
        val size = (72 * resources.displayMetrics.density).toInt()
        val image = ImageView(this).apply {
            layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 9 }
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        binding.llImgs.addView(image)
        image.load(path)
    }
}
