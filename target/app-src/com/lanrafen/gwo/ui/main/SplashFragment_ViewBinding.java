package com.lanrafen.gwo.ui.main;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

public class SplashFragment_ViewBinding implements Unbinder {
    public SplashFragment target;

    @UiThread
    public SplashFragment_ViewBinding(SplashFragment target, View source) {
        this.target = target;

        target.timeRemain = ViewFinder.findViewAsType(source, R.id.timeRemain, "field 'timeRemain'", RTextView.class);
        target.versionTextView = ViewFinder.findViewAsType(source, R.id.versionTextView, "field 'versionTextView'", AppCompatTextView.class);
    }


    @Override
    public void unbind() {
        SplashFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timeRemain = null;
        target.versionTextView = null;

    }

}
