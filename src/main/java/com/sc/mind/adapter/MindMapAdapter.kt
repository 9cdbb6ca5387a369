/*
 * Shows a list of MindMap entries in a RecyclerView, one row each, with a display name, a
 * formatted modification time and a thumbnail. The caller passes in the whole list through setData
 * and registers click and long-click callbacks. onBindViewHolder takes the entry at a position,
 * lets ViewHolder fill the row, and wires the row's listeners to hand that entry back. Thumbnails
 * are .jpg files named after the entry's file name in the app's mind_maps folder, with a built-in
 * icon when the file is missing.
 */
package com.sc.mind.adapter

import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sc.mind.R
import com.sc.mind.model.MindMap
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 思维导图列表适配器
 * 用于在RecyclerView中显示思维导图列表
 */
class MindMapAdapter : RecyclerView.Adapter<MindMapAdapter.ViewHolder>() {
    
    // 思维导图列表
    private var mindMaps: List<MindMap> = emptyList()
    
    // 点击事件监听器
    private var onItemClickListener: ((MindMap) -> Unit)? = null
    
    // 长按事件监听器
    private var onItemLongClickListener: ((MindMap) -> Unit)? = null
    
    /**
     * 设置数据
     */
    fun setData(mindMaps: List<MindMap>) {
        // The list reference is kept as given, and the full refresh rebinds every visible row
        // because no per-item difference is computed.
        this.mindMaps = mindMaps
        notifyDataSetChanged()  // 通知数据变化，刷新整个列表
    }
    
    /**
     * 设置点击事件监听器
     */
    fun setOnItemClickListener(listener: (MindMap) -> Unit) {
        // The click lambdas set in onBindViewHolder read this field at click time, so a listener
        // set after rows are bound still works without a rebind.
        onItemClickListener = listener
    }
    
    /**
     * 设置长按事件监听器
     */
    fun setOnItemLongClickListener(listener: (MindMap) -> Unit) {
        onItemLongClickListener = listener
    }
    
    /**
     * 创建ViewHolder
     * RecyclerView需要ViewHolder时调用
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 从布局文件创建视图
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mind_item_mind_map, parent, false)
        return ViewHolder(view)  // 返回ViewHolder
    }
    
    /**
     * 绑定数据到ViewHolder
     * RecyclerView需要显示某个位置的数据时调用
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is always below getItemCount, which is the size of this same list.
        val mindMap = mindMaps[position]  // 获取当前位置的思维导图数据
        holder.bind(mindMap)  // 绑定数据到视图
        
        // 设置点击事件
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(mindMap)
        }
        
        // 设置长按事件
        holder.itemView.setOnLongClickListener {
            // The long press counts as consumed even when no long-click listener is set, so no
            // normal click follows it.
            onItemLongClickListener?.invoke(mindMap)
            true  // 返回true表示已消费事件
        }
    }
    
    /**
     * 获取列表项数量
     */
    override fun getItemCount(): Int = mindMaps.size
    
    /**
     * ViewHolder - 持有视图引用，避免重复查找
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused each time a recycled row is bound again.
         */
        private val tvFileName: TextView = itemView.findViewById(R.id.tvFileName)
        private val tvModifiedTime: TextView = itemView.findViewById(R.id.tvModifiedTime)
        private val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)
        
        /**
         * 绑定数据到视图
         */
        fun bind(mindMap: MindMap) {
            // 显示文件名（去掉.json扩展名和时间戳后缀），无文件名时显示"未命名"
            val displayName = (mindMap.fileName ?: "未命名")
                .removeSuffix(".json")  // 去掉.json扩展名
                .substringBeforeLast("_")  // 去掉下划线和时间戳（如果存在）
            // The extension is dropped first, then the "_<millis>" suffix. For example,
            // "plan_1700000000000.json" becomes "plan", "v1.2_1700.json" becomes "v1.2", and
            // "report.json" has no underscore and becomes "report". A null name shows "未命名".
            tvFileName.text = displayName
            
            // 格式化显示修改时间
            tvModifiedTime.text = formatTime(mindMap.modifiedTime)
            
            // 加载缩略图
            loadThumbnail(mindMap)
        }
        
        /**
         * 加载思维导图缩略图
         */
        private fun loadThumbnail(mindMap: MindMap) {
            // Every ".json" in the name becomes ".jpg", so "plan_1700.json" maps to
            // filesDir/mind_maps/plan_1700.jpg; the full name, timestamp included, is used here,
            // unlike the display name.
            val thumbnailName = (mindMap.fileName ?: "").replace(".json", ".jpg")
            val thumbnailFile = File(itemView.context.filesDir, "mind_maps/$thumbnailName")
            
            // Both branches set an image, so a recycled row never keeps the thumbnail of the entry
            // it showed before.
            if (thumbnailFile.exists()) {
                // 使用时间戳参数强制刷新缓存
                val thumbnailUri = Uri.fromFile(thumbnailFile).buildUpon()
                    .appendQueryParameter("t", System.currentTimeMillis().toString())
                    .build()
                // The changing t value makes the URI differ from the one the ImageView already
                // holds, so the file is decoded again instead of being skipped as an equal URI.
                ivThumbnail.setImageURI(thumbnailUri)
                Log.d("MindMapAdapter", "加载缩略图: ${thumbnailName}")
            } else {
                // 如果缩略图不存在，使用默认图标
                ivThumbnail.setImageResource(R.drawable.mind_ic_mind_map)
                Log.d("MindMapAdapter", "缩略图不存在，使用默认图标: ${thumbnailName}")
            }
        }
        
        /**
         * 格式化时间显示
         */
        private fun formatTime(timestamp: Long): String {
            val date = Date(timestamp)
            // A new formatter is made on each call, using the device's default locale and time
            // zone; for example, timestamp 0 on a UTC+8 device shows "1970-01-01 08:00".
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            return format.format(date)
        }
    }
}
