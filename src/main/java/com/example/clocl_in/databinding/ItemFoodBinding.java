/*
 * Binds item_food, one row of the food picker, holding three TextViews for kcal, name and portion
 * under a LinearLayout root. RecordItemDialog fills these as name, count and kcal text with a
 * "kcal" suffix. The inflate overloads delegate to bind, which finds each TextView by id or throws
 * naming the first missing one.
 */
package com.example.clocl_in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clocl_in.R;

/**
 * View binding for item_food, a row of the food picker: name, portion and kcal.
 */
public final class ItemFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeight;

  private ItemFoodBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKcal, @NonNull TextView tvName, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvKcal = tvKcal;
    this.tvName = tvName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed but not attached, the inflater still uses it to build the root's
    // layout params, so row width and height come out right.
    View root = inflater.inflate(R.layout.item_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tv_kcal, tv_name, tv_weight, which is id order rather than on-screen order, and a
    // missing one stops the rest.
    missingId: {
      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout for this cast.
      return new ItemFoodBinding((LinearLayout) rootView, tvKcal, tvName, tvWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
