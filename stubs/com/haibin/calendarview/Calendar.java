// Stand-in for Calendar of CalendarView (com.haibin.calendarview), which no registry serves: one day
// (month 1-12); toString() gives "yyyyMMdd", the key of the scheme maps given to
// CalendarView.setSchemeDate.
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Local midnight at the start of the day. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Whether the day lies in the month of the day selected in the CalendarView drawing it. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day);
    }
}
