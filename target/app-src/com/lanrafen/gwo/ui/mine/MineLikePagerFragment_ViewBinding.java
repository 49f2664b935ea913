package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.smartrefresh.SmartRefreshLayout;

import s1.a_2;

public class MineLikePagerFragment_ViewBinding implements Unbinder {
  public MineLikePagerFragment target;

  public MineLikePagerFragment_ViewBinding(MineLikePagerFragment target, View source) {
    this.target = target;

    target.mainRefreshLayout = a_2.b(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = a_2.b(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineLikePagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
