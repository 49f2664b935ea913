/*
 * Butter Knife binding for MinePlanInquiryFragment. The constructor finds the refresh layout and
 * the recycler view in source by id and writes them into the fragment's public fields, and unbind
 * sets them back to null.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MinePlanInquiryFragment_ViewBinding implements Unbinder {
  public MinePlanInquiryFragment target;

  public MinePlanInquiryFragment_ViewBinding(MinePlanInquiryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mainRefreshLayout = Utils.findRequiredViewAsType(source,
        R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.inquiryRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MinePlanInquiryFragment target = this.target;
    // unbind works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRefreshLayout = null;
    target.inquiryRecyclerView = null;
  }
}
