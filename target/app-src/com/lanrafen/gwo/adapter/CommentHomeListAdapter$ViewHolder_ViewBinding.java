package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the container, author and content views by id. Unbind clears them once and throws on a
 * second call.
 */
public class CommentHomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CommentHomeListAdapter.ViewHolder target;

  public CommentHomeListAdapter$ViewHolder_ViewBinding(CommentHomeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.commentContainer = ViewFinder.findViewAsType(source, R.id.commentContainer, "field 'commentContainer'", RelativeLayout.class);
    target.author = ViewFinder.findViewAsType(source, R.id.author, "field 'author'", AppCompatTextView.class);
    target.content = ViewFinder.findViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CommentHomeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentContainer = null;
    target.author = null;
    target.content = null;
  }
}
