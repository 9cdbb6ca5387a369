/*
 * Holds the views of the item_catogory_add layout: the chakan and tianjia ShapeTextViews, the
 * close ImageView and the leibieName EditText, plus the ConstraintLayout root. bind resolves all
 * four from the root and either builds the instance or throws a NullPointerException naming the
 * first ID it could not find. Both inflate overloads end in bind.
 */
package com.example.page_jz61_0225_jizhangpinzheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.page_jz61_0225_jizhangpinzheng.R;

public final class ItemCatogoryAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView chakan;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText leibieName;

  @NonNull
  public final ShapeTextView tianjia;

  private ItemCatogoryAddBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView chakan, @NonNull ImageView close, @NonNull EditText leibieName, @NonNull ShapeTextView tianjia) {
    this.rootView = rootView;
    this.chakan = chakan;
    this.close = close;
    this.leibieName = leibieName;
    this.tianjia = tianjia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatogoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatogoryAddBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not parent, so bind gets the
    // view it expects. With attachToParent true, the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_catogory_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatogoryAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chakan;
      ShapeTextView chakan = ViewBindings.findChildViewById(rootView, id);
      if (chakan == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.leibie_name;
      // The lookup yields either null or the found view, and a view with ID leibie_name that is
      // not an EditText fails here with a ClassCastException. It never reaches the missing-ID
      // message.
      EditText leibieName = ViewBindings.findChildViewById(rootView, id);
      if (leibieName == null) {
        break missingId;
      }

      id = R.id.tianjia;
      ShapeTextView tianjia = ViewBindings.findChildViewById(rootView, id);
      if (tianjia == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all four lookups succeed.
      return new ItemCatogoryAddBinding((ConstraintLayout) rootView, chakan, close, leibieName, tianjia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
