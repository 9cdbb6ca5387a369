/*
 * Shows a screen from the ActivityPaiduBinding layout with the shared status bar setup and a back
 * button that closes it. Callers open it through start(), and onCreate sets up the view, then the
 * bar state, then the click handler.
 */
package com.example.clocl_in.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansadex.lib_base.old2.BaseActivity;
import com.lansadex.lib_base.utils.StatusBarUtils;
import com.example.clocl_in.databinding.ActivityPaiduBinding;

public class PaiduActivity extends BaseActivity {
    private ActivityPaiduBinding binding;

    public static void start(Context context){
        Intent intent = new Intent(context,PaiduActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaiduBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTopMarginWithStatusBarHeight(binding.getRoot());
        StatusBarUtils.BarState state = new StatusBarUtils.BarState();
        // The BarState is rebuilt through copy with fixed arguments, and initBar receives the
        // returned copy, not the empty default.
        state = state.copy("#00000000",null,true,false,null,true, StatusBarUtils.BarShowState.FLAG_SHOW_BAR);
        StatusBarUtils.INSTANCE.initBar(this,state);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
