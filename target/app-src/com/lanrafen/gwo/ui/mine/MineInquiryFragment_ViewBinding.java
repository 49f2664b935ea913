package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.smartrefresh.SmartRefreshLayout;

import s1.a_2;

public class MineInquiryFragment_ViewBinding implements Unbinder {
  public MineInquiryFragment target;

  public MineInquiryFragment_ViewBinding(MineInquiryFragment target, View source) {
    this.target = target;

    target.mainRefreshLayout = a_2.b(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.inquiryRecyclerView = a_2.b(source, R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineInquiryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRefreshLayout = null;
    target.inquiryRecyclerView = null;
  }
}
