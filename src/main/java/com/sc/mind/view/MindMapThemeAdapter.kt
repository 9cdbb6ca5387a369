/*
 * Lists themes as a name above a row of colour swatches, one for each palette entry, and
 * highlights the selected theme. Selection works as in the style list: a click on a different
 * theme stores it, rebinds every row and then calls onSelect. With a null initial selection, no
 * row is highlighted.
 */
package com.sc.mind.view

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sc.mind.R

class MindMapThemeAdapter(
    private val themes: List<MindMapTheme>,
    private var selected: MindMapTheme?,
    private val onSelect: (MindMapTheme) -> Unit
) : RecyclerView.Adapter<MindMapThemeAdapter.ThemeViewHolder>() {
    class ThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvThemeName)
        val layoutColors: LinearLayout = view.findViewById(R.id.layoutColors)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mind_item_theme, parent, false)
        return ThemeViewHolder(view)
    }

    override fun getItemCount(): Int = themes.size

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        val theme = themes[position]
        holder.tvName.text = theme.name
        // Recycled holders still carry swatches from their last theme, so those are removed before
        // new ones are added.
        holder.layoutColors.removeAllViews()
        // 只显示分支色块
        for (color in theme.branchColors) {
            val colorView = View(holder.itemView.context)
            // Zero width with weight 1 splits the row evenly, e.g. four colours give four equal
            // swatches; the 32 height, 6 margin and 8 radius are raw pixels.
            val params = LinearLayout.LayoutParams(0, 32)
            params.weight = 1f
            params.marginEnd = 6
            colorView.layoutParams = params
            val shape = GradientDrawable()
            shape.setColor(color)
            shape.cornerRadius = 8f
            colorView.background = shape
            holder.layoutColors.addView(colorView)
        }
        // Data class equality compares all fields, so an equal copy of the selected theme is
        // highlighted too.
        holder.itemView.setBackgroundResource(
            if (theme == selected) R.drawable.mind_bg_item_background else android.R.color.transparent
        )
        holder.itemView.setOnClickListener {
            if (selected != theme) {
                selected = theme
                notifyDataSetChanged()
                onSelect(theme)
            }
        }
    }
}
