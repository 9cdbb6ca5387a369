/*
 * Binds the item_tab_list layout: a single TextView under a ConstraintLayout root. inflate builds
 * the tree and bind checks for that one id before creating the object.
 */
package com.example.module_jz61_pingzheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_jz61_pingzheng.R;

public final class ItemTabListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView name;

    private ItemTabListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until the caller
     * adds it somewhere.
     */
    @NonNull
    public static ItemTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTabListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent here; attaching is done separately and only on request.
        View root = inflater.inflate(R.layout.item_tab_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one view to find, a plain if replaces the labeled block, but a missing view still
     * ends in the same exception.
     */
    @NonNull
    public static ItemTabListBinding bind(@NonNull View rootView) {
        int id = R.id.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails unless rootView is a ConstraintLayout.
        return new ItemTabListBinding((ConstraintLayout) rootView, name);
    }
}
