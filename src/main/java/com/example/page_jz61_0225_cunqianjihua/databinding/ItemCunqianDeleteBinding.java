/*
 * Binds the views of the item_cunqian_delete layout: the ShapeLinearLayout children cancel and
 * confirm, and the TextView children text and tip. inflate creates the tree and bind resolves each
 * child by id, throwing if any is absent, so a returned object has all four fields set.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.example.page_jz61_0225_cunqianjihua.R;

public final class ItemCunqianDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout cancel;

  @NonNull
  public final ShapeLinearLayout confirm;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tip;

  private ItemCunqianDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout cancel, @NonNull ShapeLinearLayout confirm, @NonNull TextView text,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.text = text;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCunqianDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCunqianDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's own view. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cunqian_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCunqianDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order cancel, confirm, text, tip. The id reported is the first
    // one missing, even if later ones are missing too.
    missingId: {
      id = R.id.cancel;
      ShapeLinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShapeLinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of another type fails with
      // ClassCastException only when every child exists.
      return new ItemCunqianDeleteBinding((ConstraintLayout) rootView, cancel, confirm, text, tip);
    }
    // Turns the failing id into its resource name; for example, the name ends in id/confirm when
    // confirm is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
