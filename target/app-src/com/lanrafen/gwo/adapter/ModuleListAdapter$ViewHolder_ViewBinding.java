package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Fills the module row holder's seven view fields from the layout and clears them on unbind.
 */
public class ModuleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ModuleListAdapter.ViewHolder target;

  public ModuleListAdapter$ViewHolder_ViewBinding(ModuleListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup pairs a layout id with the field it fills and the view type that field expects.
    target.mainModule = ViewFinder.findViewAsType(source, R.id.mainModule, "field 'mainModule'", RelativeLayout.class);
    target.subModule = ViewFinder.findViewAsType(source, R.id.subModule, "field 'subModule'", RelativeLayout.class);
    // The separator is held as a plain View, so it is looked up without a type check.
    target.mainModuleSep = ViewFinder.findView(source, R.id.mainModuleSep, "field 'mainModuleSep'");
    target.mainModuleText = ViewFinder.findViewAsType(source, R.id.mainModuleText, "field 'mainModuleText'", AppCompatTextView.class);
    target.subModuleImage = ViewFinder.findViewAsType(source, R.id.subModuleImage, "field 'subModuleImage'", AppCompatImageView.class);
    target.subModuleTitle = ViewFinder.findViewAsType(source, R.id.subModuleTitle, "field 'subModuleTitle'", AppCompatTextView.class);
    target.subModuleCount = ViewFinder.findViewAsType(source, R.id.subModuleCount, "field 'subModuleCount'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ModuleListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainModule = null;
    target.subModule = null;
    target.mainModuleSep = null;
    target.mainModuleText = null;
    target.subModuleImage = null;
    target.subModuleTitle = null;
    target.subModuleCount = null;
  }
}
