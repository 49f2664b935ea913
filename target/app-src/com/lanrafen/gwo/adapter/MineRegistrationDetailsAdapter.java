package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.RegistrationBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.util2.DateUtils;

import java.util.List;

/**
 * A display-only list of RegistrationBean.Desc entries showing a description and a creation time;
 * no click listener is attached.
 */
public class MineRegistrationDetailsAdapter extends BaseRecyclerAdapter {

    public MineRegistrationDetailsAdapter(List<?> list, Context context) {
        super(list, context);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_list_mine_registration_details;
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RegistrationBean.Desc bean = (RegistrationBean.Desc) item;
        viewHolder.stateTextView.setText(bean.getIllDesc());
        // createTime goes through DateUtils.formatDateTime before it is shown.
        viewHolder.dateTextView.setText(DateUtils.formatDateTime(bean.getCreateTime()));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public AppCompatTextView stateTextView, dateTextView;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
