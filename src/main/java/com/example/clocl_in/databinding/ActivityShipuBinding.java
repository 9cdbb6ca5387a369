/*
 * Holds typed references to the four required children of the activity_shipu layout, whose root
 * must be a ConstraintLayout. inflate builds the tree without letting the inflater attach it, adds
 * it to the parent only when asked, and hands the root to bind. bind looks up back, flTitle, ivBg
 * and nsView in that order and stops at the first missing one with a NullPointerException naming
 * it.
 */
package com.example.clocl_in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clocl_in.R;

public final class ActivityShipuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBg;

  /**
   * The view with this id must be a NestedScrollView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView nsView;

  private ActivityShipuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBg, @NonNull NestedScrollView nsView) {
    this.rootView = rootView;
    this.back = back;
    this.flTitle = flTitle;
    this.ivBg = ivBg;
    this.nsView = nsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shipu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipuBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast fails if the layout root is
      // not a ConstraintLayout.
      return new ActivityShipuBinding((ConstraintLayout) rootView, back, flTitle, ivBg, nsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
