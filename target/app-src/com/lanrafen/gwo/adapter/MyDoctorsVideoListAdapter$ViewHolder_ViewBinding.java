package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import java.util.Objects;

import binding.ViewFinder;

/**
 * Construction never completes, so no instance exists to unbind.
 */
public class MyDoctorsVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyDoctorsVideoListAdapter$ViewHolder_ViewBinding(MyDoctorsVideoListAdapter$ViewHolder target, View source) {
    // The cover lookup runs first, so a layout without that view fails here before the null check.
    AppCompatImageView cover = ViewFinder.findViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    Objects.requireNonNull(target);
    // the holder has no field to receive the view, so binding always fails
    throw null;
  }

  @Override
  public void unbind() {
    // Always throws, since no binding was ever kept.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
