/*
 * Connects SearchCuredVideoActivity's view fields to the inflated layout and later clears them.
 * The constructor looks up each of the seven views by id in source and stores it on the target.
 * unbind nulls the same seven fields and the stored target, so it works once per binding and a
 * second call throws.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import binding.ViewFinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchCuredVideoActivity_ViewBinding implements Unbinder {
    public SearchCuredVideoActivity target;

    public SearchCuredVideoActivity_ViewBinding(SearchCuredVideoActivity target, View source) {
        this.target = target;

        // Ids, field names and view classes here must stay in step with the @BindView declarations
        // in the activity.
        target.mainToolbar = ViewFinder.findRequiredView(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.goBack = ViewFinder.findRequiredView(source, R.id.goBack, "field 'goBack'", RelativeLayout.class);
        target.searchEditText = ViewFinder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'", AppCompatEditText.class);
        target.searchTextView = ViewFinder.findRequiredView(source, R.id.searchTextView, "field 'searchTextView'", AppCompatTextView.class);
        target.mainRefreshLayout = ViewFinder.findRequiredView(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = ViewFinder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.delKeyword = ViewFinder.findRequiredView(source, R.id.delKeyword, "field 'delKeyword'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        SearchCuredVideoActivity target = this.target;
        // A null target means unbind already ran for this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its reference before clearing the fields, so a repeated call stops at
        // the check above.
        this.target = null;
        // Once this is null, refreshVideos sees mainRefreshLayout as null and skips its presenter
        // call.
        target.mainToolbar = null;
        target.goBack = null;
        target.searchEditText = null;
        target.searchTextView = null;
        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
        target.delKeyword = null;
    }
}
