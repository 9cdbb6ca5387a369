package com.lansadex.lib_base.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A RecyclerView adapter whose rows are ViewBindings made by [inflate]: [onBindView] fills a row,
 * [onItemClick] answers a tap on it, [submitList] replaces the items (null empties the list).
 * [layoutManger] is the list's layout manager, vertical unless the caller sets another.
 */
class ViewBindAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RecyclerView.Adapter<ViewBindAdapter.Holder<VB>>() {

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    var layoutManger: RecyclerView.LayoutManager? = null
    private var bind: ((VB, T, Int) -> Unit)? = null
    private var click: ((VB, T, Int) -> Unit)? = null
    private val items = mutableListOf<T>()

    fun onBindView(f: (binding: VB, item: T, position: Int) -> Unit) {
        bind = f
    }

    fun onItemClick(f: (binding: VB, item: T, position: Int) -> Unit) {
        click = f
    }

    fun submitList(list: List<T>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = items[position]
        bind?.invoke(holder.binding, item, position)
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) click?.invoke(holder.binding, items[pos], pos)
        }
    }

    @PublishedApi
    internal fun attach(recyclerView: RecyclerView) {
        recyclerView.layoutManager = layoutManger ?: LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
    }
}
