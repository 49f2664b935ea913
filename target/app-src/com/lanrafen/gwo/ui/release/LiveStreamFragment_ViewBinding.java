package com.lanrafen.gwo.ui.release;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import butterknife.internal.Utils;

public class LiveStreamFragment_ViewBinding implements Unbinder {
    public LiveStreamFragment target;

    /**
     * Binds the live-stream fragment's view fields from an inflated layout. Each lookup is
     * required: a missing id or a mismatched view type throws at bind time, naming the field.
     */
    public LiveStreamFragment_ViewBinding(LiveStreamFragment target, View source) {
        this.target = target;

        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.imgSwitch, "field 'imgSwitch'", ImageView.class);
        target.postTextTitle = Utils.findRequiredViewAsType(source, R.id.postTextTitle, "field 'postTextTitle'", AppCompatEditText.class);
        target.videoNext = Utils.findRequiredViewAsType(source, R.id.videoNext, "field 'videoNext'", AppCompatTextView.class);
        target.videoPic = Utils.findRequiredViewAsType(source, R.id.videoPic, "field 'videoPic'", AppCompatImageView.class);
        target.editPic = Utils.findRequiredViewAsType(source, R.id.editPic, "field 'editPic'", AppCompatTextView.class);
        target.mainLinearLayout = Utils.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", RelativeLayout.class);
        target.picRelativeLayout = Utils.findRequiredViewAsType(source, R.id.picRelativeLayout, "field 'picRelativeLayout'", RelativeLayout.class);
        // The push_container id is bound to the field mContainer, so the names differ on purpose.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.push_container, "field 'mContainer'", FrameLayout.class);
        target.picLayout = Utils.findRequiredViewAsType(source, R.id.picLayout, "field 'picLayout'", LinearLayoutCompat.class);
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", RelativeLayout.class);
        target.certificationLayout = Utils.findRequiredViewAsType(source, R.id.certificationLayout, "field 'certificationLayout'", LinearLayoutCompat.class);
        target.certification = Utils.findRequiredViewAsType(source, R.id.certification, "field 'certification'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        LiveStreamFragment target = this.target;
        // A second unbind throws, so each binding instance can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so a later unbind call fails the check above.
        this.target = null;

        // Nulling the fields releases the views; any code using them after unbind sees null.
        target.imgClose = null;
        target.imgSwitch = null;
        target.postTextTitle = null;
        target.videoNext = null;
        target.videoPic = null;
        target.editPic = null;
        target.mainLinearLayout = null;
        target.picRelativeLayout = null;
        target.mContainer = null;
        target.picLayout = null;
        target.mainToolbar = null;
        target.toolbarContainer = null;
        target.certificationLayout = null;
        target.certification = null;
    }
}
