package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.ModuleClickListener;
import app.util2.ContextUtils2;
import app.util2.ImageLoader2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.ModuleBean;

import java.util.List;

/**
 * Shows forum modules in two row styles within one layout: a text-only main module, and a
 * sub-module with picture, title and post count.
 */
public class ModuleListAdapter extends BaseRecyclerAdapter {
    public interface OnModuleClickListener {
        void onModuleClick(int position, ModuleBean bean);
    }

    public OnModuleClickListener clickListener;

    public ModuleListAdapter(List dataList, Context context) {
        super(dataList, context);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_list_community_module;
    }

    @Override
    public BaseViewHolder createHolder(View root) {
        return new ViewHolder(root);
    }

    @Override
    public void bindItem(BaseViewHolder base, Object item, int position) {
        ViewHolder holder = (ViewHolder) base;
        ModuleBean bean = (ModuleBean) item;
        // A forum id of 0 marks a main module row. Each branch sets the visibility of both
        // containers because holders are reused across the two styles.
        if (bean.getForumId() == 0) {
            holder.mainModule.setVisibility(View.VISIBLE);
            holder.subModule.setVisibility(View.GONE);
            holder.mainModuleText.setText(bean.getName());
            // The clickable and non-clickable states each set text color, background and
            // separator, so no styling carries over from a reused row.
            if (bean.isClickable()) {
                holder.mainModuleText.setTextColor(ContextUtils2.getColor(R.color.colorPrimary));
                holder.mainModuleText.setBackgroundColor(ContextUtils2.getColor(R.color.white));
                holder.mainModuleSep.setVisibility(View.VISIBLE);
            } else {
                holder.mainModuleText.setTextColor(ContextUtils2.getColor(R.color.color_5D5D5D));
                holder.mainModuleText.setBackgroundColor(ContextUtils2.getColor(R.color.color_F2FBFF));
                holder.mainModuleSep.setVisibility(View.GONE);
            }
        } else {
            holder.subModule.setVisibility(View.VISIBLE);
            holder.mainModule.setVisibility(View.GONE);
            ImageLoader2.getInstance().loadImage(bean.getPic(), holder.subModuleImage);
            holder.subModuleTitle.setText(bean.getName());
            // The post-count resource is a format string that takes the count as its argument.
            holder.subModuleCount.setText(String.format(ContextUtils2.getString2(R.string.bbs_value_string_post_count), bean.getCount()));
        }

        // init listener
        holder.mainModule.setOnClickListener(new ModuleClickListener(this, position, bean, 0));
        // Both listeners are attached whichever style is shown, but a view set to GONE receives no
        // taps, so only the visible container reacts. 0 marks main, 1 marks sub.
        holder.subModule.setOnClickListener(new ModuleClickListener(this, position, bean, 1));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public RelativeLayout mainModule;
        @BindView
        public RelativeLayout subModule;
        @BindView
        public View mainModuleSep;
        @BindView
        public AppCompatTextView mainModuleText;
        @BindView
        public AppCompatImageView subModuleImage;
        @BindView
        public AppCompatTextView subModuleTitle;
        @BindView
        public AppCompatTextView subModuleCount;

        public ViewHolder(View root) {
            super(root);
        }
    }

}
