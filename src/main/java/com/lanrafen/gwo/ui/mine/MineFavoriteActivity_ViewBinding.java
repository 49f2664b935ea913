/*
 * Binds and releases the five views MineFavoriteActivity uses: the constructor finds the toolbar,
 * refresh layout, swipe recycler, loading layout and sign-up text by id in source and writes them
 * into the activity's fields; unbind nulls all five.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.dorravio.core.widget.loadinglayout.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MineFavoriteActivity_ViewBinding implements Unbinder {

  public MineFavoriteActivity target;


  /**
   * Each lookup fails if the id is missing or the view has another class; the quoted field name
   * goes into that error, so a layout change surfaces here first.
   */
  public MineFavoriteActivity_ViewBinding(MineFavoriteActivity target, View source) {
    this.target = target;
    target.mainToolbar = Utils.findRequiredViewAsType(source,
        R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mainRefreshLayout = Utils.findRequiredViewAsType(source,
        R.id.mainRefreshLayout, "field 'mainRefreshLayout'",
        SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.recyclerView, "field 'mRecyclerView'",
        SwipeRecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source,
        R.id.loading, "field 'mLoadingLayout'",
        LoadingLayout.class);
    target.signUp = Utils.findRequiredViewAsType(source,
        R.id.signUp, "field 'signUp'",
        RTextView.class);
  }

  @Override

  public void unbind() {
    MineFavoriteActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.mainToolbar = null;
    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLoadingLayout = null;
    target.signUp = null;
  }
}
