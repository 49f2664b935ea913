/*
 * Binds MineFormListActivity's toolbar and recycler fields to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import butterknife.internal.Utils;

public class MineFormListActivity_ViewBinding implements Unbinder {
  public MineFormListActivity target;

  public MineFormListActivity_ViewBinding(MineFormListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so a layout change fails here at bind time.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.inquiryRecyclerView = Utils.findRequiredViewAsType(source, R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFormListActivity target = this.target;
    // target is already null after a first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.inquiryRecyclerView = null;
  }
}
