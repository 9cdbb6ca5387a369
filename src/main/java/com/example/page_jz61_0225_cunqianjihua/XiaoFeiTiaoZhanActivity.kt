package com.example.page_jz61_0225_cunqianjihua

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.example.clocl_in.model.ClockInFmModel
import com.example.clocl_in.roomdb.AppDatabase
import com.example.clocl_in.ui.activity.JujueWaimaiActivity
import com.example.page_jz61_0225_cunqianjihua.databinding.ActivityJzb72BdXiaofeiTiaozhanBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

/**
 * Screen listing six spending challenges, each with a streak count and a button that opens
 * JujueWaimaiActivity for that challenge's type key.
 */
class XiaoFeiTiaoZhanActivity :
    BaseActivity<ClockInFmModel, ActivityJzb72BdXiaofeiTiaozhanBinding>(ActivityJzb72BdXiaofeiTiaozhanBinding::inflate, ClockInFmModel::class.java) {

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initCalendar()
        initButtons()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the marks, so a clock-in made on the clock-in page shows on return.
        model.getAllRecord()
    }

    /**
     * Each type key must match the one its button passes in initButtons: "zhubao" feeds
     * tiaozhancount3 and "cloths" feeds tiaozhancount4, even though they are observed last here.
     */
    private fun initObserver() {
        // Observers are tied to this activity's lifecycle, so updates stop once it is destroyed.
        AppDatabase.instance.waimaiRecordDao()
            .getSuccessDaysByType("water").observe(this) {
                binding.tiaozhancount1.text = "连续打卡" + it + "天"
            }

        AppDatabase.instance.waimaiRecordDao()
            .getSuccessDaysByType("lingshi").observe(this) {
                binding.tiaozhancount2.text = "连续打卡" + it + "天"
            }
        AppDatabase.instance.waimaiRecordDao()
            .getSuccessDaysByType("bag").observe(this) {
                binding.tiaozhancount5.text = "连续打卡" + it + "天"
            }
        AppDatabase.instance.waimaiRecordDao()
            .getSuccessDaysByType("watch").observe(this) {
                binding.tiaozhancount6.text = "连续打卡" + it + "天"
            }

        AppDatabase.instance.waimaiRecordDao()
            .getSuccessDaysByType("zhubao").observe(this) {
                binding.tiaozhancount3.text = "连续打卡" + it + "天"
            }

        AppDatabase.instance.waimaiRecordDao()
            .getSuccessDaysByType("cloths").observe(this) {
                binding.tiaozhancount4.text = "连续打卡" + it + "天"
            }

        // Replaces the calendar's marked dates with whatever scheme map the model emits.
        model.ldaCalendarScheme.observe(this) {
            binding.clendarview.setSchemeDate(it)
        }
    }

    /**
     * The second argument is the title shown for the challenge; the third is the type key that the
     * streak queries in initObserver use.
     */
    private fun initButtons() {
        binding.apply {
            tiaozhan1.setOnClickListener {
                JujueWaimaiActivity.start(
                    this@XiaoFeiTiaoZhanActivity, "拒绝奶茶饮料", "water"
                )
            }
            tiaozhan2.setOnClickListener {
                JujueWaimaiActivity.start(
                    this@XiaoFeiTiaoZhanActivity, "拒绝外卖零食", "lingshi"
                )
            }
            tiaozhan3.setOnClickListener {
                JujueWaimaiActivity.start(
                    this@XiaoFeiTiaoZhanActivity, "拒绝高端珠宝", "zhubao"
                )
            }
            tiaozhan4.setOnClickListener {
                JujueWaimaiActivity.start(
                    this@XiaoFeiTiaoZhanActivity, "拒绝奢侈服饰", "cloths"
                )
            }
            tiaozhan5.setOnClickListener {
                JujueWaimaiActivity.start(
                    this@XiaoFeiTiaoZhanActivity, "拒绝奢侈箱包", "bag"
                )
            }

            tiaozhan6.setOnClickListener {
                JujueWaimaiActivity.start(
                    this@XiaoFeiTiaoZhanActivity, "拒绝奢侈腕表", "watch"
                )
            }
        }
    }

    private fun initCalendar() {
        binding.apply {
            // 监听日期选择
            clendarview.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {

                }

                // A null calendar leaves the label unchanged; only year and month are shown, not
                // the day.
                override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                    calendar?.let {
                        tvDate.text = "${it.year}年${it.month}月"
                    }
                }
            })
            // 回到今天
            ivBackToday.setOnClickListener {
                clendarview.scrollToCurrent(true)
            }
            // 左箭头：上一周
            ivLeft.setOnClickListener {
                val currentIndex = clendarview.weekViewPager.currentItem
                val prev = currentIndex - 1
                // At the first week page (index 0) the tap does nothing.
                if (prev >= 0) {
                    clendarview.weekViewPager.setCurrentItem(prev, true)
                }
            }

            // 右箭头：下一周
            ivRight.setOnClickListener {
                val currentIndex = clendarview.weekViewPager.currentItem
                // With no adapter the count is 0, so the check below never passes and the page
                // stays put.
                val itemCount = clendarview.weekViewPager.adapter?.count ?: 0
                val next = currentIndex + 1

                LoggerUtils.d("index=$currentIndex, max=$itemCount, next=$next")

                // For example, index 4 of 5 pages gives next = 5, which is not below 5, so it
                // stays on the last week.
                if (next < itemCount) {
                    clendarview.weekViewPager.setCurrentItem(next, true)
                }
            }

        }
    }
}
