package com.lansadex.lib_base.listener

/** Hears how a file operation ends; both have empty default bodies, so callers override either. */
interface OnProgressListener {
    fun onSuccess() {}

    fun onFail(throwable: Throwable) {}
}
