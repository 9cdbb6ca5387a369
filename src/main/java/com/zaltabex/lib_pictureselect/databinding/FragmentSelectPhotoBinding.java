/*
 * Wraps the inflated fragment_select_photo layout, whose root is a FrameLayout, and holds no child
 * view references. Both inflate overloads go through bind, which only checks the root for null and
 * casts it.
 */
package com.zaltabex.lib_pictureselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.lib_pictureselect.R;

public final class FragmentSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentSelectPhotoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a given parent only lends its layout parameters; adding to it
    // happens below.
    View root = inflater.inflate(R.layout.fragment_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPhotoBinding bind(@NonNull View rootView) {
    // With no child to look up, this check is the only guard against a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new FragmentSelectPhotoBinding((FrameLayout) rootView);
  }
}
