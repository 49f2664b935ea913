package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.DepartmentBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.click.AdapterClickListener;
import app.util2.ContextUtils2;

/**
 * Lists department names. Clickable entries get primary-colored text on white with a separator
 * shown, and the rest are drawn muted with no separator.
 */
public class DepartmentListAdapter extends BaseRecyclerAdapter {

    public DepartmentClickListener clickListener;

    public DepartmentListAdapter(List list, Context context) {
        super(list, context);
    }

    public interface DepartmentClickListener {

    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.mainModule)
        public RelativeLayout mainModule;

        @BindView(R.id.mainModuleSep)
        public View mainModuleSep;

        @BindView(R.id.mainModuleText)
        public AppCompatTextView mainModuleText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemLayoutId(int pos) {
        return R.layout.item_list_department;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int pos) {
        ViewHolder holder2 = (ViewHolder) holder;
        DepartmentBean bean = (DepartmentBean) item;

        // Set explicitly on every bind instead of relying on the layout's default.
        holder2.mainModule.setVisibility(View.VISIBLE);
        holder2.mainModuleText.setText(bean.getName());

        // Both branches set text color, background and separator visibility. A recycled row
        // therefore never keeps the other state's styling.
        if (bean.isClickable()) {
            holder2.mainModuleText.setTextColor(ContextUtils2.getColor(R.color.colorPrimary));
            holder2.mainModuleText.setBackgroundColor(ContextUtils2.getColor(R.color.white));
            holder2.mainModuleSep.setVisibility(View.VISIBLE);
        } else {
            holder2.mainModuleText.setTextColor(ContextUtils2.getColor(R.color.color_5D5D5D));
            holder2.mainModuleText.setBackgroundColor(ContextUtils2.getColor(R.color.color_F2FBFF));
            holder2.mainModuleSep.setVisibility(View.GONE);
        }
        // Every row gets a listener whether or not it is clickable. In this method isClickable
        // only changes how the row looks.
        holder2.mainModule.setOnClickListener(new AdapterClickListener(this, pos, bean));
    }

    @Override
    public BaseViewHolder createHolder(View view) {
        return new ViewHolder(view);
    }
}
