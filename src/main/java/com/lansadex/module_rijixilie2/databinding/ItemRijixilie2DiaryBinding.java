/*
 * Gives typed access to the views of one diary list item: the LinearLayout root, the ImageViews
 * ivImg and ivBianji, and three TextViews for title, date and content. Both inflate overloads
 * build the view and pass it to bind, and bind can also wrap a root inflated elsewhere. bind looks
 * up each child by id and creates the instance through the private constructor, so the object only
 * holds final view references.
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
 * View binding of the layout {@code item_rijixilie2_diary}.
 */
public final class ItemRijixilie2DiaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView ivBianji;

    /**
     * Private, so bind is the only caller and every field holds a view that bind actually found.
     */
    private ItemRijixilie2DiaryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivImg,
            @NonNull TextView tvTitle,
            @NonNull TextView tvDate,
            @NonNull TextView tvContent,
            @NonNull ImageView ivBianji) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
        this.tvDate = tvDate;
        this.tvContent = tvContent;
        this.ivBianji = ivBianji;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRijixilie2DiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRijixilie2DiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, and false stops the
        // inflater from attaching the view; the attach is done by hand below. If attachToParent is
        // true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_rijixilie2_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRijixilie2DiaryBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the message names the first id not found in the order
        // iv_img, tv_title, tv_date, tv_content, iv_bianji. For example, if tv_date and iv_bianji
        // are both absent, only tv_date is reported.
        int id;
        missingId: {
            id = R.id.iv_img;
            // findChildViewById searches only below rootView, so a root that is not a ViewGroup
            // fails here and the message names iv_img.
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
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

            id = R.id.iv_bianji;
            ImageView ivBianji = ViewBindings.findChildViewById(rootView, id);
            if (ivBianji == null) {
                break missingId;
            }

            // The cast runs only after all five lookups succeed; a root that is not a LinearLayout
            // then throws ClassCastException.
            return new ItemRijixilie2DiaryBinding((LinearLayout) rootView, ivImg, tvTitle, tvDate, tvContent, ivBianji);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
