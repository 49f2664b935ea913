/*
 * Binds the three views of the MineOrderActivity screen from a root view and releases them again.
 * The constructor looks up each view by id in source and stores it, cast to its expected type,
 * into the activity's public field. unbind() then nulls those fields and drops the target.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;

import binding.ViewFinder;

public class MineOrderActivity_ViewBinding implements Unbinder {
    public MineOrderActivity target;

    public MineOrderActivity_ViewBinding(MineOrderActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.menuTabLayout = ViewFinder.findViewAsType(source, R.id.menuTabLayout, "field 'menuTabLayout'", TabLayout.class);
        target.viewPager2 = ViewFinder.findViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        MineOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before the fields means any second unbind() reaches the exception
        // above instead of running again.
        this.target = null;

        target.mainToolbar = null;
        target.menuTabLayout = null;
        target.viewPager2 = null;
    }
}
