/*
 * Gives typed access to the ten required children of the activity_water layout under a
 * LinearLayout root. inflate builds the views, optionally adds the root to a parent, and delegates
 * to bind. bind finds each child by id in declaration order and constructs the binding only when
 * none is missing. A missing id ends binding with a NullPointerException naming that resource.
 */
package com.example.clocl_in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clocl_in.R;

public final class ActivityWaterBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, which throws if the layout root
   * is another class.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * jia and jian are typed ImageView, and ml and number TextView; a view of a different class
   * under these ids makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView jia;

  @NonNull
  public final ImageView jian;

  @NonNull
  public final TextView ml;

  @NonNull
  public final TextView number;

  /**
   * Private, so a binding exists only once bind has found every view.
   */
  private ActivityWaterBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView back, @NonNull TextView dakaCg, @NonNull ImageView dakaNor,
      @NonNull ImageView dakaSel, @NonNull TextView dakaText, @NonNull ImageView jia,
      @NonNull ImageView jian, @NonNull TextView ml, @NonNull TextView number) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.dakaCg = dakaCg;
    this.dakaNor = dakaNor;
    this.dakaSel = dakaSel;
    this.dakaText = dakaText;
    this.jia = jia;
    this.jian = jian;
    this.ml = ml;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the layout's own top view and the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_water, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so the error can name it.
    int id;
    // Example: if jia exists but jian does not, id is R.id.jian when the block exits, and ml and
    // number are not searched.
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

      id = R.id.jia;
      ImageView jia = ViewBindings.findChildViewById(rootView, id);
      if (jia == null) {
        break missingId;
      }

      id = R.id.jian;
      ImageView jian = ViewBindings.findChildViewById(rootView, id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.ml;
      TextView ml = ViewBindings.findChildViewById(rootView, id);
      if (ml == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new ActivityWaterBinding((LinearLayout) rootView, ad, back, dakaCg, dakaNor, dakaSel,
          dakaText, jia, jian, ml, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
