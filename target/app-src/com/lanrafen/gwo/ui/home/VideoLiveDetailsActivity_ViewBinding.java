package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;

import binding.ViewFinder;

public class VideoLiveDetailsActivity_ViewBinding implements Unbinder {
    public VideoLiveDetailsActivity target;

    public VideoLiveDetailsActivity_ViewBinding(VideoLiveDetailsActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.prepareView = ViewFinder.findRequiredViewAsType(source, R.id.prepareView, "field 'prepareView'", PrepareView.class);
        target.playerContainer = ViewFinder.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
        target.submitTextView = ViewFinder.findRequiredViewAsType(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
        target.postTextContent = ViewFinder.findRequiredViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        VideoLiveDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.prepareView = null;
        target.playerContainer = null;
        target.submitTextView = null;
        target.postTextContent = null;
    }
}
