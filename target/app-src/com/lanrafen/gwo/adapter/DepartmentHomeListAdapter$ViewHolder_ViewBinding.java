package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the cell's container, icon and label by id. The row layout must provide all three with
 * these view types.
 */
public class DepartmentHomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DepartmentHomeListAdapter.ViewHolder target;

  public DepartmentHomeListAdapter$ViewHolder_ViewBinding(
      DepartmentHomeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mainLinearLayout = ViewFinder.findViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
    target.homeDiseaseImageView = ViewFinder.findViewAsType(source, R.id.homeDiseaseImageView, "field 'homeDiseaseImageView'", AppCompatImageView.class);
    target.homeDiseaseTextView = ViewFinder.findViewAsType(source, R.id.homeDiseaseTextView, "field 'homeDiseaseTextView'", AppCompatTextView.class);
  }

  /**
   * Unbind may run only once. It clears target before the fields, so a second call throws instead
   * of working on null.
   */
  @Override
  public void unbind() {
    DepartmentHomeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLinearLayout = null;
    target.homeDiseaseImageView = null;
    target.homeDiseaseTextView = null;
  }
}
