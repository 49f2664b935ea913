package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.util2.DateUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.OrderBean;

import java.util.List;

import ui.widget.AppUtils;

/**
 * Lists the user's orders with number, content, receiver and check date. The details block is the
 * only clickable part of a row.
 */
public class OrderListAdapter extends BaseRecyclerAdapter {

    public interface OnOrderClickListener {
    }

    public OnOrderClickListener clickListener;

    public OrderListAdapter(List dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_list_mine_order;
    }

    @Override
    public BaseViewHolder createHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    public void bindItem(BaseViewHolder base, Object item, int position) {
        ViewHolder holder = (ViewHolder) base;
        OrderBean bean = (OrderBean) item;

        holder.orderNumber.setText(bean.getOrderId());
        holder.orderContent.setText(bean.getSolution());
        // The receiver is inserted into a format resource instead of being set as raw text.
        AppUtils.setFormattedText(holder.orderReceiver, R.string.format_value_string_receiver, bean.getReceiver());
        // The time shown comes from the order check date.
        String operationDate = DateUtils.formatDateTime(bean.getOrderCheckDate());
        holder.orderTime.setText(operationDate);

        // The listener keeps this bind's position and bean. Unlike the other adapters it takes no
        // view index, since only one view is clickable.
        holder.orderDetails.setOnClickListener(new AdapterClickListener(this, position, bean));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public AppCompatTextView orderNumber;
        @BindView
        public AppCompatTextView orderContent;
        @BindView
        public AppCompatTextView orderReceiver;
        @BindView
        public AppCompatTextView orderTime;
        @BindView
        public RelativeLayout orderDetails;

        public ViewHolder(View root) {
            super(root);
        }
    }

}
