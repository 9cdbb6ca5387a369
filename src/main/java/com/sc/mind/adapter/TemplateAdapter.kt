/*
 * Lists MindMapTemplate choices in a RecyclerView and tracks one selected row by its index. A tap
 * stores that index through setSelectedPosition, which rebinds the old and new rows so the
 * selected background moves, and then passes the template to the onTemplateSelected callback given
 * at construction. getSelectedTemplate reads the same index back, and updateTemplates swaps the
 * list and clears the selection.
 */
package com.sc.mind.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sc.mind.R
import com.sc.mind.model.MindMapTemplate

/**
 * 模板选择适配器
 */
class TemplateAdapter(
    private var templates: List<MindMapTemplate>,
    private val onTemplateSelected: (MindMapTemplate) -> Unit
) : RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {

    /**
     * -1 means nothing is selected; any value outside 0 until templates.size makes
     * getSelectedTemplate return null.
     */
    private var selectedPosition = -1

    /**
     * It is inner so the click handler can call the adapter's setSelectedPosition.
     */
    inner class TemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivTemplatePreview: ImageView = itemView.findViewById(R.id.ivTemplatePreview)
        private val tvTemplateName: TextView = itemView.findViewById(R.id.tvTemplateName)
        private val tvTemplateDescription: TextView = itemView.findViewById(R.id.tvTemplateDescription)

        fun bind(template: MindMapTemplate, isSelected: Boolean) {
            tvTemplateName.text = template.name
            tvTemplateDescription.text = template.description
            
            // 设置选中状态
            itemView.setBackgroundResource(
                if (isSelected) R.drawable.mind_bg_template_selected
                else R.drawable.mind_bg_template_normal
            )
            
            // 设置预览图
            template.previewImage?.let { previewImage ->
                try {
                    // getIdentifier looks up previewImage as a drawable name in this app's package
                    // and returns 0 when no such drawable exists.
                    val resourceId = itemView.context.resources.getIdentifier(
                        previewImage,
                        "drawable",
                        itemView.context.packageName
                    )
                    // Every branch sets an image and makes the preview visible, so a recycled
                    // holder never shows a preview left from an earlier template.
                    if (resourceId != 0) {
                        ivTemplatePreview.setImageResource(resourceId)
                        ivTemplatePreview.visibility = View.VISIBLE
                    } else {
                        // 如果预览图不存在，使用默认图标
                        ivTemplatePreview.setImageResource(R.drawable.mind_ic_mind_map)
                        ivTemplatePreview.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    // 发生错误时使用默认图标
                    ivTemplatePreview.setImageResource(R.drawable.mind_ic_mind_map)
                    ivTemplatePreview.visibility = View.VISIBLE
                }
            } ?: run {
                // 没有预览图时使用默认图标
                ivTemplatePreview.setImageResource(R.drawable.mind_ic_mind_map)
                ivTemplatePreview.visibility = View.VISIBLE
            }
            
            // 设置点击事件
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or the list was
                // refreshed and not yet laid out; such taps are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The selection is stored before the callback runs, so getSelectedTemplate
                    // already returns this template inside onTemplateSelected.
                    setSelectedPosition(position)
                    onTemplateSelected(template)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.mind_item_template, parent, false)
        return TemplateViewHolder(view)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val template = templates[position]
        // The selected state comes from the adapter's index, not from the holder, so a rebind
        // after setSelectedPosition redraws it correctly.
        val isSelected = position == selectedPosition
        holder.bind(template, isSelected)
    }

    override fun getItemCount(): Int = templates.size

    /**
     * 获取当前选中的模板
     */
    fun getSelectedTemplate(): MindMapTemplate? {
        // The bounds check covers both -1 and any index passed to setSelectedPosition, which does
        // no range check of its own.
        return if (selectedPosition >= 0 && selectedPosition < templates.size) {
            templates[selectedPosition]
        } else {
            null
        }
    }

    /**
     * 设置选中位置
     */
    fun setSelectedPosition(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position
        // Notifying the old row removes its highlight and notifying the new one adds it; tapping
        // the row that is already selected notifies it twice and it stays selected.
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

    /**
     * 更新模板列表
     */
    fun updateTemplates(newTemplates: List<MindMapTemplate>) {
        templates = newTemplates
        // Indices from the old list would point at unrelated templates in the new one.
        selectedPosition = -1 // 清除之前的选中状态
        notifyDataSetChanged()
    }
}
