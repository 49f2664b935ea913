/*
 * Connects the refund list activity's toolbar, refresh layout and RecyclerView fields to views
 * found by id in the source view, and clears them on unbind. Every lookup is required and typed,
 * with the quoted field name identifying the field. Because target is nulled before the fields,
 * unbind can run once and a second call throws.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class RefundVideoListActivity_ViewBinding implements Unbinder {
  public RefundVideoListActivity target;

  public RefundVideoListActivity_ViewBinding(RefundVideoListActivity target, View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RefundVideoListActivity target = this.target;
    // Throws when called again, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
