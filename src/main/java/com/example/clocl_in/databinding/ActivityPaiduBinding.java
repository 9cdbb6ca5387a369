/*
 * Wraps the inflated activity_paidu layout and holds its back ImageView, so callers reach it
 * without their own lookups. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent if asked, and then pass the root to bind. bind finds the child by id and either
 * builds the binding or throws with the name of the missing id.
 */
package com.example.clocl_in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clocl_in.R;

/**
 * View binding for activity_paidu, the detox-water page: its back icon.
 */
public final class ActivityPaiduBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  private ActivityPaiduBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so passing attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiduBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out with id still holding the view that was
    // not found, so the single throw below reports that id.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPaiduBinding((ConstraintLayout) rootView, back);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
