package com.lanrafen.gwo.ui.community;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import binding.ViewFinder;

/**
 * Binds the five view fields by id; unbind nulls them all.
 */
public class BBSPagerFragment_ViewBinding implements Unbinder {
  public BBSPagerFragment target;

  public BBSPagerFragment_ViewBinding(BBSPagerFragment target, View source) {
    this.target = target;

    target.mainPullRefreshView = ViewFinder.find(source, R.id.mainPullRefreshView, "field 'mainPullRefreshView'", PullRefreshView.class);
    target.mainLinearLayout = ViewFinder.find(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
    target.bbsCount = ViewFinder.find(source, R.id.bbsCount, "field 'bbsCount'", AppCompatTextView.class);
    target.todayCount = ViewFinder.find(source, R.id.todayCount, "field 'todayCount'", AppCompatTextView.class);
    target.commentCount = ViewFinder.find(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BBSPagerFragment target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the check above rather than
    // running the cleanup again.
    this.target = null;

    target.mainPullRefreshView = null;
    target.mainLinearLayout = null;
    target.bbsCount = null;
    target.todayCount = null;
    target.commentCount = null;
  }
}
