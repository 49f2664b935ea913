package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.smartrefresh.SmartRefreshLayout;

import s1.a_2;

public class MinePlanInquiryFragment_ViewBinding implements Unbinder {
  public MinePlanInquiryFragment target;

  public MinePlanInquiryFragment_ViewBinding(MinePlanInquiryFragment target, View source) {
    this.target = target;

    target.mainRefreshLayout = a_2.b(source,
        R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.inquiryRecyclerView = a_2.b(source,
        R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MinePlanInquiryFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its views.
    target.mainRefreshLayout = null;
    target.inquiryRecyclerView = null;
  }
}
