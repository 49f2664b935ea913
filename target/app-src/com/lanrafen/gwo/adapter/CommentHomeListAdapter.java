package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.PostBean;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.click.AdapterClickListener;

import java.util.List;

/**
 * Short comment list under a community post. Each row shows the author and the text and can be
 * clicked.
 */
public class CommentHomeListAdapter extends BaseRecyclerAdapter {

    public CommentHomeListAdapter(List<PostBean.Comments> dataList, Context context) {
        super(dataList, context);
    }

    public OnItemClickListener itemListener;

    public interface OnItemClickListener {
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_list_community_home_comment;
    }

    @Override
    public BaseViewHolder createHolder(View itemView) {
        return new CommentHomeListAdapter.ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindItem(@NonNull BaseViewHolder holder, Object item, int index) {
        CommentHomeListAdapter.ViewHolder viewHolder = (CommentHomeListAdapter.ViewHolder) holder;
        PostBean.Comments comments = (PostBean.Comments) item;

        // The author name can arrive as the literal text "null", which shows the anonymous label.
        // Both branches end the name with a full-width colon.
        if ("null".equals(comments.getAuthorName())) {
            viewHolder.author.setText("匿名：");
        } else {
            viewHolder.author.setText(comments.getAuthorName() + "：");
        }
        viewHolder.content.setText(comments.getComment());
        // A click reports the row index and the comment bound here.
        viewHolder.commentContainer.setOnClickListener(new AdapterClickListener(this, index, comments));
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {

        @BindView
        public RelativeLayout commentContainer;
        @BindView
        public AppCompatTextView author;
        @BindView
        public AppCompatTextView content;

        public ViewHolder(@NonNull View v) {
            super(v);
        }

    }

}
