package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.DepartmentBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.click.AdapterClickListener;
import app.util2.ImageLoader2;

/**
 * Shows departments as icon tiles. The list must hold only DepartmentBean items, and the row
 * layout must contain all three views bound below.
 */
public class DepartmentIconListAdapter extends BaseRecyclerAdapter {

    public DepartmentIconClickListener clickListener;

    public DepartmentIconListAdapter(List list, Context context) {
        super(list, context);
    }

    public interface DepartmentIconClickListener {

    }

    /**
     * Applied at class level because the view ids in BindView are used as annotation constants.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.mainLinearLayout)
        public LinearLayoutCompat mainLinearLayout;
        @BindView(R.id.homeDiseaseImageView)
        public AppCompatImageView homeDiseaseImageView;
        @BindView(R.id.homeDiseaseTextView)
        public AppCompatTextView homeDiseaseTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemLayoutId(int pos) {
        return R.layout.item_list_department_icon;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int pos) {
        // Both casts assume createHolder built this ViewHolder and the item is a DepartmentBean.
        // Any other item type throws ClassCastException here.
        ViewHolder holder2 = (ViewHolder) holder;
        DepartmentBean bean = (DepartmentBean) item;

        ImageLoader2.getInstance().loadImage(bean.getPic(), holder2.homeDiseaseImageView);
        holder2.homeDiseaseTextView.setText(bean.getName());
        // A new listener is set on every bind. A recycled row then reports its current position
        // and bean, not the ones it showed before.
        holder2.mainLinearLayout.setOnClickListener(new AdapterClickListener(this, pos, bean));
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }
}
