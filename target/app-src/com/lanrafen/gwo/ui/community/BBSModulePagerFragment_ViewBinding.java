package com.lanrafen.gwo.ui.community;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import binding.ViewFinder;

/**
 * Fills the fragment's view fields from the inflated layout and clears them on unbind.
 */
public class BBSModulePagerFragment_ViewBinding implements Unbinder {
  public BBSModulePagerFragment target;

  public BBSModulePagerFragment_ViewBinding(BBSModulePagerFragment target, View source) {
    this.target = target;

    target.mainPullRefreshView = ViewFinder.find(source, R.id.mainPullRefreshView, "field 'mainPullRefreshView'", PullRefreshView.class);
    target.mainLinearLayout = ViewFinder.find(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    BBSModulePagerFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainPullRefreshView = null;
    target.mainLinearLayout = null;
  }
}
