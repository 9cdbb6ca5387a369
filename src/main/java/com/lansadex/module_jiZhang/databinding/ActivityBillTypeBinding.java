/*
 * Typed holder of the bill type screen's views: inflate builds activity_bill_type without
 * attaching it, adds it to a parent when asked, and passes it to bind. bind finds the date text,
 * the month layout, the two lists and the TitleBar2 by id, returning them together or throwing a
 * NullPointerException that names the first one absent.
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

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_jiZhang.R;

/** Holds the views of activity_bill_type. */
public final class ActivityBillTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TitleBar2 titleBar;

  /**
   * Private and called only from bind once every view is found, so none of the fields is null.
   */
  private ActivityBillTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate, @NonNull LinearLayout layoutMonth, @NonNull RecyclerView rv, @NonNull RecyclerView rvMonth, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.layoutMonth = layoutMonth;
    this.rv = rv;
    this.rvMonth = rvMonth;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so the binding wraps the layout root; addView does
    // any attaching afterwards.
    View root = inflater.inflate(R.layout.activity_bill_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, letting a break hand the first missing view's id to the
    // code after this block.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.layout_month;
      LinearLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rv and rvMonth are two separate lists under separate ids; both must be present.
      id = R.id.rv_month;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new ActivityBillTypeBinding((LinearLayout) rootView, itemDate, layoutMonth, rv, rvMonth, titleBar);
    }
    // The resource name of the id left by the break becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
