package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds and clears the single toolbar field of ArticleDetailsActivity.
 */
public class ArticleDetailsActivity_ViewBinding implements Unbinder {
  public ArticleDetailsActivity target;

  public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ArticleDetailsActivity target = this.target;
    // Unbinding twice throws. The target is cleared before its field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
  }
}
