package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * No holder reference is kept, so unbind has nothing to clear.
 */
public class SearchDoctorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchDoctorListAdapter$ViewHolder_ViewBinding(SearchDoctorListAdapter$ViewHolder target,
      View source) {
    ViewFinder.findViewAsType(source, R.id.mDoctorLinearLayout, "field 'mDoctorLinearLayout'", LinearLayoutCompat.class);
    // always fails with a NullPointerException
    throw null;
  }

  @Override
  public void unbind() {
    // With no holder kept, every call reports the bindings as already cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
