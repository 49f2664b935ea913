package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Looks up each ViewHolder view by id and stores it in the holder's field. unbind releases them.
 */
public class ArticleCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ArticleCommentListAdapter.ViewHolder holder;

    public ArticleCommentListAdapter$ViewHolder_ViewBinding(ArticleCommentListAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.commentContainer = ViewFinder.find(view, R.id.commentContainer, "field 'commentContainer'", RelativeLayout.class);
        holder.avatar = ViewFinder.find(view, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
        holder.author = ViewFinder.find(view, R.id.author, "field 'author'", AppCompatTextView.class);
        holder.date = ViewFinder.find(view, R.id.date, "field 'date'", AppCompatTextView.class);
        holder.content = ViewFinder.find(view, R.id.content, "field 'content'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ArticleCommentListAdapter.ViewHolder holder = this.holder;
        // Unbinding is allowed once. Because the holder reference is cleared first, a second call
        // fails here.
        if (holder == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.commentContainer = null;
        holder.avatar = null;
        holder.author = null;
        holder.date = null;
        holder.content = null;
    }
}
