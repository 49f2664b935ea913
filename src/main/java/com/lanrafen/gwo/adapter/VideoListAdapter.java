/*
 * Shows video cards, one row per VideoBean, through the base adapter's layout, holder and bind
 * hooks. bindItem loads the thumbnail and the avatar, fills name and title with fallback labels
 * when they are empty, formats the view count, and attaches a PositionClickListener with the
 * position and bean to the row container. The nested OnItemClickListener describes a callback
 * taking a position and a VideoBean, held in a public field.
 */
package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.VideoBean;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.PositionClickListener;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import format.NumberFormatUtils;

import java.util.List;

public class VideoListAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_video;
    }

    @Override
    public BaseViewHolder createHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindItem(BaseViewHolder vh, Object item, int position) {
        ViewHolder viewHolder = (ViewHolder) vh;
        VideoBean channelVideoBean = (VideoBean) item;

        // The thumbnail is loaded with a third argument of 5.0 passed through DensityUtils.dpToPx.
        ImageLoader2.getInstance().loadVideoThumbnail(channelVideoBean.getVideoPic(),viewHolder.cover, DensityUtils.dpToPx(5.0F));
        ImageLoader2.getInstance().loadAvatar(channelVideoBean.getHeadImg(),viewHolder.headImg);
        // An empty getDocName value shows the anonymous label instead of leaving the name view
        // blank.
        if(StringUtils.isEmpty(channelVideoBean.getDocName())){
            viewHolder.name.setText("匿名");
        }else{
            viewHolder.name.setText(channelVideoBean.getDocName());
        }
        // An empty title falls back to the "none for now" placeholder label.
        if(StringUtils.isEmpty(channelVideoBean.getTitle())){
            viewHolder.title.setText("暂无");
        }else{
            viewHolder.title.setText(channelVideoBean.getTitle());
        }
        // The raw view count is shown as text produced by NumberFormatUtils.formatCount.
        viewHolder.count.setText(NumberFormatUtils.formatCount(channelVideoBean.getViewCount()));
        // Set on every bind so that a recycled row reports its current position and bean, not
        // those of its previous item.
        viewHolder.mainRRelativeLayout.setOnClickListener(new PositionClickListener(this,position,channelVideoBean));
    }

    public OnItemClickListener onItemClickListener;

    public VideoListAdapter(List data, Context context) {
        super(data, context);
    }

    /**
     * item click interface
     */
    public interface OnItemClickListener {
        void onItemClick(int position, VideoBean bean);
    }

    @SuppressLint({"NonConstantResourceId"})
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public AppCompatTextView name;
        @BindView
        public AppCompatImageView cover;
        @BindView
        public AppCompatImageView headImg;
        @BindView
        public RTextView count;
        @BindView
        public AppCompatTextView title;
        @BindView
        public RRelativeLayout mainRRelativeLayout;

        public ViewHolder(View v) {
            super(v);
        }
    }

}
