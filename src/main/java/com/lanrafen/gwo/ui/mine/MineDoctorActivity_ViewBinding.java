/*
 * Connects the nine views of the doctor screen's layout to MineDoctorActivity's fields and clears
 * them again on unbind. The constructor looks up each view by its id in source, checked against
 * the field's type. unbind releases the activity, so its fields no longer hold views.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RRelativeLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to tell a first call from a repeat.
   */
  public MineDoctorActivity target;

  public MineDoctorActivity_ViewBinding(MineDoctorActivity target, View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.userAvatar = ViewFinder.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", AppCompatImageView.class);
    target.userName = ViewFinder.findRequiredViewAsType(source, R.id.userName, "field 'userName'", AppCompatTextView.class);
    target.userAgeSex = ViewFinder.findRequiredViewAsType(source, R.id.userAgeSex, "field 'userAgeSex'", AppCompatTextView.class);
    target.userPhone = ViewFinder.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", AppCompatTextView.class);
    target.callDoctor = ViewFinder.findRequiredViewAsType(source, R.id.callDoctor, "field 'callDoctor'", AppCompatTextView.class);
    target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    // The layout's recyclerView id fills the field named mRecyclerView.
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.modifySettings = ViewFinder.findRequiredViewAsType(source, R.id.modifySettings, "field 'modifySettings'", RRelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineDoctorActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields, such as a late showDoctor or
    // showItemPage, will meet null views.
    target.mainToolbar = null;
    target.userAvatar = null;
    target.userName = null;
    target.userAgeSex = null;
    target.userPhone = null;
    target.callDoctor = null;
    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
    target.modifySettings = null;
  }
}
