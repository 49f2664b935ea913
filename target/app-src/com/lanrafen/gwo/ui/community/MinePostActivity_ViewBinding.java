package com.lanrafen.gwo.ui.community;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;

import binding.ViewFinder;

/**
 * Binds the eight view fields of MinePostActivity by id and clears them on unbind.
 */
public class MinePostActivity_ViewBinding implements Unbinder {
  public MinePostActivity target;

  /**
   * Every field is looked up in source by its id. The description string names the field being
   * bound.
   */
  public MinePostActivity_ViewBinding(MinePostActivity target, View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.find(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.menuTabLayout = ViewFinder.find(source, R.id.menuTabLayout, "field 'menuTabLayout'", TabLayout.class);
    target.viewPager2 = ViewFinder.find(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    target.postCount = ViewFinder.find(source, R.id.postCount, "field 'postCount'", AppCompatTextView.class);
    target.commentCount = ViewFinder.find(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
    target.myHead = ViewFinder.find(source, R.id.myHead, "field 'myHead'", AppCompatImageView.class);
    target.toolbarImageView = ViewFinder.find(source, R.id.toolbarImageView, "field 'toolbarImageView'", AppCompatImageView.class);
    target.skeletonLayout = ViewFinder.find(source, R.id.skeletonLayout, "field 'skeletonLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MinePostActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so the check above catches any repeated call before the
    // cleanup runs again.
    this.target = null;

    target.mainToolbar = null;
    target.menuTabLayout = null;
    target.viewPager2 = null;
    target.postCount = null;
    target.commentCount = null;
    target.myHead = null;
    target.toolbarImageView = null;
    target.skeletonLayout = null;
  }
}
