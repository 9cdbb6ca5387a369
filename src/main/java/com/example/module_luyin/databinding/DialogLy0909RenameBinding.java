/*
 * Binds dialog_ly_0909_rename into final fields: a LinearLayout root with the etv EditText, a
 * title TextView, and cancel and ok TextViews. Every inflate path ends in bind. bind resolves the
 * four ids in a set order and either returns a fully filled binding or throws NullPointerException
 * naming the first id it did not find.
 */
package com.example.module_luyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_luyin.R;

public final class DialogLy0909RenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogLy0909RenameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etv,
      @NonNull TextView tvCancel,
      @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etv = etv;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the root then gets no layout
   * parameters from a container.
   */
  @NonNull
  public static DialogLy0909RenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLy0909RenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ly_0909_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLy0909RenameBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return. Since id was assigned just before the
    // failed lookup, the message names that view, such as one ending in :id/tv_ok when only tv_ok
    // is absent.
    missingId: {
      id = R.id.etv;
      EditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root and throws ClassCastException for any other
      // type.
      return new DialogLy0909RenameBinding((LinearLayout) rootView, etv, tvCancel, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
