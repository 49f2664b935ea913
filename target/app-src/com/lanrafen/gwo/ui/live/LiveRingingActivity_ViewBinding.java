package com.lanrafen.gwo.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.apphelper.widget.CircularCoverView;

import binding.ViewFinder;

public class LiveRingingActivity_ViewBinding implements Unbinder {
  public LiveRingingActivity target;

  public LiveRingingActivity_ViewBinding(LiveRingingActivity target, View source) {
    this.target = target;

    target.mTextView = ViewFinder.findRequiredView(source, R.id.targetid_text, "field 'mTextView'", TextView.class);
    target.mImageView = ViewFinder.findRequiredView(source, R.id.head_img, "field 'mImageView'", ImageView.class);
    target.mRelativeLayout = ViewFinder.findRequiredView(source, R.id.head_bg, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mCircularCoverView = ViewFinder.findRequiredView(source, R.id.head_cover, "field 'mCircularCoverView'", CircularCoverView.class);
    target.mRingHangOff = ViewFinder.findRequiredView(source, R.id.ring_hangoff, "field 'mRingHangOff'", ImageView.class);
    target.mRingPickUp = ViewFinder.findRequiredView(source, R.id.ring_pickup, "field 'mRingPickUp'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveRingingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mImageView = null;
    target.mRelativeLayout = null;
    target.mCircularCoverView = null;
    target.mRingHangOff = null;
    target.mRingPickUp = null;
  }
}
