/*
 * Binds MineArticlePagerFragment's refresh layout and recycler view from a root view by id, and
 * nulls them in unbind. unbind may run only once; a second call throws because target is already
 * null.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineArticlePagerFragment_ViewBinding implements Unbinder {
    public MineArticlePagerFragment target;

    /**
     * The recycler view is read from R.id.recyclerView and stored in mRecyclerView; each lookup
     * also names its expected class.
     */
    public MineArticlePagerFragment_ViewBinding(MineArticlePagerFragment target, View source) {
        this.target = target;

        target.mainRefreshLayout = ViewFinder.findRequiredView(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = ViewFinder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineArticlePagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
