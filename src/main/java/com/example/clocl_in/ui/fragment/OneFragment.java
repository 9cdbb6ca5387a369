/*
 * Static fragment that only inflates fragment_one_cci and has no logic of its own. SanActivity
 * adds it as the first page.
 */
package com.example.clocl_in.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.clocl_in.R;

public class OneFragment  extends com.lansadex.lib_base.old2.BaseFragment   {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_one_cci, container, false);
    }
}
