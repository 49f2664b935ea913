package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RLinearLayout;

import binding.ViewFinder;

/**
 * Binds the six row views of MineDoctorListAdapter.ViewHolder by id; each id must be present in
 * item_list_mine_doctor with the stated view type.
 */
public class MineDoctorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MineDoctorListAdapter.ViewHolder target;

  public MineDoctorListAdapter$ViewHolder_ViewBinding(MineDoctorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.headImg = ViewFinder.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
    target.doctorName = ViewFinder.findRequiredViewAsType(source, R.id.doctorName, "field 'doctorName'", AppCompatTextView.class);
    target.designation = ViewFinder.findRequiredViewAsType(source, R.id.designation, "field 'designation'", AppCompatTextView.class);
    target.department = ViewFinder.findRequiredViewAsType(source, R.id.department, "field 'department'", AppCompatTextView.class);
    target.hospital = ViewFinder.findRequiredViewAsType(source, R.id.hospital, "field 'hospital'", AppCompatTextView.class);
    target.mainLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", RLinearLayout.class);
  }

  @Override
  public void unbind() {
    MineDoctorListAdapter.ViewHolder target = this.target;
    // A second unbind fails at once instead of clearing a holder that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the holder stops holding references to the row views.
    target.headImg = null;
    target.doctorName = null;
    target.designation = null;
    target.department = null;
    target.hospital = null;
    target.mainLinearLayout = null;
  }
}
