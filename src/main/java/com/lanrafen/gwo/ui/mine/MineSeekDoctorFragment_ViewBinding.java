/*
 * Butter Knife binding for MineSeekDoctorFragment. The constructor finds the refresh layout and
 * the recycler view in source by id and stores them in the fragment, and unbind sets both back to
 * null.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MineSeekDoctorFragment_ViewBinding implements Unbinder {
  public MineSeekDoctorFragment target;

  public MineSeekDoctorFragment_ViewBinding(MineSeekDoctorFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // fragment layout must contain both views.
    target.mainRefreshLayout = Utils.findRequiredViewAsType(source,
        R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.inquiryRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineSeekDoctorFragment target = this.target;
    // unbind works only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRefreshLayout = null;
    target.inquiryRecyclerView = null;
  }
}
