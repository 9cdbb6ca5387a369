/*
 * Holds typed references to the twenty-two views that bind finds under the ConstraintLayout root
 * of its layout. Among them are a calendar, a title bar, six ShapeableImageView fields numbered 1
 * to 6 and six TextView fields with the same numbering. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout, attaches it to a parent only on request and
 * passes the root to bind. bind looks up every id in the order of the constructor's parameters and
 * stops at the first missing one, throwing with that id's resource name. The private constructor
 * makes bind the only way to get an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.page_jz61_0225_cunqianjihua.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * A view binding class for the XML layout file `activity_jzb72_bd_xiaofei_tiaozhan.xml`.
 * This class provides direct access to views in the layout, eliminating the need for manual view lookups.
 */
public final class ActivityJzb72BdXiaofeiTiaozhanBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to ConstraintLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final CalendarLayout calendarLayout;

  /**
   * Matches the R.id.clendarview lookup in bind, and the spelling must stay in step with that id.
   */
  @NonNull
  public final CalendarView clendarview;

  /**
   * Despite the iv prefix this is a ShapeTextView. The view carrying this id must be of that type,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView ivBackToday;

  @NonNull
  public final ShapeConstraintLayout ivCalendarBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * A nested ConstraintLayout distinct from rootView, and getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout ivTop;

  /**
   * The six image fields are separate members rather than an array, so code that treats them alike
   * has to name each of tiaozhan1 through tiaozhan6.
   */
  @NonNull
  public final ShapeableImageView tiaozhan1;

  @NonNull
  public final ShapeableImageView tiaozhan2;

  @NonNull
  public final ShapeableImageView tiaozhan3;

  @NonNull
  public final ShapeableImageView tiaozhan4;

  @NonNull
  public final ShapeableImageView tiaozhan5;

  @NonNull
  public final ShapeableImageView tiaozhan6;

  /**
   * bind fills these only after all six images. A missing image id is therefore reported before
   * any count id is checked.
   */
  @NonNull
  public final TextView tiaozhancount1;

  @NonNull
  public final TextView tiaozhancount2;

  @NonNull
  public final TextView tiaozhancount3;

  @NonNull
  public final TextView tiaozhancount4;

  @NonNull
  public final TextView tiaozhancount5;

  @NonNull
  public final TextView tiaozhancount6;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvDate;

  /**
   * Private. Only bind calls it, passing the twenty-two found views in the same order as the
   * fields, so no argument is null.
   */
  private ActivityJzb72BdXiaofeiTiaozhanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView clendarview, @NonNull ShapeTextView ivBackToday,
      @NonNull ShapeConstraintLayout ivCalendarBg, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ConstraintLayout ivTop,
      @NonNull ShapeableImageView tiaozhan1, @NonNull ShapeableImageView tiaozhan2,
      @NonNull ShapeableImageView tiaozhan3, @NonNull ShapeableImageView tiaozhan4,
      @NonNull ShapeableImageView tiaozhan5, @NonNull ShapeableImageView tiaozhan6,
      @NonNull TextView tiaozhancount1, @NonNull TextView tiaozhancount2,
      @NonNull TextView tiaozhancount3, @NonNull TextView tiaozhancount4,
      @NonNull TextView tiaozhancount5, @NonNull TextView tiaozhancount6,
      @NonNull TitleBar2 titleBar, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.calendarLayout = calendarLayout;
    this.clendarview = clendarview;
    this.ivBackToday = ivBackToday;
    this.ivCalendarBg = ivCalendarBg;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.tiaozhan1 = tiaozhan1;
    this.tiaozhan2 = tiaozhan2;
    this.tiaozhan3 = tiaozhan3;
    this.tiaozhan4 = tiaozhan4;
    this.tiaozhan5 = tiaozhan5;
    this.tiaozhan6 = tiaozhan6;
    this.tiaozhancount1 = tiaozhancount1;
    this.tiaozhancount2 = tiaozhancount2;
    this.tiaozhancount3 = tiaozhancount3;
    this.tiaozhancount4 = tiaozhancount4;
    this.tiaozhancount5 = tiaozhancount5;
    this.tiaozhancount6 = tiaozhancount6;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJzb72BdXiaofeiTiaozhanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJzb72BdXiaofeiTiaozhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params of the parent's type. The false
    // keeps the root detached, so the flag below decides attachment.
    View root = inflater.inflate(R.layout.activity_jzb72_bd_xiaofei_tiaozhan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. Attachment happens before bind, so if
      // bind throws, the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJzb72BdXiaofeiTiaozhanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns a typed local through a generic call. A view of the wrong type under a
    // listed id therefore throws ClassCastException rather than taking the missing-view path.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.clendarview;
      CalendarView clendarview = ViewBindings.findChildViewById(rootView, id);
      if (clendarview == null) {
        break missingId;
      }

      id = R.id.ivBackToday;
      ShapeTextView ivBackToday = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToday == null) {
        break missingId;
      }

      id = R.id.ivCalendarBg;
      ShapeConstraintLayout ivCalendarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarBg == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ConstraintLayout ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tiaozhan1;
      ShapeableImageView tiaozhan1 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhan1 == null) {
        break missingId;
      }

      id = R.id.tiaozhan2;
      ShapeableImageView tiaozhan2 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhan2 == null) {
        break missingId;
      }

      id = R.id.tiaozhan3;
      ShapeableImageView tiaozhan3 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhan3 == null) {
        break missingId;
      }

      id = R.id.tiaozhan4;
      ShapeableImageView tiaozhan4 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhan4 == null) {
        break missingId;
      }

      id = R.id.tiaozhan5;
      ShapeableImageView tiaozhan5 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhan5 == null) {
        break missingId;
      }

      id = R.id.tiaozhan6;
      ShapeableImageView tiaozhan6 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhan6 == null) {
        break missingId;
      }

      id = R.id.tiaozhancount1;
      TextView tiaozhancount1 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhancount1 == null) {
        break missingId;
      }

      id = R.id.tiaozhancount2;
      TextView tiaozhancount2 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhancount2 == null) {
        break missingId;
      }

      id = R.id.tiaozhancount3;
      TextView tiaozhancount3 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhancount3 == null) {
        break missingId;
      }

      id = R.id.tiaozhancount4;
      TextView tiaozhancount4 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhancount4 == null) {
        break missingId;
      }

      id = R.id.tiaozhancount5;
      TextView tiaozhancount5 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhancount5 == null) {
        break missingId;
      }

      id = R.id.tiaozhancount6;
      TextView tiaozhancount6 = ViewBindings.findChildViewById(rootView, id);
      if (tiaozhancount6 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root is passed separately,
      // as the cast rootView.
      return new ActivityJzb72BdXiaofeiTiaozhanBinding((ConstraintLayout) rootView, adFlow,
          calendarLayout, clendarview, ivBackToday, ivCalendarBg, ivLeft, ivRight, ivTop,
          tiaozhan1, tiaozhan2, tiaozhan3, tiaozhan4, tiaozhan5, tiaozhan6, tiaozhancount1,
          tiaozhancount2, tiaozhancount3, tiaozhancount4, tiaozhancount5, tiaozhancount6, titleBar,
          tvDate);
    }
    // Reached only through a break, with id holding the first failed lookup. For example, if
    // ivLeft is absent, the message ends with its full resource name in package:type/entry form,
    // and ivRight and every later id are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
