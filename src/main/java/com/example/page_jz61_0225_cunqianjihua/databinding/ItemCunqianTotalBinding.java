/*
 * Binds the item_cunqian_total layout: the ShapeLinearLayout children cancel and confirm, and an
 * EditText, totalCount. It has the same fields and lookup order as ItemXiaofeiYusuanBinding but
 * inflates a different layout resource, so the two are not interchangeable even though their ids
 * match. bind throws on the first missing id.
 */
package com.example.page_jz61_0225_cunqianjihua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.example.page_jz61_0225_cunqianjihua.R;

public final class ItemCunqianTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout cancel;

  @NonNull
  public final ShapeLinearLayout confirm;

  /**
   * An EditText here, while FragmentJz610225CunqianjihuaBinding binds the same id to an ImageView;
   * the type comes from this layout.
   */
  @NonNull
  public final EditText totalCount;

  private ItemCunqianTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout cancel, @NonNull ShapeLinearLayout confirm,
      @NonNull EditText totalCount) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCunqianTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCunqianTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_cunqian_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCunqianTotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Last lookup. A view with this id that is not an EditText throws ClassCastException at this
      // assignment rather than breaking out.
      id = R.id.total_count;
      EditText totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      return new ItemCunqianTotalBinding((ConstraintLayout) rootView, cancel, confirm, totalCount);
    }
    // Reached only after a break; id names the first of cancel, confirm, total_count that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
