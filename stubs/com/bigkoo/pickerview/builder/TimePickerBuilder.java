// Stand-in for TimePickerBuilder of Android-PickerView (com.bigkoo.pickerview), which no registry
// serves: builds a TimePickerView from the screen's own layout (setLayoutRes), whose wheels are
// platform NumberPickers found by their tag.
//
// What the layout given to setLayoutRes must hold (module_home1's dialog_choose_date):
// - for each wheel that setType turns on, an android.widget.NumberPicker with android:tag set to
//   its field, in setType's order: "year", "month", "day", "hour", "min", "second" (for
//   dialog_choose_date, setType(true, true, true, false, false, false): three NumberPickers tagged
//   "year", "month" and "day"; wheels that are off may be left out, and are hidden if present);
// - whatever the screen's CustomListener looks up in it (dialog_choose_date: TextViews with the ids
//   tv_ok and tv_cancel).
// The layout's root is shown at setGravity's gravity over the screen (isDialog(false)) or in a
// dialog (isDialog(true)). The wheels show numbers only, so isCenterLabel and
// setLineSpacingMultiplier change nothing.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};

    private final Context context;
    private final OnTimeSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar start;
    private Calendar end;
    private Calendar date = Calendar.getInstance();
    private boolean outSideCancelable = true;
    private int textSize;
    private Integer textColorCenter;
    private Integer bgColor;
    private int gravity = Gravity.BOTTOM;
    private boolean dialog;
    private boolean cyclic;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** In sp. */
    public TimePickerBuilder setContentTextSize(int size) {
        this.textSize = size;
        return this;
    }

    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        this.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public TimePickerView build() {
        View content = LayoutInflater.from(context).inflate(layoutRes, null);
        NumberPicker[] wheels = new NumberPicker[TAGS.length];
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
                Calendar.MINUTE, Calendar.SECOND};
        for (int i = 0; i < TAGS.length; i++) {
            View wheel = content.findViewWithTag(TAGS[i]);
            if (!type[i]) {
                if (wheel != null) wheel.setVisibility(View.GONE);
                continue;
            }
            if (!(wheel instanceof NumberPicker)) {
                throw new IllegalStateException("the picker layout needs a NumberPicker tagged \"" + TAGS[i] + "\"");
            }
            wheels[i] = (NumberPicker) wheel;
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (bgColor != null) wheels[i].setBackgroundColor(bgColor);
            if (Build.VERSION.SDK_INT >= 29) {
                if (textSize > 0) {
                    wheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                            context.getResources().getDisplayMetrics()));
                }
                if (textColorCenter != null) wheels[i].setTextColor(textColorCenter);
            }
        }
        int[][] ranges = {{start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100},
                {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < TAGS.length; i++) {
            if (wheels[i] == null) continue;
            wheels[i].setMaxValue(ranges[i][1]);
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setValue(date.get(fields[i]) + (i == 1 ? 1 : 0));
            wheels[i].setWrapSelectorWheel(cyclic);
        }
        updateDays(wheels);
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) wheels[i].setOnValueChangedListener((w, oldValue, value) -> updateDays(wheels));
        }
        if (customListener != null) customListener.customLayout(content);
        return new TimePickerView(context, content, wheels, date, start, end, listener, outSideCancelable,
                gravity, dialog);
    }

    /** The day wheel runs to the last day of the month on the year and month wheels. */
    private void updateDays(NumberPicker[] wheels) {
        if (wheels[2] == null) return;
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0] != null ? wheels[0].getValue() : date.get(Calendar.YEAR),
                wheels[1] != null ? wheels[1].getValue() - 1 : date.get(Calendar.MONTH), 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        wheels[2].setWrapSelectorWheel(cyclic);
    }
}
