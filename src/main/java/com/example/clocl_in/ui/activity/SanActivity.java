/*
 * Hosts three fragments in a pager driven by a tab strip, one title per day, plus a back button
 * that closes the screen. onCreate inflates the binding and applies the same status bar setup as
 * the other screens. It then fills mFragments and hands the list, together with mTitles, to the
 * tab strip, so the two must line up by index.
 */
package com.example.clocl_in.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansadex.lib_base.old2.BaseActivity;
import com.lansadex.lib_base.utils.StatusBarUtils;
import com.example.clocl_in.databinding.ActivitySanBinding;
import com.example.clocl_in.ui.fragment.OneFragment;
import com.example.clocl_in.ui.fragment.ThreeFragment;
import com.example.clocl_in.ui.fragment.TwoFragment;

import java.util.ArrayList;

public class SanActivity extends BaseActivity {
    private ActivitySanBinding binding;
    private final Context mContext = this;
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index i here labels mFragments.get(i), so keep the three titles and the three fragments in
     * the same count and order.
     */
    private final String[] mTitles = {"第一天", "第二天", "第三天"};

    public static void start(Context context){
        Intent intent = new Intent(context,SanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTopMarginWithStatusBarHeight(binding.getRoot());
        StatusBarUtils.BarState state = new StatusBarUtils.BarState();
        state = state.copy("#00000000",null,true,false,null,true, StatusBarUtils.BarShowState.FLAG_SHOW_BAR);
        StatusBarUtils.INSTANCE.initBar(this,state);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mFragments.add(new OneFragment());
        mFragments.add(new TwoFragment());
        mFragments.add(new ThreeFragment());
        // Runs last, after all three fragments are added, so the tab strip receives the full list.
        binding.tab.setViewPager(binding.vp,mTitles,this,mFragments);
    }
}
