/*
 * Inflates one plain layout per row and hands each row's view, item and position to bind, keeping
 * its own copy of the items. With no items and an empty layout set, it shows a single placeholder
 * row instead.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter of plain row layouts: [bind] fills each row; [setEmptyView] shows while empty. */
open class BaseRvAdapter<T>(
    @LayoutRes private val layoutId: Int,
    private val bind: (itemView: View, item: T, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<T>()
    val data: List<T> get() = items

    @LayoutRes
    private var emptyLayoutId = 0

    fun setNewData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layoutId: Int) {
        emptyLayoutId = layoutId
        notifyDataSetChanged()
    }

    private fun showsEmpty() = items.isEmpty() && emptyLayoutId != 0

    /**
     * With no items and an empty layout set, the count is 1 and that row gets type -1, so
     * onCreateViewHolder inflates the empty layout. With emptyLayoutId 0, an empty list shows 0
     * rows.
     */
    override fun getItemCount() = if (showsEmpty()) 1 else items.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) -1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == -1) emptyLayoutId else layoutId
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!showsEmpty()) bind(holder.itemView, items[position], position)
    }
}
