package com.lanrafen.gwo.ui.community;

import android.view.View;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import binding.ViewFinder;

/**
 * Binds mainPullRefreshView by id and nulls it on unbind.
 */
public class MineCommentFragment_ViewBinding implements Unbinder {
  public MineCommentFragment target;

  public MineCommentFragment_ViewBinding(MineCommentFragment target, View source) {
    this.target = target;

    target.mainPullRefreshView = ViewFinder.find(source, R.id.mainPullRefreshView, "field 'mainPullRefreshView'", PullRefreshView.class);
  }

  @Override
  public void unbind() {
    MineCommentFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainPullRefreshView = null;
  }
}
