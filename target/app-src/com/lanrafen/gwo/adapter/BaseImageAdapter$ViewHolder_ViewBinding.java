package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Looks up the holder's image view by id when binding, and clears it again on unbind.
 */
public class BaseImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BaseImageAdapter.ViewHolder target;

  public BaseImageAdapter$ViewHolder_ViewBinding(BaseImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.baseImageView = ViewFinder.findViewAsType(source, R.id.baseImageView, "field 'baseImageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BaseImageAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseImageView = null;
  }
}
