// Part of the stand-in for XPopup (com.lxj.xpopup): what a confirm popup calls on "确定".
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
