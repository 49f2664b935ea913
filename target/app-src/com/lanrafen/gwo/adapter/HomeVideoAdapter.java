package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.VideoBean;
import com.ruffian.library.widget.RTextView;

import format.NumberFormatUtils;

import java.util.List;

/**
 * Binds VideoBean items into item_home_video rows.
 */
public class HomeVideoAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_video;
    }

    @Override
    public BaseViewHolder createHolder(View v){
        return new ViewHolder(v);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public AppCompatImageView cover;
        @BindView
        public AppCompatImageView headImg;
        @BindView
        public AppCompatTextView name;
        @BindView
        public RTextView count;
        @BindView
        public RelativeLayout mainRelativeLayout;

        public ViewHolder(View v) {
            super(v);
        }
    }

    public HomeVideoAdapter(List listData, Context context) {
        super(listData, context);
    }

    public interface OnVideoClickListener {
    }

    public OnVideoClickListener itemClickListener;

    @Override
    public void bindItem(BaseViewHolder baseHolder, Object item, int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        VideoBean bean = (VideoBean) item;
        // The cover gets 5 dp converted to pixels, as in FindVideoListAdapter.
        ImageLoader2.getInstance().loadVideoThumbnail(bean.getVideoPic(), holder.cover, DensityUtils.dp(5.0F));
        ImageLoader2.getInstance().loadAvatar(bean.getHeadImg(), holder.headImg);
        // An empty doctor name is shown as "匿名".
        holder.name.setText(StringUtils.isEmpty(bean.getDocName()) ? "匿名" : bean.getDocName());
        // The view count is shown through NumberFormatUtils.formatCount, not as the raw number.
        holder.count.setText(NumberFormatUtils.formatCount(bean.getViewCount()));
        // The click carries the position and bean captured at this bind.
        holder.mainRelativeLayout.setOnClickListener(new AdapterClickListener(this, position, bean));
    }

}
