package com.lanrafen.gwo.ui.base;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the splash image view into the activity's field; unbind clears it again so the activity
 * keeps no view reference after teardown.
 */
public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.startTextView = ViewFinder.findViewAsType(source, R.id.startTextView, "field 'startTextView'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startTextView = null;
    }
}
