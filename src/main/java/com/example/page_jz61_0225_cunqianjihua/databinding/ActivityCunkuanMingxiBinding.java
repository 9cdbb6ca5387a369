/*
 * Holds typed references to the four views that bind finds under the ConstraintLayout root of the
 * activity_cunkuan_mingxi layout. Both inflate overloads end in bind. bind looks up each id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find.
 * Because the constructor is private, bind is the only way to get an instance, so every public
 * field is non-null.
 */
package com.example.page_jz61_0225_cunqianjihua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.page_jz61_0225_cunqianjihua.R;

public final class ActivityCunkuanMingxiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TitleBar2 titleBar;

  /**
   * Private, so an instance exists only after all four lookups in bind have succeeded.
   */
  private ActivityCunkuanMingxiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull RecyclerView rv, @NonNull TextView tip,
      @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.rv = rv;
    this.tip = tip;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCunkuanMingxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCunkuanMingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the parent's type while keeping the
    // view detached. Attaching happens only below, and a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.activity_cunkuan_mingxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCunkuanMingxiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityCunkuanMingxiBinding((ConstraintLayout) rootView, adFlow, rv, tip,
          titleBar);
    }
    // Reached only through a break, so id holds the failed lookup. For example, if tip is absent,
    // the message carries its resource name and title_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
