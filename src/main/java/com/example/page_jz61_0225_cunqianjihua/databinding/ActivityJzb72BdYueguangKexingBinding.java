/*
 * Holds typed references to the twelve views that bind finds under the ConstraintLayout root of
 * its layout. These include a RecyclerView, two ShapeConstraintLayout containers, an ImageView and
 * six TextView fields. Either inflate overload inflates the layout, attaches it to a parent only
 * on request and hands the root to bind. bind checks the ids in a fixed order and throws at the
 * first missing one. The private constructor leaves bind as the only source of instances.
 */
package com.example.page_jz61_0225_cunqianjihua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.page_jz61_0225_cunqianjihua.R;

/**
 * A view binding class for the XML layout file `activity_jzb72_bd_yueguang_kexing.xml`.
 * This class provides direct access to views in the layout, eliminating the need for manual view lookups.
 */
public final class ActivityJzb72BdYueguangKexingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so any other root type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ShapeConstraintLayout banner;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeConstraintLayout liebiao;

  /**
   * Only the view is held here. Nothing in this holder sets an adapter or layout manager, so
   * callers must do that before any rows appear.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView shangyukeyong;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ImageView xiala1;

  @NonNull
  public final TextView yiyongyusuan;

  @NonNull
  public final TextView zongyusuan;

  /**
   * Private. bind passes the twelve found views in the order of the fields, so every public field
   * is non-null.
   */
  private ActivityJzb72BdYueguangKexingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ShapeConstraintLayout banner, @NonNull TextView date,
      @NonNull ShapeConstraintLayout liebiao, @NonNull RecyclerView rv,
      @NonNull TextView shangyukeyong, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TitleBar2 titleBar, @NonNull ImageView xiala1, @NonNull TextView yiyongyusuan,
      @NonNull TextView zongyusuan) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.banner = banner;
    this.date = date;
    this.liebiao = liebiao;
    this.rv = rv;
    this.shangyukeyong = shangyukeyong;
    this.text1 = text1;
    this.text2 = text2;
    this.titleBar = titleBar;
    this.xiala1 = xiala1;
    this.yiyongyusuan = yiyongyusuan;
    this.zongyusuan = zongyusuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJzb72BdYueguangKexingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJzb72BdYueguangKexingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. The false keeps the root
    // detached so the flag below decides attachment, and a true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_jzb72_bd_yueguang_kexing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJzb72BdYueguangKexingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of these lookups fixes which id is reported when several are missing: the first in
    // this sequence wins.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.banner;
      ShapeConstraintLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.liebiao;
      ShapeConstraintLayout liebiao = ViewBindings.findChildViewById(rootView, id);
      if (liebiao == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shangyukeyong;
      TextView shangyukeyong = ViewBindings.findChildViewById(rootView, id);
      if (shangyukeyong == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.xiala1;
      ImageView xiala1 = ViewBindings.findChildViewById(rootView, id);
      if (xiala1 == null) {
        break missingId;
      }

      id = R.id.yiyongyusuan;
      TextView yiyongyusuan = ViewBindings.findChildViewById(rootView, id);
      if (yiyongyusuan == null) {
        break missingId;
      }

      id = R.id.zongyusuan;
      TextView zongyusuan = ViewBindings.findChildViewById(rootView, id);
      if (zongyusuan == null) {
        break missingId;
      }

      return new ActivityJzb72BdYueguangKexingBinding((ConstraintLayout) rootView, adFlow, banner,
          date, liebiao, rv, shangyukeyong, text1, text2, titleBar, xiala1, yiyongyusuan,
          zongyusuan);
    }
    // Reached only through a break. For example, if liebiao is absent, id still holds its value
    // and the message names that resource, while rv and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
