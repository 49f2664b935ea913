package com.lanrafen.gwo.ui.disease;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import org.dorravio.smartrefresh.SmartRefreshLayout;

import s1.a_2;

/**
 * Assigns the four views by id into the activity's public fields. a() nulls all four, and it can
 * run only once.
 */
public class PatientPriorityActivity_ViewBinding implements Unbinder {
  public PatientPriorityActivity target;

  public PatientPriorityActivity_ViewBinding(PatientPriorityActivity target, View source) {
    this.target = target;

    target.mainRefreshLayout = a_2.b(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = a_2.b(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mainToolbar = a_2.b(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.signUp = a_2.b(source, R.id.signUp, "field 'signUp'", RTextView.class);
  }

  @Override
  public void a() {
    PatientPriorityActivity target = this.target;
    // A second call finds target already null and throws, so unbinding cannot repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order.
    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
    target.mainToolbar = null;
    target.signUp = null;
  }
}
