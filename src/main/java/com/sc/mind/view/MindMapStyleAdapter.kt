/*
 * Lists the given mind map styles as rows with an icon and a label, and highlights the selected
 * one. The adapter keeps its own selected value: a click on another row updates it, rebinds every
 * row so the highlight moves, and then reports the style through onSelect.
 */
package com.sc.mind.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sc.mind.R

class MindMapStyleAdapter(
    private val styles: List<MindMapStyle>,
    private var selected: MindMapStyle,
    private val onSelect: (MindMapStyle) -> Unit
) : RecyclerView.Adapter<MindMapStyleAdapter.StyleViewHolder>() {
    class StyleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.ivStyleIcon)
        val tvName: TextView = view.findViewById(R.id.tvStyleName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mind_item_style, parent, false)
        return StyleViewHolder(view)
    }

    override fun getItemCount(): Int = styles.size

    override fun onBindViewHolder(holder: StyleViewHolder, position: Int) {
        val style = styles[position]
        // Both when expressions cover every MindMapStyle constant, so adding one to the enum fails
        // to compile until it gets a label and an icon here.
        holder.tvName.text = when(style) {
            MindMapStyle.CLASSIC_CURVE -> "曲线"
            MindMapStyle.CLASSIC_LINE -> "直线"
            MindMapStyle.ROUNDED_BAR_CURVE -> "圆角条"
            MindMapStyle.ANGLE -> "折线"
            MindMapStyle.CLASSIC_ANGLE -> "经典折线"
            MindMapStyle.RIGHT_ANGLE -> "直角折线"
            MindMapStyle.OVAL_CURVE -> "椭圆"
        }
        holder.ivIcon.setImageResource(when(style) {
            MindMapStyle.CLASSIC_CURVE -> R.drawable.mind_ic_style_curve
            MindMapStyle.CLASSIC_LINE -> R.drawable.mind_ic_style_line
            MindMapStyle.ROUNDED_BAR_CURVE -> R.drawable.mind_ic_style_rounded_bar
            MindMapStyle.ANGLE -> R.drawable.mind_ic_style_angle
            // ANGLE and CLASSIC_ANGLE share an icon and differ only in their label.
            MindMapStyle.CLASSIC_ANGLE -> R.drawable.mind_ic_style_angle
            MindMapStyle.RIGHT_ANGLE -> R.drawable.mind_ic_style_right_angle
            MindMapStyle.OVAL_CURVE -> R.drawable.mind_ic_style_oval
        })
        holder.itemView.setBackgroundResource(
            if (style == selected) R.drawable.mind_bg_item_background else android.R.color.transparent
        )
        holder.itemView.setOnClickListener {
            // Clicking the row that is already selected does nothing, so onSelect fires only on a
            // real change.
            if (selected != style) {
                selected = style
                // Rebinding all rows is what clears the previous row's background.
                notifyDataSetChanged()
                onSelect(style)
            }
        }
    }
}
