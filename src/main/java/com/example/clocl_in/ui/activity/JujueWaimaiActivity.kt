/*
 * Shows one challenge's clock-in page, chosen by the type extra, and writes today's WaimaiRecord
 * of that type when the user clocks in. onCreate wires the three meal images to a single-image
 * picker that fills photos by index. It also observes today's record of this type, and that
 * observer drives showDone and shows a saved record's photos and text. clockIn builds the record
 * from photos and the food text and inserts it on a shared single background thread. The done
 * flag, set by a tap or by a successful record, lets each page clock in only once.
 */
package com.example.clocl_in.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.clocl_in.databinding.ActivityJujueWaimaiBinding
import com.example.clocl_in.roomdb.AppDatabase
import com.example.clocl_in.roomdb.entity.WaimaiRecord
import com.lansadex.lib_base.old2.BaseActivity
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.StatusBarUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Clock-in page of one spending challenge (type "water", "lingshi", ...): the three meal photos and
 * what was eaten, and the button that writes today's WaimaiRecord of that type, once a day.
 */
class JujueWaimaiActivity : BaseActivity() {
    /**
     * Set in onCreate before any listener or observer can use it.
     */
    private lateinit var binding: ActivityJujueWaimaiBinding
    private lateinit var type: String
    /**
     * Picked paths for breakfast, lunch and dinner in that order; an empty string means no photo,
     * and it is saved that way.
     */
    private val photos = arrayOf("", "", "")
    /**
     * Set by the first clock-in tap or by today's successful record, and never cleared afterwards,
     * so any later tap does nothing.
     */
    private var done = false

    companion object {
        /**
         * One worker thread, shared by every instance of this page, runs the inserts one at a time
         * in the order they are submitted, off the main thread.
         */
        private val io = Executors.newSingleThreadExecutor()

        /** The title is shown on the page; type is the challenge's key in its records. */
        @JvmStatic
        fun start(context: Context, title: String, type: String) {
            context.startActivity(
                Intent(context, JujueWaimaiActivity::class.java)
                    .putExtra("title", title).putExtra("type", type)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJujueWaimaiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTopMarginWithStatusBarHeight(binding.root)
        StatusBarUtils.initBar(this, StatusBarUtils.BarState().copy("#00000000", null, true, false, null, true))
        // A missing type falls back to an empty string, which is still used as the key in both the
        // query and the saved record.
        type = intent.getStringExtra("type") ?: ""
        binding.titleBar.text = intent.getStringExtra("title")
        binding.back.setOnClickListener { finish() }
        // Positions 0 to 2 are breakfast, lunch and dinner, matching the photos indexes and the
        // order of the record's photo fields.
        val meals = listOf(binding.ivZaocan, binding.ivWucan, binding.ivWancan)
        meals.forEachIndexed { i, view ->
            view.setOnClickListener { pickPhoto(i, view) }
        }
        binding.dakaNor.setOnClickListener { clockIn() }
        // Same pattern and locale that clockIn uses for the record's date, so the query compares
        // like text with like.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        // The observer is bound to this activity's lifecycle and runs for each value the query
        // delivers; null stands for no record today.
        AppDatabase.instance.waimaiRecordDao().getTodayWithType(today, type).observe(this) {
            showDone(it != null && it.success)
            // Today's record, once there, shows its photos and what was eaten.
            it ?: return@observe
            // zip pairs each saved photo with its view in meal order; an empty path leaves that
            // view as it was.
            listOf(it.zaocanPhoto, it.wucanPhoto, it.wancanPhoto).zip(meals).forEach { (photo, view) ->
                if (photo.isNotEmpty()) Glide.with(this).load(photo).into(view)
            }
            binding.etFood.setText(it.foodContent)
        }
    }

    private fun pickPhoto(meal: Int, view: ImageView) {
        PicSelector.Build(this)
            .isSingleMode(true)
            .maxNum(1)
            .selectType(PictureSelectorUtils.SelectType.Image)
            .setResultsListener { results ->
                results.firstOrNull()?.let {
                    // The path is only kept in memory here; it becomes part of a record only if
                    // clock-in is tapped afterwards.
                    photos[meal] = it.realPath
                    Glide.with(this).load(it.realPath).into(view)
                }
            }
            .build()
    }

    private fun clockIn() {
        // This guard makes a second tap, or a tap after today's record already shows success,
        // write nothing.
        if (done) return
        done = true
        // A single timestamp feeds both the record's time and its date text, so the two cannot
        // fall on different days around midnight.
        val now = System.currentTimeMillis()
        val record = WaimaiRecord(
            now, SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(now)), type,
            photos[0], photos[1], photos[2], binding.etFood.text.toString(), true
        )
        // The insert runs on io, and this page only learns of it through the observer above.
        io.execute { AppDatabase.instance.waimaiRecordDao().addRecord(record) }
    }

    /** Done: the selected button and "打卡成功"; otherwise the button to clock in. */
    private fun showDone(success: Boolean) {
        // done can only go from false to true here, so a later false value from the query does not
        // reopen clock-in after a tap.
        done = done || success
        binding.dakaNor.visibility = if (success) View.GONE else View.VISIBLE
        binding.dakaSel.visibility = if (success) View.VISIBLE else View.GONE
        // INVISIBLE instead of GONE keeps the success mark's space in the layout while it is
        // hidden.
        binding.dakaCg.visibility = if (success) View.VISIBLE else View.INVISIBLE
        binding.dakaText.text = if (success) "今日已打卡" else "打卡"
    }
}
