package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import s1.a_2;

public class MineFormListActivity_ViewBinding implements Unbinder {
  public MineFormListActivity target;

  public MineFormListActivity_ViewBinding(MineFormListActivity target, View source) {
    this.target = target;

    target.mainToolbar = a_2.b(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.inquiryRecyclerView = a_2.b(source, R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFormListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.inquiryRecyclerView = null;
  }
}
