/*
 * Holds typed references to six views of the template preview screen, found by id under a
 * LinearLayout root. Both inflate overloads create the layout and pass it to bind. bind checks
 * each view in turn and either returns a fully populated instance or throws naming the first
 * absent id. The private constructor sets each final field once.
 */
package com.sc.mind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sc.mind.view.MindMapView;
import com.sc.mind.R;

/**
 * Binding for mind_activity_template_preview: the title bar with its back icon, the banner ad
 * slot, the template image, the sample map and the use button.
 */
public final class MindActivityTemplatePreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as FrameLayout, so the view with the adBanner id must be a FrameLayout or a subclass;
     * this class puts no content into it.
     */
    @NonNull
    public final FrameLayout adBanner;

    @NonNull
    public final Button btnUseTemplate;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTemplatePreview;

    @NonNull
    public final LinearLayout llTitleBar;

    /**
     * Uses the same id name, mindMapView, as the editor binding, but each binding resolves it
     * against its own root, so the two never share a view.
     */
    @NonNull
    public final MindMapView mindMapView;

    private MindActivityTemplatePreviewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adBanner,
            @NonNull Button btnUseTemplate,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivTemplatePreview,
            @NonNull LinearLayout llTitleBar,
            @NonNull MindMapView mindMapView) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.btnUseTemplate = btnUseTemplate;
        this.ivBack = ivBack;
        this.ivTemplatePreview = ivTemplatePreview;
        this.llTitleBar = llTitleBar;
        this.mindMapView = mindMapView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MindActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MindActivityTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view, so the parent only supplies layout
        // params, and addView below attaches it when asked. attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.mind_activity_template_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MindActivityTemplatePreviewBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the thrown message names the first view not found.
        int id;
        missingId: {
            // adBanner is checked first, so a root containing none of the six views reports
            // adBanner.
            id = R.id.adBanner;
            FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.btnUseTemplate;
            Button btnUseTemplate = ViewBindings.findChildViewById(rootView, id);
            if (btnUseTemplate == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivTemplatePreview;
            ImageView ivTemplatePreview = ViewBindings.findChildViewById(rootView, id);
            if (ivTemplatePreview == null) {
                break missingId;
            }

            id = R.id.llTitleBar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.mindMapView;
            MindMapView mindMapView = ViewBindings.findChildViewById(rootView, id);
            if (mindMapView == null) {
                break missingId;
            }

            // The root is cast last, so a wrong root type shows up as ClassCastException only
            // after all six lookups succeed.
            return new MindActivityTemplatePreviewBinding((LinearLayout) rootView, adBanner, btnUseTemplate, ivBack, ivTemplatePreview, llTitleBar, mindMapView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
