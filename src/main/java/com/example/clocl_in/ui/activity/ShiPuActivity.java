/*
 * Opens a static screen from the ActivityShipuBinding layout, applies the shared status bar setup
 * and closes on the back button. start() launches it from any Context.
 */
package com.example.clocl_in.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansadex.lib_base.old2.BaseActivity;
import com.lansadex.lib_base.utils.StatusBarUtils;
import com.example.clocl_in.R;
import com.example.clocl_in.databinding.ActivityShipuBinding;

public class ShiPuActivity extends BaseActivity {


    public static void start(Context context){
        Intent intent = new Intent(context,ShiPuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding stays local because nothing outside onCreate uses it once the root is set as
        // the content view.
        ActivityShipuBinding binding = ActivityShipuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTopMarginWithStatusBarHeight(binding.getRoot());
        StatusBarUtils.BarState state = new StatusBarUtils.BarState();
        state = state.copy("#00000000",null,true,false,null,true, StatusBarUtils.BarShowState.FLAG_SHOW_BAR);
        StatusBarUtils.INSTANCE.initBar(this,state);
        // findViewById searches the content view set above, so this lookup only finds the back
        // view after setContentView has run.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
