/*
 * Wraps a row layout whose root is a single TextView, so the binding's root and its tv field are
 * one object. Both inflate overloads end in bind, which only checks for null and casts; handing it
 * a view that is not a TextView fails with ClassCastException.
 */
package com.example.module_jingdianjisuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.module_jingdianjisuan.R;

/**
 * Typed view references for one history row; the row is the TextView itself.
 */
public final class ItemJdjs0226EditBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tv;

    private ItemJdjs0226EditBinding(@NonNull TextView rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemJdjs0226EditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJdjs0226EditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_jdjs_0226_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJdjs0226EditBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check bind(null) would return a binding
        // whose two fields are both null instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root carries the id tv, so it is both the root and the tv field.
        TextView tv = (TextView) rootView;

        return new ItemJdjs0226EditBinding((TextView) rootView, tv);
    }
}
