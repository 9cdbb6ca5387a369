package com.lansadex.lib_base.recycler

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at [path] (a file path or URL) into this view. */
fun ImageView.load(path: String) {
    Glide.with(this).load(path).into(this)
}
