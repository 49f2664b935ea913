package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.DiseaseBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.click.AdapterClickListener;

/**
 * Lists disease names, one tappable row each. Every item must be a DiseaseBean.
 */
public class DiseaseListAdapter extends BaseRecyclerAdapter {

    public DiseaseClickListener clickListener;

    public DiseaseListAdapter(List list, Context context) {
        super(list, context);
    }

    /**
     * The callback takes the row position and its bean.
     */
    public interface DiseaseClickListener {
        void onItemClick(int pos, DiseaseBean bean);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.subModule)
        public RelativeLayout subModule;

        @BindView(R.id.subModuleTitle)
        public AppCompatTextView subModuleTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemLayoutId(int pos) {
        return R.layout.item_list_disease;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int pos) {
        // Throws ClassCastException if the list holds anything other than DiseaseBean.
        ViewHolder holder2 = (ViewHolder) holder;
        DiseaseBean bean = (DiseaseBean) item;

        // Visibility is forced on every bind rather than left to the layout default.
        holder2.subModule.setVisibility(View.VISIBLE);
        holder2.subModuleTitle.setText(bean.getName());
        // Rebuilt on every bind so the listener carries the row's current position and bean after
        // recycling.
        holder2.subModule.setOnClickListener(new AdapterClickListener(this, pos, bean));
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }
}
