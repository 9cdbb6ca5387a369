/*
 * Holds typed references to two ShapeTextView fields and the month and year wheel pickers that
 * bind finds under a ShapeConstraintLayout root. Both inflate overloads pass the inflated root to
 * bind. bind looks up the four ids in order and throws, naming the first missing one, so every
 * public field of an instance is non-null.
 */
package com.example.page_jz61_0225_cunqianjihua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.widgets.WheelMonthPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.example.page_jz61_0225_cunqianjihua.R;

public final class DialogDatePicker1Binding implements ViewBinding {
  /**
   * Unlike the activity bindings, the root here is a ShapeConstraintLayout. getRoot returns this
   * narrower type and bind casts to it.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final WheelMonthPicker wheelMonth;

  @NonNull
  public final WheelYearPicker wheelYear;

  private DialogDatePicker1Binding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk,
      @NonNull WheelMonthPicker wheelMonth, @NonNull WheelYearPicker wheelYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePicker1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching waits for the flag, and a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_picker1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePicker1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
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

      // Reached only when all four lookups succeed. The cast fails with ClassCastException if the
      // given root is not a ShapeConstraintLayout.
      return new DialogDatePicker1Binding((ShapeConstraintLayout) rootView, tvCancel, tvOk,
          wheelMonth, wheelYear);
    }
    // For example, if wheel_month is missing, id holds it here and wheel_year is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
