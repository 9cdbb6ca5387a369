/*
 * Holds the single img ImageView of the item_picture_list layout together with its
 * ConstraintLayout root. bind looks img up by ID and returns the binding when it is found.
 * Otherwise it throws a NullPointerException with the ID's resource name. Both inflate overloads
 * build the layout and end in bind.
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

public final class ItemPictureListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  private ItemPictureListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureListBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout's own root as the returned view. With attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ItemPictureListBinding((ConstraintLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
