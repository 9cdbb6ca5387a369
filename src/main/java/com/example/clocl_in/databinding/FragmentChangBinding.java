/*
 * Binds the fragment_chang layout, whose LinearLayout root holds one RecyclerView called content.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind.
 * bind finds content by id or throws naming that id.
 */
package com.example.clocl_in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.clocl_in.R;

/**
 * View binding for fragment_chang, the record list.
 */
public final class FragmentChangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView content;

  private FragmentChangBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes the layout params; with attachToParent true a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_chang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break always leaves id as content, so a failure message always
    // names it.
    missingId: {
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentChangBinding((LinearLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
