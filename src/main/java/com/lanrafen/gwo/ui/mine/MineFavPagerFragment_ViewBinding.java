/*
 * Binds and releases the two views of MineFavPagerFragment: the constructor looks up the refresh
 * layout and the grid in source by id and writes them into the fragment's fields, and unbind
 * clears both.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MineFavPagerFragment_ViewBinding implements Unbinder {

    public MineFavPagerFragment target;


    /**
     * findRequiredViewAsType fails if a view is absent or of another type; the quoted text names
     * the field in that error.
     */
    public MineFavPagerFragment_ViewBinding(MineFavPagerFragment target, View source) {
        this.target = target;
        target.mainRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.mainRefreshLayout, "field 'mainRefreshLayout'",
                SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recyclerView, "field 'mRecyclerView'",
                RecyclerView.class);
    }

    @Override

    public void unbind() {
        MineFavPagerFragment target = this.target;
        // A second unbind throws, since target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
