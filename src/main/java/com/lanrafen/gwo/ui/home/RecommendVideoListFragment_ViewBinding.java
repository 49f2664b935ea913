/*
 * Connects the fragment's three view fields to views found by id in the inflated layout, and
 * clears them on unbind. Each lookup is required and typed, and the quoted field name describes
 * which field a failed lookup was for. The binding keeps the fragment in target until unbind,
 * which nulls target before the fields, so a second unbind call throws.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class RecommendVideoListFragment_ViewBinding implements Unbinder {
  public RecommendVideoListFragment target;

  public RecommendVideoListFragment_ViewBinding(RecommendVideoListFragment target, View source) {
    this.target = target;

    target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mainLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    RecommendVideoListFragment target = this.target;
    // Guards against a second unbind: target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
    target.mainLayout = null;
  }
}
