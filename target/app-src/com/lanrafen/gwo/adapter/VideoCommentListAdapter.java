package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.VideoCommentBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.util2.DateUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

import java.util.List;

/**
 * Shows video comments with author, avatar, formatted time and text.
 */
public class VideoCommentListAdapter extends BaseRecyclerAdapter {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_video_comment;
    }

    @Override
    public BaseViewHolder createHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindItem(BaseViewHolder vh, Object item, int position) {
        ViewHolder viewHolder = (ViewHolder) vh;
        VideoCommentBean videoCommentBean = (VideoCommentBean) item;

        //设置ui数据
        if ("null".equals(videoCommentBean.getAuthorName())) {
            viewHolder.author.setText("匿名");
        } else {
            viewHolder.author.setText(videoCommentBean.getAuthorName());
        }

        //加载图片
        if (!StringUtils.isEmpty(videoCommentBean.getHeadImg()) && !videoCommentBean.getHeadImg().equals("null") && !videoCommentBean.getHeadImg().equals("../image/male.png")) {
            if (!videoCommentBean.getHeadImg().equals("../image/female.png")) {
                ImageLoader2.getInstance().loadImage(videoCommentBean.getHeadImg(), viewHolder.avatar);
            } else {
                ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_female_avatar, viewHolder.avatar);
            }
        } else {
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, viewHolder.avatar);
        }

        viewHolder.date.setText(DateUtils.formatDateTime(videoCommentBean.getCreateTime()));
        viewHolder.content.setText(videoCommentBean.getComment());
    }

    public VideoCommentListAdapter(List data, Context context) {
        super(data, context);
    }

    @SuppressLint({"NonConstantResourceId"})
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public RelativeLayout commentContainer;
        @BindView
        public AppCompatImageView avatar;
        @BindView
        public AppCompatTextView author;
        @BindView
        public AppCompatTextView date;
        @BindView
        public AppCompatTextView content;

        public ViewHolder(View v) {
            super(v);
        }
    }

}
