/*
 * Wraps the views of item_yueguang_kexing in final fields, typed as the layout declares them.
 * shezhi is a ShapeTextView from an external shape library; the rest are plain ImageView and
 * TextView. Both inflate overloads inflate the layout and call bind, and bind can also wrap a view
 * inflated elsewhere. bind resolves the six ids in alphabetical field order and returns only when
 * every one is found; otherwise it throws NullPointerException naming the first missing id, so no
 * binding with a null field is ever returned.
 */
package com.example.page_jz61_0225_cunqianjihua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.page_jz61_0225_cunqianjihua.R;

/**
 * Binds item_yueguang_kexing, one category row of the monthly budget: icon, name, spent, budget,
 * remaining and the button that sets the budget.
 */
public final class ItemYueguangKexingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shengyu;

  @NonNull
  public final ShapeTextView shezhi;

  @NonNull
  public final TextView yiyong;

  @NonNull
  public final TextView yusuan;

  private ItemYueguangKexingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView name, @NonNull TextView shengyu, @NonNull ShapeTextView shezhi,
      @NonNull TextView yiyong, @NonNull TextView yusuan) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.shengyu = shengyu;
    this.shezhi = shezhi;
    this.yiyong = yiyong;
    this.yusuan = yusuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYueguangKexingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYueguangKexingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only; attaching is done separately below. Asking to
    // attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_yueguang_kexing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYueguangKexingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out skips the return and leaves id on the failing lookup. For a layout without
    // yiyong, the first four lookups pass and the message ends in :id/yiyong.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shengyu;
      TextView shengyu = ViewBindings.findChildViewById(rootView, id);
      if (shengyu == null) {
        break missingId;
      }

      id = R.id.shezhi;
      // findChildViewById returns the view typed as the declared variable. A view with id shezhi
      // that is not a ShapeTextView therefore throws ClassCastException here rather than a
      // NullPointerException.
      ShapeTextView shezhi = ViewBindings.findChildViewById(rootView, id);
      if (shezhi == null) {
        break missingId;
      }

      id = R.id.yiyong;
      TextView yiyong = ViewBindings.findChildViewById(rootView, id);
      if (yiyong == null) {
        break missingId;
      }

      id = R.id.yusuan;
      TextView yusuan = ViewBindings.findChildViewById(rootView, id);
      if (yusuan == null) {
        break missingId;
      }

      return new ItemYueguangKexingBinding((ConstraintLayout) rootView, img, name, shengyu, shezhi,
          yiyong, yusuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
