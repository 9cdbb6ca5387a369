/*
 * Holds direct references to the views of the activity_jujue_waimai layout, so callers do not
 * repeat id lookups. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order and, once all are found, passes them to the private
 * constructor. The first id that cannot be found stops binding with a NullPointerException naming
 * that resource, so a layout edit that drops or renames an id fails at bind time. The root must be
 * a ConstraintLayout.
 */
package com.example.clocl_in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.old2.RoundImageView;
import com.example.clocl_in.R;

public final class ActivityJujueWaimaiBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView dakaCg;

  @NonNull
  public final ImageView dakaNor;

  @NonNull
  public final ImageView dakaSel;

  @NonNull
  public final TextView dakaText;

  @NonNull
  public final EditText etFood;

  @NonNull
  public final ImageView ivContentBg;

  /**
   * Typed as the imported RoundImageView, so the view with this id must be of that class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivWancan;

  @NonNull
  public final RoundImageView ivWucan;

  @NonNull
  public final RoundImageView ivZaocan;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView titleBar;

  /**
   * Declared as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View vGuide;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityJujueWaimaiBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView back, @NonNull TextView dakaCg, @NonNull ImageView dakaNor,
      @NonNull ImageView dakaSel, @NonNull TextView dakaText, @NonNull EditText etFood,
      @NonNull ImageView ivContentBg, @NonNull RoundImageView ivWancan,
      @NonNull RoundImageView ivWucan, @NonNull RoundImageView ivZaocan,
      @NonNull FrameLayout linearLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlText, @NonNull TextView titleBar, @NonNull View vGuide) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.dakaCg = dakaCg;
    this.dakaNor = dakaNor;
    this.dakaSel = dakaSel;
    this.dakaText = dakaText;
    this.etFood = etFood;
    this.ivContentBg = ivContentBg;
    this.ivWancan = ivWancan;
    this.ivWucan = ivWucan;
    this.ivZaocan = ivZaocan;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.rlText = rlText;
    this.titleBar = titleBar;
    this.vGuide = vGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJujueWaimaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJujueWaimaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root and
    // not the parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_jujue_waimai, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJujueWaimaiBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so the error can name it.
    int id;
    // Example: if ad and back are found but daka_cg is absent, id holds R.id.daka_cg when the
    // block is left, and no later id is searched.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.daka_cg;
      TextView dakaCg = ViewBindings.findChildViewById(rootView, id);
      if (dakaCg == null) {
        break missingId;
      }

      id = R.id.daka_nor;
      ImageView dakaNor = ViewBindings.findChildViewById(rootView, id);
      if (dakaNor == null) {
        break missingId;
      }

      id = R.id.daka_sel;
      ImageView dakaSel = ViewBindings.findChildViewById(rootView, id);
      if (dakaSel == null) {
        break missingId;
      }

      id = R.id.daka_text;
      TextView dakaText = ViewBindings.findChildViewById(rootView, id);
      if (dakaText == null) {
        break missingId;
      }

      id = R.id.etFood;
      EditText etFood = ViewBindings.findChildViewById(rootView, id);
      if (etFood == null) {
        break missingId;
      }

      id = R.id.ivContentBg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.ivWancan;
      RoundImageView ivWancan = ViewBindings.findChildViewById(rootView, id);
      if (ivWancan == null) {
        break missingId;
      }

      id = R.id.ivWucan;
      RoundImageView ivWucan = ViewBindings.findChildViewById(rootView, id);
      if (ivWucan == null) {
        break missingId;
      }

      id = R.id.ivZaocan;
      RoundImageView ivZaocan = ViewBindings.findChildViewById(rootView, id);
      if (ivZaocan == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vGuide;
      View vGuide = ViewBindings.findChildViewById(rootView, id);
      if (vGuide == null) {
        break missingId;
      }

      // Runs only after all sixteen child lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityJujueWaimaiBinding((ConstraintLayout) rootView, ad, back, dakaCg, dakaNor,
          dakaSel, dakaText, etFood, ivContentBg, ivWancan, ivWucan, ivZaocan, linearLayout,
          relativeLayout, rlText, titleBar, vGuide);
    }
    // The local variable reuses the label's name, which Java allows because labels and variables
    // are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
