/*
 * Wraps the inflated activity_picture_select layout, whose root is a RelativeLayout, and holds
 * typed references to nine child views: a bottom LinearLayout and RecyclerView, a close ImageView,
 * a MagicIndicator, a second RelativeLayout, three TextViews and a ViewPager. The two inflate
 * overloads pass the root to bind. bind resolves every child by id in a fixed order and builds the
 * binding only when all nine are found, so every public field is non-null. Otherwise it throws
 * with the name of the first missing view.
 */
package com.zaltabex.lib_pictureselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.lib_pictureselect.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPictureSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final ImageView ivClose;

  /**
   * MagicIndicator comes from the net.lucode.hackware.magicindicator library, not the Android
   * framework, so this layout needs that library at runtime.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * A RelativeLayout like the root but separate from it, found by its own id as a child.
   */
  @NonNull
  public final RelativeLayout tabBarContainer;

  @NonNull
  public final TextView tvCanSelectCount;

  @NonNull
  public final TextView tvCountTips;

  @NonNull
  public final TextView tvGoNext;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPictureSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull RecyclerView bottomRecyclerView,
      @NonNull ImageView ivClose, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout tabBarContainer, @NonNull TextView tvCanSelectCount,
      @NonNull TextView tvCountTips, @NonNull TextView tvGoNext, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomRecyclerView = bottomRecyclerView;
    this.ivClose = ivClose;
    this.magicIndicator = magicIndicator;
    this.tabBarContainer = tabBarContainer;
    this.tvCanSelectCount = tvCanSelectCount;
    this.tvCountTips = tvCountTips;
    this.tvGoNext = tvGoNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes, so the view has no
    // parent-supplied layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the parent's layout parameters but leaves attaching to the check
    // below.
    View root = inflater.inflate(R.layout.activity_picture_select, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureSelectBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its id for the error message.
    int id;
    // Lookups follow field order, bottomContainer first and viewPager last; if ivClose and
    // viewPager are both absent, the break happens at ivClose and only its name reaches the
    // message.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomRecyclerView;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tabBarContainer;
      RelativeLayout tabBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabBarContainer == null) {
        break missingId;
      }

      id = R.id.tvCanSelectCount;
      TextView tvCanSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCanSelectCount == null) {
        break missingId;
      }

      id = R.id.tvCountTips;
      TextView tvCountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTips == null) {
        break missingId;
      }

      id = R.id.tvGoNext;
      TextView tvGoNext = ViewBindings.findChildViewById(rootView, id);
      if (tvGoNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine views are non-null at this point; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ActivityPictureSelectBinding((RelativeLayout) rootView, bottomContainer,
          bottomRecyclerView, ivClose, magicIndicator, tabBarContainer, tvCanSelectCount,
          tvCountTips, tvGoNext, viewPager);
    }
    // id keeps the value of the lookup that failed, so the message names exactly that view, in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
