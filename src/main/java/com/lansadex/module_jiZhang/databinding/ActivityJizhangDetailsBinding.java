/*
 * Typed holder of the activity_jizhang_details views: inflate builds the layout unattached, adds
 * it to a parent when asked, and passes it to bind. bind finds the ad container, the list and the
 * TitleBar2 by id, and returns them or throws a NullPointerException naming the first one missing.
 */
package com.lansadex.module_jiZhang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_jiZhang.R;

/** Holds the views of activity_jizhang_details. */
public final class ActivityJizhangDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityJizhangDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJizhangDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach false, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJizhangDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root comes back; addView attaches it when
    // the flag is set.
    View root = inflater.inflate(R.layout.activity_jizhang_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJizhangDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup's id, so a break carries the first missing view's id out of this
    // block.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new ActivityJizhangDetailsBinding((LinearLayout) rootView, adFlow, rv, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
