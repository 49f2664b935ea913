/*
 * Finds the four views the activity marks with @BindView under the given root and stores them in
 * the activity's fields. unbind nulls them again. findRequiredViewAsType fails if an id is missing
 * or has a different view type, and the quoted field name is used in that failure message.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

import butterknife.internal.Utils;

public class MineSeekDoctorListActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks bindings already released.
     */
    public MineSeekDoctorListActivity target;

    public MineSeekDoctorListActivity_ViewBinding(MineSeekDoctorListActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
        target.menuTabLayout = Utils.findRequiredViewAsType(source, R.id.menuTabLayout, "field 'menuTabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source,R.id.viewPager,"field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MineSeekDoctorListActivity target = this.target;
        if (target == null) {
            // unbind works once; a second call finds target null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mainToolbar = null;
        target.signUp = null;
        target.menuTabLayout=null;
        target.viewPager=null;
    }
}
