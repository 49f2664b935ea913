package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;

/**
 * Copies the views from the inflated layout into the activity's fields. Each lookup throws if the
 * id is missing or the view has another type.
 */
public class RegisteredTemplateActivity_ViewBinding implements Unbinder {
  public RegisteredTemplateActivity target;

  public RegisteredTemplateActivity_ViewBinding(RegisteredTemplateActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // This can run only once. target is cleared before the fields are nulled, so a second call
    // throws.
    RegisteredTemplateActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mainToolbar = null;
    target.mainLayout = null;
    target.mainScrollView = null;
  }
}
