/*
 * Binds MainActivity's layout views to its public fields: the constructor looks up each id under
 * the given root and casts it, and unbind clears the fields. findRequiredViewAsType throws, naming
 * the field, when an id is missing or has another type.
 */
package com.lanrafen.gwo.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bnv_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.splashFrameLayout = Utils.findRequiredViewAsType(source, R.id.splashFrameLayout, "field 'splashFrameLayout'", FrameLayout.class);
    target.release_btn = Utils.findRequiredViewAsType(source, R.id.release_btn, "field 'release_btn'", AppCompatImageView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", RelativeLayout.class);
    target.guide1 = Utils.findRequiredViewAsType(source, R.id.guide1, "field 'guide1'", AppCompatTextView.class);
    target.guide2 = Utils.findRequiredViewAsType(source, R.id.guide2, "field 'guide2'", AppCompatTextView.class);
  }

  /**
   * Because target is nulled on the first call, a second call throws IllegalStateException.
   * messageCountView is not handled here, since initView builds it.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationView = null;
    target.splashFrameLayout = null;
    target.release_btn = null;
    target.mainToolbar = null;
    target.toolbarContainer = null;
    target.guide1 = null;
    target.guide2 = null;
  }
}
