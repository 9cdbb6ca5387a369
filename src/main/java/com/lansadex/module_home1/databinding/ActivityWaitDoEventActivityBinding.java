/*
 * Typed holder of the to-do calendar screen's views. inflate builds
 * activity_wait_do_event_activity unattached, adds it to a parent when asked, and hands it to
 * bind. bind looks up the back icon, the year-month row with its text and image, the add icon, the
 * calendar, the list and the ad container by id. It returns a binding with all of them or throws a
 * NullPointerException naming the first one absent.
 */
package com.lansadex.module_home1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home1.R;

/**
 * View binding of the layout {@code activity_wait_do_event_activity}.
 */
public final class ActivityWaitDoEventActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llYearMonth;

    @NonNull
    public final TextView tvYearMonth;

    @NonNull
    public final ImageView ivYearMonth;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout ad;

    /**
     * Private and reached only from bind once all eight views are found, so every public field
     * holds a view.
     */
    private ActivityWaitDoEventActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llYearMonth,
            @NonNull TextView tvYearMonth,
            @NonNull ImageView ivYearMonth,
            @NonNull ImageView ivAdd,
            @NonNull CalendarView calendarView,
            @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout ad) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llYearMonth = llYearMonth;
        this.tvYearMonth = tvYearMonth;
        this.ivYearMonth = ivYearMonth;
        this.ivAdd = ivAdd;
        this.calendarView = calendarView;
        this.recyclerView = recyclerView;
        this.ad = ad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWaitDoEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes no parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaitDoEventActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; addView then does the attaching when the flag is set.
        View root = inflater.inflate(R.layout.activity_wait_do_event_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaitDoEventActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so breaking out leaves it holding the first view that was
        // not found, which the throw below turns into a resource name.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_year_month;
            LinearLayout llYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (llYearMonth == null) {
                break missingId;
            }

            id = R.id.tv_year_month;
            TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvYearMonth == null) {
                break missingId;
            }

            id = R.id.iv_year_month;
            ImageView ivYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (ivYearMonth == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            // The type is com.haibin.calendarview.CalendarView, as imported, not the framework
            // widget of the same name.
            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The ad container is required like every other view here; a layout without it fails
            // bind.
            id = R.id.ad;
            FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException here.
            return new ActivityWaitDoEventActivityBinding((LinearLayout) rootView, ivBack, llYearMonth, tvYearMonth, ivYearMonth, ivAdd, calendarView, recyclerView, ad);
        }
        // Reached only by a break, with id naming the missing view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
