/*
 * Wraps the inflated mind_activity_mind_map layout and exposes its single FrameLayout both through
 * getRoot and as lMain. inflate builds the view and passes it to bind, which looks up no children,
 * so this binding never reports a missing view.
 */
package com.sc.mind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sc.mind.R;

/**
 * Binding for mind_activity_mind_map, whose FrameLayout root l_main is the container that
 * MindMapActivity puts MindMapFragment into.
 */
public final class MindActivityMindMapBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final FrameLayout lMain;

    private MindActivityMindMapBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout lMain) {
        this.rootView = rootView;
        this.lMain = lMain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MindActivityMindMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MindActivityMindMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below attaches the view when asked,
        // and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.mind_activity_mind_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MindActivityMindMapBinding bind(@NonNull View rootView) {
        // The root itself is the l_main container; a root of another type throws ClassCastException.
        FrameLayout lMain = (FrameLayout) rootView;
        return new MindActivityMindMapBinding((FrameLayout) rootView, lMain);
    }
}
