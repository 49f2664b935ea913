package com.lanrafen.gwo.ui.base;

import android.view.View;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import org.dorravio.core.widget.JustifyTextView;

import binding.ViewFinder;

/**
 * Binds timeRemain and appIntroTextView into the activity.
 */
public class LoadActivity_ViewBinding implements Unbinder {
  public LoadActivity target;

  public LoadActivity_ViewBinding(LoadActivity target, View source) {
    this.target = target;

    target.timeRemain = ViewFinder.findRequiredViewAsType(source, R.id.timeRemain, "field 'timeRemain'", RTextView.class);
    target.appIntroTextView = ViewFinder.findRequiredViewAsType(source, R.id.appIntroTextView, "field 'appIntroTextView'", JustifyTextView.class);
  }

  @Override
  public void unbind() {
    LoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind twice throws instead of nulling the fields again.
    this.target = null;

    target.timeRemain = null;
    target.appIntroTextView = null;
  }
}
