/*
 * Wraps the fragment_jz61_0225_jizhangpinzheng layout. bind looks up its seven required child
 * views by ID and keeps them in final fields beside the ConstraintLayout root, so callers reach
 * each view without further lookups. Both inflate overloads create the view tree and end in bind,
 * so an instance always has every field set. A layout lacking any of these IDs fails in bind with
 * a NullPointerException naming the first absent one.
 */
package com.example.page_jz61_0225_jizhangpinzheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.example.page_jz61_0225_jizhangpinzheng.R;
import com.lansadex.lib_base.widget.TitleBar2;

public final class FragmentJz610225JizhangpinzhengBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ShapeTextView addCatogory;

  @NonNull
  public final ShapeTextView addPicture;

  @NonNull
  public final ShapeTextView paizhao;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TitleBar2 titleBar;

  private FragmentJz610225JizhangpinzhengBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFlow, @NonNull ShapeTextView addCatogory, @NonNull ShapeTextView addPicture, @NonNull ShapeTextView paizhao, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.addCatogory = addCatogory;
    this.addPicture = addPicture;
    this.paizhao = paizhao;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJz610225JizhangpinzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJz610225JizhangpinzhengBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root rather than parent, and bind needs that
    // root to cast it to ConstraintLayout. Attaching is then done by hand, and with a null parent
    // that addView throws.
    View root = inflater.inflate(R.layout.fragment_jz61_0225_jizhangpinzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJz610225JizhangpinzhengBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break carries that ID to the message
    // below. Checks follow field order, so if ad_flow and rv1 are both absent the message names
    // ad_flow.
    missingId: {
      id = R.id.ad_flow;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null when none has the ID.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.add_catogory;
      ShapeTextView addCatogory = ViewBindings.findChildViewById(rootView, id);
      if (addCatogory == null) {
        break missingId;
      }

      id = R.id.add_picture;
      ShapeTextView addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.paizhao;
      ShapeTextView paizhao = ViewBindings.findChildViewById(rootView, id);
      if (paizhao == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException even when every
      // ID was found.
      return new FragmentJz610225JizhangpinzhengBinding((ConstraintLayout) rootView, adFlow, addCatogory, addPicture, paizhao, rv1, rv2, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
