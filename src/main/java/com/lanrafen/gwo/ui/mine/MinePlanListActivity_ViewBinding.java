/*
 * Butter Knife binding for MinePlanListActivity. The constructor finds the toolbar, the recycler
 * view and the signUp text view in source by id and assigns them to the activity, and unbind sets
 * all three back to null.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import butterknife.internal.Utils;

public class MinePlanListActivity_ViewBinding implements Unbinder {
  public MinePlanListActivity target;

  public MinePlanListActivity_ViewBinding(MinePlanListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so
    // activity_mine_plan_list must declare all three views.
    target.mainToolbar = Utils.findRequiredViewAsType(source,
        R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.inquiryRecyclerView = Utils.findRequiredViewAsType(source,
        R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
    target.signUp = Utils.findRequiredViewAsType(source,
        R.id.signUp, "field 'signUp'", RTextView.class);
  }

  @Override
  public void unbind() {
    MinePlanListActivity target = this.target;
    // This guard makes unbind single-use: a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.inquiryRecyclerView = null;
    target.signUp = null;
  }
}
