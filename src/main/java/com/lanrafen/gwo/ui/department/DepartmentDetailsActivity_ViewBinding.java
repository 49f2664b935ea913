/*
 * Binds the toolbar, pager, tab strip, banner and sign-up button of the department details
 * activity from a source view, and clears them in unbind. Each lookup goes through
 * ViewFinder.findRequiredViewAsType with a resource id, a field description and the expected
 * class. The flowLayout field is filled from the id R.id.rectflow.
 */
package com.lanrafen.gwo.ui.department;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

import org.dorravio.core.widget.tablib.view.flow.TabFlowLayout;

import binding.ViewFinder;

public class DepartmentDetailsActivity_ViewBinding implements Unbinder {
    public DepartmentDetailsActivity target;

    public DepartmentDetailsActivity_ViewBinding(DepartmentDetailsActivity target, View source) {
        this.target = target;
        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.viewPager2 = ViewFinder.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager.class);
        target.flowLayout = ViewFinder.findRequiredViewAsType(source, R.id.rectflow, "field 'flowLayout'", TabFlowLayout.class);
        // The raw Banner class is passed, so the generic type of the mainBanner field is not
        // checked here.
        target.mainBanner = ViewFinder.findRequiredViewAsType(source, R.id.mainBanner, "field 'mainBanner'", Banner.class);
        target.signUp = ViewFinder.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
    }

    @Override
    public void unbind() {
        DepartmentDetailsActivity target = this.target;
        // A repeated unbind() throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is dropped before its fields are cleared.
        this.target = null;

        target.mainToolbar = null;
        target.viewPager2 = null;
        target.flowLayout = null;
        target.mainBanner = null;
        target.signUp = null;
    }
}
