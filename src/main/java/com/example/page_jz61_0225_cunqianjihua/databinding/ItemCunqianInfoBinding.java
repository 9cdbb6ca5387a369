/*
 * Binds the item_cunqian_info layout, exposing three TextView children: date, price and text. bind
 * looks each one up by id under the given root and builds the binding only when all three exist.
 * inflate is the usual entry point and always ends by calling bind.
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

public final class ItemCunqianInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView text;

  /**
   * Private; instances come only from bind, so every field is non-null.
   */
  private ItemCunqianInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView price, @NonNull TextView text) {
    this.rootView = rootView;
    this.date = date;
    this.price = price;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCunqianInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCunqianInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout itself rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_cunqian_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCunqianInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run date, price, text. id always holds the one being searched, so a break reports
    // exactly the first missing child.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The ConstraintLayout cast can still throw ClassCastException if the layout's root element
      // is another type.
      return new ItemCunqianInfoBinding((ConstraintLayout) rootView, date, price, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
