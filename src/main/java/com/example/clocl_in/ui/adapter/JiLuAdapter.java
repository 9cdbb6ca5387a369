package com.example.clocl_in.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.clocl_in.R;
import com.example.clocl_in.entity.DataInfo;

import java.util.List;

/** Rows of the record list: a food's name, portion and kcal. The given list backs the adapter. */
public class JiLuAdapter extends BaseQuickAdapter<DataInfo, BaseViewHolder> {

    public JiLuAdapter(int layoutResId, List<DataInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataInfo item) {
        holder.setText(R.id.tv_jilu_title, item.getTitle())
                .setText(R.id.tv_jilu_count, item.getCount())
                .setText(R.id.tv_jilu_kcal, item.getKcal() + "kcal");
    }
}
