// Stand-in for WheelDayPicker of WheelPicker (com.aigestudio.wheelpicker), which no registry
// serves: a wheel of the days of one month (this month at first), so February 2024 has 29; a new
// year or month keeps the chosen day where the month has it, else moves to the month's last day.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Calendar;

public class WheelDayPicker extends WheelPicker {
    private int year;
    private int month;

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        setYearAndMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        setSelectedDay(now.get(Calendar.DAY_OF_MONTH));
    }

    public void setYearAndMonth(int year, int month) {
        this.year = year;
        this.month = month;
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        setRange(1, first.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setYear(int year) {
        setYearAndMonth(year, month);
    }

    public void setMonth(int month) {
        setYearAndMonth(year, month);
    }

    public void setSelectedDay(int day) {
        setSelectedItemPosition(day - 1, false);
    }

    public int getCurrentDay() {
        return getCurrentNumber();
    }
}
