/*
 * Static content fragment that inflates fragment_three_cci without attaching it to the container,
 * leaving that to the fragment manager. SanActivity adds it as the third page.
 */
package com.example.clocl_in.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.clocl_in.R;

public class ThreeFragment extends com.lansadex.lib_base.old2.BaseFragment   {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_three_cci, container, false);
    }
}
