package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * No holder reference is kept here, so unbind has nothing to release.
 */
public class SeekDoctorVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SeekDoctorVideoListAdapter$ViewHolder_ViewBinding(
      SeekDoctorVideoListAdapter$ViewHolder target, View source) {
    ViewFinder.findViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    // always fails with a NullPointerException
    throw null;
  }

  @Override
  public void unbind() {
    // With no holder stored, every call reports the bindings as cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
