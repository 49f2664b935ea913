/*
 * Connects a VideoListActivity to the toolbar, refresh layout, list and sign-up text view found in
 * a source view, and later clears those links. The constructor assigns each public field from
 * ViewFinder.findRequiredViewAsType, which takes the resource id, a field description and the
 * expected class. unbind nulls the same four fields.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class VideoListActivity_ViewBinding implements Unbinder {
    public VideoListActivity target;

    public VideoListActivity_ViewBinding(VideoListActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.signUp = ViewFinder.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
    }

    @Override
    public void unbind() {
        VideoListActivity target = this.target;
        // The target is taken and set to null before the fields are cleared, so a second unbind
        // call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
        target.signUp = null;
    }
}
