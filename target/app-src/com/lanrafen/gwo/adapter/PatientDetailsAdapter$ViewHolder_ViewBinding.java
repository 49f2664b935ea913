package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import java.util.Objects;

import binding.ViewFinder;

/**
 * Construction never completes, so no instance exists to unbind.
 */
public class PatientDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PatientDetailsAdapter$ViewHolder_ViewBinding(PatientDetailsAdapter$ViewHolder target, View source) {
    // The image lookup runs before the null check, so a layout lacking that view fails here first.
    AppCompatImageView patientsImage = ViewFinder.findViewAsType(source, R.id.patientsImage, "field 'patientsImage'",
        AppCompatImageView.class);
    Objects.requireNonNull(target);
    // the holder has no field to receive the view, so binding always fails
    throw null;
  }

  @Override
  public void unbind() {
    // Always throws, since no binding was ever kept.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
