package com.lanrafen.gwo.ui.mine;

import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

/**
 * Binds the record button and preview TextureView into the activity by id.
 */
public class CreateLiveActivity_ViewBinding implements Unbinder {
    public CreateLiveActivity target;

    public CreateLiveActivity_ViewBinding(CreateLiveActivity target, View source) {
        this.target = target;

        target.start = ViewFinder.findRequiredView(source, R.id.start, "field 'start'", AppCompatTextView.class);
        target.surfaceView = ViewFinder.findRequiredView(source, R.id.surfaceView, "field 'surfaceView'", TextureView.class);
    }

    @Override
    public void unbind() {
        CreateLiveActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so repeated calls fail at the check.
        this.target = null;

        target.start = null;
        target.surfaceView = null;
    }
}
