/*
 * Binds FindNewVideoListFragment's refresh layout and recycler view by id with a type check, and
 * nulls both on unbind. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class FindNewVideoListFragment_ViewBinding implements Unbinder {

    public FindNewVideoListFragment target;

    public FindNewVideoListFragment_ViewBinding(FindNewVideoListFragment target, View source) {
        this.target = target;

        target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        // The field mRecyclerView is bound to the layout id recyclerView, so field and id names
        // differ.
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FindNewVideoListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
    }

}
