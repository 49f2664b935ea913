/*
 * Binds MineMallAddressActivity's WebView, toolbar and root layout from the inflated view, and
 * nulls all three on unbind.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import butterknife.internal.Utils;

public class MineMallAddressActivity_ViewBinding implements Unbinder {
  public MineMallAddressActivity target;

  public MineMallAddressActivity_ViewBinding(MineMallAddressActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, so a
    // renamed view in activity_mall fails at bind time instead of later as a null field.
    target.mallWebView = Utils.findRequiredViewAsType(source, R.id.mallWebView, "field 'mallWebView'", WebView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MineMallAddressActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallWebView = null;
    target.mainToolbar = null;
    target.mainLayout = null;
  }
}
