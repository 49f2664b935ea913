package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class MineCollectionListActivity_ViewBinding implements Unbinder {

    public MineCollectionListActivity target;


    public MineCollectionListActivity_ViewBinding(MineCollectionListActivity target, View view) {
        this.target = target;
        target.mainToolbar = ViewFinder.findRequiredViewAsType(view, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.inquiryRecyclerView = ViewFinder.findRequiredViewAsType(view, R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineCollectionListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainToolbar = null;
        target.inquiryRecyclerView = null;
    }
}
