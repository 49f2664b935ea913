package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;

public class MineNewPeopleActivity_ViewBinding implements Unbinder {
  public MineNewPeopleActivity target;

  public MineNewPeopleActivity_ViewBinding(MineNewPeopleActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.shareWechat = Utils.findRequiredViewAsType(source, R.id.shareWechat, "field 'shareWechat'", AppCompatImageView.class);
    target.shareMoments = Utils.findRequiredViewAsType(source, R.id.shareMoments, "field 'shareMoments'", AppCompatImageView.class);
    target.shareQQ = Utils.findRequiredViewAsType(source, R.id.shareQQ, "field 'shareQQ'", AppCompatImageView.class);
    target.shareWeibo = Utils.findRequiredViewAsType(source, R.id.shareWeibo, "field 'shareWeibo'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MineNewPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.shareWechat = null;
    target.shareMoments = null;
    target.shareQQ = null;
    target.shareWeibo = null;
  }
}
