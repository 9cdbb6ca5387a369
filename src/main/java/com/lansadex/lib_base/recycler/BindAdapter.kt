package com.lansadex.lib_base.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Gives the RecyclerView a [ViewBindAdapter] whose rows are VB, set up by [block], and returns it.
 * VB is inflated through its generated static inflate(LayoutInflater, ViewGroup, boolean).
 */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(
    block: ViewBindAdapter<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> {
    val method = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val adapter = ViewBindAdapter<T, VB> { inflater, parent, attach ->
        method.invoke(null, inflater, parent, attach) as VB
    }
    adapter.block()
    adapter.attach(this)
    return adapter
}
