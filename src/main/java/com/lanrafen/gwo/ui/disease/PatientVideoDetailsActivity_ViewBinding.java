/*
 * Binds the views of PatientVideoDetailsActivity's layout to its public fields, and later releases
 * them. The constructor looks up each view by id in the given source view and stores it, typed, in
 * the matching field of the target. unbind nulls the same fifteen fields and drops the target, so
 * the activity stops holding the view tree. Each binding is meant for one construction followed by
 * one unbind.
 */
package com.lanrafen.gwo.ui.disease;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class PatientVideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound; it becomes null after unbind, and that null marks the
   * bindings as cleared.
   */
  public PatientVideoDetailsActivity target;

  /**
   * source must contain every id looked up below; the label string passed with each lookup names
   * the field being filled.
   */
  public PatientVideoDetailsActivity_ViewBinding(PatientVideoDetailsActivity target, View source) {
    this.target = target;

    target.userAvatar = ViewFinder.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", AppCompatImageView.class);
    target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.toolbarContainer = ViewFinder.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", LinearLayoutCompat.class);
    target.mineScrollView = ViewFinder.findRequiredViewAsType(source, R.id.mineScrollView, "field 'mineScrollView'", NestedScrollView.class);
    target.mainLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", RelativeLayout.class);
    target.titleTextView = ViewFinder.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    // mRecyclerView maps to the id recyclerView, the only pair here whose field and id names
    // differ.
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.patientsName = ViewFinder.findRequiredViewAsType(source, R.id.patientsName, "field 'patientsName'", AppCompatTextView.class);
    target.patientsAge = ViewFinder.findRequiredViewAsType(source, R.id.patientsAge, "field 'patientsAge'", AppCompatTextView.class);
    target.patientsSex = ViewFinder.findRequiredViewAsType(source, R.id.patientsSex, "field 'patientsSex'", AppCompatImageView.class);
    target.attention = ViewFinder.findRequiredViewAsType(source, R.id.attention, "field 'attention'", AppCompatTextView.class);
    target.patientsDisease = ViewFinder.findRequiredViewAsType(source, R.id.patientsDisease, "field 'patientsDisease'", AppCompatTextView.class);
    target.menuTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.menuTabLayout, "field 'menuTabLayout'", TabLayout.class);
    target.viewPager2 = ViewFinder.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    PatientVideoDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets the check above catch any later call.
    this.target = null;

    target.userAvatar = null;
    target.mainToolbar = null;
    target.toolbarContainer = null;
    target.mineScrollView = null;
    target.mainLinearLayout = null;
    target.titleTextView = null;
    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
    target.patientsName = null;
    target.patientsAge = null;
    target.patientsSex = null;
    target.attention = null;
    target.patientsDisease = null;
    target.menuTabLayout = null;
    target.viewPager2 = null;
  }
}
