/*
 * Wraps one inflated layout whose root is a LinearLayout holding a single required TextView,
 * giving typed access to both. Both inflate overloads load the layout and hand it to bind, which
 * finds the text view by its ID and builds the binding. bind also accepts a view tree inflated
 * elsewhere. Fields are final, so a binding never changes after it is built.
 */
package com.lansadex.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.baseproject.R;

public final class SingleTextActivityMspsia0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private SingleTextActivityMspsia0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextActivityMspsia0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextActivityMspsia0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from it
    // without adding the view. Attaching happens below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.comwmkjqmbhcom_wmkj_qmbh_pspyocb28_activity_mspsia0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextActivityMspsia0Binding bind(@NonNull View rootView) {
    // Falls through to the error below when the required text view is absent.
    int id;
    missingId: {
      id = R.id.tv_text_owpgmn;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws.
      return new SingleTextActivityMspsia0Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
