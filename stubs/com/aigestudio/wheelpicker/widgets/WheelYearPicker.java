// Stand-in for WheelYearPicker of WheelPicker (com.aigestudio.wheelpicker), which no registry
// serves: a wheel of years, 1900 to 2100 on this year until setYearFrame gives others.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Calendar;

public class WheelYearPicker extends WheelPicker {
    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setYearFrame(1900, 2100);
        setSelectedItemPosition(Calendar.getInstance().get(Calendar.YEAR) - 1900, false);
    }

    public void setYearFrame(int start, int end) {
        setRange(start, end);
    }

    public int getCurrentYear() {
        return getCurrentNumber();
    }
}
