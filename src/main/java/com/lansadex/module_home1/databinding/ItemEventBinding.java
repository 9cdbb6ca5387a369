/*
 * Typed holder of one to-do row's views: inflate builds item_event without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind finds the row's inner layout,
 * marker image, title and time texts and delete icon by id, returning them together or throwing a
 * NullPointerException that names the first one missing.
 */
package com.lansadex.module_home1.databinding;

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

import com.lansadex.module_home1.R;

/**
 * View binding of the layout {@code item_event}.
 */
public final class ItemEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final ImageView ivRect;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Only bind constructs this, after each view lookup has succeeded, so none of the fields is
     * null.
     */
    private ItemEventBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout ll1,
            @NonNull ImageView ivRect,
            @NonNull TextView tvTitle,
            @NonNull TextView tvTime,
            @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.ll1 = ll1;
        this.ivRect = ivRect;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the row's own root as the return value; attaching,
        // when asked, happens by hand just after.
        View root = inflater.inflate(R.layout.item_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so a break out of this block carries the id of the
        // first absent view to the throw.
        missingId: {
            id = R.id.ll_1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.iv_rect;
            ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
            if (ivRect == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The cast assumes the row's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ItemEventBinding((LinearLayout) rootView, ll1, ivRect, tvTitle, tvTime, ivDelete);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
