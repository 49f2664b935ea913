package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Fills all seven holder fields by id from the row view, including imgRelativeLayout, and sets
 * them back to null on unbind.
 */
public class SearchCuredVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SearchCuredVideoListAdapter.ViewHolder holder;

    public SearchCuredVideoListAdapter$ViewHolder_ViewBinding(
        SearchCuredVideoListAdapter.ViewHolder holder, View source) {
      this.holder = holder;
      holder.cover = ViewFinder.findViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
      holder.headImg = ViewFinder.findViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
      holder.name = ViewFinder.findViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
      holder.count = ViewFinder.findViewAsType(source, R.id.count, "field 'count'", AppCompatImageView.class);
      holder.title = ViewFinder.findViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
      holder.mainRRelativeLayout = ViewFinder.findViewAsType(source, R.id.mainRRelativeLayout, "field 'mainRRelativeLayout'", RelativeLayout.class);
      holder.imgRelativeLayout = ViewFinder.findViewAsType(source, R.id.imgRelativeLayout, "field 'imgRelativeLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      SearchCuredVideoListAdapter.ViewHolder holder = this.holder;
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared first, so a repeated unbind throws rather than clearing twice.
      this.holder = null;

      holder.cover = null;
      holder.headImg = null;
      holder.name = null;
      holder.count = null;
      holder.title = null;
      holder.mainRRelativeLayout = null;
      holder.imgRelativeLayout = null;
    }
}
