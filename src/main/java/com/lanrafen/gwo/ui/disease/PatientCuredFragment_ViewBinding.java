/*
 * Binds the fragment's two public view fields to the views found under source, requiring each to
 * exist with the expected type. unbind nulls those fields and drops the target, and it works only
 * once.
 */
package com.lanrafen.gwo.ui.disease;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PatientCuredFragment_ViewBinding implements Unbinder {
  public PatientCuredFragment target;

  public PatientCuredFragment_ViewBinding(PatientCuredFragment target, View source) {
    this.target = target;

    target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PatientCuredFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
