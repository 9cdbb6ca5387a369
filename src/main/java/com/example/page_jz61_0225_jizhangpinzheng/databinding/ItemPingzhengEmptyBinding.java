/*
 * Wraps the inflated item_pingzheng_empty layout, whose root is a ConstraintLayout, and exposes
 * its one ImageView as img. Both inflate methods pass the root to bind, which finds the image by
 * id and either builds the binding or throws, so a built instance always holds a non-null img.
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

import com.example.page_jz61_0225_jizhangpinzheng.R;

public final class ItemPingzhengEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  private ItemPingzhengEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingzhengEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingzhengEmptyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; a non-null parent still supplies
    // its layout parameters, and the view is attached below only on request.
    View root = inflater.inflate(R.layout.item_pingzheng_empty, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingzhengEmptyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPingzhengEmptyBinding((ConstraintLayout) rootView, img);
    }
    // Turns the numeric id into its full resource name, of the form package:id/img, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
