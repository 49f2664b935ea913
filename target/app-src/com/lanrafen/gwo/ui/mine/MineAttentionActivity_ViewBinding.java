package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the toolbar, tab layout, pager and signUp button by id into the activity. A missing view
 * fails at bind time with the quoted field description.
 */
public class MineAttentionActivity_ViewBinding implements Unbinder {
    public MineAttentionActivity target;

    public MineAttentionActivity_ViewBinding(MineAttentionActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findRequiredView(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.menuTabLayout = ViewFinder.findRequiredView(source, R.id.menuTabLayout, "field 'menuTabLayout'", TabLayout.class);
        target.viewPager2 = ViewFinder.findRequiredView(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
        target.signUp = ViewFinder.findRequiredView(source, R.id.signUp, "field 'signUp'", RTextView.class);
    }

    @Override
    public void unbind() {
        MineAttentionActivity target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields so a repeated call fails at the check above.
        this.target = null;

        // Releasing the fields lets the activity drop its view references.
        target.mainToolbar = null;
        target.menuTabLayout = null;
        target.viewPager2 = null;
        target.signUp = null;
    }
}
