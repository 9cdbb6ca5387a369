/*
 * Binds the row layout item_ly_0105_wen_jian into final fields: its RelativeLayout root, menu and
 * state images, and name and duration texts. Calling inflate with a parent and false gives a row
 * carrying that parent's layout parameters but unattached, and bind can wrap a view that is
 * already inflated. Both return a binding only when all four ids are found; otherwise a
 * NullPointerException names the missing one.
 */
package com.example.module_luyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_luyin.R;

public final class ItemLy0105WenJianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  private ItemLy0105WenJianBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMenu,
      @NonNull ImageView ivState,
      @NonNull TextView tvDuration,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivState = ivState;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLy0105WenJianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLy0105WenJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is a separate addView step below,
    // so false leaves the root free for its container to add.
    View root = inflater.inflate(R.layout.item_ly_0105_wen_jian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLy0105WenJianBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_menu, iv_state, tv_duration, then tv_name; id tracks the current one so that a
    // break reports it.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout root to be one; any other root type throws
      // ClassCastException here.
      return new ItemLy0105WenJianBinding((RelativeLayout) rootView, ivMenu, ivState, tvDuration, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
