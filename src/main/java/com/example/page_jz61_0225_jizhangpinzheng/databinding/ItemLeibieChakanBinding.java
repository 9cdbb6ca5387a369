/*
 * Holds the views of the item_leibie_chakan layout: the close ImageView, the rv RecyclerView and
 * the text TextView, kept with the ConstraintLayout root. bind looks each one up by ID and throws
 * a NullPointerException naming the first it cannot find. The inflate overloads create the layout
 * and pass it to bind.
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

public final class ItemLeibieChakanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView text;

  private ItemLeibieChakanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull RecyclerView rv, @NonNull TextView text) {
    this.rootView = rootView;
    this.close = close;
    this.rv = rv;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeibieChakanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeibieChakanBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is its own root. With
    // attachToParent true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_leibie_chakan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeibieChakanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The binding sets no adapter or layout manager on rv. The RecyclerView shows no rows until
      // the caller gives it both.
      return new ItemLeibieChakanBinding((ConstraintLayout) rootView, close, rv, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
