// Stand-in for TimePickerView of Android-PickerView (com.bigkoo.pickerview), which no registry
// serves: shows the layout TimePickerBuilder built (over the activity's content, or in a dialog),
// and returnData() reports the date on its wheels, kept within the range, to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Shows the layout built by TimePickerBuilder over the activity's content view or in a Dialog.
 * Unlike Android-PickerView, it plays no slide-in or slide-out animation, and returnData() hands
 * the date on the wheels to the listener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final View content;
    private final NumberPicker[] wheels;
    private final Calendar date;
    private final Calendar start;
    private final Calendar end;
    private final OnTimeSelectListener listener;
    private final boolean outSideCancelable;
    private final int gravity;
    private final boolean dialog;
    private Dialog shownDialog;
    private FrameLayout overlay;

    /** wheels: year, month (1-12), day, hour, minute, second, null where not shown. */
    public TimePickerView(Context context, View content, NumberPicker[] wheels, Calendar date, Calendar start,
                          Calendar end, OnTimeSelectListener listener, boolean outSideCancelable, int gravity,
                          boolean dialog) {
        this.context = context;
        this.content = content;
        this.wheels = wheels;
        this.date = date;
        this.start = start;
        this.end = end;
        this.listener = listener;
        this.outSideCancelable = outSideCancelable;
        this.gravity = gravity;
        this.dialog = dialog;
        content.setClickable(true);
    }

    public void show() {
        if (shownDialog != null || overlay != null) return;
        if (dialog) {
            shownDialog = new Dialog(context);
            shownDialog.setContentView(content);
            shownDialog.setCanceledOnTouchOutside(outSideCancelable);
            shownDialog.setOnDismissListener(d -> detach());
            shownDialog.show();
        } else {
            overlay = new FrameLayout(context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setOnClickListener(v -> {
                if (outSideCancelable) dismiss();
            });
            overlay.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            ViewGroup screen = ((Activity) context).findViewById(android.R.id.content);
            screen.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (shownDialog != null) {
            shownDialog.dismiss();
        } else if (overlay != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
            detach();
        }
    }

    public void returnData() {
        Calendar picked = (Calendar) date.clone();
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) picked.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        // Unlike Android-PickerView, whose wheels offer only dates between the range's start and
        // end, these wheels can be turned past them. A date outside the range is therefore
        // replaced here by start or end as a whole, time fields included.
        if (start != null && picked.before(start)) picked = (Calendar) start.clone();
        if (end != null && picked.after(end)) picked = (Calendar) end.clone();
        listener.onTimeSelect(picked.getTime(), content);
    }

    private void detach() {
        if (content.getParent() != null) ((ViewGroup) content.getParent()).removeView(content);
        shownDialog = null;
        overlay = null;
    }
}
