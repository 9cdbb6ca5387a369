/*
 * Gives typed access to the views of the fragment_jz61_0225_cunqianjihua layout. inflate builds
 * the view tree from that resource and passes its root to bind. bind looks up each required child
 * by id and, only when all are found, stores them in final fields through the private constructor.
 * Callers then read the public fields and show getRoot. If any required id is absent, bind throws
 * rather than returning a partly filled object.
 */
package com.example.page_jz61_0225_cunqianjihua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.allen.library.shape.ShapeLinearLayout;
import com.example.page_jz61_0225_cunqianjihua.R;
import com.example.page_jz61_0225_cunqianjihua.SimpleCircleProgressView;

public final class FragmentJz610225CunqianjihuaBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout only after all child lookups
   * have succeeded, so a layout with a different top element fails at that point with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ShapeLinearLayout add;

  @NonNull
  public final SimpleCircleProgressView circleProgress;

  @NonNull
  public final TextView enText1;

  @NonNull
  public final TextView enTitle;

  @NonNull
  public final ShapeConstraintLayout jisuanqi;

  @NonNull
  public final ShapeLinearLayout more;

  @NonNull
  public final EditText priceText;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final TextView tip;

  /**
   * Looked up by R.id.total_count within this root only. item_cunqian_total and
   * item_xiaofei_yusuan use the same id for an EditText, so each binding's field type follows its
   * own layout.
   */
  @NonNull
  public final ImageView totalCount;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ShapeConstraintLayout xiaofei;

  @NonNull
  public final ShapeConstraintLayout yueguang;

  @NonNull
  public final TextView znText1;

  @NonNull
  public final TextView znTitle;

  /**
   * Private, so bind is the only way to build an instance, and by then every argument has been
   * checked non-null.
   */
  private FragmentJz610225CunqianjihuaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ShapeLinearLayout add,
      @NonNull SimpleCircleProgressView circleProgress, @NonNull TextView enText1,
      @NonNull TextView enTitle, @NonNull ShapeConstraintLayout jisuanqi,
      @NonNull ShapeLinearLayout more, @NonNull EditText priceText,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView rv,
      @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull TextView tip,
      @NonNull ImageView totalCount, @NonNull TextView totalCountText, @NonNull TextView tvTotal,
      @NonNull ShapeConstraintLayout xiaofei, @NonNull ShapeConstraintLayout yueguang,
      @NonNull TextView znText1, @NonNull TextView znTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.add = add;
    this.circleProgress = circleProgress;
    this.enText1 = enText1;
    this.enTitle = enTitle;
    this.jisuanqi = jisuanqi;
    this.more = more;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.rv = rv;
    this.shapeLinearLayout = shapeLinearLayout;
    this.tip = tip;
    this.totalCount = totalCount;
    this.totalCountText = totalCountText;
    this.tvTotal = tvTotal;
    this.xiaofei = xiaofei;
    this.yueguang = yueguang;
    this.znText1 = znText1;
    this.znTitle = znTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent the inflater builds no layout params,
   * so layout_ attributes on the root element are dropped until a container assigns params.
   */
  @NonNull
  public static FragmentJz610225CunqianjihuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJz610225CunqianjihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not parent.
    // A non-null parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.fragment_jz61_0225_cunqianjihua, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after the optional attach, so if bind throws, the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentJz610225CunqianjihuaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each step stores its id before searching, so a break leaves id holding the
    // first view, in declaration order, that was not found.
    missingId: {
      // The result is cast to the declared type at assignment, so a view with this id but another
      // class throws ClassCastException instead of giving null.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.add;
      ShapeLinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.circleProgress;
      SimpleCircleProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.en_text1;
      TextView enText1 = ViewBindings.findChildViewById(rootView, id);
      if (enText1 == null) {
        break missingId;
      }

      id = R.id.en_title;
      TextView enTitle = ViewBindings.findChildViewById(rootView, id);
      if (enTitle == null) {
        break missingId;
      }

      id = R.id.jisuanqi;
      ShapeConstraintLayout jisuanqi = ViewBindings.findChildViewById(rootView, id);
      if (jisuanqi == null) {
        break missingId;
      }

      id = R.id.more;
      ShapeLinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.price_text;
      EditText priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shapeLinearLayout;
      ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinearLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.total_count;
      ImageView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_count_text;
      TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.xiaofei;
      ShapeConstraintLayout xiaofei = ViewBindings.findChildViewById(rootView, id);
      if (xiaofei == null) {
        break missingId;
      }

      id = R.id.yueguang;
      ShapeConstraintLayout yueguang = ViewBindings.findChildViewById(rootView, id);
      if (yueguang == null) {
        break missingId;
      }

      id = R.id.zn_text1;
      TextView znText1 = ViewBindings.findChildViewById(rootView, id);
      if (znText1 == null) {
        break missingId;
      }

      id = R.id.zn_title;
      TextView znTitle = ViewBindings.findChildViewById(rootView, id);
      if (znTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new FragmentJz610225CunqianjihuaBinding((ConstraintLayout) rootView, adFlow, add,
          circleProgress, enText1, enTitle, jisuanqi, more, priceText, progressBar, rv,
          shapeLinearLayout, tip, totalCount, totalCountText, tvTotal, xiaofei, yueguang, znText1,
          znTitle);
    }
    // getResourceName gives the package:type/entry form, so if add alone is missing the message
    // ends in id/add.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
