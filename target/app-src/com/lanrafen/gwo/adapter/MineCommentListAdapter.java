package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.CommentBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import java.util.List;

import app.click.AdapterClickListener;
import app.util2.DateUtils;

import ui.widget.AppUtils;

/**
 * Lists the user's own CommentBean entries with date, title and comment text. The delete icon is
 * the only clickable part.
 */
public class MineCommentListAdapter extends BaseRecyclerAdapter
{
    public MineCommentClickListener clickListener;

    public MineCommentListAdapter(List commentBeans, Context context)
    {
        super(commentBeans, context);
    }

    @Override
    public int getItemLayoutId(int viewType)
    {
        return R.layout.item_list_community_mine_comment;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object data, int position)
    {
        ViewHolder viewHolder = (ViewHolder) holder;

        CommentBean commentBean = (CommentBean) data;

        // Uses formatDate here, whereas the article comment list uses formatDateTime.
        viewHolder.publishDate.setText(DateUtils.formatDate(commentBean.getCreateTime()));

        // Title and comment are inserted into string resource templates, so the shown text also
        // carries the wording those resources add around each value.
        AppUtils.setFormattedText(viewHolder.titleTextView, R.string.bbs_value_string_comment_title, commentBean.getTitle());
        AppUtils.setFormattedText(viewHolder.contentTextView, R.string.bbs_value_string_comment_content, commentBean.getComment());

        // The delete tap carries the position and bean. It is rebuilt on each bind so a recycled
        // row reports its current item.
        viewHolder.deleteImageView.setOnClickListener(new AdapterClickListener(this, position, commentBean));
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
        public AppCompatTextView publishDate;

        @BindView
        public AppCompatImageView deleteImageView;

        @BindView
        public AppCompatTextView titleTextView;

        @BindView
        public AppCompatTextView contentTextView;

        public ViewHolder(View itemView)
        {
            super(itemView);
        }
    }

    /**
     * Declares no methods. Delete taps are reported through AdapterClickListener.
     */
    public interface MineCommentClickListener
    {

    }

}
