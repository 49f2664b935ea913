/*
 * Looks up each annotated view of ModuleDetailsActivity in the inflated layout and stores it in
 * the activity's fields, then sets them all to null on unbind. Every lookup is required, so the
 * layout must contain each id with a matching view type. The binding keeps its target until
 * unbind, and a second unbind throws.
 */
package com.lanrafen.gwo.ui.community;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class ModuleDetailsActivity_ViewBinding implements Unbinder {
 public ModuleDetailsActivity target;

 public ModuleDetailsActivity_ViewBinding(ModuleDetailsActivity target, View source) {
  this.target = target;

  // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing or
  // the view has another type, so one bad layout entry stops the binding.
  target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar,"field 'mainToolbar'", Toolbar.class);
  target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer,"field 'mainContainer'", LinearLayoutCompat.class);
  target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.mainScrollView,"field 'mainScrollView'", NestedScrollView.class);
  target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer,"field 'toolbarContainer'", LinearLayoutCompat.class);
  target.menuTabLayout = Utils.findRequiredViewAsType(source, R.id.menuTabLayout,"field 'menuTabLayout'", TabLayout.class);
  target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2,"field 'viewPager2'", ViewPager2.class);
  target.headPortrait = Utils.findRequiredViewAsType(source, R.id.headPortrait,"field 'headPortrait'", AppCompatImageView.class);
  target.moduleName = Utils.findRequiredViewAsType(source, R.id.moduleName,"field 'moduleName'", AppCompatTextView.class);
  target.postCount = Utils.findRequiredViewAsType(source, R.id.postCount,"field 'postCount'", AppCompatTextView.class);
  target.todayPostCount = Utils.findRequiredViewAsType(source, R.id.todayPostCount,"field 'todayPostCount'", AppCompatTextView.class);
  target.commentCount = Utils.findRequiredViewAsType(source, R.id.commentCount,"field 'commentCount'", AppCompatTextView.class);
  target.postEdit = Utils.findRequiredViewAsType(source, R.id.postEdit,"field 'postEdit'", AppCompatImageView.class);
 }

 @Override
 public void unbind() {
  ModuleDetailsActivity target = this.target;
  // target is cleared before the fields, so any later unbind fails here instead of clearing an
  // activity again.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;
 // The activity's view fields are null after this point. Code that runs later, such as bus events,
 // would find no views.
 target.mainToolbar = null;
 target.mainContainer = null;
 target.mainScrollView = null;
 target.toolbarContainer = null;
 target.menuTabLayout = null;
 target.viewPager2 = null;
 target.headPortrait = null;
 target.moduleName = null;
 target.postCount = null;
 target.todayPostCount = null;
 target.commentCount = null;
 target.postEdit = null;
 }
}
