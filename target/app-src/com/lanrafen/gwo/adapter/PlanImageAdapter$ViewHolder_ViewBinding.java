package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import java.util.Objects;

import binding.ViewFinder;

/**
 * Binding for PlanImageAdapter$ViewHolder.
 */
public class PlanImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PlanImageAdapter$ViewHolder_ViewBinding(PlanImageAdapter$ViewHolder target, View source) {
    // baseImageView is held only in a local and is never assigned to the target.
    AppCompatImageView baseImageView = ViewFinder.findRequiredView(source, R.id.baseImageView, "field 'baseImageView'", AppCompatImageView.class);
    Objects.requireNonNull(target);
    throw null;
  }

  @Override
  public void unbind() {
    // unbind always throws.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
