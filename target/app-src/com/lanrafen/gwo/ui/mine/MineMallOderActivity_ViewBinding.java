package com.lanrafen.gwo.ui.mine;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;

public class MineMallOderActivity_ViewBinding implements Unbinder {
  public MineMallOderActivity target;

  public MineMallOderActivity_ViewBinding(MineMallOderActivity target, View source) {
    this.target = target;

    target.mallWebView = Utils.findRequiredViewAsType(source, R.id.mallWebView, "field 'mallWebView'", WebView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MineMallOderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mallWebView = null;
    target.mainToolbar = null;
    target.mainLayout = null;
  }
}
