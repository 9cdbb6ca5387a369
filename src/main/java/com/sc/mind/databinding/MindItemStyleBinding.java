/*
 * Binds the mind_item_style layout to its icon and name views. inflate builds the tree from the
 * resource and can add it to a parent, then calls bind. bind checks both ids in order and builds
 * the binding only when both views exist, otherwise throwing NullPointerException naming the
 * missing id.
 */
package com.sc.mind.databinding;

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

import com.sc.mind.R;

/**
 * 脑图样式项的视图绑定类
 */
public final class MindItemStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStyleIcon;

    @NonNull
    public final TextView tvStyleName;

    private MindItemStyleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivStyleIcon,
            @NonNull TextView tvStyleName) {
        this.rootView = rootView;
        this.ivStyleIcon = ivStyleIcon;
        this.tvStyleName = tvStyleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MindItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MindItemStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false defers attachment to the addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.mind_item_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MindItemStyleBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left by break on the first missing view. id then names that view
        // for the exception, and the return inside is reached only when both lookups succeed.
        missingId: {
            id = R.id.ivStyleIcon;
            ImageView ivStyleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStyleIcon == null) {
                break missingId;
            }

            id = R.id.tvStyleName;
            TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
            if (tvStyleName == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type fails with
            // ClassCastException instead of the missing-view error.
            return new MindItemStyleBinding((LinearLayout) rootView, ivStyleIcon, tvStyleName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
