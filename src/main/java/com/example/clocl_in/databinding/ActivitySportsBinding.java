/*
 * Gives typed access to the views of the activity_sports layout, whose root is a LinearLayout. The
 * static inflate methods create the view tree and pass its root to bind. bind resolves seventeen
 * required children by id, in the order the fields are declared, and only then calls the private
 * constructor. If any id is absent, binding stops at the first one and throws a
 * NullPointerException carrying that id's resource name, so later ids are not checked.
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

public final class ActivitySportsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a layout with another root
   * class fails there.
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

  @NonNull
  public final TextView kcal;

  /**
   * Each of the five LinearLayout fields has a TextView field with the same name plus Time, and
   * bind requires both views of every such pair.
   */
  @NonNull
  public final LinearLayout louti;

  @NonNull
  public final TextView loutiTime;

  @NonNull
  public final LinearLayout paobu;

  @NonNull
  public final TextView paobuTime;

  @NonNull
  public final LinearLayout pingban;

  @NonNull
  public final TextView pingbanTime;

  @NonNull
  public final LinearLayout qizuo;

  @NonNull
  public final TextView qizuoTime;

  @NonNull
  public final LinearLayout zolu;

  @NonNull
  public final TextView zoluTime;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivitySportsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ImageView back, @NonNull TextView dakaCg, @NonNull ImageView dakaNor,
      @NonNull ImageView dakaSel, @NonNull TextView dakaText, @NonNull TextView kcal,
      @NonNull LinearLayout louti, @NonNull TextView loutiTime, @NonNull LinearLayout paobu,
      @NonNull TextView paobuTime, @NonNull LinearLayout pingban, @NonNull TextView pingbanTime,
      @NonNull LinearLayout qizuo, @NonNull TextView qizuoTime, @NonNull LinearLayout zolu,
      @NonNull TextView zoluTime) {
    this.rootView = rootView;
    this.ad = ad;
    this.back = back;
    this.dakaCg = dakaCg;
    this.dakaNor = dakaNor;
    this.dakaSel = dakaSel;
    this.dakaText = dakaText;
    this.kcal = kcal;
    this.louti = louti;
    this.loutiTime = loutiTime;
    this.paobu = paobu;
    this.paobuTime = paobuTime;
    this.pingban = pingban;
    this.pingbanTime = pingbanTime;
    this.qizuo = qizuo;
    this.qizuoTime = qizuoTime;
    this.zolu = zolu;
    this.zoluTime = zoluTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: nothing is attached and the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so root is the layout's own top view whatever attachToParent says.
    View root = inflater.inflate(R.layout.activity_sports, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so the error can name it.
    int id;
    // Example: when every id through kcal resolves but louti is missing, the block is left with id
    // set to R.id.louti, and louti_time through zolu_time are never looked up.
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

      id = R.id.kcal;
      TextView kcal = ViewBindings.findChildViewById(rootView, id);
      if (kcal == null) {
        break missingId;
      }

      id = R.id.louti;
      LinearLayout louti = ViewBindings.findChildViewById(rootView, id);
      if (louti == null) {
        break missingId;
      }

      id = R.id.louti_time;
      TextView loutiTime = ViewBindings.findChildViewById(rootView, id);
      if (loutiTime == null) {
        break missingId;
      }

      id = R.id.paobu;
      LinearLayout paobu = ViewBindings.findChildViewById(rootView, id);
      if (paobu == null) {
        break missingId;
      }

      id = R.id.paobu_time;
      TextView paobuTime = ViewBindings.findChildViewById(rootView, id);
      if (paobuTime == null) {
        break missingId;
      }

      id = R.id.pingban;
      LinearLayout pingban = ViewBindings.findChildViewById(rootView, id);
      if (pingban == null) {
        break missingId;
      }

      id = R.id.pingban_time;
      TextView pingbanTime = ViewBindings.findChildViewById(rootView, id);
      if (pingbanTime == null) {
        break missingId;
      }

      id = R.id.qizuo;
      LinearLayout qizuo = ViewBindings.findChildViewById(rootView, id);
      if (qizuo == null) {
        break missingId;
      }

      id = R.id.qizuo_time;
      TextView qizuoTime = ViewBindings.findChildViewById(rootView, id);
      if (qizuoTime == null) {
        break missingId;
      }

      id = R.id.zolu;
      LinearLayout zolu = ViewBindings.findChildViewById(rootView, id);
      if (zolu == null) {
        break missingId;
      }

      id = R.id.zolu_time;
      TextView zoluTime = ViewBindings.findChildViewById(rootView, id);
      if (zoluTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a wrong root class is reported only once every
      // child has been found.
      return new ActivitySportsBinding((LinearLayout) rootView, ad, back, dakaCg, dakaNor, dakaSel,
          dakaText, kcal, louti, loutiTime, paobu, paobuTime, pingban, pingbanTime, qizuo,
          qizuoTime, zolu, zoluTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
