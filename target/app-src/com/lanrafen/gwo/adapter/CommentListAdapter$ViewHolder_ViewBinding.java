package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds six holder fields by id from the row view, including the nested reply RecyclerView.
 */
public class CommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CommentListAdapter.ViewHolder target;

  public CommentListAdapter$ViewHolder_ViewBinding(CommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.commentContainer = ViewFinder.findViewAsType(source, R.id.commentContainer, "field 'commentContainer'", RelativeLayout.class);
    target.avatar = ViewFinder.findViewAsType(source, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
    target.author = ViewFinder.findViewAsType(source, R.id.author, "field 'author'", AppCompatTextView.class);
    target.date = ViewFinder.findViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.content = ViewFinder.findViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
    target.replyCommentList = ViewFinder.findViewAsType(source, R.id.replyCommentList, "field 'replyCommentList'", RecyclerView.class);
  }

  /**
   * Unbind runs once. It clears target first so a repeated call throws, then drops each view
   * reference.
   */
  @Override
  public void unbind() {
    CommentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentContainer = null;
    target.avatar = null;
    target.author = null;
    target.date = null;
    target.content = null;
    target.replyCommentList = null;
  }
}
