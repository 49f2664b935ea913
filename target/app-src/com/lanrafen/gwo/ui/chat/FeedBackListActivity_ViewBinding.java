package com.lanrafen.gwo.ui.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the five view fields of FeedBackListActivity from the given root view; unbind() reverses
 * it.
 */
public class FeedBackListActivity_ViewBinding implements Unbinder {
    public FeedBackListActivity target;

    public FeedBackListActivity_ViewBinding(FeedBackListActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainLayout = ViewFinder.findViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
        target.mainLayout2 = ViewFinder.findViewAsType(source, R.id.mainLayout2, "field 'mainLayout2'", LinearLayout.class);
        target.mainScrollView = ViewFinder.findViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", NestedScrollView.class);
        target.drugList = ViewFinder.findViewAsType(source, R.id.drugList, "field 'drugList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FeedBackListActivity target = this.target;
        // Unbinding is allowed once. A repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field set in the constructor so no bound view outlives the unbind.
        target.mainToolbar = null;
        target.mainLayout = null;
        target.mainLayout2 = null;
        target.mainScrollView = null;
        target.drugList = null;
    }
}
