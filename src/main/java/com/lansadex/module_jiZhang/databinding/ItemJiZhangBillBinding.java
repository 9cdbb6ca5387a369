/*
 * Typed holder of one bill row's views: inflate builds item_ji_zhang_bill unattached, adds it to a
 * parent when asked, and passes it to bind. bind finds the image, the amount text and the title
 * text by id, and returns them or throws a NullPointerException naming the first one it could not
 * find.
 */
package com.lansadex.module_jiZhang.databinding;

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

import com.lansadex.module_jiZhang.R;

/** Holds the views of item_ji_zhang_bill. */
public final class ItemJiZhangBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  private ItemJiZhangBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv, @NonNull TextView tvAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiZhangBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiZhangBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater, so the row's root is returned; addView does the attaching
    // instead.
    View root = inflater.inflate(R.layout.item_ji_zhang_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiZhangBillBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break carries the first missing view's id to the
    // throw.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the row's root to be a LinearLayout; another type throws
      // ClassCastException.
      return new ItemJiZhangBillBinding((LinearLayout) rootView, iv, tvAmount, tvTitle);
    }
    // Looks up the resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
