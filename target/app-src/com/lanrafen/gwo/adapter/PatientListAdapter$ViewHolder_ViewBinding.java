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
 * Binds PatientListAdapter.ViewHolder fields to views in item_list_patient by id.
 */
public class PatientListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PatientListAdapter.ViewHolder target;

  public PatientListAdapter$ViewHolder_ViewBinding(PatientListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every field the holder declares is looked up here, including ones bindItem does not touch.
    target.mPatientCardView = ViewFinder.findRequiredView(source, R.id.mPatientCardView, "field 'mPatientCardView'", LinearLayoutCompat.class);
    target.patientsImage = ViewFinder.findRequiredView(source, R.id.patientsImage, "field 'patientsImage'", AppCompatImageView.class);
    target.patientsName = ViewFinder.findRequiredView(source, R.id.patientsName, "field 'patientsName'", AppCompatTextView.class);
    target.patientsSex = ViewFinder.findRequiredView(source, R.id.patientsSex, "field 'patientsSex'", AppCompatImageView.class);
    target.patientsAge = ViewFinder.findRequiredView(source, R.id.patientsAge, "field 'patientsAge'", AppCompatTextView.class);
    target.patientStatus = ViewFinder.findRequiredView(source, R.id.patientStatus, "field 'patientStatus'", AppCompatTextView.class);
    target.patientsDisease = ViewFinder.findRequiredView(source, R.id.patientsDisease, "field 'patientsDisease'", AppCompatTextView.class);
    target.patientsDoctor = ViewFinder.findRequiredView(source, R.id.patientsDoctor, "field 'patientsDoctor'", AppCompatTextView.class);
    target.mainRelativeLayout = ViewFinder.findRequiredView(source, R.id.mainRelativeLayout, "field 'mainRelativeLayout'", RelativeLayout.class);
    target.doctorAll = ViewFinder.findRequiredView(source, R.id.doctorAll, "field 'doctorAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PatientListAdapter.ViewHolder target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat call fail at the check above.
    this.target = null;

    // All ten views are nulled so the holder keeps no references after unbinding.
    target.mPatientCardView = null;
    target.patientsImage = null;
    target.patientsName = null;
    target.patientsSex = null;
    target.patientsAge = null;
    target.patientStatus = null;
    target.patientsDisease = null;
    target.patientsDoctor = null;
    target.mainRelativeLayout = null;
    target.doctorAll = null;
  }
}
