/*
 * Typed holder of the bill editing screen's views. inflate builds activity_bill_editing
 * unattached, adds it to a parent when asked, and passes it to bind. bind finds the amount field,
 * the rbShouRu and rbZhiChu buttons, their group, the type spinner, the TitleBar2, and the delete
 * and save texts by id. It returns a binding with all eight or throws a NullPointerException
 * naming the first one missing.
 */
package com.lansadex.module_jiZhang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_jiZhang.R;

/** Holds the views of activity_bill_editing. */
public final class ActivityBillEditingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final RadioButton rbShouRu;

  @NonNull
  public final RadioButton rbZhiChu;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * Reached only from bind after all eight lookups succeed, so each field holds a view.
   */
  private ActivityBillEditingBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount, @NonNull RadioButton rbShouRu, @NonNull RadioButton rbZhiChu, @NonNull RadioGroup rgMode, @NonNull Spinner spType, @NonNull TitleBar2 titleBar, @NonNull TextView tvDelete, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.rbShouRu = rbShouRu;
    this.rbZhiChu = rbZhiChu;
    this.rgMode = rgMode;
    this.spType = spType;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, not the parent; the optional
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_bill_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillEditingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it names the first
    // view not found.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.rb_shou_ru;
      RadioButton rbShouRu = ViewBindings.findChildViewById(rootView, id);
      if (rbShouRu == null) {
        break missingId;
      }

      id = R.id.rb_zhi_chu;
      RadioButton rbZhiChu = ViewBindings.findChildViewById(rootView, id);
      if (rbZhiChu == null) {
        break missingId;
      }

      // The group is checked after its two buttons; lookup order decides only which id is reported
      // when several are missing.
      id = R.id.rg_mode;
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.sp_type;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      // The title bar is looked up as TitleBar2, so the view under title_bar must be of that type.
      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException on this
      // cast.
      return new ActivityBillEditingBinding((LinearLayout) rootView, etAmount, rbShouRu, rbZhiChu, rgMode, spType, titleBar, tvDelete, tvSave);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
