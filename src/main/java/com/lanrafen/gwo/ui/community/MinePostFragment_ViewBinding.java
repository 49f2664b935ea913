/*
 * Binds the fragment's pull-to-refresh view from the inflated layout and sets it to null again on
 * unbind. A second unbind throws IllegalStateException, because the first unbind clears target.
 */
package com.lanrafen.gwo.ui.community;

import android.view.View;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import butterknife.internal.Utils;

public class MinePostFragment_ViewBinding implements Unbinder {
 public MinePostFragment target;

 public MinePostFragment_ViewBinding(MinePostFragment target, View source) {
  this.target = target;

  target.mainPullRefreshView = Utils.findRequiredViewAsType(source, R.id.mainPullRefreshView,"field 'mainPullRefreshView'", PullRefreshView.class);
 }

 @Override
 public void unbind() {
  MinePostFragment target = this.target;
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;
 target.mainPullRefreshView = null;
 }
}
