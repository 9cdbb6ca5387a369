package com.lansadex.lib_dialog.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Builds the app's dialogs. */
class DialogBuilder(private val context: Context) {
    fun createTipDialogBuilder() = TipDialogBuilder(context)

    /** A tip: title, message, a cancel button that closes it, and an OK button that runs its listener and closes it. */
    class TipDialogBuilder(private val context: Context) {
        private var title = ""
        private var message = ""
        private var okText = "确定"
        private var onOk: () -> Unit = {}

        fun setTitleText(text: String) = apply { title = text }
        fun setMessageText(text: String) = apply { message = text }
        fun setOkButtonText(text: String) = apply { okText = text }
        fun setOkButtonClickListener(listener: () -> Unit) = apply { onOk = listener }

        fun show(): AlertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton(okText) { _, _ -> onOk() }
            .show()
    }
}
