/*
 * Binds the dialog_record_item2 layout used by the food picker: a close ImageView and two
 * RecyclerViews, rvKind for the kinds and rvFood for the foods of the chosen kind. Every path goes
 * through bind. bind looks up iv_close, rv_food and rv_kind in that order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.example.clocl_in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clocl_in.R;

/**
 * View binding for dialog_record_item2, the food picker: close icon, the foods and their kinds.
 */
public final class DialogRecordItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFood;

  @NonNull
  public final RecyclerView rvKind;

  private DialogRecordItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvFood, @NonNull RecyclerView rvKind) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvFood = rvFood;
    this.rvKind = rvKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // RecordItemDialog calls this with its container and attachToParent false, so the fragment
    // places the returned root itself and this method never calls addView.
    View root = inflater.inflate(R.layout.dialog_record_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordItem2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // error names that view and the later lookups are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_food;
      RecyclerView rvFood = ViewBindings.findChildViewById(rootView, id);
      if (rvFood == null) {
        break missingId;
      }

      id = R.id.rv_kind;
      RecyclerView rvKind = ViewBindings.findChildViewById(rootView, id);
      if (rvKind == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new DialogRecordItem2Binding((LinearLayout) rootView, ivClose, rvFood, rvKind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
