package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Fills the holder's five view fields by id from the row view, and sets them back to null on
 * unbind.
 */
public class ReplyCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ReplyCommentListAdapter.ViewHolder holder;

    public ReplyCommentListAdapter$ViewHolder_ViewBinding(ReplyCommentListAdapter.ViewHolder holder,
        View source) {
      this.holder = holder;
      holder.commentContainer = ViewFinder.findViewAsType(source, R.id.commentContainer, "field 'commentContainer'", RelativeLayout.class);
      holder.avatar = ViewFinder.findViewAsType(source, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
      holder.author = ViewFinder.findViewAsType(source, R.id.author, "field 'author'", AppCompatTextView.class);
      holder.date = ViewFinder.findViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
      holder.content = ViewFinder.findViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
      ReplyCommentListAdapter.ViewHolder holder = this.holder;
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared first, so any later unbind call finds null and throws instead of clearing the
      // fields again.
      this.holder = null;

      holder.commentContainer = null;
      holder.avatar = null;
      holder.author = null;
      holder.date = null;
      holder.content = null;
    }
}
