/*
 * Binds six views of the doctor list screen into DoctorListActivity fields and releases them
 * again. The constructor finds each view in source by resource id and stores it, cast to its
 * class, in the matching field. unbind clears the target and nulls those six fields, and a second
 * call throws IllegalStateException.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class DoctorListActivity_ViewBinding implements Unbinder {
    public DoctorListActivity target;

    public DoctorListActivity_ViewBinding(DoctorListActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainRefreshLayout = ViewFinder.findViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        // The layout id is recyclerView while the field is mRecyclerView; the description string
        // names the field.
        target.mRecyclerView = ViewFinder.findViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // mainLinearLayout is bound as a RelativeLayout, matching the field's declared type rather
        // than its name.
        target.mainLinearLayout = ViewFinder.findViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", RelativeLayout.class);
        target.searchRLinearLayout = ViewFinder.findViewAsType(source, R.id.searchRLinearLayout, "field 'searchRLinearLayout'", RLinearLayout.class);
        target.signUp = ViewFinder.findViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
    }

    @Override
    public void unbind() {
        DoctorListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any repeated unbind fail at the check above.
        this.target = null;

        target.mainToolbar = null;
        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
        target.mainLinearLayout = null;
        target.searchRLinearLayout = null;
        target.signUp = null;
    }
}
