/*
 * Builds list adapters from a lambda instead of a subclass: either a layout-based BaseRvAdapter or
 * a ViewBinding-based BindingRvAdapter.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

object AdapterUtils {

    fun <T> createRvAdapter(@LayoutRes layoutId: Int, bind: (itemView: View, item: T, position: Int) -> Unit) =
        BaseRvAdapter(layoutId, bind)

    /** A [BindingRvAdapter] of [VB] rows; [bind] gets the row with its binding typed. */
    @Suppress("UNCHECKED_CAST")
    inline fun <T, reified VB : ViewBinding> createBindingAdapter(
        crossinline bind: (holder: BindingHolder<VB>, item: T) -> Unit
    ): BindingRvAdapter<T, VB> = object : BindingRvAdapter<T, VB>() {
        // BindingRvAdapter creates BindingHolder rows and calls onBind only for non-empty rows, so
        // the holder cast holds. The item as T cast is unchecked.
        override fun onBind(holder: BaseBindingHolder, item: Any) = bind(holder as BindingHolder<VB>, item as T)

        // Because VB is reified, its static three-argument inflate is found by reflection and
        // called with attach false. A VB lacking that method throws NoSuchMethodException when a
        // row is first created.
        override fun getItemBinding(parent: ViewGroup): ViewBinding = VB::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
    }
}
