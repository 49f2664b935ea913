/*
 * Binds the toolbar and both module RecyclerViews of ModuleListActivity from the inflated layout.
 * Each one must exist with the right type, or the binding throws. unbind clears the target first
 * and then sets every bound field to null.
 */
package com.lanrafen.gwo.ui.community;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import butterknife.internal.Utils;

public class ModuleListActivity_ViewBinding implements Unbinder {
 public ModuleListActivity target;

 public ModuleListActivity_ViewBinding(ModuleListActivity target, View source) {
  this.target = target;

  target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar,"field 'mainToolbar'", Toolbar.class);
  target.mainModuleRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainModuleRecyclerView,"field 'mainModuleRecyclerView'", RecyclerView.class);
  target.subModuleRecyclerView = Utils.findRequiredViewAsType(source, R.id.subModuleRecyclerView,"field 'subModuleRecyclerView'", RecyclerView.class);
 }

 @Override
 public void unbind() {
  ModuleListActivity target = this.target;
  // A second unbind finds target null and throws IllegalStateException instead of clearing the
  // fields twice.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;
 target.mainToolbar = null;
 target.mainModuleRecyclerView = null;
 target.subModuleRecyclerView = null;
 }
}
