package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.donkingliang.labels.LabelsView;
import com.lanrafen.gwo.R;

/**
 * Assigns each bound view of a TabActivity from the inflated source view, and clears them again.
 */
public class TabActivity_ViewBinding implements Unbinder {
  public TabActivity target;

  public TabActivity_ViewBinding(TabActivity target, View source) {
    this.target = target;

    target.labelsView = ViewFinder.findViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    target.btnTextView = ViewFinder.findViewAsType(source, R.id.btnTextView, "field 'btnTextView'", AppCompatTextView.class);
    target.btn = ViewFinder.findViewAsType(source, R.id.btn, "field 'btn'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TabActivity target = this.target;
    // target is cleared before the fields, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelsView = null;
    target.btnTextView = null;
    target.btn = null;
  }
}
