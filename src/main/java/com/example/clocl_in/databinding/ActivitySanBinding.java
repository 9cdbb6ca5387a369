/*
 * Binds the activity_san layout: a back icon, a SlidingTabLayout for the day tabs and a ViewPager
 * for the day pages, all under one ConstraintLayout root. The two inflate overloads both end in
 * bind. bind resolves the three ids in a fixed order and either returns the binding or throws a
 * NullPointerException that names the first id it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import com.example.clocl_in.R;

/**
 * View binding for activity_san, the three-day plan: back icon, day tabs and the pager of the days.
 */
public final class ActivitySanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager vp;

  private ActivitySanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull SlidingTabLayout tab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.back = back;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent only supplying layout params; when attachToParent is true,
    // parent must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.activity_san, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, tab, then vp, and id keeps the last one tried. If tab is absent, for
    // example, vp is never searched and the message names tab.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout, or the cast throws.
      return new ActivitySanBinding((ConstraintLayout) rootView, back, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
