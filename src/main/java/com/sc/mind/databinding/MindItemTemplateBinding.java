/*
 * Binds the mind_item_template layout, whose root is a CardView, to a preview image and two text
 * views. inflate builds the view tree, attaches it to a parent only on request, and passes the
 * root to bind. bind finds each view by id, returns the binding when all three exist, and
 * otherwise throws NullPointerException with the missing resource name. getRoot returns the
 * CardView.
 */
package com.sc.mind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sc.mind.R;

public final class MindItemTemplateBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivTemplatePreview;

    @NonNull
    public final TextView tvTemplateDescription;

    @NonNull
    public final TextView tvTemplateName;

    /**
     * Private, so every instance is built by bind with all three views already found.
     */
    private MindItemTemplateBinding(@NonNull CardView rootView,
            @NonNull ImageView ivTemplatePreview,
            @NonNull TextView tvTemplateDescription,
            @NonNull TextView tvTemplateName) {
        this.rootView = rootView;
        this.ivTemplatePreview = ivTemplatePreview;
        this.tvTemplateDescription = tvTemplateDescription;
        this.tvTemplateName = tvTemplateName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MindItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MindItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached so parent only shapes its layout params. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.mind_item_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MindItemTemplateBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order preview, description, name, and id tracks the current one. The
        // first null breaks out with id naming that view, so later ids are not checked.
        missingId: {
            id = R.id.ivTemplatePreview;
            ImageView ivTemplatePreview = ViewBindings.findChildViewById(rootView, id);
            if (ivTemplatePreview == null) {
                break missingId;
            }

            id = R.id.tvTemplateDescription;
            TextView tvTemplateDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTemplateDescription == null) {
                break missingId;
            }

            id = R.id.tvTemplateName;
            TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
            if (tvTemplateName == null) {
                break missingId;
            }

            // rootView must be a CardView; another root type fails with ClassCastException.
            return new MindItemTemplateBinding((CardView) rootView, ivTemplatePreview, tvTemplateDescription, tvTemplateName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
