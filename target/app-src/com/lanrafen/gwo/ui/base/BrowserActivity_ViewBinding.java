package com.lanrafen.gwo.ui.base;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Copies the toolbar, progress bar and web view from the source view into the activity's fields,
 * and clears them again on unbind.
 */
public class BrowserActivity_ViewBinding implements Unbinder {
  public BrowserActivity target;

  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mainProgressBar = ViewFinder.findRequiredViewAsType(source, R.id.mainProgressBar, "field 'mainProgressBar'", ContentLoadingProgressBar.class);
    target.mainWebView = ViewFinder.findRequiredViewAsType(source, R.id.mainWebView, "field 'mainWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a second unbind call fails the
    // check above.
    this.target = null;

    target.mainToolbar = null;
    target.mainProgressBar = null;
    target.mainWebView = null;
  }
}
