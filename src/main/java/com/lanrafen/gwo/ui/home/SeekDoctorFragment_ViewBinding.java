/*
 * Binds the fragment's refresh layout and recycler view from the inflated view by id, failing if
 * either is absent. unbind nulls both fields and the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class SeekDoctorFragment_ViewBinding implements Unbinder {
    public SeekDoctorFragment target;

    public SeekDoctorFragment_ViewBinding(SeekDoctorFragment target, View source) {
        this.target = target;
        target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SeekDoctorFragment target = this.target;
        // Guards against double unbinding, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
