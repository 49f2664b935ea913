/*
 * Butter Knife binding for MineProgramListActivity. The constructor finds the toolbar, signUp, the
 * tab layout and the view pager in source by id and stores them in the activity's public fields.
 * unbind sets the four fields back to null.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

import butterknife.internal.Utils;

public class MineProgramListActivity_ViewBinding implements Unbinder {
  public MineProgramListActivity target;

  public MineProgramListActivity_ViewBinding(MineProgramListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the activity layout
    // must contain all four views.
    target.mainToolbar = Utils.findRequiredViewAsType(source,
        R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.signUp = Utils.findRequiredViewAsType(source,
        R.id.signUp, "field 'signUp'", RTextView.class);
    target.menuTabLayout = Utils.findRequiredViewAsType(source,
        R.id.menuTabLayout, "field 'menuTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source,
        R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineProgramListActivity target = this.target;
    // target is cleared before the fields are, so calling unbind a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.signUp = null;
    target.menuTabLayout = null;
    target.viewPager = null;
  }
}
