/*
 * Binds the diary-add layout. inflate builds the view tree and hands its root to bind. bind looks
 * up each required child by id, in field order, and returns a holder of typed references. The
 * first id not found stops the lookups and throws a NullPointerException that names it. The layout
 * must therefore contain all seven ids with the declared view types under a LinearLayout root.
 */
package com.lansadex.module_rijixilie2.databinding;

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

import com.lansadex.module_rijixilie2.R;

/**
 * View binding of the layout {@code activity_rijixilie2_diary_add}.
 */
public final class ActivityRijixilie2DiaryAddBinding implements ViewBinding {
    /**
     * The inflated root, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivAddImg;

    @NonNull
    public final LinearLayout llImgs;

    @NonNull
    public final TextView tvSave;

    /**
     * Private: only bind creates a binding, and only after every view was found.
     */
    private ActivityRijixilie2DiaryAddBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull EditText etTitle,
            @NonNull TextView tvDate,
            @NonNull EditText etContent,
            @NonNull ImageView ivAddImg,
            @NonNull LinearLayout llImgs,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.etTitle = etTitle;
        this.tvDate = tvDate;
        this.etContent = etContent;
        this.ivAddImg = ivAddImg;
        this.llImgs = llImgs;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRijixilie2DiaryAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes give it no LayoutParams until something
        // adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRijixilie2DiaryAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so bind receives the layout's own root; parent only supplies
        // the LayoutParams.
        View root = inflater.inflate(R.layout.activity_rijixilie2_diary_add, parent, false);
        // parent.addView fails on a null parent, so attachToParent true needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRijixilie2DiaryAddBinding bind(@NonNull View rootView) {
        // Holds the id last tried, so the throw below can name the view that was missing.
        int id;
        // Each failed lookup breaks out of this block to the throw; reaching the return means all
        // seven views exist.
        missingId: {
            // findChildViewById searches below rootView, not rootView itself.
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

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_add_img;
            ImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
            if (ivAddImg == null) {
                break missingId;
            }

            id = R.id.ll_imgs;
            LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
            if (llImgs == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityRijixilie2DiaryAddBinding((LinearLayout) rootView, ivBack, etTitle, tvDate, etContent, ivAddImg, llImgs, tvSave);
        }
        // getResourceName gives the full resource name, ending in id/et_title when the title field
        // is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
