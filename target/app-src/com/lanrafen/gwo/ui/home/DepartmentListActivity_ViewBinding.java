package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RLinearLayout;

public class DepartmentListActivity_ViewBinding implements Unbinder {

    public DepartmentListActivity target;

    /**
     * Each lookup throws if the id is missing from the layout or the view has another type; the
     * quoted field name appears in that error.
     */
    public DepartmentListActivity_ViewBinding(DepartmentListActivity target, View view) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(view, R.id.mainToolbar,
                "field 'mainToolbar'", Toolbar.class);

        target.departmentRecyclerView = Utils.findRequiredViewAsType(view, R.id.departmentRecyclerView,
                "field 'departmentRecyclerView'", RecyclerView.class);

        target.diseaseRecyclerView = Utils.findRequiredViewAsType(view, R.id.diseaseRecyclerView,
                "field 'diseaseRecyclerView'", RecyclerView.class);

        target.searchRLinearLayout = Utils.findRequiredViewAsType(view, R.id.searchRLinearLayout,
                "field 'searchRLinearLayout'", RLinearLayout.class);

    }

    /**
     * Allowed only once: target is nulled first, so a second call throws. Clearing the fields
     * stops the activity from holding on to its views.
     */
    @Override
    public void unbind() {
        DepartmentListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.departmentRecyclerView = null;
        target.diseaseRecyclerView = null;
        target.searchRLinearLayout = null;

    }
}
