/*
 * Binds MineInquiryFragment's refresh layout and recycler fields from the fragment's view, and
 * nulls them on unbind.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MineInquiryFragment_ViewBinding implements Unbinder {
  public MineInquiryFragment target;

  public MineInquiryFragment_ViewBinding(MineInquiryFragment target, View source) {
    this.target = target;

    // Throws at bind time if the id is absent or is not a SmartRefreshLayout, rather than leaving
    // the field null.
    target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.inquiryRecyclerView = Utils.findRequiredViewAsType(source, R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineInquiryFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRefreshLayout = null;
    target.inquiryRecyclerView = null;
  }
}
