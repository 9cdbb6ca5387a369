/*
 * Binds dialog_ly_0819_menu, a LinearLayout holding a close image and text views for open, rename
 * and delete, exposing each as a final field. Inflation and binding are split: inflate creates the
 * views and always calls bind, while bind alone can wrap a view tree built elsewhere. In both
 * cases a missing id ends in NullPointerException before any binding is made.
 */
package com.example.module_luyin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_luyin.R;

public final class DialogLy0819MenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRename;

  private DialogLy0819MenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull TextView tvDelete,
      @NonNull TextView tvOpen,
      @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDelete = tvDelete;
    this.tvOpen = tvOpen;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLy0819MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLy0819MenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done afterwards by addView
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ly_0819_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLy0819MenuBinding bind(@NonNull View rootView) {
    // id always holds the id under lookup, so the throw after the block can name it. For example,
    // without tv_rename the first three lookups pass and the fourth breaks out.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new DialogLy0819MenuBinding((LinearLayout) rootView, ivClose, tvDelete, tvOpen, tvRename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
