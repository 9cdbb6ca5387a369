/*
 * Holds typed references to the views of the activity_pingzheng_zhaopian_add layout, so callers
 * need no findViewById of their own. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up twelve child views by id in a fixed order and passes them, with the root, to
 * the private constructor, so an instance exists only once every lookup has succeeded. All fields
 * are final and set once, so a binding tracks one tree and must be rebuilt if that tree is
 * inflated again.
 */
package com.example.module_jz61_pingzheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_jz61_pingzheng.R;

public final class ActivityPingzhengZhaopianAddBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns this same object on every call.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFlow;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView more1;

    @NonNull
    public final ImageView more2;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ShapeLinearLayout save;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final ShapeLinearLayout sl1;

    @NonNull
    public final ShapeLinearLayout sl2;

    @NonNull
    public final TextView text;

    @NonNull
    public final TitleBar2 titleBar;

    @NonNull
    public final TextView type;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null before it arrives here.
     */
    private ActivityPingzhengZhaopianAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFlow, @NonNull TextView date, @NonNull ImageView more1,
            @NonNull ImageView more2, @NonNull RecyclerView rv, @NonNull ShapeLinearLayout save,
            @NonNull TextView saveText, @NonNull ShapeLinearLayout sl1,
            @NonNull ShapeLinearLayout sl2, @NonNull TextView text, @NonNull TitleBar2 titleBar,
            @NonNull TextView type) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.date = date;
        this.more1 = more1;
        this.more2 = more2;
        this.rv = rv;
        this.save = save;
        this.saveText = saveText;
        this.sl1 = sl1;
        this.sl2 = sl2;
        this.text = text;
        this.titleBar = titleBar;
        this.type = type;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater ignores the root's layout_ attributes, and the
     * caller must place getRoot itself, for example with setContentView.
     */
    @NonNull
    public static ActivityPingzhengZhaopianAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the root's layout_ attributes become layout params for that parent,
     * while the false argument stops inflate from attaching; the addView call below attaches the
     * root only when attachToParent asks for it.
     */
    @NonNull
    public static ActivityPingzhengZhaopianAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pingzheng_zhaopian_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing view fails with the same
        // exception as a direct bind call.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because the cast below throws ClassCastException
     * otherwise; any View holding these ids can be bound, not only one returned by inflate.
     */
    @NonNull
    public static ActivityPingzhengZhaopianAddBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id kept in "id" for the error message.
        int id;
        missingId: {
            // Lookups run in this fixed order, so if several ids are absent only the first is
            // reported; with both ad_flow and date missing, the message names ad_flow.
            id = R.id.ad_flow;
            FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
            if (adFlow == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.more1;
            ImageView more1 = ViewBindings.findChildViewById(rootView, id);
            if (more1 == null) {
                break missingId;
            }

            id = R.id.more2;
            ImageView more2 = ViewBindings.findChildViewById(rootView, id);
            if (more2 == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.save;
            ShapeLinearLayout save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.save_text;
            TextView saveText = ViewBindings.findChildViewById(rootView, id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.sl1;
            ShapeLinearLayout sl1 = ViewBindings.findChildViewById(rootView, id);
            if (sl1 == null) {
                break missingId;
            }

            id = R.id.sl2;
            ShapeLinearLayout sl2 = ViewBindings.findChildViewById(rootView, id);
            if (sl2 == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null, which is what keeps the
            // @NonNull fields true.
            return new ActivityPingzhengZhaopianAddBinding((ConstraintLayout) rootView, adFlow,
                    date, more1, more2, rv, save, saveText, sl1, sl2, text, titleBar, type);
        }
        // getResourceName turns the integer id into its package:type/name form, so the message
        // names the layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
