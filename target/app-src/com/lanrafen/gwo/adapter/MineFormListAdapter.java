package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.MineFormBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.util2.DateUtils;

import java.util.List;

/**
 * Rows of MineFormBean showing the name and the formatted creation date; items must be
 * MineFormBean.
 */
public class MineFormListAdapter extends BaseRecyclerAdapter {
    public interface FormItemClickListener {
        void onItemClick2(int position, MineFormBean bean);
    }

    public FormItemClickListener formListener;

    public MineFormListAdapter(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_list_mine_form;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MineFormBean bean = (MineFormBean) item;
        viewHolder.numberTextView.setText(bean.getDisName());
        // createDate goes through DateUtils.formatDate before it is shown.
        viewHolder.dateTextView.setText(DateUtils.formatDate(bean.getCreateDate()));
        // Only the see-more area reacts to taps, not the whole row; the click carries the position
        // and bean from bind time.
        viewHolder.seeMoreRelativeLayout.setOnClickListener(new AdapterClickListener(MineFormListAdapter.this, position, bean));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public RelativeLayout seeMoreRelativeLayout;
        @BindView
        public AppCompatTextView numberTextView, dateTextView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
