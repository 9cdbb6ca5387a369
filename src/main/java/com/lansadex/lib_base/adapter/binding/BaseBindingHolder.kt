package com.lansadex.lib_base.adapter.binding

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row of a [BindingRvAdapter]: its [binding] as a plain ViewBinding; [getBinding] gives it typed. */
open class BaseBindingHolder(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    val context: Context get() = itemView.context

    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedBinding")
    fun <B : ViewBinding> getBinding(): B = binding as B
}

/** The same row with [binding] typed, as AdapterUtils.createBindingAdapter's block gets it. */
class BindingHolder<VB : ViewBinding>(override val binding: VB) : BaseBindingHolder(binding)
