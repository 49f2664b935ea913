/*
 * Fills MineVideoPagerFragment's refresh layout and recycler view fields from a root view, looking
 * each one up by id through ViewFinder, and sets them back to null in unbind. The constructor
 * stores the fragment in target so that unbind can reach it, and each binding can be unbound only
 * once.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class MineVideoPagerFragment_ViewBinding implements Unbinder {
    public MineVideoPagerFragment target;

    public MineVideoPagerFragment_ViewBinding(MineVideoPagerFragment target, View source) {
        this.target = target;

        target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineVideoPagerFragment target = this.target;
        // A second unbind finds target already null and throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
