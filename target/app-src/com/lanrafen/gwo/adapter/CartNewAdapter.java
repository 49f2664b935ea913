package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.ConsultationBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

/**
 * Lists the cart lines of a prescription, one row each with drug name, grams and quantity.
 */
public class CartNewAdapter extends BaseRecyclerAdapter {

    public CartNewAdapter(List<ConsultationBean.DocpresDetails.Carts> dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_cart;
    }

    @Override
    public BaseViewHolder createHolder(View itemView) {
        return new CartNewAdapter.ViewHolder(itemView);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, Object item, int index) {
        // Both casts assume the list holds only Carts and that createHolder built this ViewHolder.
        CartNewAdapter.ViewHolder viewHolder = (CartNewAdapter.ViewHolder) holder;
        ConsultationBean.DocpresDetails.Carts carts = (ConsultationBean.DocpresDetails.Carts) item;

        viewHolder.drugName.setText(carts.getTitle());
        viewHolder.grams.setText(carts.getGrams());
        // String.valueOf keeps setText from reading a numeric value as a string resource id.
        viewHolder.num.setText(String.valueOf(carts.getNum()));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView
        public LinearLayoutCompat mPatientCardView;
        @BindView
        public AppCompatTextView drugName;
        @BindView
        public AppCompatTextView grams;
        @BindView
        public AppCompatTextView num;

        public ViewHolder(@NonNull View v) {
            super(v);
        }

    }

}
