/*
 * Binds the diary-detail layout. inflate builds it and passes the root to bind. bind finds the
 * back button, three text views and the image container by id, in that order, and wraps them with
 * the root. A missing id ends the search and throws a NullPointerException naming it, so the
 * layout needs all five ids with these types under a LinearLayout root.
 */
package com.lansadex.module_rijixilie2.databinding;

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

import com.lansadex.module_rijixilie2.R;

/**
 * View binding of the layout {@code activity_rijixilie2_diary_detail}.
 */
public final class ActivityRijixilie2DiaryDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is what the activity shows as its content.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final LinearLayout llImgs;

    /**
     * Reached only from bind, once all five views were found.
     */
    private ActivityRijixilie2DiaryDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull TextView tvTitle,
            @NonNull TextView tvDate,
            @NonNull TextView tvContent,
            @NonNull LinearLayout llImgs) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvContent = tvContent;
        this.llImgs = llImgs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRijixilie2DiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no container supplies LayoutParams for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRijixilie2DiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the returned root the layout's own, as bind requires; attaching
        // happens below instead.
        View root = inflater.inflate(R.layout.activity_rijixilie2_diary_detail, parent, false);
        // Needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRijixilie2DiaryDetailBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the failure message names the right view.
        int id;
        // A break from any lookup skips the return and lands on the throw.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.ll_imgs;
            LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
            if (llImgs == null) {
                break missingId;
            }

            // ClassCastException here means the layout's root is not a LinearLayout.
            return new ActivityRijixilie2DiaryDetailBinding((LinearLayout) rootView, ivBack, tvTitle, tvDate, tvContent, llImgs);
        }
        // The message carries the full resource name of the first missing id, such as one ending
        // in id/ll_imgs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
