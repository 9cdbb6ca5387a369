// Stand-in for WeekView of CalendarView (com.haibin.calendarview), which no registry serves: draws
// one week, Sunday to Saturday, of a CalendarView, a cell of mItemWidth x mItemHeight per day, through
// the hooks a subclass gives: onPreviewHook before each drawing (to set the paints), then per day
// onDrawSelected for the selected day (its result says whether the scheme is drawn too),
// onDrawScheme for a marked day, and onDrawText. A tap selects the day under it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * In this stub every paint color and the 14sp text size are fixed when the view is built, so a
 * calendar's style settings never reach the week row; in CalendarView, week views take these
 * colors and sizes from the calendar's style attributes instead.
 */
public abstract class WeekView extends View {
    protected Paint mCurMonthTextPaint = textPaint(Color.parseColor("#333333"));
    protected Paint mOtherMonthTextPaint = textPaint(Color.parseColor("#BBBBBB"));
    protected Paint mCurDayTextPaint = textPaint(Color.parseColor("#E53935"));
    protected Paint mSchemeTextPaint = textPaint(Color.parseColor("#333333"));
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mSchemePaint = fillPaint(Color.parseColor("#FB8C00"));
    protected Paint mSelectedPaint = fillPaint(Color.parseColor("#1E88E5"));
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    private CalendarView calendarView;
    private List<Calendar> week;

    public WeekView(Context context) {
        super(context);
    }

    void setup(CalendarView calendarView, List<Calendar> week) {
        this.calendarView = calendarView;
        this.week = week;
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        Calendar selected = calendarView.getSelected();
        for (int i = 0; i < week.size(); i++) {
            Calendar day = week.get(i);
            int x = i * mItemWidth;
            day.setCurrentMonth(day.getYear() == selected.getYear() && day.getMonth() == selected.getMonth());
            boolean hasScheme = calendarView.hasScheme(day);
            boolean isSelected = day.toString().equals(selected.toString());
            if (isSelected) {
                if (onDrawSelected(canvas, day, x, hasScheme) && hasScheme) onDrawScheme(canvas, day, x);
            } else if (hasScheme) {
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            performClick();
            calendarView.select(week.get(Math.min(6, Math.max(0, (int) (event.getX() / mItemWidth)))), true, false);
        }
        return true;
    }

    private Paint textPaint(int color) {
        Paint paint = fillPaint(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }
}
