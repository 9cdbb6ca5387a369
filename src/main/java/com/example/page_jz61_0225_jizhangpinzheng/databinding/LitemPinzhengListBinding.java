/*
 * Wraps the inflated litem_pinzheng_list layout, whose root is a ConstraintLayout, and holds four
 * child views: an ImageView, two TextViews and a nested RecyclerView. The inflate overloads hand
 * the root to bind, which resolves each child by id in a fixed order and builds the binding only
 * when all four are found. Otherwise it throws with the name of the first one that is absent.
 */
package com.example.page_jz61_0225_jizhangpinzheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.page_jz61_0225_jizhangpinzheng.R;

public final class LitemPinzhengListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bianji;

  @NonNull
  public final TextView date;

  /**
   * A RecyclerView inside this item; its adapter and layout manager are not set here and must be
   * set by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView type;

  private LitemPinzhengListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bianji,
      @NonNull TextView date, @NonNull RecyclerView rv, @NonNull TextView type) {
    this.rootView = rootView;
    this.bianji = bianji;
    this.date = date;
    this.rv = rv;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LitemPinzhengListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LitemPinzhengListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only lends layout parameters; adding to the parent
    // happens on the next lines.
    View root = inflater.inflate(R.layout.litem_pinzheng_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LitemPinzhengListBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go bianji, date, rv, type; if date and type are both absent, the break happens at
      // date and only date is named in the error.
      id = R.id.bianji;
      ImageView bianji = ViewBindings.findChildViewById(rootView, id);
      if (bianji == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // All four views are non-null here; the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new LitemPinzhengListBinding((ConstraintLayout) rootView, bianji, date, rv, type);
    }
    // id still holds the value assigned just before the failed lookup, so this resolves the name
    // of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
