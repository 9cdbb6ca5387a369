/*
 * Binds dialog_ly_0909_tip, a LinearLayout root with cancel and ok TextViews, into final fields.
 * Both inflate overloads lead to bind, which checks the two ids in order and throws
 * NullPointerException naming the first absent one. A returned binding never holds null.
 */
package com.example.module_luyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_luyin.R;

public final class DialogLy0909TipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogLy0909TipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLy0909TipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLy0909TipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only lends layout parameters. When true, the root is
    // added by hand, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.dialog_ly_0909_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLy0909TipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_cancel is missing, the break fires here and tv_ok is never checked, so the message
      // ends in :id/tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogLy0909TipBinding((LinearLayout) rootView, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
