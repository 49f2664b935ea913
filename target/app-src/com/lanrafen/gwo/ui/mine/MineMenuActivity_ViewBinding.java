package com.lanrafen.gwo.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;

public class MineMenuActivity_ViewBinding implements Unbinder {
  public MineMenuActivity target;

  public MineMenuActivity_ViewBinding(MineMenuActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.goBack = Utils.findRequiredViewAsType(source, R.id.goBack, "field 'goBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.goBack = null;
  }
}
