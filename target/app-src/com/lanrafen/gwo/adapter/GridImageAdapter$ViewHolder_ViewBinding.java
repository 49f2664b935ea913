package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

/**
 * Fills a GridImageAdapter.ViewHolder by R.id, and clears it on unbind.
 */
public class GridImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GridImageAdapter.ViewHolder target;

    public GridImageAdapter$ViewHolder_ViewBinding(GridImageAdapter.ViewHolder target, View view) {
        this.target = target;
        target.addImageView = ViewFinder.findRequiredViewAsType(view, R.id.addImageView, "field 'addImageView'", ImageView.class);
        target.deleteLinearLayout = ViewFinder.findRequiredViewAsType(view, R.id.deleteLinearLayout, "field 'deleteLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GridImageAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addImageView = null;
        target.deleteLinearLayout = null;
    }
}
