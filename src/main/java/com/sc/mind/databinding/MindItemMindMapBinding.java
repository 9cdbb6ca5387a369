/*
 * Binds the mind_item_mind_map layout to typed view fields. inflate builds the view tree, adds it
 * to a parent if asked, and passes the root to bind. bind looks up the thumbnail image and two
 * text views by id and throws NullPointerException naming the first id it cannot find. getRoot
 * returns the LinearLayout at the top of the layout.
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
 * 脑图列表项的视图绑定类
 */
public final class MindItemMindMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvModifiedTime;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private MindItemMindMapBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivThumbnail,
            @NonNull TextView tvFileName,
            @NonNull TextView tvModifiedTime) {
        this.rootView = rootView;
        this.ivThumbnail = ivThumbnail;
        this.tvFileName = tvFileName;
        this.tvModifiedTime = tvModifiedTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MindItemMindMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MindItemMindMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false gives the root layout params from parent without attaching it.
        // Attaching is then done only by addView, which uses parent, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.mind_item_mind_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MindItemMindMapBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the first id not found. If
        // ivThumbnail is found but tvFileName is not, the message names tvFileName.
        int id;
        missingId: {
            id = R.id.ivThumbnail;
            ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbnail == null) {
                break missingId;
            }

            id = R.id.tvFileName;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tvModifiedTime;
            TextView tvModifiedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvModifiedTime == null) {
                break missingId;
            }

            return new MindItemMindMapBinding((LinearLayout) rootView, ivThumbnail, tvFileName,
                    tvModifiedTime);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
