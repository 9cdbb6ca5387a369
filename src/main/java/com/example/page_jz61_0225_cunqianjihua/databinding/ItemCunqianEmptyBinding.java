/*
 * Binds the item_cunqian_empty layout, whose only required child is the ImageView img. inflate
 * builds the tree and hands it to bind, which returns a binding only if img is found under the
 * root.
 */
package com.example.page_jz61_0225_cunqianjihua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.page_jz61_0225_cunqianjihua.R;

public final class ItemCunqianEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  private ItemCunqianEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCunqianEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCunqianEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cunqian_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCunqianEmptyBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the code after the labelled block can name the view that was
    // not found. With one child, that is always img.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when img exists. rootView must also be a ConstraintLayout, or the cast
      // throws.
      return new ItemCunqianEmptyBinding((ConstraintLayout) rootView, img);
    }
    // Gives a name ending in id/img for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
