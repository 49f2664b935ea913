package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.DepartmentBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.PositionClickListener;

import java.util.List;

/**
 * Shows department names. Every item is clickable and hands its position and DepartmentBean to
 * PositionClickListener.
 */
public class VideoDiseaseIconAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_video_disease_icon;
    }

    @Override
    public BaseViewHolder createHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindItem(BaseViewHolder vh, Object item, int position) {
        ViewHolder viewHolder = (ViewHolder) vh;
        DepartmentBean departmentBean = (DepartmentBean) item;

        //设置ui数据
        viewHolder.homeDiseaseTextView.setText(departmentBean.getName());
        //item点击事件
        viewHolder.mainLinearLayout.setOnClickListener(new PositionClickListener(this, position, departmentBean));
    }

    public OnItemClickListener onItemClickListener;

    public VideoDiseaseIconAdapter(List data, Context context) {
        super(data, context);
    }

    @SuppressLint({"NonConstantResourceId"})
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public RelativeLayout mainLinearLayout;
        @BindView
        public AppCompatTextView homeDiseaseTextView;

        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * 点击周期回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(int original, DepartmentBean departmentBean);
    }

}
