package com.lanrafen.gwo.ui.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the fragment's seven views from its layout. Every id must exist with the declared type, or
 * binding throws naming the field, so layout and fields must change together.
 */
public class BBSFragment_ViewBinding implements Unbinder {

  public BBSFragment target;

  public BBSFragment_ViewBinding(BBSFragment target, View source) {
    this.target = target;
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", LinearLayoutCompat.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", RelativeLayout.class);
    target.minePostImageView = Utils.findRequiredViewAsType(source, R.id.minePostImageView, "field 'minePostImageView'", RTextView.class);
    target.postEdit = Utils.findRequiredViewAsType(source, R.id.postEdit, "field 'postEdit'", AppCompatImageView.class);
    target.menuTabLayout = Utils.findRequiredViewAsType(source, R.id.menuTabLayout, "field 'menuTabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    BBSFragment target = this.target;
    // Unbind may run only once; a second call throws. Nulling each field afterwards stops the
    // fragment holding references to views that may already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.mainContainer = null;
    target.toolbarContainer = null;
    target.minePostImageView = null;
    target.postEdit = null;
    target.menuTabLayout = null;
    target.viewPager2 = null;
  }
}
