/*
 * Binds the item_picture_list1 layout: two ImageViews under a ConstraintLayout root. inflate
 * builds the tree and bind looks up both ids before calling the private constructor. A binding
 * therefore never exists with a null field; a missing id ends in NullPointerException instead.
 */
package com.example.module_jz61_pingzheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_jz61_pingzheng.R;

public final class ItemPictureList1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView img;

    /**
     * Private, so bind's checks always run before an instance is made.
     */
    private ItemPictureList1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView delete, @NonNull ImageView img) {
        this.rootView = rootView;
        this.delete = delete;
        this.img = img;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes are dropped until a caller adds the view
     * to a container.
     */
    @NonNull
    public static ItemPictureList1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureList1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the root is attached only by the addView below.
        View root = inflater.inflate(R.layout.item_picture_list1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast in the return requires rootView to be a ConstraintLayout.
     */
    @NonNull
    public static ItemPictureList1Binding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id kept in "id" for the error message.
        int id;
        missingId: {
            // delete is checked first, so if both ids are missing the message names delete.
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // Reached only when both lookups returned a view.
            return new ItemPictureList1Binding((ConstraintLayout) rootView, delete, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
