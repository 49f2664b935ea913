/*
 * Wires SearchDoctorActivity's seven @BindView fields to views found by id in the inflated layout,
 * and clears them again on unbind. initView and initListener dereference these fields, so they
 * need the constructor to have run first. unbind works once per binding and throws if it is
 * repeated.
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

public class SearchDoctorActivity_ViewBinding implements Unbinder {
    public SearchDoctorActivity target;

    public SearchDoctorActivity_ViewBinding(SearchDoctorActivity target, View source) {
        this.target = target;

        // Ids, field names and view classes must match the activity's @BindView declarations.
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
        SearchDoctorActivity target = this.target;
        // target is set to null just below, so a second unbind ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // With mainRefreshLayout null, refreshDoctors and loadNextPage skip their presenter calls.
        target.mainToolbar = null;
        target.goBack = null;
        target.searchEditText = null;
        target.searchTextView = null;
        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
        target.delKeyword = null;
    }
}
