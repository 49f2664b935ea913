package com.lanrafen.gwo.ui.live;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class LivePushActivity_ViewBinding implements Unbinder {
  public LivePushActivity target;

  public LivePushActivity_ViewBinding(LivePushActivity target, View source) {
    this.target = target;

    target.mContainer = ViewFinder.findRequiredView(source, R.id.push_container, "field 'mContainer'", FrameLayout.class);
    target.btnClose = ViewFinder.findRequiredView(source, R.id.btn_close, "field 'btnClose'", ImageView.class);
    target.imgSwitch = ViewFinder.findRequiredView(source, R.id.imgSwitch, "field 'imgSwitch'", ImageView.class);
    target.countTimer = ViewFinder.findRequiredView(source, R.id.countTimer, "field 'countTimer'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LivePushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.btnClose = null;
    target.imgSwitch = null;
    target.countTimer = null;
  }
}
