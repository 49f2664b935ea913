/*
 * Copies the layout's views into LiveVideoListActivity's four @BindView fields when constructed
 * and nulls the same fields in unbind, so the activity's views are set only between those two
 * calls.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveVideoListActivity_ViewBinding implements Unbinder {
    public LiveVideoListActivity target;

    public LiveVideoListActivity_ViewBinding(LiveVideoListActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.signUp = ViewFinder.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
        target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        // The layout id recyclerView feeds the field named mRecyclerView; the two names differ.
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LiveVideoListActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.signUp = null;
        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
