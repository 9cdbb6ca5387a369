/*
 * Binds the item_xiaofei_tiaozhan layout, which needs a ShapeableImageView, tiaozhan, and a
 * TextView, tiaozhancount1. inflate builds the view tree, and bind finds both children under the
 * root, returning a binding only when both exist.
 */
package com.example.page_jz61_0225_cunqianjihua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.page_jz61_0225_cunqianjihua.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemXiaofeiTiaozhanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library, so the layout's view must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView tiaozhan;

  @NonNull
  public final TextView tiaozhancount1;

  private ItemXiaofeiTiaozhanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView tiaozhan, @NonNull TextView tiaozhancount1) {
    this.rootView = rootView;
    this.tiaozhan = tiaozhan;
    this.tiaozhancount1 = tiaozhancount1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiaofeiTiaozhanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaofeiTiaozhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the item's own view. When given, parent only supplies
    // layout params here, unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.item_xiaofei_tiaozhan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaofeiTiaozhanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tiaozhan is checked before tiaozhancount1, so if both are missing the error names tiaozhan.
    missingId: {
      id = R.id.tiaozhan;
      ShapeableImageView tiaozhan = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhan == null) {
        break missingId;
      }

      id = R.id.tiaozhancount1;
      TextView tiaozhancount1 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhancount1 == null) {
        break missingId;
      }

      return new ItemXiaofeiTiaozhanBinding((ConstraintLayout) rootView, tiaozhan, tiaozhancount1);
    }
    // The missing id becomes a resource name, such as one ending in id/tiaozhancount1, for the
    // message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
