/*
 * Shows a list of registration records, each row holding its symptom text, a formatted creation
 * time and a nested list of description entries. BaseRecyclerAdapter asks getItemLayoutId and
 * createHolder to build rows and bindItem to fill them. bindItem casts every data item to
 * RegistrationBean, so the list given to the constructor must hold only those. Taps on the
 * add-more view and the number view are routed through MineRegistrationClickListener with codes 0
 * and 1, and callers set the public itemListener and actionListener fields.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.MineRegistrationClickListener;
import app.util2.DateUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.RegistrationBean;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class MineRegistrationListAdapter extends BaseRecyclerAdapter {

    /**
     * Callback for the add-more action, receiving the row position and the bean shown in that row.
     */
    public interface OnMineRegistrationActionListener {
        void onAddMore(int position, RegistrationBean bean);
    }

    public interface OnMineRegistrationItemListener {
        void onNumberClick(int position, RegistrationBean bean);
    }

    /**
     * Public listeners set by the caller; this class only declares them and passes itself to
     * MineRegistrationClickListener.
     */
    public OnMineRegistrationItemListener itemListener;
    public OnMineRegistrationActionListener actionListener;

    public MineRegistrationListAdapter(List dataList, Context context) {
        super(dataList, context);
    }

    /**
     * Every row uses the same layout, whatever its position.
     */
    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_list_mine_registration;
    }

    @Override
    public BaseViewHolder createHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    public void bindItem(BaseViewHolder base, Object item, int position) {
        // Casts hold only when createHolder built the holder and the data list holds
        // RegistrationBean items; otherwise a ClassCastException is thrown.
        ViewHolder holder = (ViewHolder) base;
        RegistrationBean bean = (RegistrationBean) item;

        String symptom = bean.getIll();
        holder.tvSymptoms.setText(symptom);
        String operationDate = DateUtils.formatDateTime(bean.getCreateTime());
        holder.tvPostDate.setText(operationDate);

        // New listeners are attached on every bind so that a recycled row reports its current
        // position and bean; code 0 is given to the add-more view and 1 to the number view.
        holder.addMore.setOnClickListener(new MineRegistrationClickListener(this, position, bean, 0));
        holder.numberTextView.setOnClickListener(new MineRegistrationClickListener(this, position, bean, 1));

        // A new MineRegistrationDetailsAdapter and LinearLayoutManager are built on each bind, so
        // a recycled row shows only the current bean's description list, not the one it showed
        // before.
        MineRegistrationDetailsAdapter mineRegistrationDetailsAdapter = new MineRegistrationDetailsAdapter(bean.getDesc(), context);
        holder.descRecycleView.setLayoutManager(new LinearLayoutManager(context));
        holder.descRecycleView.setAdapter(mineRegistrationDetailsAdapter);
    }

    /**
     * Row views filled in by MineRegistrationListAdapter$ViewHolder_ViewBinding's constructor and
     * nulled by its unbind.
     */
    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public AppCompatTextView tvSymptoms;
        @BindView
        public AppCompatTextView tvPostDate;
        @BindView
        public RecyclerView descRecycleView;
        @BindView
        public RTextView addMore;
        @BindView
        public RelativeLayout mCardView;
        @BindView
        public AppCompatTextView numberTextView;

        public ViewHolder(View root) {
            super(root);
        }
    }

}
