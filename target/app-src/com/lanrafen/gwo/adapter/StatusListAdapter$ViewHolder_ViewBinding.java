package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Fills the single image field by id from the row view, and sets it back to null on unbind.
 */
public class StatusListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public StatusListAdapter.ViewHolder holder;

    public StatusListAdapter$ViewHolder_ViewBinding(StatusListAdapter.ViewHolder holder, View source) {
      this.holder = holder;
      holder.statusImages = ViewFinder.findViewAsType(source, R.id.statusImages, "field 'statusImages'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
      StatusListAdapter.ViewHolder holder = this.holder;
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared before the field, so a second unbind finds null and throws.
      this.holder = null;

      holder.statusImages = null;
    }
}
