package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

/**
 * Copies the views from the inflated layout into the activity's fields. Each lookup throws if the
 * id is missing or the view has another type.
 */
public class RegisteredListActivity_ViewBinding implements Unbinder {
  public RegisteredListActivity target;

  public RegisteredListActivity_ViewBinding(RegisteredListActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
    target.inquiryRecyclerView = Utils.findRequiredViewAsType(source, R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // This can run only once. target is cleared before the fields are nulled, so a second call
    // throws.
    RegisteredListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mainToolbar = null;
    target.signUp = null;
    target.inquiryRecyclerView = null;
  }
}
