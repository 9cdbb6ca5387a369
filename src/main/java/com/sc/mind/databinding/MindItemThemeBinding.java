/*
 * Binds the mind_item_theme layout to a colour container and a name text view. inflate builds the
 * tree from the resource, can add it to a parent, and always finishes through bind. bind checks
 * both ids and either returns the binding or throws NullPointerException naming the first id not
 * found.
 */
package com.sc.mind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sc.mind.R;

/**
 * 脑图主题项的视图绑定类
 */
public final class MindItemThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout child distinct from rootView, found by its own id.
     */
    @NonNull
    public final LinearLayout layoutColors;

    @NonNull
    public final TextView tvThemeName;

    private MindItemThemeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutColors,
            @NonNull TextView tvThemeName) {
        this.rootView = rootView;
        this.layoutColors = layoutColors;
        this.tvThemeName = tvThemeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MindItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MindItemThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; parent must be non-null if attachToParent is true, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.mind_item_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MindItemThemeBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the id whose lookup returned null. For example, a missing
        // tvThemeName is reported even though layoutColors was found.
        missingId: {
            id = R.id.layoutColors;
            LinearLayout layoutColors = ViewBindings.findChildViewById(rootView, id);
            if (layoutColors == null) {
                break missingId;
            }

            id = R.id.tvThemeName;
            TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeName == null) {
                break missingId;
            }

            return new MindItemThemeBinding((LinearLayout) rootView, layoutColors, tvThemeName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
