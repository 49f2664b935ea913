package com.lanrafen.gwo.ui.live;

import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class LivePullActivity_ViewBinding implements Unbinder {
  public LivePullActivity target;

  public LivePullActivity_ViewBinding(LivePullActivity target, View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.findRequiredView(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mSurfaceView = ViewFinder.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.postTextContent = ViewFinder.findRequiredView(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
    target.submitTextView = ViewFinder.findRequiredView(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LivePullActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.mSurfaceView = null;
    target.postTextContent = null;
    target.submitTextView = null;
  }
}
