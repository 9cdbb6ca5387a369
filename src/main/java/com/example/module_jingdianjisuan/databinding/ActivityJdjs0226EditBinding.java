/*
 * Binds the views of the activity_jdjs_0226_edit layout to typed, final fields. The two inflate
 * methods inflate the layout, optionally add it to a parent, and hand the root to bind. bind looks
 * up each required child by id in a fixed order, and it builds the object only once all
 * twenty-five lookups succeed. The first id that finds no view ends the search, and bind throws a
 * NullPointerException naming that resource. The root of the layout must be a LinearLayout,
 * because bind casts it before calling the constructor.
 */
package com.example.module_jingdianjisuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_jingdianjisuan.R;
import com.example.module_jingdianjisuan.widget.JDJSTextViewPoint9;

/**
 * Immutable holder: each view reference is fixed at construction, and the object keeps no other
 * state.
 */
public final class ActivityJdjs0226EditBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; getRoot returns it, and bind requires it to be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field below is final and is assigned once in the constructor from a
     * non-null lookup in bind, so it never changes for the life of this binding.
     */
    @NonNull
    public final FrameLayout ad;

    @NonNull
    public final ConstraintLayout lBgResult;

    @NonNull
    public final RecyclerView rvHistory;

    @NonNull
    public final TitleBar2 titleBar;

    @NonNull
    public final JDJSTextViewPoint9 tv0;

    @NonNull
    public final JDJSTextViewPoint9 tv1;

    @NonNull
    public final JDJSTextViewPoint9 tv2;

    @NonNull
    public final JDJSTextViewPoint9 tv3;

    @NonNull
    public final JDJSTextViewPoint9 tv4;

    @NonNull
    public final JDJSTextViewPoint9 tv5;

    @NonNull
    public final JDJSTextViewPoint9 tv6;

    @NonNull
    public final JDJSTextViewPoint9 tv7;

    @NonNull
    public final JDJSTextViewPoint9 tv8;

    @NonNull
    public final JDJSTextViewPoint9 tv9;

    @NonNull
    public final JDJSTextViewPoint9 tvBaiFen;

    @NonNull
    public final JDJSTextViewPoint9 tvCheng;

    @NonNull
    public final JDJSTextViewPoint9 tvChu;

    @NonNull
    public final JDJSTextViewPoint9 tvDel;

    @NonNull
    public final JDJSTextViewPoint9 tvDeng;

    @NonNull
    public final JDJSTextViewPoint9 tvDian;

    @NonNull
    public final JDJSTextViewPoint9 tvJia;

    @NonNull
    public final JDJSTextViewPoint9 tvJian;

    @NonNull
    public final JDJSTextViewPoint9 tvQingKongShuJu;

    /**
     * Declared as a plain TextView, unlike the JDJSTextViewPoint9 fields around it, so callers get
     * only the TextView API for it.
     */
    @NonNull
    public final TextView tvResult;

    @NonNull
    public final JDJSTextViewPoint9 tvZhengFu;

    /**
     * Private: bind is the only caller, and it passes the arguments only after every one of them
     * was found, which is what lets each parameter be annotated non-null.
     */
    private ActivityJdjs0226EditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
            @NonNull ConstraintLayout lBgResult, @NonNull RecyclerView rvHistory,
            @NonNull TitleBar2 titleBar, @NonNull JDJSTextViewPoint9 tv0,
            @NonNull JDJSTextViewPoint9 tv1, @NonNull JDJSTextViewPoint9 tv2,
            @NonNull JDJSTextViewPoint9 tv3, @NonNull JDJSTextViewPoint9 tv4,
            @NonNull JDJSTextViewPoint9 tv5, @NonNull JDJSTextViewPoint9 tv6,
            @NonNull JDJSTextViewPoint9 tv7, @NonNull JDJSTextViewPoint9 tv8,
            @NonNull JDJSTextViewPoint9 tv9, @NonNull JDJSTextViewPoint9 tvBaiFen,
            @NonNull JDJSTextViewPoint9 tvCheng, @NonNull JDJSTextViewPoint9 tvChu,
            @NonNull JDJSTextViewPoint9 tvDel, @NonNull JDJSTextViewPoint9 tvDeng,
            @NonNull JDJSTextViewPoint9 tvDian, @NonNull JDJSTextViewPoint9 tvJia,
            @NonNull JDJSTextViewPoint9 tvJian, @NonNull JDJSTextViewPoint9 tvQingKongShuJu,
            @NonNull TextView tvResult, @NonNull JDJSTextViewPoint9 tvZhengFu) {
        this.rootView = rootView;
        this.ad = ad;
        this.lBgResult = lBgResult;
        this.rvHistory = rvHistory;
        this.titleBar = titleBar;
        this.tv0 = tv0;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvBaiFen = tvBaiFen;
        this.tvCheng = tvCheng;
        this.tvChu = tvChu;
        this.tvDel = tvDel;
        this.tvDeng = tvDeng;
        this.tvDian = tvDian;
        this.tvJia = tvJia;
        this.tvJian = tvJian;
        this.tvQingKongShuJu = tvQingKongShuJu;
        this.tvResult = tvResult;
        this.tvZhengFu = tvZhengFu;
    }

    /**
     * Returns the same root view that was given to bind, which for inflate is the layout's own
     * root rather than the parent it may have been added to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so LayoutInflater has nothing to resolve the root's XML layout
     * parameters against and drops them; use the three-argument form when the root's layout_width
     * and layout_height must apply.
     */
    @NonNull
    public static ActivityJdjs0226EditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJdjs0226EditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater would return the parent
        // instead of the layout root, and bind would then search the wrong view. Passing parent
        // still lets the inflater build layout params suited to it.
        View root = inflater.inflate(R.layout.activity_jdjs_0226_edit, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
        // is called on null and a NullPointerException is thrown before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing view still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first miss, so a caller gets either a binding
     * holding every view or an exception.
     */
    @NonNull
    public static ActivityJdjs0226EditBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it still names the view that was
        // not found, which the error message below relies on.
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // findChildViewById searches the views under rootView and casts the result to the
            // declared type, so a view that has this id but a different class raises
            // ClassCastException instead of taking the missing branch.
            id = R.id.ad;
            FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            // Order matters only for the error: if both l_bg_result and tv_del were absent, id
            // would stop at l_bg_result and only that name would be reported.
            id = R.id.l_bg_result;
            ConstraintLayout lBgResult = ViewBindings.findChildViewById(rootView, id);
            if (lBgResult == null) {
                break missingId;
            }

            id = R.id.rv_history;
            RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvHistory == null) {
                break missingId;
            }

            // TitleBar2 comes from the lib_base widget package, so the layout entry with this id
            // must be that class or a subclass for the cast to succeed.
            id = R.id.title_bar;
            TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The lookups from here to tv_9 follow one pattern; each sets id first so that a miss
            // is reported under its own resource name.
            id = R.id.tv_0;
            JDJSTextViewPoint9 tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv_1;
            JDJSTextViewPoint9 tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            JDJSTextViewPoint9 tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            JDJSTextViewPoint9 tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            JDJSTextViewPoint9 tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            JDJSTextViewPoint9 tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            JDJSTextViewPoint9 tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_7;
            JDJSTextViewPoint9 tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv_8;
            JDJSTextViewPoint9 tv8 = ViewBindings.findChildViewById(rootView, id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv_9;
            JDJSTextViewPoint9 tv9 = ViewBindings.findChildViewById(rootView, id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.tv_baiFen;
            JDJSTextViewPoint9 tvBaiFen = ViewBindings.findChildViewById(rootView, id);
            if (tvBaiFen == null) {
                break missingId;
            }

            id = R.id.tv_cheng;
            JDJSTextViewPoint9 tvCheng = ViewBindings.findChildViewById(rootView, id);
            if (tvCheng == null) {
                break missingId;
            }

            id = R.id.tv_chu;
            JDJSTextViewPoint9 tvChu = ViewBindings.findChildViewById(rootView, id);
            if (tvChu == null) {
                break missingId;
            }

            id = R.id.tv_del;
            JDJSTextViewPoint9 tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tv_deng;
            JDJSTextViewPoint9 tvDeng = ViewBindings.findChildViewById(rootView, id);
            if (tvDeng == null) {
                break missingId;
            }

            id = R.id.tv_dian;
            JDJSTextViewPoint9 tvDian = ViewBindings.findChildViewById(rootView, id);
            if (tvDian == null) {
                break missingId;
            }

            id = R.id.tv_jia;
            JDJSTextViewPoint9 tvJia = ViewBindings.findChildViewById(rootView, id);
            if (tvJia == null) {
                break missingId;
            }

            id = R.id.tv_jian;
            JDJSTextViewPoint9 tvJian = ViewBindings.findChildViewById(rootView, id);
            if (tvJian == null) {
                break missingId;
            }

            // Unlike the tv_ ids around it, this resource name is already camel case and is used
            // unchanged as the field name.
            id = R.id.tvQingKongShuJu;
            JDJSTextViewPoint9 tvQingKongShuJu = ViewBindings.findChildViewById(rootView, id);
            if (tvQingKongShuJu == null) {
                break missingId;
            }

            // Looked up as a plain TextView, so any TextView subclass placed under this id
            // satisfies the cast.
            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means all twenty-five views were
            // found.
            id = R.id.tv_zhengFu;
            JDJSTextViewPoint9 tvZhengFu = ViewBindings.findChildViewById(rootView, id);
            if (tvZhengFu == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a different root type throws
            // ClassCastException here, after all the child lookups have passed.
            return new ActivityJdjs0226EditBinding((LinearLayout) rootView, ad, lBgResult,
                    rvHistory, titleBar, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9,
                    tvBaiFen, tvCheng, tvChu, tvDel, tvDeng, tvDian, tvJia, tvJian,
                    tvQingKongShuJu, tvResult, tvZhengFu);
        }
        // Only reached through a break; getResourceName turns the numeric id into its full name of
        // the form package:id/entry, so a miss on R.id.tv_del reports a name ending in id/tv_del.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends that name to the fixed prefix; the exception type signals a required view
        // that was not found, not a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
