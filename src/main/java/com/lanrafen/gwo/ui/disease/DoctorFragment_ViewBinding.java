/*
 * Finds the refresh layout and doctor list in the inflated view by id and stores them in the
 * fragment. unbind clears both fields and releases the fragment.
 */
package com.lanrafen.gwo.ui.disease;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class DoctorFragment_ViewBinding implements Unbinder {
  public DoctorFragment target;

  public DoctorFragment_ViewBinding(DoctorFragment target, View source) {
    this.target = target;

    target.mainRefreshLayout = ViewFinder.findView(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = ViewFinder.findView(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoctorFragment target = this.target;
    // The reference is cleared first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
