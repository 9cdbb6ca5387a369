// Stand-in for WheelPicker (com.aigestudio.wheelpicker), which no registry serves: a platform
// NumberPicker over a list of items, telling its OnItemSelectedListener the item the user turns to.
// The year, month and day wheels in widgets/ fill it.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends NumberPicker {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private List<Integer> data = new ArrayList<>();

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldPosition, position) ->
                listener.onItemSelected(this, data.get(position), position));
    }

    /** NumberPicker has no animated jump, so the wheel moves straight to the position. */
    public void setSelectedItemPosition(int position, boolean animated) {
        setValue(position);
    }

    /** The numbers from..to become the items; the position stays, kept within the new range. */
    protected void setRange(int from, int to) {
        int position = Math.min(getValue(), to - from);
        data = new ArrayList<>();
        String[] names = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            data.add(i);
            names[i - from] = String.valueOf(i);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
        setValue(position);
    }

    protected int getCurrentNumber() {
        return data.get(getValue());
    }
}
