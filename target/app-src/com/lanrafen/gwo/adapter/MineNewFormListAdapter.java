package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.MineFormBean;
import com.ruffian.library.widget.RLinearLayout;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import click.AdapterLongClickListener;
import app.util2.DateUtils;

import java.util.List;

/**
 * Like MineFormListAdapter, but with its own layout, a submission badge and a long-click action on
 * the same area.
 */
public class MineNewFormListAdapter extends BaseRecyclerAdapter {

    public interface FormItemClickListener {
        void onItemClick2(int position, MineFormBean bean);
    }

    public interface FormItemLongClickListener {
        void onItemLongClick(int position, MineFormBean bean);
    }

    public FormItemLongClickListener formLongClickListener;
    public FormItemClickListener formClickListener;

    public MineNewFormListAdapter(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_list_mine_new_form;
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

        // State 0 gets the red badge and any other value the green one. Both text and background
        // are set in each branch, so a reused holder never shows one state's text on the other's
        // colour.
        if (bean.getState() == 0) {
            viewHolder.tip.setText("未提交");
            viewHolder.tip.setBackgroundResource(R.drawable.shape_color_red);
        } else {
            viewHolder.tip.setText("已提交");
            viewHolder.tip.setBackgroundResource(R.drawable.shape_color_green);
        }

        viewHolder.dateTextView.setText(DateUtils.formatDate(bean.getCreateDate()));
        viewHolder.seeMoreRelativeLayout.setOnClickListener(new AdapterClickListener(MineNewFormListAdapter.this, position, bean));

        // The long click shares its target view with the short click; both carry the bind-time
        // position and bean.
        viewHolder.seeMoreRelativeLayout.setOnLongClickListener(new AdapterLongClickListener(MineNewFormListAdapter.this, position, bean));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public RLinearLayout mainLinearLayou;
        @BindView
        public RelativeLayout seeMoreRelativeLayout;
        @BindView
        public AppCompatTextView numberTextView, dateTextView, tip;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
