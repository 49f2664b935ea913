package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds PatientImprovedListAdapter.ViewHolder fields to views in the item layout by id.
 */
public class PatientImprovedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PatientImprovedListAdapter.ViewHolder target;

  public PatientImprovedListAdapter$ViewHolder_ViewBinding(PatientImprovedListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each field is filled from its own id. The description string names the field the lookup is
    // for.
    target.patientsLinearLayout = ViewFinder.findRequiredView(source, R.id.patientsLinearLayout, "field 'patientsLinearLayout'", LinearLayoutCompat.class);
    target.patientsImage = ViewFinder.findRequiredView(source, R.id.patientsImage, "field 'patientsImage'", AppCompatImageView.class);
    target.patientsName = ViewFinder.findRequiredView(source, R.id.patientsName, "field 'patientsName'", AppCompatTextView.class);
    target.patientsSex = ViewFinder.findRequiredView(source, R.id.patientsSex, "field 'patientsSex'", AppCompatImageView.class);
    target.patientsAge = ViewFinder.findRequiredView(source, R.id.patientsAge, "field 'patientsAge'", AppCompatTextView.class);
    target.patientsDisease = ViewFinder.findRequiredView(source, R.id.patientsDisease, "field 'patientsDisease'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    PatientImprovedListAdapter.ViewHolder target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    // The views are nulled so the holder keeps no references after unbinding.
    target.patientsLinearLayout = null;
    target.patientsImage = null;
    target.patientsName = null;
    target.patientsSex = null;
    target.patientsAge = null;
    target.patientsDisease = null;
  }
}
