package com.lansadex.lib_base.utils

object PictureSelectorUtils {
    /** What the picker offers, as a MIME type. */
    enum class SelectType(val mimeType: String) {
        Image("image/*")
    }
}
