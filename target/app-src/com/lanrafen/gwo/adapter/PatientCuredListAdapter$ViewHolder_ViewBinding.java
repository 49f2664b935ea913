package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Fills the nine view fields of a cured-patient row and clears them on unbind.
 */
public class PatientCuredListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PatientCuredListAdapter.ViewHolder target;

  public PatientCuredListAdapter$ViewHolder_ViewBinding(PatientCuredListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The patient block is looked up as a LinearLayoutCompat and the doctor block as a
    // RelativeLayout. The layout has to use these types for the lookups to match the holder
    // fields.
    target.mPatientLinearLayout = ViewFinder.findViewAsType(source, R.id.mPatientLinearLayout, "field 'mPatientLinearLayout'", LinearLayoutCompat.class);
    target.patientsImage = ViewFinder.findViewAsType(source, R.id.patientsImage, "field 'patientsImage'", AppCompatImageView.class);
    target.patientsName = ViewFinder.findViewAsType(source, R.id.patientsName, "field 'patientsName'", AppCompatTextView.class);
    target.patientsSex = ViewFinder.findViewAsType(source, R.id.patientsSex, "field 'patientsSex'", AppCompatImageView.class);
    target.patientsAge = ViewFinder.findViewAsType(source, R.id.patientsAge, "field 'patientsAge'", AppCompatTextView.class);
    target.patientsDisease = ViewFinder.findViewAsType(source, R.id.patientsDisease, "field 'patientsDisease'", AppCompatTextView.class);
    target.patientsSummary = ViewFinder.findViewAsType(source, R.id.patientsSummary, "field 'patientsSummary'", AppCompatTextView.class);
    target.patientsDoctor = ViewFinder.findViewAsType(source, R.id.patientsDoctor, "field 'patientsDoctor'", AppCompatTextView.class);
    target.doctorAll = ViewFinder.findViewAsType(source, R.id.doctorAll, "field 'doctorAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PatientCuredListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws. The first call drops the target, and the holder keeps no view
    // references afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientLinearLayout = null;
    target.patientsImage = null;
    target.patientsName = null;
    target.patientsSex = null;
    target.patientsAge = null;
    target.patientsDisease = null;
    target.patientsSummary = null;
    target.patientsDoctor = null;
    target.doctorAll = null;
  }
}
