package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Fills each ViewHolder field from the row view by id. The row layout must contain all four ids
 * with the listed view types.
 */
public class CartNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CartNewAdapter.ViewHolder target;

  public CartNewAdapter$ViewHolder_ViewBinding(CartNewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPatientCardView = ViewFinder.findViewAsType(source, R.id.mPatientCardView, "field 'mPatientCardView'", LinearLayoutCompat.class);
    target.drugName = ViewFinder.findViewAsType(source, R.id.drugName, "field 'drugName'", AppCompatTextView.class);
    target.grams = ViewFinder.findViewAsType(source, R.id.grams, "field 'grams'", AppCompatTextView.class);
    target.num = ViewFinder.findViewAsType(source, R.id.num, "field 'num'", AppCompatTextView.class);
  }

  /**
   * Unbind runs only once. Afterwards target is null and the holder's fields no longer refer to
   * views.
   */
  @Override
  public void unbind() {
    CartNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientCardView = null;
    target.drugName = null;
    target.grams = null;
    target.num = null;
  }
}
