/*
 * Binds the diary list fragment layout. bind looks up ivTitle, ivAdd, rv and ad under the root, in
 * that order, then returns them as typed fields. The first one absent throws a
 * NullPointerException naming its id. So the layout must hold these four ids, ivTitle as a
 * RelativeLayout, rv as a RecyclerView and ad as a FrameLayout, all under a LinearLayout root.
 */
package com.lansadex.module_rijixilie2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_rijixilie2.R;

/**
 * View binding of the layout {@code fragment_rijixilie2_diary}.
 */
public final class FragmentRijixilie2DiaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout ivTitle;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final FrameLayout ad;

    /**
     * Only bind calls this, and only with every view found.
     */
    private FragmentRijixilie2DiaryBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout ivTitle,
            @NonNull ImageView ivAdd,
            @NonNull RecyclerView rv,
            @NonNull FrameLayout ad) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.ivAdd = ivAdd;
        this.rv = rv;
        this.ad = ad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRijixilie2DiaryBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRijixilie2DiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached whatever the flag, so bind always gets this layout's root and not
        // the parent.
        View root = inflater.inflate(R.layout.fragment_rijixilie2_diary, parent, false);
        // attachToParent true with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRijixilie2DiaryBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw can report which id failed.
        int id;
        // Any missing view breaks out of this block; only a full set reaches the return.
        missingId: {
            id = R.id.iv_title;
            RelativeLayout ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            // A view with this id but another type fails here, not at the null check.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.ad;
            FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            // The root cast needs the layout to start with a LinearLayout.
            return new FragmentRijixilie2DiaryBinding((LinearLayout) rootView, ivTitle, ivAdd, rv, ad);
        }
        // Names the first missing id by its full resource name, such as one ending in id/rv.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
