/*
 * Lets the user create or edit a voucher record made of a date, a category and one or more photos,
 * then saves it through the voucher view model. The record to edit is read from the companion
 * object, where start leaves it. When it is present, populateData fills the fields, and save
 * updates a copy instead of adding a new record. Photos picked from the gallery are copied into
 * app-private storage and their paths kept in imageUrls; each change rebuilds the grid through
 * updateAdapterData. The date and category dialogs write into selectedDate and type, which save
 * checks before writing anything.
 */
package com.example.module_jz61_pingzheng

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.listener.OnProgressListener
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.example.module_jz61_pingzheng.databinding.ActivityPingzhengZhaopianAddBinding
import com.example.module_jz61_pingzheng.databinding.DialogDatePicker2Binding
import com.example.module_jz61_pingzheng.databinding.ItemLeibieChakanBinding
import com.example.module_jz61_pingzheng.databinding.ItemPictureList1Binding
import com.example.module_jz61_pingzheng.databinding.ItemTabListBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddPingZhengZhaoPianActivity :
    BaseActivity<BaseViewModel, ActivityPingzhengZhaopianAddBinding>(ActivityPingzhengZhaopianAddBinding::inflate) {

    /**
     * Holds decoded bitmaps rather than paths; position 0 is always the upload tile, so the item
     * at position n corresponds to imageUrls[n - 1].
     */
    private lateinit var imageAdapter: BindingRvAdapter<Bitmap, ItemPictureList1Binding>
    /**
     * Timestamp of the chosen day; 0 means no date has been chosen yet, and save rejects it.
     */
    private var selectedDate: Long = 0
    /**
     * One pattern is used for the shown text, the picker output and toTimestamp, so the text on
     * screen can be parsed back into selectedDate.
     */
    private val dateFormatPattern = "yyyy年M月d日"
    /**
     * Category name chosen in the dialog; while it is empty, save refuses to proceed.
     */
    private var type: String = ""

    /**
     * Absolute paths of the copied photos in display order; they are joined with commas when saved
     * and split on commas when loaded.
     */
    private var imageUrls = mutableListOf<String>()
    internal val categoryModel: PingZhengLeiBieVM by viewModels()
    private val voucherModel: PingZhengVM by viewModels()

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initImageAdapter()
        // entity is the static field set by start; a non-null value puts the screen in edit mode.
        if (entity != null) {
            binding.saveText.text = "编辑"
        }
        binding.more1.setOnClickListener {
            // Falls back to today's date, so the picker opens on the current day when nothing has
            // been chosen.
            val currentDate = binding.date.text.toString().ifEmpty {
                DateTimeUtils.toDateTime(System.currentTimeMillis(), dateFormatPattern)
            }
            showDatePicker(dateFormatPattern, currentDate) { dateString ->
                binding.date.text = dateString
                // The timestamp is parsed from the same string that is shown, so the screen and
                // the saved value stay in agreement.
                selectedDate = DateTimeUtils.toTimestamp(dateString, dateFormatPattern)
            }
        }
        binding.more2.setOnClickListener {
            CustomDialog.show(object : OnBindView<CustomDialog?>(R.layout.item_leibie_chakan) {
                override fun onBind(dialog: CustomDialog?, v: View) {
                    // This local binding shadows the activity binding, which is why the click
                    // handler writes through this@AddPingZhengZhaoPianActivity.
                    val binding = ItemLeibieChakanBinding.bind(v)


                    val adapter = AdapterUtils.createBindingAdapter<PingZhengLeiBieEntity, ItemTabListBinding> { holder, item ->
                        holder.binding.name.text = item.type
                    }
                    binding.rv.adapter = adapter
                    adapter.setOnClickListener(object : OnItemClickListener<PingZhengLeiBieEntity> {
                        override fun onClick(it: PingZhengLeiBieEntity) {
                            this@AddPingZhengZhaoPianActivity.binding.type.text = it.type
                            type = it.type
                            dialog!!.dismiss()
                        }
                    })
                    // The categories are requested only after the adapter and its click handler
                    // are attached, so the data arrives into a list that is already wired.
                    categoryModel.getData {
                        adapter.setNewData(it)
                    }
                    binding.close.setOnClickListener {
                        dialog!!.dismiss()
                    }

                }
            }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
        }
        binding.save.setOnClickListener {
            // The checks run in the order date, category, images; the first one that fails shows
            // its toast and stops the save.
            if (selectedDate == 0L) {
                showToast("请先选择日期")
                return@setOnClickListener
            }
            if (type.isEmpty()) {
                showToast("请先选择类别")
                return@setOnClickListener
            }
            // Joining an empty list gives an empty string, so an empty imagesText means no photos
            // are attached.
            val imagesText = imageUrls.joinToString(",")
            if (imagesText.isEmpty()) {
                showToast("请上传图片")
                return@setOnClickListener
            }

            if (entity != null) {
                // copy keeps every field not listed here from the loaded record and replaces only
                // date, type and image paths.
                val newEntity = entity!!.copy(
                    date = selectedDate,
                    type = type,
                    imageUrls = imagesText,
                )
                voucherModel.updateData(newEntity)
                showToast("更新成功")
            } else {
                val newEntity = PingZhengEntity(
                    date = selectedDate,
                    type = type,
                    imageUrls = imagesText,
                )
                voucherModel.addData(newEntity)

            }
            // finish runs right after the view model call, without waiting for any result from it.
            finish()

        }
        // Runs last because populateData calls updateAdapterData, which needs imageAdapter to have
        // been created above.
        entity?.let { populateData(it) }

    }

    private fun populateData(entity: PingZhengEntity) {
        if(entity.imageUrls.isNotEmpty()){
            imageUrls.clear()
            // Blank pieces are dropped, so "a.jpg,,b.jpg" yields two paths.
            imageUrls.addAll(entity.imageUrls.split(",").filter { it.isNotBlank() })
            updateAdapterData()
        }
        binding.date.text = DateTimeUtils.toDateTime(entity.date,dateFormatPattern)
        binding.type.text = entity.type
        // Setting selectedDate from the record lets the date check in save pass in edit mode
        // without picking a date again.
        selectedDate = entity.date
    }

    private fun initImageAdapter() {
        imageAdapter = AdapterUtils.createBindingAdapter<Bitmap, ItemPictureList1Binding> { holder, item ->
                holder.binding.img.setImageBitmap(item)
                // The upload tile at position 0 never shows a delete button.
                holder.binding.delete.visibility = if(holder.bindingAdapterPosition == 0) View.GONE else  View.VISIBLE

                if (holder.bindingAdapterPosition == 0) {
                    holder.binding.img.setOnClickListener {
                        // 打开图片选择器
                        addMultipleImages()
                    }
                } else {
                    // Views are recycled, so the add-photo listener is cleared here; otherwise a
                    // holder that once showed the tile would keep opening the picker.
                    holder.binding.img.setOnClickListener(null)
                    holder.binding.delete.setOnClickListener {
                        // 从图片路径列表中移除元素
                        val imgIndex = holder.bindingAdapterPosition - 1 // 图片在 imageUrls 中的索引
                        // Guards against stale positions; for example, NO_POSITION (-1) gives an
                        // index of -2 and is ignored.
                        if (imgIndex >= 0 && imgIndex < imageUrls.size) {
                            imageUrls.removeAt(imgIndex)
                            updateAdapterData()
                            showToast("删除成功")

                        }
                    }
                }
            }
        binding.rv.adapter = imageAdapter
        // The first call shows the upload tile on its own, before any photo exists.
        updateAdapterData()
    }


    private fun updateAdapterData() {
        // 创建新的数据列表
        val newDataList = mutableListOf<Bitmap>()

        // The whole list is rebuilt each time, with the tile first and then one decoded bitmap per
        // path; two paths produce three items.
        newDataList.add(
            BitmapFactory.decodeResource(
                resources,
                R.mipmap.pic_shangchuan
            )
        )
        newDataList.addAll(imageUrls.map {
            BitmapFactory.decodeFile(it)
        })

        // 更新适配器数据
        imageAdapter.setNewData(newDataList)

    }


    /**
     * 显示日期选择器对话框
     *
     * @param format 日期格式，默认为"yyyy年M月d日"
     * @param currentDate 当前选中的日期字符串
     * @param callBack 日期选择完成后的回调函数
     */
    private fun showDatePicker(
        format: String = dateFormatPattern,
        currentDate: String,
        callBack: (String) -> Unit
    ) {
        // 解析当前日期或获取当前系统日期
        val calendar = Calendar.getInstance()
        // Both a parse exception and a null parse result fall back to the current time.
        val initialDate = currentDate.let {
            try {
                SimpleDateFormat(format, Locale.getDefault()).parse(it)
            } catch (e: Exception) {
                Date()
            }
        } ?: Date()
        calendar.time = initialDate

        val year = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, so 1 is added; January reaches the wheels as 1.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)


        // 配置并显示自定义日期选择器对话框
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_date_picker2) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val binding = DialogDatePicker2Binding.bind(view)

                // 初始化年份选择器
                binding.wheelYear.apply {
                    // 设置年份范围：从1970年到当前年份+1000年
                    setYearFrame(1970, year + 1000)
                    // 设置默认选中当前年份
                    setSelectedItemPosition(year - 1970, false)
                }

                // 初始化月份选择器
                binding.wheelMonth.apply {
                    setSelectedMonth(month)
                }

                //初始化日期选择器
                binding.wheelDay.apply {
                    // The year and month are given to the day wheel before the day is selected.
                    setYearAndMonth(year, month)
                    setSelectedDay(day)
                }

                // 设置年份选择变化监听
                binding.wheelYear.setOnItemSelectedListener { picker, data, position ->
                    // 年份变化时更新日期选择器的年份
                    binding.wheelDay.setYear(data as Int)
                }

                // 设置月份选择变化监听
                binding.wheelMonth.setOnItemSelectedListener { picker, data, position ->
                    // 月份变化时更新日期选择器的月份
                    binding.wheelDay.setMonth(data as Int)
                }

                // 设置取消按钮点击事件
                binding.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                // 设置确定按钮点击事件
                binding.tvOk.setOnClickListener {


                    try {
                        // Builds a string such as "2024-3-5", parses it to millis, then reformats
                        // it with the display pattern, giving "2024年3月5日".
                        val sdf = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
                        val millis = sdf.parse(
                            "${binding.wheelYear.currentYear}-${binding.wheelMonth.currentMonth}-${binding.wheelDay.currentDay}"
                        )?.time ?: 0L
                        val formatted = SimpleDateFormat(format, Locale.getDefault()).format(Date(millis))

                        callBack(formatted)
                    } catch (e: Exception) {
                        // This fallback builds the same year-month-day display shape by hand from
                        // the wheel values.
                        callBack("${binding.wheelYear.currentYear}年${binding.wheelMonth.currentMonth}月${binding.wheelDay.currentDay}日")
                    }
                    // The dialog is dismissed after the callback on both the success path and the
                    // fallback path.
                    dialog.dismiss()
                }

            }

        }).setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)        // 设置对话框位置居中
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    private fun addMultipleImages() {
        binding.root.clearFocus()
        // Allows up to 9 images per pick; this limit applies to each selection, not to the total
        // already held in imageUrls.
        PicSelector.Build(this)
            .isSingleMode(false)
            .maxNum(9)
            .selectType(PictureSelectorUtils.SelectType.Image)
            .setResultsListener { results ->
                lifecycleScope.launch {
                    for (item in results) {
                        val sourceFile = File(item.realPath)
                        val targetFile = File(
                            filesDir,
                            "image_${System.currentTimeMillis()}_${item.realPath.substringAfterLast("/")}"
                        )

                        // 复制到应用私有目录，成功后加入图片列表
                        FileUtils.copyFile(sourceFile, targetFile, object : OnProgressListener {
                            override fun onSuccess() {
                                this@AddPingZhengZhaoPianActivity.apply {
                                    // Each successful copy appends its path and rebuilds the grid,
                                    // so the grid refreshes once per copied file.
                                    imageUrls.add(targetFile.absolutePath)
                                    updateAdapterData()
                                }
                            }

                            override fun onFail(throwable: Throwable) {
                                // A file that fails to copy is not added to imageUrls, so it never
                                // appears in the grid or in the saved text.
                                showToast("图片上传失败: ${throwable.message}")
                            }
                        })
                    }
                }
            }
            .setCancelListener {
                this.showToast("取消选择图片")
            }
            .build()
    }

    companion object {

        /**
         * A static slot read in initView; start must set it before launching, and passing null
         * opens the screen in add mode.
         */
        var entity: PingZhengEntity? = null
        fun start(context: Context, entity: PingZhengEntity?) {
            AddPingZhengZhaoPianActivity.entity = entity
            context.goActivity(AddPingZhengZhaoPianActivity::class.java)
        }
    }
}
