/*
 * Binds activity_ly_0909_lu_yin into final public fields: its LinearLayout root, an ad
 * FrameLayout, a TitleBar2, and five TextViews for start, pause, stop, save and time. Callers
 * reach bind through either inflate overload, or call it on a view they already have. bind checks
 * the seven ids in declaration order and either returns a binding with every field set or throws.
 */
package com.example.module_luyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_luyin.R;
import com.lansadex.lib_base.widget.TitleBar2;

public final class ActivityLy0909LuYinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTime;

  private ActivityLy0909LuYinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFlow,
      @NonNull TitleBar2 titleBar,
      @NonNull TextView tvPause,
      @NonNull TextView tvSave,
      @NonNull TextView tvStart,
      @NonNull TextView tvStop,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.titleBar = titleBar;
    this.tvPause = tvPause;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and nothing
   * is attached.
   */
  @NonNull
  public static ActivityLy0909LuYinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLy0909LuYinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below. A true flag
    // with a null parent therefore fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ly_0909_lu_yin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLy0909LuYinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. Breaking out of this block skips the return and reaches the
    // throw with id naming the first missing view.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityLy0909LuYinBinding((LinearLayout) rootView, adFlow, titleBar, tvPause, tvSave, tvStart, tvStop, tvTime);
    }
    // getResourceName turns the int id into a full resource name. A layout lacking tv_stop
    // therefore yields a message ending in :id/tv_stop rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
