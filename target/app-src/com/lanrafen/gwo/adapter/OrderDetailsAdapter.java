package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.OrderDetailsInfo;

import java.util.List;

import ui.widget.AppUtils;

/**
 * Shows the lines of one order: order id, product name, price, quantity and amount. Rows have no
 * click handling.
 */
public class OrderDetailsAdapter extends BaseRecyclerAdapter {

    public OrderDetailsAdapter(List dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_list_mine_order_details;
    }

    @Override
    public BaseViewHolder createHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    public void bindItem(BaseViewHolder base, Object item, int position) {
        // The item must be an OrderDetailsInfo; any other type throws ClassCastException.
        ViewHolder holder = (ViewHolder) base;
        OrderDetailsInfo orderDetailsInfo = (OrderDetailsInfo) item;

        holder.orderNumber.setText(orderDetailsInfo.getOrderId());
        holder.productName.setText(orderDetailsInfo.getProductName());
        // Price and amount go through the same money formatting, so both columns read alike.
        holder.productPrice.setText(AppUtils.formatMoney(orderDetailsInfo.getPrice()));
        // Quantity is inserted into a format resource rather than set as raw text.
        AppUtils.setFormattedText(holder.quantityTextView, R.string.format_value_string_quantity, orderDetailsInfo.getQuantity());
        holder.amountTextView.setText(AppUtils.formatMoney(orderDetailsInfo.getAmount()));

    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public AppCompatTextView orderNumber;
        @BindView
        public AppCompatTextView productName;
        @BindView
        public AppCompatTextView productPrice;
        @BindView
        public AppCompatTextView quantityTextView;
        @BindView
        public AppCompatTextView amountTextView;

        public ViewHolder(View root) {
            super(root);
        }
    }
}
