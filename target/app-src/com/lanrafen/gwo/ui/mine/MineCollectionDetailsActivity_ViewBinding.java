package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class MineCollectionDetailsActivity_ViewBinding implements Unbinder {

    public MineCollectionDetailsActivity target;


    public MineCollectionDetailsActivity_ViewBinding(MineCollectionDetailsActivity target, View view) {
        this.target = target;
        target.mainToolbar = ViewFinder.findRequiredViewAsType(view, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.listRecyclerView1 = ViewFinder.findRequiredViewAsType(view, R.id.listRecyclerView1, "field 'listRecyclerView1'", RecyclerView.class);
        target.listRecyclerView2 = ViewFinder.findRequiredViewAsType(view, R.id.listRecyclerView2, "field 'listRecyclerView2'", RecyclerView.class);
        target.listRecyclerView3 = ViewFinder.findRequiredViewAsType(view, R.id.listRecyclerView3, "field 'listRecyclerView3'", RecyclerView.class);
        target.memoTextView = ViewFinder.findRequiredViewAsType(view, R.id.memoTextView, "field 'memoTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MineCollectionDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainToolbar = null;
        target.listRecyclerView1 = null;
        target.listRecyclerView2 = null;
        target.listRecyclerView3 = null;
        target.memoTextView = null;
    }
}
