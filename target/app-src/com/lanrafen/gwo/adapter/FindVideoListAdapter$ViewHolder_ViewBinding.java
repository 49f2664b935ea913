package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

/**
 * Fills a FindVideoListAdapter.ViewHolder from its row view by R.id, and clears it on unbind.
 */
public class FindVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public FindVideoListAdapter.ViewHolder target;

    public FindVideoListAdapter$ViewHolder_ViewBinding(FindVideoListAdapter.ViewHolder target, View view) {
        this.target = target;

        // Each view is required and typed. count is an AppCompatImageView here, so the layout must
        // declare an image view with that id.
        target.cover = ViewFinder.findRequiredViewAsType(view, R.id.cover, "field 'cover'", AppCompatImageView.class);
        target.headImg = ViewFinder.findRequiredViewAsType(view, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
        target.name = ViewFinder.findRequiredViewAsType(view, R.id.name, "field 'name'", AppCompatTextView.class);
        target.count = ViewFinder.findRequiredViewAsType(view, R.id.count, "field 'count'", AppCompatImageView.class);
        target.title = ViewFinder.findRequiredViewAsType(view, R.id.title, "field 'title'", AppCompatTextView.class);
        target.mainRRelativeLayout = ViewFinder.findRequiredViewAsType(view, R.id.mainRRelativeLayout, "field 'mainRRelativeLayout'", RelativeLayout.class);
        target.imgRelativeLayout = ViewFinder.findRequiredViewAsType(view, R.id.imgRelativeLayout, "field 'imgRelativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FindVideoListAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.headImg = null;
        target.name = null;
        target.count = null;
        target.title = null;
        target.mainRRelativeLayout = null;
        target.imgRelativeLayout = null;
    }
}
