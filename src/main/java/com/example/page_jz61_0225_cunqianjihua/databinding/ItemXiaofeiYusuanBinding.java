/*
 * Binds the item_xiaofei_yusuan layout: the ShapeLinearLayout children cancel and confirm, and an
 * EditText, totalCount. inflate creates the tree from that resource and bind resolves the three
 * children by id, so callers can read them as fields. Construction fails with an exception rather
 * than leaving any field null.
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

public final class ItemXiaofeiYusuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout cancel;

  @NonNull
  public final ShapeLinearLayout confirm;

  /**
   * Resolved from R.id.total_count, an id other layouts also use with different view types. Only
   * this layout's view is found, since lookup is limited to this root.
   */
  @NonNull
  public final EditText totalCount;

  private ItemXiaofeiYusuanBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemXiaofeiYusuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiaofeiYusuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself, which bind needs.
    // Attaching, if asked for, is the addView step below.
    View root = inflater.inflate(R.layout.item_xiaofei_yusuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiaofeiYusuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go cancel, confirm, total_count. id is overwritten before each, so after a break it
    // holds the first one that failed.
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

      id = R.id.total_count;
      EditText totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      return new ItemXiaofeiYusuanBinding((ConstraintLayout) rootView, cancel, confirm, totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
