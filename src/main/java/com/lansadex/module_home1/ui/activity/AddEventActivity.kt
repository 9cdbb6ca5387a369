/*
 * Screen that collects a title, a day and an optional reminder hour and minute, redraws them
 * through showChoices after each pick, and on save hands an EventEntity to EventVM, finishing once
 * it is stored. The day lives in one Calendar that starts at now; the reminder is kept apart as a
 * pair and turned into millis only at save.
 */
package com.lansadex.module_home1.ui.activity

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home1.R
import com.lansadex.module_home1.databinding.ActivityHome1AddEventBinding
import com.lansadex.module_home1.model.EventVM
import com.lansadex.module_home1.room.EventEntity
import java.util.Calendar

/** Adds a to-do event: a title, its day (today unless picked) and an optional reminder time. */
class AddEventActivity : BaseActivity<EventVM, ActivityHome1AddEventBinding>(
    ActivityHome1AddEventBinding::inflate, EventVM::class.java
) {
    /**
     * Starts at the current moment; the date picker changes only year, month and day, so the time
     * of day stays as it was at creation.
     */
    private val day = Calendar.getInstance()
    // The reminder's hour and minute; null while the event has no reminder.
    private var tip: Pair<Int, Int>? = null

    override fun initView() {
        setRootStatusBarPadding()
        showChoices()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvDate.setOnClickListener {
            DatePickerDialog(this, { _, y, m, d ->
                day.set(y, m, d)
                showChoices()
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.tvTipTime.setOnClickListener {
            TimePickerDialog(this, { _, h, min ->
                tip = h to min
                showChoices()
            }, 9, 0, true).show()
        }
        binding.tvSave.setOnClickListener {
            val title = binding.etTitle.text.toString().trim()
            if (title.isEmpty()) {
                showToast(getString(R.string.home1_need_title))
                return@setOnClickListener
            }
            // Works on a copy so day keeps its clock fields: picking 14:30 yields that day at
            // 14:30:00.000 in millis, and no pick gives -1.
            val tipTime = tip?.let { (h, min) ->
                (day.clone() as Calendar).apply {
                    set(Calendar.HOUR_OF_DAY, h)
                    set(Calendar.MINUTE, min)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
            } ?: -1L
            model.addEvent(EventEntity(title, DateTimeUtils.toDate(day.timeInMillis), tipTime)) { finish() }
        }
    }

    private fun showChoices() {
        binding.tvDate.text = getString(R.string.home1_date, DateTimeUtils.toDate(day.timeInMillis))
        val time = tip?.let { "%02d:%02d".format(it.first, it.second) } ?: getString(R.string.home1_no_tip)
        binding.tvTipTime.text = getString(R.string.home1_tip_time, time)
    }
}
