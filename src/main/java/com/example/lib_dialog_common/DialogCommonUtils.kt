/*
 * Builds the app's three dialogs: a bottom menu, a tip with up to two buttons, and an edit box.
 * Each one passes a layout and a bind lambda to show. show wraps DialogX's CustomDialog with a
 * dark mask, sets it not cancelable, and applies the given alignment. Every button listener
 * dismisses the dialog first and then calls the caller's callback, so a callback that opens
 * another dialog runs while this one is closing.
 */
package com.example.lib_dialog_common

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/** The app's common dialogs, shown over the top activity through DialogX. */
object DialogCommonUtils {

    /** A bottom menu of (label, colour) rows; onSelect gets the tapped row's index. */
    fun dialogMenu(title: String, items: List<Pair<String, String>>, onSelect: (Int) -> Unit) {
        // Bottom-aligned; the menu rows are built inside the bind lambda, from items, each time
        // the view is bound.
        show(R.layout.dialog_common_menu, CustomDialog.ALIGN.BOTTOM) { dialog, v ->
            v.findViewById<TextView>(R.id.tv_menu_title).text = title
            val list = v.findViewById<LinearLayout>(R.id.ll_menu_items)
            // Each colour goes through Color.parseColor, so it must be a form such as "#FF0000";
            // anything else throws when the menu is bound.
            items.forEachIndexed { index, (label, color) ->
                val row = LayoutInflater.from(v.context).inflate(R.layout.dialog_common_menu_item, list, false) as TextView
                row.text = label
                row.setTextColor(Color.parseColor(color))
                row.setOnClickListener {
                    // Dismiss comes first, then onSelect gets the row's position in items, for
                    // example 1 for the second pair.
                    dialog.dismiss()
                    onSelect(index)
                }
                list.addView(row)
            }
            // Cancel only dismisses and never calls onSelect.
            v.findViewById<View>(R.id.tv_menu_cancel).setOnClickListener { dialog.dismiss() }
        }
    }

    /** A message with up to two buttons (a null text hides one); callback(true) means ok. */
    fun dialogTip(
        title: String = "提示",
        content: String = "确定删除吗？",
        cancelText: String? = "取消",
        okText: String? = "确定",
        img: Int? = null,
        callback: (Boolean) -> Unit
    ) {
        show(R.layout.dialog_common_tip, CustomDialog.ALIGN.CENTER) { dialog, v ->
            v.findViewById<TextView>(R.id.tv_tip_title).text = title
            v.findViewById<TextView>(R.id.tv_tip_content).text = content
            // Without img, the image view keeps the visibility the layout gives it.
            if (img != null) v.findViewById<ImageView>(R.id.iv_tip_img).apply {
                setImageResource(img)
                visibility = View.VISIBLE
            }
            // Both buttons share one loop and are told apart by id, so callback gets true only
            // from ok. A null text hides its button; cancelText null, for example, leaves ok
            // alone.
            listOf(R.id.tv_tip_cancel to cancelText, R.id.tv_tip_ok to okText).forEach { (id, text) ->
                v.findViewById<TextView>(id).apply {
                    if (text == null) visibility = View.GONE else this.text = text
                    setOnClickListener {
                        dialog.dismiss()
                        callback(id == R.id.tv_tip_ok)
                    }
                }
            }
        }
    }

    /** A text field prefilled with text; ok hands back what was typed. */
    fun dialogEditText(text: String, callback: (String) -> Unit) {
        show(R.layout.dialog_common_edit, CustomDialog.ALIGN.CENTER) { dialog, v ->
            val et = v.findViewById<EditText>(R.id.et_edit)
            et.setText(text)
            v.findViewById<View>(R.id.tv_edit_cancel).setOnClickListener { dialog.dismiss() }
            // The callback gets the field's text as it is at tap time, which may be empty.
            v.findViewById<View>(R.id.tv_edit_ok).setOnClickListener {
                dialog.dismiss()
                callback(et.text.toString())
            }
        }
    }

    /**
     * Every dialog here goes through this helper, so the mask colour, the non-cancelable setting
     * and the alignment are applied the same way to all of them.
     */
    private fun show(layout: Int, align: CustomDialog.ALIGN, bind: (CustomDialog, View) -> Unit) {
        CustomDialog.show(object : OnBindView<CustomDialog>(layout) {
            // DialogX calls onBind with the inflated layout, and bind fills it.
            override fun onBind(dialog: CustomDialog, v: View) = bind(dialog, v)
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false).setAlign(align)
    }
}
