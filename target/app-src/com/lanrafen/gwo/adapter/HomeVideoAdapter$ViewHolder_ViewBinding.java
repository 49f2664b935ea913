package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

/**
 * Fills a HomeVideoAdapter.ViewHolder by R.id, and clears it on unbind.
 */
public class HomeVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public HomeVideoAdapter.ViewHolder target;

    public HomeVideoAdapter$ViewHolder_ViewBinding(HomeVideoAdapter.ViewHolder target, View view) {
        this.target = target;

        target.cover = ViewFinder.findRequiredViewAsType(view, R.id.cover, "field 'cover'", AppCompatImageView.class);
        target.headImg = ViewFinder.findRequiredViewAsType(view, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
        target.name = ViewFinder.findRequiredViewAsType(view, R.id.name, "field 'name'", AppCompatTextView.class);
        // count must be an RTextView in the layout, since the lookup checks it against that class.
        target.count = ViewFinder.findRequiredViewAsType(view, R.id.count, "field 'count'", RTextView.class);
        target.mainRelativeLayout = ViewFinder.findRequiredViewAsType(view, R.id.mainRelativeLayout, "field 'mainRelativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HomeVideoAdapter.ViewHolder target = this.target;
        // unbind works once. target is nulled before the fields, so a repeated call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cover = null;
        target.headImg = null;
        target.name = null;
        target.count = null;
        target.mainRelativeLayout = null;
    }
}
