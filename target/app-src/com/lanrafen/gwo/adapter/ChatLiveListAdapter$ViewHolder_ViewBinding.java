package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RRelativeLayout;

import binding.ViewFinder;

/**
 * Binds the seven ViewHolder fields by id from the inflated row. Each id must exist in the row
 * layout with the listed view type.
 */
public class ChatLiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChatLiveListAdapter.ViewHolder target;

  public ChatLiveListAdapter$ViewHolder_ViewBinding(ChatLiveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cover = ViewFinder.findViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.title = ViewFinder.findViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.des = ViewFinder.findViewAsType(source, R.id.des, "field 'des'", AppCompatTextView.class);
    target.time = ViewFinder.findViewAsType(source, R.id.time, "field 'time'", AppCompatTextView.class);
    target.videoTip = ViewFinder.findViewAsType(source, R.id.videoTip, "field 'videoTip'", AppCompatTextView.class);
    target.mainRRelativeLayout = ViewFinder.findViewAsType(source, R.id.mainRRelativeLayout, "field 'mainRRelativeLayout'", RRelativeLayout.class);
    target.liveLayout = ViewFinder.findViewAsType(source, R.id.liveLayout, "field 'liveLayout'", LinearLayoutCompat.class);
  }

  /**
   * Calling unbind twice throws. After the first call every field is null, so this holder cannot
   * be bound again.
   */
  @Override
  public void unbind() {
    ChatLiveListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.des = null;
    target.time = null;
    target.videoTip = null;
    target.mainRRelativeLayout = null;
    target.liveLayout = null;
  }
}
