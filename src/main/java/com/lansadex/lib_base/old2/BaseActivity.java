package com.lansadex.lib_base.old2;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * The older, non-generic base of the clock-in pages: a FragmentActivity that can keep a view below
 * the status bar when the bar is drawn over the content.
 */
public class BaseActivity extends FragmentActivity {

    /** Sets the view's top margin to the status bar's height. */
    protected void setTopMarginWithStatusBarHeight(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = getStatusBarHeight();
            view.setLayoutParams(params);
        }
    }

    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
