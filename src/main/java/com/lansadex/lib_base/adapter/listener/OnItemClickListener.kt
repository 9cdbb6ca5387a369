package com.lansadex.lib_base.adapter.listener

/** A row click with the row's item; taken as an object or as a lambda. */
fun interface OnItemClickListener<T> {
    fun onClick(it: T)
}
