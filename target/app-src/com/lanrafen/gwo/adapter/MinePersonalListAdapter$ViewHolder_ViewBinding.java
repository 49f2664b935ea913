package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds nine views by id; count and editVideo must be image views in the layout, matching their
 * field types.
 */
public class MinePersonalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MinePersonalListAdapter.ViewHolder target;

  public MinePersonalListAdapter$ViewHolder_ViewBinding(MinePersonalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cover = ViewFinder.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.headImg = ViewFinder.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
    target.name = ViewFinder.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.count = ViewFinder.findRequiredViewAsType(source, R.id.count, "field 'count'", AppCompatImageView.class);
    target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.mainRRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRRelativeLayout, "field 'mainRRelativeLayout'", RelativeLayout.class);
    target.imgRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.imgRelativeLayout, "field 'imgRelativeLayout'", RelativeLayout.class);
    target.review = ViewFinder.findRequiredViewAsType(source, R.id.review, "field 'review'", AppCompatTextView.class);
    target.editVideo = ViewFinder.findRequiredViewAsType(source, R.id.editVideo, "field 'editVideo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MinePersonalListAdapter.ViewHolder target = this.target;
    // A repeat unbind throws; the target is nulled first so that a second call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, including imgRelativeLayout, which bindItem never reads.
    target.cover = null;
    target.headImg = null;
    target.name = null;
    target.count = null;
    target.title = null;
    target.mainRRelativeLayout = null;
    target.imgRelativeLayout = null;
    target.review = null;
    target.editVideo = null;
  }
}
