/*
 * Holds typed references to the iv image view and the tv text view inside the ConstraintLayout
 * root of view_jdjs_0226_point9. Both inflate overloads inflate the layout and end in bind. bind
 * fails fast with a NullPointerException naming the first child id it cannot find, so a binding
 * either has both fields set or is never created.
 */
package com.example.module_jingdianjisuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_jingdianjisuan.R;

/**
 * Typed view references for one keypad key: its background image and its label.
 */
public final class ViewJdjs0226Point9Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tv;

    private ViewJdjs0226Point9Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tv) {
        this.rootView = rootView;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewJdjs0226Point9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewJdjs0226Point9Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the root takes layout parameters from
        // the parent without being added to it; adding happens below only on request. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_jdjs_0226_point9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewJdjs0226Point9Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was
            // missing.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new ViewJdjs0226Point9Binding((ConstraintLayout) rootView, iv, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
