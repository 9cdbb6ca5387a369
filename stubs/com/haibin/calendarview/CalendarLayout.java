// Stand-in for CalendarLayout of CalendarView (com.haibin.calendarview), which no registry serves:
// the vertical container that holds a CalendarView and what goes below it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
