// Stand-in for CalendarView (com.haibin.calendarview), which no registry serves: shows one week at a
// time (Sunday to Saturday, 1970 to 2099), paged by week through getWeekViewPager(), with one day
// selected (today at first). Selecting a day (a tap, a new week page, scrollToCurrent,
// scrollToCalendar) tells the OnCalendarSelectListener; a day outside the range goes to
// onCalendarOutOfRange. setSchemeDate marks the days whose toString() keys the map. The layout
// attribute app:week_view names the WeekView subclass that draws the weeks (a plain one otherwise).
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansadex.baseproject.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The library has a month pager and a year pager as well, and shows a month by default. This one
 * has only the week pager, 56 dp high, so the week row is all it ever draws.
 */
public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** 28 December 1969, the Sunday that starts the first week page. */
    private static final long FIRST_SUNDAY = -4;
    private static final long FIRST_DAY = epochDay(1970, 1, 1);
    private static final long LAST_DAY = epochDay(2099, 12, 31);

    private final ViewPager weekViewPager;
    private final String weekViewClass;
    private Calendar selected;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private OnCalendarSelectListener listener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        weekViewClass = a.getString(R.styleable.CalendarView_week_view);
        a.recycle();
        selected = today();
        weekViewPager = new ViewPager(context);
        weekViewPager.setAdapter(new WeekAdapter());
        weekViewPager.setCurrentItem(weekIndex(selected), false);
        weekViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != weekIndex(selected)) {
                    long weekday = epochDay(selected) - FIRST_SUNDAY - 7L * weekIndex(selected);
                    select(day(FIRST_SUNDAY + 7L * position + weekday), false, false);
                }
            }
        });
        addView(weekViewPager, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics())));
    }

    /** Also tells the listener the day selected now. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
        if (listener != null) listener.onCalendarSelect(selected, false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        select(today(), false, smoothScroll);
    }

    /** month 1-12. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        select(calendar, false, false);
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        redraw();
    }

    public ViewPager getWeekViewPager() {
        return weekViewPager;
    }

    void select(Calendar day, boolean isClick, boolean smoothScroll) {
        long epochDay = epochDay(day);
        if (epochDay < FIRST_DAY || epochDay > LAST_DAY) {
            if (listener != null) listener.onCalendarOutOfRange(day);
            return;
        }
        selected = day;
        weekViewPager.setCurrentItem(weekIndex(day), smoothScroll);
        redraw();
        if (listener != null) listener.onCalendarSelect(day, isClick);
    }

    Calendar getSelected() {
        return selected;
    }

    boolean hasScheme(Calendar day) {
        return schemes.containsKey(day.toString());
    }

    private void redraw() {
        for (int i = 0; i < weekViewPager.getChildCount(); i++) {
            weekViewPager.getChildAt(i).invalidate();
        }
    }

    private static int weekIndex(Calendar day) {
        return (int) Math.floorDiv(epochDay(day) - FIRST_SUNDAY, 7);
    }

    private static long epochDay(Calendar day) {
        return epochDay(day.getYear(), day.getMonth(), day.getDay());
    }

    private static long epochDay(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month - 1, day);
        return Math.floorDiv(c.getTimeInMillis(), DAY_MS);
    }

    private static Calendar day(long epochDay) {
        java.util.Calendar c = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(epochDay * DAY_MS);
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        return day;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = new Calendar();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        return today;
    }

    private class WeekAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return (int) Math.floorDiv(LAST_DAY - FIRST_SUNDAY, 7) + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            WeekView view;
            try {
                view = weekViewClass == null ? new PlainWeekView(getContext())
                        : (WeekView) Class.forName(weekViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("app:week_view " + weekViewClass, e);
            }
            List<Calendar> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) week.add(day(FIRST_SUNDAY + 7L * position + i));
            view.setup(CalendarView.this, week);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** The week view when the layout names none: a filled circle for the selected day, a dot for a marked one. */
    private static class PlainWeekView extends WeekView {
        PlainWeekView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
            canvas.drawCircle(x + mItemWidth / 2f, mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : hasScheme ? mSchemeTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
