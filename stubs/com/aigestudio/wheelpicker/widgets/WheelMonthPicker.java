// Stand-in for WheelMonthPicker of WheelPicker (com.aigestudio.wheelpicker), which no registry
// serves: a wheel of the months 1 to 12, on this month at first.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Calendar;

public class WheelMonthPicker extends WheelPicker {
    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRange(1, 12);
        setSelectedMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public void setSelectedMonth(int month) {
        setSelectedItemPosition(month - 1, false);
    }

    public int getSelectedMonth() {
        return getCurrentNumber();
    }

    public int getCurrentMonth() {
        return getCurrentNumber();
    }
}
