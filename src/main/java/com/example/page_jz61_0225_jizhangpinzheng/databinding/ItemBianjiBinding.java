/*
 * Holds the views of the item_bianji layout. bind finds the bianji and delete ShapeTextViews and
 * the guanbi ImageView under the root and keeps them, with the ConstraintLayout root, in final
 * fields. Both inflate overloads inflate the layout and then call bind, so an instance exists only
 * once all three views are found. Otherwise bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.example.page_jz61_0225_jizhangpinzheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.page_jz61_0225_jizhangpinzheng.R;

public final class ItemBianjiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView bianji;

  @NonNull
  public final ShapeTextView delete;

  @NonNull
  public final ImageView guanbi;

  private ItemBianjiBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView bianji, @NonNull ShapeTextView delete, @NonNull ImageView guanbi) {
    this.rootView = rootView;
    this.bianji = bianji;
    this.delete = delete;
    this.guanbi = guanbi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBianjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBianjiBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root, which bind casts to
    // ConstraintLayout. attachToParent then adds it to parent and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bianji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBianjiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bianji, delete, guanbi, and a null result breaks out with id still holding the ID
    // just searched, so that order decides which absence is reported.
    missingId: {
      id = R.id.bianji;
      ShapeTextView bianji = ViewBindings.findChildViewById(rootView, id);
      if (bianji == null) {
        break missingId;
      }

      id = R.id.delete;
      ShapeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.guanbi;
      ImageView guanbi = ViewBindings.findChildViewById(rootView, id);
      if (guanbi == null) {
        break missingId;
      }

      return new ItemBianjiBinding((ConstraintLayout) rootView, bianji, delete, guanbi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
