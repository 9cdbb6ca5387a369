/*
 * Holds the views of the item_delete layout, with the same four fields as the item_delete2
 * binding: cancel and confirm ShapeLinearLayouts, text and tip TextViews, and the ConstraintLayout
 * root. Callers reach these views through the public fields after inflate or bind. bind returns an
 * instance only if every ID is present and otherwise throws a NullPointerException naming the
 * first one missing.
 */
package com.example.page_jz61_0225_jizhangpinzheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.example.page_jz61_0225_jizhangpinzheng.R;

public final class ItemDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout cancel;

  @NonNull
  public final ShapeLinearLayout confirm;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tip;

  private ItemDeleteBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeLinearLayout cancel, @NonNull ShapeLinearLayout confirm, @NonNull TextView text, @NonNull TextView tip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.text = text;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the layout is inflated without a parent
    // to supply its root's layout params, and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked cancel, confirm, text, tip. The first null lookup leaves its ID in id and
      // jumps past the return to the throw.
      id = R.id.cancel;
      ShapeLinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShapeLinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ItemDeleteBinding((ConstraintLayout) rootView, cancel, confirm, text, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
