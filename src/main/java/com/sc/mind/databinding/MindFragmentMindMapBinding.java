/*
 * Gives typed access to five views of this fragment layout under a FrameLayout root: the title
 * bar, the ad slot, the list, its empty view and the add button. inflate creates the layout and
 * passes it to bind. bind looks each view up by id in a fixed order and builds the instance only
 * when all five are found; otherwise it throws naming the missing id.
 */
package com.sc.mind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lansadex.lib_base.widget.TitleBar2;
import com.sc.mind.R;

/**
 * Binding for mind_fragment_mind_map: the title bar, the feed ad slot, the list with its empty
 * view, and the add button.
 */
public final class MindFragmentMindMapBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adFlow;

    @NonNull
    public final FloatingActionButton fabAdd;

    /**
     * A plain TextView rather than a container; this binding does not switch it against the list,
     * so callers must do that.
     */
    @NonNull
    public final TextView mindEmptyView;

    /**
     * The binding only finds this RecyclerView and sets neither an adapter nor a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * TitleBar2 is a widget class from a shared base library, so that library must be on the
     * classpath for this binding to compile and for the lookup to return this type.
     */
    @NonNull
    public final TitleBar2 titleBar;

    private MindFragmentMindMapBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout adFlow,
            @NonNull FloatingActionButton fabAdd,
            @NonNull TextView mindEmptyView,
            @NonNull RecyclerView recyclerView,
            @NonNull TitleBar2 titleBar) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.fabAdd = fabAdd;
        this.mindEmptyView = mindEmptyView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MindFragmentMindMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MindFragmentMindMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView below attaches the view, and
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.mind_fragment_mind_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MindFragmentMindMapBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the thrown message names the first view not found.
        int id;
        missingId: {
            // Lookups run adFlow, fabAdd, mindEmptyView, recyclerView, titleBar; if both fabAdd
            // and titleBar are absent, the message names fabAdd.
            id = R.id.adFlow;
            FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
            if (adFlow == null) {
                break missingId;
            }

            id = R.id.fabAdd;
            FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
            if (fabAdd == null) {
                break missingId;
            }

            id = R.id.mindEmptyView;
            TextView mindEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (mindEmptyView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a FrameLayout passes every lookup and
            // then throws ClassCastException.
            return new MindFragmentMindMapBinding((FrameLayout) rootView, adFlow, fabAdd, mindEmptyView, recyclerView, titleBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
