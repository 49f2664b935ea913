package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.MineSeekDoctorBean;

import f.g.a.a.y;

import java.util.List;

import lib.framework.core.base.BaseRecyclerAdapter;
import lib.framework.core.base.BaseViewHolder;
import app.util2.DateUtils;

public class MineSeekDoctorListAdapter extends BaseRecyclerAdapter {

    public interface ItemClickCallback {

    }
    public MineSeekDoctorListAdapter.ItemClickCallback callback;

    public MineSeekDoctorListAdapter(List list, Context context){
        super(list, context);
    }

    @Override
    public void onBindItem(BaseViewHolder baseViewHolder, Object o, int position) {
        MineSeekDoctorListAdapter.ViewHolder myViewHolder = (MineSeekDoctorListAdapter.ViewHolder) baseViewHolder;
        MineSeekDoctorBean bean = (MineSeekDoctorBean) o;
        myViewHolder.numberTextView.setText(bean.getKId());
        myViewHolder.dateTextView.setText(DateUtils.formatDate(bean.getCreateDate()));
        myViewHolder.seeMoreRelativeLayout.setOnClickListener(new y(this, position, bean));
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_mine_seek_doctor;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(View view) {
        return new MineSeekDoctorListAdapter.ViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView
        public RelativeLayout seeMoreRelativeLayout;
        @BindView
        public AppCompatTextView numberTextView;
        @BindView
        public AppCompatTextView dateTextView;

        public ViewHolder(View view) {
            super(view);
        }
    }

}
