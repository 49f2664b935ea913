package com.lanrafen.gwo.ui.disease;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;

import binding.ViewFinder;

public class DiseaseDetailsActivity_ViewBinding implements Unbinder {
  public DiseaseDetailsActivity target;

  public DiseaseDetailsActivity_ViewBinding(DiseaseDetailsActivity target, View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.findView(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mTabLayout = ViewFinder.findView(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager2 = ViewFinder.findView(source, R.id.viewPager2, "field 'viewPager2'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DiseaseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.mTabLayout = null;
    target.viewPager2 = null;
  }
}
