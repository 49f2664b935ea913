package com.lanrafen.gwo.ui.release;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the two view fields by id on construction and clears them in unbind.
 */
public class ReleaseMainActivity_ViewBinding implements Unbinder {

    public ReleaseMainActivity target;

    public ReleaseMainActivity_ViewBinding(ReleaseMainActivity target, View source) {
        this.target = target;
        target.mTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tableLayout, "field 'mTabLayout'", TabLayout.class);
        target.viewPager2 = ViewFinder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager2'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        ReleaseMainActivity target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTabLayout = null;
        target.viewPager2 = null;
    }
}
