package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import java.util.Objects;

import binding.ViewFinder;

/**
 * Binding for PatientRawListAdapter$ViewHolder.
 */
public class PatientRawListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PatientRawListAdapter$ViewHolder_ViewBinding(PatientRawListAdapter$ViewHolder target, View source) {
    // The looked-up view is held only in a local and is never assigned to the target.
    LinearLayoutCompat mPatientCardView = ViewFinder.findRequiredView(source, R.id.mPatientCardView, "field 'mPatientCardView'", LinearLayoutCompat.class);
    Objects.requireNonNull(target);
    throw null;
  }

  @Override
  public void unbind() {
    // unbind always throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
