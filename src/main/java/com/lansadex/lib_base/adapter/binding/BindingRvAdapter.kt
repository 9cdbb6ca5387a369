package com.lansadex.lib_base.adapter.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import java.lang.reflect.ParameterizedType

/**
 * A RecyclerView adapter whose rows are ViewBindings of type [VB]; [setEmptyView]'s layout shows
 * while the list is empty, and a row click goes to [setOnClickListener] / [setOnClickListener2].
 *
 * Bind a row by overriding ONE of:
 * - `onBind(holder: BaseBindingHolder, item: Any)`: the shape most call sites use. The holder is
 *   not generic: read the row with `holder.getBinding<ItemXBinding>()` or `holder.binding as
 *   ItemXBinding`, the item with `item as X`; `holder.context`, `holder.bindingAdapterPosition`.
 * - `onBind(binding: VB, item: T, position: Int)`: typed, called by the default of the first.
 *
 * [getItemBinding] inflates [VB] through its static `inflate(LayoutInflater, ViewGroup, boolean)`,
 * found from the subclass's type arguments; override it to inflate otherwise.
 */
@Suppress("UNCHECKED_CAST")
abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder>() {

    private val items = mutableListOf<T>()
    val data: List<T> get() = items

    @LayoutRes
    private var emptyLayoutId = 0
    private var emptyBinder: ((View) -> Unit)? = null
    private var clickListener: OnItemClickListener<T>? = null
    private var clickListener2: ((T, Int) -> Unit)? = null

    open fun onBind(holder: BaseBindingHolder, item: Any) =
        onBind(holder.binding as VB, item as T, holder.bindingAdapterPosition)

    open fun onBind(binding: VB, item: T, position: Int) {}

    open fun getItemBinding(parent: ViewGroup): ViewBinding {
        var type = javaClass.genericSuperclass
        var cls: Class<*> = javaClass
        while (type !is ParameterizedType || type.rawType != BindingRvAdapter::class.java) {
            cls = cls.superclass
            type = cls.genericSuperclass
        }
        val vbClass = type.actualTypeArguments[1] as Class<*>
        return vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
    }

    fun setNewData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun removeData(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        if (items.isEmpty()) notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layoutId: Int) {
        emptyLayoutId = layoutId
        notifyDataSetChanged()
    }

    /** Runs [block] on the empty view each time it is made. */
    fun bindEmpty(block: (View) -> Unit) {
        emptyBinder = block
    }

    fun setOnClickListener(listener: OnItemClickListener<T>) {
        clickListener = listener
    }

    fun setOnClickListener2(listener: (T, Int) -> Unit) {
        clickListener2 = listener
    }

    private fun showsEmpty() = items.isEmpty() && emptyLayoutId != 0

    override fun getItemCount() = if (showsEmpty()) 1 else items.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) EMPTY else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        if (viewType == EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(emptyLayoutId, parent, false)
            emptyBinder?.invoke(view)
            return BaseBindingHolder { view }
        }
        val holder = BindingHolder(getItemBinding(parent))
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            clickListener?.onClick(items[position])
            clickListener2?.invoke(items[position], position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        if (getItemViewType(position) != EMPTY) onBind(holder, items[position] as Any)
    }

    private companion object {
        const val EMPTY = -1
    }
}
