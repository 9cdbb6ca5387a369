/*
 * Shows a calendar of to-do events and lists the events stored for the chosen day. Picking a day
 * on the calendar calls updateAdapter, which asks EventVM to query that day by both its millis and
 * its formatted date, then replaces the list data in the callback. The year-month picker rewrites
 * the header text and scrolls the calendar to the picked date. Each row swipes left to reveal a
 * delete button, which opens a confirmation dialog before calling the view model's delete. An
 * information-flow ad is loaded into the ad frame in initView and released in onDestroy.
 */
package com.lansadex.module_home1.ui.activity

import android.graphics.Color
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.LogUtils
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home1.Constant
import com.lansadex.module_home1.R
import com.lansadex.module_home1.databinding.ActivityWaitDoEventActivityBinding
import com.lansadex.module_home1.databinding.ItemEventBinding
import com.lansadex.module_home1.model.EventVM
import com.lansadex.module_home1.room.EventEntity
import com.haibin.calendarview.CalendarView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Calendar

class WaitDoEventActivityActivity : BaseActivity<EventVM, ActivityWaitDoEventActivityBinding>(
    ActivityWaitDoEventActivityBinding::inflate, EventVM::class.java
) {

    // 获取当前日期的Calendar实例
    private val thisDate = Calendar.getInstance()
    // 获取十年前的日期 (设置起始日期)
    private val startDate = Calendar.getInstance().apply {
        set(thisDate.get(Calendar.YEAR) - 10, Calendar.JANUARY, 1)
    }
    // 获取五十年后的日期 (设置结束日期)
    private val endDate = Calendar.getInstance().apply {
        set(thisDate.get(Calendar.YEAR) + 50, Calendar.DECEMBER, 31)
    }

    // 时间选择器（通过 lazy 延迟初始化）
    private val timePicker: TimePickerView by lazy {
        // 初始化时间选择器视图
        TimePickerBuilder(this) { date, _ ->
            // 回调方法，当选择的时间确定时执行
            binding.tvYearMonth.text = DateTimeUtils.toDateTime(date.time, "yyyy年MM月")
            // 根据选择的时间更新日历
            val list = DateTimeUtils.toDate(date.time).split("-").map { it.toInt() }
            // The picked date is turned into a dash-separated string and split into integers, so
            // toDate must yield exactly year, month and day in that order for these three indexes
            // to match scrollToCalendar's parameters.
            binding.calendarView.scrollToCalendar(list[0], list[1], list[2])
        }.setLayoutRes(R.layout.dialog_choose_date) {
            // 设置时间选择器的确定按钮
            it.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                // 隐藏时间选择器
                timePicker.dismiss()
                // 点击确定按钮，返回数据
                timePicker.returnData()
                // 设置图标未选中状态
                binding.ivYearMonth.isSelected = false
            }
            // 设置时间选择器的取消按钮
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                // 隐藏时间选择器
                timePicker.dismiss()
                // 设置图标未选中状态
                binding.ivYearMonth.isSelected = false
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年、月、日
            .setRangDate(startDate, endDate) // 设置可选择的日期范围
            .setDate(thisDate) // 设置默认日期为当前日期
            .setOutSideCancelable(false) // 点击自身外部是否可关闭，false表示不可点击外部关闭
            .setContentTextSize(16) // 设置文本的大小
            .isCenterLabel(false) // 是否只显示中间的label标签
            .setTextColorCenter(Color.parseColor("#000000")) // 设置中间文本颜色
            .setBgColor(Color.parseColor("#00000000")) // 设置背景颜色
            .setLineSpacingMultiplier(3.0F) // 设置间距多少倍
            .setGravity(Gravity.CENTER) // 设置内容位置，居中
            .isDialog(false) // 设置是否为对话框模式
            .isCyclic(true) // 设置是否循环
            .build() // 构建时间选择器
    }



    /**
     * initAdapter runs before the calendar listener is set, so the list is first filled with
     * today's events without waiting for a calendar selection.
     */
    override fun initView() {
        setRootStatusBarPadding()
        initAdapter()

        binding.tvYearMonth.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年MM月")
        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}
            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                // The non-null assertion throws if the library ever passes a null calendar here.
                updateAdapter(calendar!!.timeInMillis)
            }
        })
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivAdd.setOnClickListener {
            goActivity(AddEventActivity::class.java)
        }
        binding.llYearMonth.setOnClickListener {
            // 显示时间选择器
            timePicker.show()
            // 更新图标为选中状态
            binding.ivYearMonth.isSelected = true
        }

        // 信息流广告
        loadInformationFlowAd(activity = this, frameLayout = binding.ad)
    }

    /**
     * The ad is released after the base class has finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }

    /**
     * 适配器
     */
    private val eventAdapter: BaseRvAdapter<EventEntity> by lazy {
        // The position index picks the row's rectangle image cyclically; with three images,
        // position 4 uses 4 % 3 = index 1.
        AdapterUtils.createRvAdapter<EventEntity>(R.layout.item_event) { itemview, item, i ->
            val binding = ItemEventBinding.bind(itemview)
            binding.ivRect.setImageResource(Constant.rectImg[i % Constant.rectImg.size])
            binding.tvTitle.text = item.title
            // A tipTime of -1 marks an event with no reminder time, so the row shows a placeholder
            // text instead of a formatted time.
            if (item.tipTime == -1L) {
                binding.tvTime.text = "无"
            } else {
                // The timestamp is formatted with a slash between date and time, and only the part
                // after the slash is kept, so the row shows just HH:mm.
                binding.tvTime.text = DateTimeUtils.toDateTime(item.tipTime, "yyyy-MM-dd/HH:mm").split("/")[1];
            }
            binding.ivDelete.setOnClickListener {
                // 删除确认弹窗
                CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_selection_delete) {
                    override fun onBind(dialog: CustomDialog, v: View) {
                        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                            dialog.dismiss()
                        }
                        v.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                            // The view model is reached through the outer activity because this
                            // block runs inside the dialog's OnBindView object.
                            this@WaitDoEventActivityActivity.model.deleteEvent(item)
                            dialog.dismiss()
                        }
                    }
                }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {})
                    .setCancelable(false)
                    .setMaskColor(Color.parseColor("#77000000"))
            }
            // 滑动效果
            var downX = 0f  // 触屏事件ACTION_DOWN发生时的x坐标
            // downX and isExpand are created fresh on every bind, so each bound row keeps its own
            // swipe state; a recycled row starts with its delete button hidden to match.
            var isExpand = false  // 如果未划出隐藏控件，值为false；如果已滑出，值为true
            binding.ivDelete.hide()

            // Returning true consumes every touch event on the row, so this listener receives the
            // whole gesture. Only horizontal travel measured from the ACTION_DOWN point counts:
            // pressing at x = 200 and moving to x = 140 gives 60 > 50, which reveals the delete
            // button.
            binding.ll1.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        LogUtils.d("test==ACTION_DOWN", event.x)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if(!isExpand){
                            LogUtils.d("test==", downX, event.x, downX - event.x)
                        }
                        if (downX - event.x > 50 && !isExpand) {  // 向左滑动显示删除按钮
                            binding.ivDelete.show()
                            isExpand = true
                        }
                        // A swipe back to the right of more than 50 from the same down point
                        // collapses the row again, and this only applies while the row is
                        // expanded.
                        if (event.x - downX > 50 && isExpand) {
                            binding.ivDelete.hide()
                            isExpand = false
                        }
                    }
                }
                true
            }
        }
    }

    /**
     * The empty view is registered before the adapter is attached, so an empty first query already
     * shows the empty layout.
     */
    private fun initAdapter() {
        eventAdapter.setEmptyView(R.layout.empty_event)
        binding.recyclerView.adapter = eventAdapter

        updateAdapter(System.currentTimeMillis())
    }

    /**
     * The same instant is passed both as millis and as a date string. The callback swaps in the
     * returned list, replacing the rows from any earlier day.
     */
    private fun updateAdapter(millis: Long) {
        val date = DateTimeUtils.toDate(millis)
        model.queryAllEventByDay(millis, date) {
            eventAdapter.setNewData(it)
        }
    }
}
