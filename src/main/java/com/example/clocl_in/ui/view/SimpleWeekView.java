/*
 * Custom week row for the calendar library. It draws a filled circle behind the selected day, a
 * small dot under days that have a scheme, and the day number in a paint chosen by the day's
 * state. onPreviewHook prepares the radius and paint colors that onDrawSelected and onDrawText
 * read for each day cell at horizontal offset x.
 */
package com.example.clocl_in.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.example.clocl_in.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class SimpleWeekView extends WeekView {
    private int mRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Converts 12 dp using the system display metrics and rounds the result; at density 2.0
        // this gives 24 px.
        mRadius = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, Resources.getSystem().getDisplayMetrics()));

        // mCurDayTextPaint and mSchemeTextPaint are not set here and keep whatever the base class
        // gives them.
        mSchemePaint.setColor(ContextCompat.getColor(getContext(), R.color.co_ff987a));
        mSelectedPaint.setColor(Color.parseColor("#94C1A9"));

        mSelectTextPaint.setColor(Color.parseColor("#333333"));
        mCurMonthTextPaint.setColor(Color.parseColor("#333333"));
        mOtherMonthTextPaint.setColor(Color.parseColor("#CFB0A1"));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Centers the circle in the cell using integer halves: with x 0, mItemWidth 100 and
        // mItemHeight 81, the center is (50, 40).
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    /**
     * Left empty because the scheme marker is drawn as a dot in onDrawText instead.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;

        if (hasScheme) {
            // The dot radius of 4 and the offset of 6 are raw pixels, not dp; with mItemHeight 80
            // the dot sits at y 74.
            canvas.drawCircle(cx, mItemHeight - 6, 4, mSchemePaint);
        }

        /*isSelected 是否选中
        hasScheme 是否标记样式
        calendar.IsCurrentDay 是否当前天
        calendar.IsCurrentMonth 是否当前月份
        判断条件 优先级 从高到低
        1.选中
        2.标记
        3.当前天
        4.当前月份
        5.其他月份*/
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // A scheme changes the text paint only for days outside the current month. Today and
            // other current-month days use the same paints as in the branch without a scheme.
            if (calendar.isCurrentDay()) {
                Log.i("TAG", "onDrawText: hasScheme  isCurrentDay");
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mCurDayTextPaint);
            } else if (calendar.isCurrentMonth()) {
                Log.i("TAG", "onDrawText: hasScheme  isCurrentMonth");
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mCurMonthTextPaint);
            }else {
                Log.i("TAG", "onDrawText: hasScheme  else");
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
            }
        } else {
            if (calendar.isCurrentDay()) {
                Log.i("TAG", "onDrawText: 当天");
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mCurDayTextPaint);
            } else if (calendar.isCurrentMonth()) {
                Log.i("TAG", "onDrawText: 当月");
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mCurMonthTextPaint);
            } else {
                Log.i("TAG", "onDrawText: 其他月份");
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mOtherMonthTextPaint);
            }
        }

    }
}
