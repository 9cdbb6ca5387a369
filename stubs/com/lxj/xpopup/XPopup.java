// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: Builder(context).asConfirm(title,
// content, listener).show() shows a confirm dialog whose "确定" calls onConfirm() and whose "取消"
// closes it.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog asConfirm(CharSequence title, CharSequence content, OnConfirmListener listener) {
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> listener.onConfirm())
                    .create();
        }
    }
}
