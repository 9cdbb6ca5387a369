/*
 * Static fragment that inflates fragment_two_cci and holds no state or listeners. SanActivity
 * shows it as the second page of its pager.
 */
package com.example.clocl_in.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.clocl_in.R;

public class TwoFragment extends com.lansadex.lib_base.old2.BaseFragment   {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_two_cci, container, false);
    }
}
