// Part of the stand-in for Android-PickerView (com.bigkoo.pickerview): what TimePickerView.returnData()
// reports the date on the wheels to.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
