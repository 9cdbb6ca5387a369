/*
 * Binds item_food_kind, one kind cell of the food picker, with an icon and a title under a
 * LinearLayout root. RecordItemDialog swaps the icon between the selected and normal drawables and
 * toggles the title's selected state. Inflation goes through bind, which finds iv_icon and then
 * tv_kind, or throws naming the first missing id.
 */
package com.example.clocl_in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clocl_in.R;

/**
 * View binding for item_food_kind, a food kind of the picker: its icon and title.
 */
public final class ItemFoodKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvKind;

  private ItemFoodKindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvKind) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvKind = tvKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; a non-null parent is needed only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_food_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodKindBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves id pointing at the view that was not found, and that id
    // is used for the exception message.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new ItemFoodKindBinding((LinearLayout) rootView, ivIcon, tvKind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
