package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

public class MallActivity_ViewBinding implements Unbinder {
    public MallActivity target;

    public MallActivity_ViewBinding(MallActivity target, View source) {
        this.target = target;

        target.mallWebView = ViewFinder.findRequiredViewAsType(source, R.id.mallWebView, "field 'mallWebView'", WebView.class);
        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        MallActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mallWebView = null;
        target.mainToolbar = null;
        target.mainLayout = null;
    }
}
