/*
 * Binds the activity's four public view fields (refresh layout, recycler view, toolbar and sign-up
 * text) from source. Each lookup requires the view to exist with the expected type. unbind clears
 * all four fields and releases the activity. A second call throws because the target has already
 * been cleared.
 */
package com.lanrafen.gwo.ui.disease;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PatientPriorityActivity_ViewBinding implements Unbinder {
  public PatientPriorityActivity target;

  public PatientPriorityActivity_ViewBinding(PatientPriorityActivity target, View source) {
    this.target = target;

    target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    // The sign-up button must be bound before initListener sets its click listener, or that call
    // fails on a null field.
    target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
  }

  @Override
  public void unbind() {
    PatientPriorityActivity target = this.target;
    // Clearing target right after this check makes any repeated unbind fail here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
    target.mainToolbar = null;
    target.signUp = null;
  }
}
