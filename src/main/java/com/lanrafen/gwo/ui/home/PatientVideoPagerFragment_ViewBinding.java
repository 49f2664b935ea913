/*
 * Binds the refresh layout and the recycler view from source into the fragment's fields, and
 * unbind nulls them. Each lookup throws when the id is missing or the view has a different type.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PatientVideoPagerFragment_ViewBinding implements Unbinder {
    public PatientVideoPagerFragment target;

    public PatientVideoPagerFragment_ViewBinding(PatientVideoPagerFragment target, View source) {
        this.target = target;

        target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Clearing the target first means a second unbind throws "Bindings already cleared."
        // rather than running again.
        PatientVideoPagerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
