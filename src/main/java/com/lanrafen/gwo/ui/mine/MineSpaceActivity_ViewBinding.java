/*
 * Looks up the toolbar, tab layout, ViewPager2 and sign-up view under the given root and assigns
 * them to the activity, then nulls them in unbind. A missing id or mismatched view type makes
 * findRequiredViewAsType fail, naming the field given in the string.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

import butterknife.internal.Utils;

public class MineSpaceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; unbind relies on that to detect a second call.
     */
    public MineSpaceActivity target;

    public MineSpaceActivity_ViewBinding(MineSpaceActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.menuTabLayout = Utils.findRequiredViewAsType(source, R.id.menuTabLayout, "field 'menuTabLayout'", TabLayout.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
        target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);

    }

    @Override
    public void unbind() {
        MineSpaceActivity target = this.target;
        if (target == null) {
            // Only the first unbind clears the fields; any later call throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mainToolbar = null;
        target.menuTabLayout = null;
        target.viewPager2 =null;
        target.signUp=null;
    }
}
