/*
 * Typed holder of one month group's views: inflate builds item_bill_type_month unattached,
 * optionally adds it to a parent, and passes it to bind. bind finds the date text and the nested
 * list by id, returning both or throwing a NullPointerException that names the first absent one.
 */
package com.lansadex.module_jiZhang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_jiZhang.R;

/** Holds the views of item_bill_type_month. */
public final class ItemBillTypeMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final RecyclerView rv;

  private ItemBillTypeMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillTypeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillTypeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_type_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflate was unattached, so bind receives the item's own root even when a parent was
    // given.
    return bind(root);
  }

  @NonNull
  public static ItemBillTypeMonthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Both views were found; the cast requires the root to be a LinearLayout or throws
      // ClassCastException.
      return new ItemBillTypeMonthBinding((LinearLayout) rootView, itemDate, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
