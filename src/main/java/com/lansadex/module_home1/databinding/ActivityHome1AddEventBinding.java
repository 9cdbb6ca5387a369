/*
 * Typed holder of the add-event screen's views: inflate builds activity_home1_add_event without
 * attaching it, optionally adds it to a parent, and passes it to bind. bind finds the back icon,
 * the title field, the date and reminder texts and the save text by id, and returns them together
 * or throws a NullPointerException naming the first one it could not find.
 */
package com.lansadex.module_home1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home1.R;

/**
 * View binding of the layout {@code activity_home1_add_event}.
 */
public final class ActivityHome1AddEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTipTime;

    @NonNull
    public final TextView tvSave;

    /**
     * Only bind calls this, after every view has been found, so no field is null.
     */
    private ActivityHome1AddEventBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull EditText etTitle,
            @NonNull TextView tvDate,
            @NonNull TextView tvTipTime,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etTitle = etTitle;
        this.tvDate = tvDate;
        this.tvTipTime = tvTipTime;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHome1AddEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHome1AddEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the root by hand afterwards, so the binding
        // wraps the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_home1_add_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHome1AddEventBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores id before its lookup, so breaking out of this block leaves id naming
        // the first view that wasn't found.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_tip_time;
            TextView tvTipTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTipTime == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a root of another type throws ClassCastException.
            return new ActivityHome1AddEventBinding((LinearLayout) rootView, ivBack, etTitle, tvDate, tvTipTime, tvSave);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
