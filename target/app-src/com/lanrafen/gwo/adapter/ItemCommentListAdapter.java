package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.ItemCommentBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.util2.DateUtils;
import app.util2.ImageLoader2;
import app.util2.StringUtils;

/**
 * Binds ItemCommentBean rows into item_list_article_comment, showing the author, avatar, formatted
 * time and comment text.
 */
public class ItemCommentListAdapter extends BaseRecyclerAdapter
{
    public ItemCommentListAdapter(List commentBeans, Context context)
    {
        super(commentBeans, context);
    }

    @Override
    public int getItemLayoutId(int viewType)
    {
        return R.layout.item_list_article_comment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object data, int position)
    {
        // Both casts assume that createHolder built this ViewHolder and that the list holds only
        // ItemCommentBean items.
        ItemCommentListAdapter.ViewHolder viewHolder = (ViewHolder) holder;

        ItemCommentBean itemCommentBean = (ItemCommentBean) data;

        // Only the literal text "null" is replaced with the anonymous label. Any other author
        // value, including an empty one, is shown as given.
        if ("null".equals(itemCommentBean.getAuthorName()))
        {
            viewHolder.author.setText("匿名");
        } else
        {
            viewHolder.author.setText(itemCommentBean.getAuthorName());
        }

        // Missing or placeholder image paths fall back to the bundled default avatars
        if (StringUtils.isEmpty(itemCommentBean.getHeadImg()) ||
                itemCommentBean.getHeadImg().equals("null")
                || itemCommentBean.getHeadImg().equals("../image/male.png"))
        {
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_male_avatar, viewHolder.avatar);
        } else if (itemCommentBean.getHeadImg().equals("../image/female.png"))
        {
            ImageLoader2.getInstance().loadDefaultAvatar(R.drawable.ic_female_avatar, viewHolder.avatar);
        } else
        {
            ImageLoader2.getInstance().loadImage(itemCommentBean.getHeadImg(), viewHolder.avatar);
        }

        viewHolder.date.setText(DateUtils.formatDateTime(itemCommentBean.getCreateTime()));
        viewHolder.content.setText(itemCommentBean.getComment());
    }

    @Override
    public BaseViewHolder createHolder(View view)
    {
        return new ViewHolder(view);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder
    {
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

        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
