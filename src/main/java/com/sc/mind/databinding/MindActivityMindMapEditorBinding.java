/*
 * Holds typed references to the fifteen views of the mind map editor screen, which bind finds by
 * id under a LinearLayout root. inflate creates the layout, optionally adds it to a parent, and
 * hands it to bind; bind can also wrap a root inflated elsewhere. bind looks the views up in a
 * fixed order, then either builds the instance through the private constructor or throws naming
 * the first view it did not find. Every field is final, so the instance does not change after
 * construction.
 */
package com.sc.mind.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sc.mind.view.MindMapView;
import com.sc.mind.R;

/**
 * Binding for mind_activity_mind_map_editor: the top bar (back, title, save, export, import),
 * the map view, and the tool buttons below it.
 */
public final class MindActivityMindMapEditorBinding implements ViewBinding {
    /**
     * getRoot returns this view: the view bind was given, cast to LinearLayout, rather than one of
     * the looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCenter;

    @NonNull
    public final Button btnExport;

    @NonNull
    public final Button btnImport;

    @NonNull
    public final Button btnLayoutSelect;

    @NonNull
    public final Button btnRedo;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnStyleSelect;

    @NonNull
    public final Button btnThemeSelect;

    @NonNull
    public final Button btnUndo;

    @NonNull
    public final Button btnZoomIn;

    @NonNull
    public final Button btnZoomOut;

    @NonNull
    public final ImageView ivBack;

    /**
     * A custom view type from this module's view package. findChildViewById is generic, so the
     * cast happens at the assignment in bind, and a view of another type at the mindMapView id
     * fails there with ClassCastException.
     */
    @NonNull
    public final MindMapView mindMapView;

    @NonNull
    public final LinearLayout topToolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private: only bind calls it, after all fifteen lookups have succeeded, so no field is ever
     * null.
     */
    private MindActivityMindMapEditorBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCenter,
            @NonNull Button btnExport,
            @NonNull Button btnImport,
            @NonNull Button btnLayoutSelect,
            @NonNull Button btnRedo,
            @NonNull Button btnSave,
            @NonNull Button btnStyleSelect,
            @NonNull Button btnThemeSelect,
            @NonNull Button btnUndo,
            @NonNull Button btnZoomIn,
            @NonNull Button btnZoomOut,
            @NonNull ImageView ivBack,
            @NonNull MindMapView mindMapView,
            @NonNull LinearLayout topToolbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCenter = btnCenter;
        this.btnExport = btnExport;
        this.btnImport = btnImport;
        this.btnLayoutSelect = btnLayoutSelect;
        this.btnRedo = btnRedo;
        this.btnSave = btnSave;
        this.btnStyleSelect = btnStyleSelect;
        this.btnThemeSelect = btnThemeSelect;
        this.btnUndo = btnUndo;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.ivBack = ivBack;
        this.mindMapView = mindMapView;
        this.topToolbar = topToolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The covariant LinearLayout return type lets callers use the concrete root type without a
        // cast.
        return rootView;
    }

    @NonNull
    public static MindActivityMindMapEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MindActivityMindMapEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done after inflation with addView rather than by the inflater, so a given
        // parent still supplies layout params. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.mind_activity_mind_map_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MindActivityMindMapEditorBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the thrown message names the first view not found.
        int id;
        missingId: {
            // Lookups run in alphabetical order of id name; if both btnSave and tvTitle are
            // absent, the message names btnSave.
            id = R.id.btnCenter;
            // findChildViewById searches only beneath rootView, so if rootView is not a ViewGroup
            // this first lookup returns null and the message names btnCenter.
            Button btnCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnCenter == null) {
                break missingId;
            }

            id = R.id.btnExport;
            Button btnExport = ViewBindings.findChildViewById(rootView, id);
            if (btnExport == null) {
                break missingId;
            }

            id = R.id.btnImport;
            Button btnImport = ViewBindings.findChildViewById(rootView, id);
            if (btnImport == null) {
                break missingId;
            }

            id = R.id.btnLayoutSelect;
            Button btnLayoutSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnLayoutSelect == null) {
                break missingId;
            }

            id = R.id.btnRedo;
            Button btnRedo = ViewBindings.findChildViewById(rootView, id);
            if (btnRedo == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnStyleSelect;
            Button btnStyleSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnStyleSelect == null) {
                break missingId;
            }

            id = R.id.btnThemeSelect;
            Button btnThemeSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnThemeSelect == null) {
                break missingId;
            }

            id = R.id.btnUndo;
            Button btnUndo = ViewBindings.findChildViewById(rootView, id);
            if (btnUndo == null) {
                break missingId;
            }

            id = R.id.btnZoomIn;
            Button btnZoomIn = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomIn == null) {
                break missingId;
            }

            id = R.id.btnZoomOut;
            Button btnZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomOut == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mindMapView;
            MindMapView mindMapView = ViewBindings.findChildViewById(rootView, id);
            if (mindMapView == null) {
                break missingId;
            }

            id = R.id.topToolbar;
            LinearLayout topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view exception.
            return new MindActivityMindMapEditorBinding((LinearLayout) rootView, btnCenter, btnExport, btnImport, btnLayoutSelect, btnRedo, btnSave, btnStyleSelect, btnThemeSelect, btnUndo, btnZoomIn, btnZoomOut, ivBack, mindMapView, topToolbar, tvTitle);
        }
        // Reached only through a break. getResourceName gives the package:id/name form, so a
        // missing undo button is reported with a name ending in :id/btnUndo.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
