/*
 * Lists seven common foods and lets the user confirm them one at a time, adding each confirmed
 * item's kcal to a running total that is pushed to the host activity. onViewCreated builds the
 * list and adapter before getData fills it. mList keeps the full food list while mData holds the
 * shown slice, and the host receives totals through KcalCallback between onAttach and onDetach.
 */
package com.example.clocl_in.ui.fragment.JiLu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lansadex.lib_base.old2.BaseFragment;
import com.example.clocl_in.R;
import com.example.clocl_in.databinding.FragmentChangBinding;
import com.example.clocl_in.entity.DataInfo;
import com.example.clocl_in.ui.adapter.FoodProvider;
import com.example.clocl_in.ui.adapter.JiLuAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

public class ChangFragment extends BaseFragment {
    private FragmentChangBinding binding;
    /**
     * Full list from FoodProvider. The click handler indexes it directly, which matches the tapped
     * row because mData holds its first seven items in the same order.
     */
    private List<DataInfo> mList;
    private JiLuAdapter mAdapter;

    List<DataInfo> mData = new ArrayList<>();
    /**
     * Running sum for this fragment instance; it is only ever increased here.
     */
    private int totalKcal = 0;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chang, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind reuses the view inflated in onCreateView rather than inflating it a second time.
        binding = FragmentChangBinding.bind(view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.content.setLayoutManager(manager);
        mAdapter = new JiLuAdapter(R.layout.item_jilu, mData);
        binding.content.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                new XPopup.Builder(getContext()).asConfirm("是否添加", mList.get(position).getTitle(), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        String kcal = mList.get(position).getKcal();
                        // The kcal text must be a plain integer such as "120"; a value like "12.5"
                        // makes parseInt throw NumberFormatException.
                        // Confirming 120 and then 80 sends 200, the cumulative total rather than
                        // the single item.
                        totalKcal = totalKcal + Integer.parseInt(kcal);
                        kcalCallback.onKcalTotal(totalKcal);

                    }
                }).show();
            }
        });
        // getData calls notifyDataSetChanged on mAdapter, so it has to run after the adapter is
        // created above.
        getData();
    }

    private void getData() {
        mData.clear();
        mList = FoodProvider.getCommonFoods(getActivity());
        // Requires at least seven foods, otherwise subList throws IndexOutOfBoundsException. The
        // clear above keeps repeated calls from adding the rows twice.
        mData.addAll(mList.subList(0, 7));
        mAdapter.notifyDataSetChanged();
    }

    private KcalCallback kcalCallback;
    /**
     * Implemented by the host activity to receive the kcal figure after each confirmed addition.
     */
    public interface KcalCallback{
        void onKcalTotal(int kcal);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement KcalCallback, or attaching throws ClassCastException.
        kcalCallback = (KcalCallback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach stops the fragment from holding on to the activity
        // after it is gone.
        kcalCallback = null;
    }
}
