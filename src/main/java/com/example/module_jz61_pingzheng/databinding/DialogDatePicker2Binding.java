/*
 * Binds the five views of the dialog_date_picker2 layout: two ShapeTextView buttons and separate
 * day, month and year wheel pickers under a ShapeConstraintLayout root. inflate builds the tree
 * and passes it to bind, which finds each view by id and only then calls the private constructor.
 * As a result, every field is non-null once an instance exists. The binding only exposes the three
 * wheels and does nothing to link them together.
 */
package com.example.module_jz61_pingzheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.widgets.WheelDayPicker;
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.module_jz61_pingzheng.R;

public final class DialogDatePicker2Binding implements ViewBinding {
    /**
     * The root is typed as ShapeConstraintLayout rather than plain View, so getRoot gives callers
     * that type without a cast.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final ShapeTextView tvOk;

    @NonNull
    public final WheelDayPicker wheelDay;

    @NonNull
    public final WheelMonthPicker wheelMonth;

    @NonNull
    public final WheelYearPicker wheelYear;

    /**
     * Private, so the only way in is through bind, after all five lookups have passed.
     */
    private DialogDatePicker2Binding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk,
            @NonNull WheelDayPicker wheelDay, @NonNull WheelMonthPicker wheelMonth,
            @NonNull WheelYearPicker wheelYear) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.wheelDay = wheelDay;
        this.wheelMonth = wheelMonth;
        this.wheelYear = wheelYear;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are dropped, and the caller decides where the
     * returned root goes.
     */
    @NonNull
    public static DialogDatePicker2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDatePicker2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout params here; attaching happens below, and only
        // on request.
        View root = inflater.inflate(R.layout.dialog_date_picker2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDatePicker2Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id kept in "id" for the error message.
        int id;
        missingId: {
            // The checks run in this order, so a layout missing both tv_cancel and wheel_year
            // reports only tv_cancel.
            id = R.id.tv_cancel;
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.wheel_day;
            WheelDayPicker wheelDay = ViewBindings.findChildViewById(rootView, id);
            if (wheelDay == null) {
                break missingId;
            }

            id = R.id.wheel_month;
            WheelMonthPicker wheelMonth = ViewBindings.findChildViewById(rootView, id);
            if (wheelMonth == null) {
                break missingId;
            }

            id = R.id.wheel_year;
            WheelYearPicker wheelYear = ViewBindings.findChildViewById(rootView, id);
            if (wheelYear == null) {
                break missingId;
            }

            // Runs only after the last check, wheel_year, has passed.
            return new DialogDatePicker2Binding((ShapeConstraintLayout) rootView, tvCancel, tvOk,
                    wheelDay, wheelMonth, wheelYear);
        }
        // The numeric id is resolved to its resource name so the exception text can be traced back
        // to the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
