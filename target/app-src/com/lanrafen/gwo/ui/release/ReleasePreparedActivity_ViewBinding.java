package com.lanrafen.gwo.ui.release;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the thirteen view fields by id on construction and nulls every one of them in unbind.
 */
public class ReleasePreparedActivity_ViewBinding implements Unbinder {

    public ReleasePreparedActivity target;

    public ReleasePreparedActivity_ViewBinding(ReleasePreparedActivity target, View source) {
        this.target = target;
        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.postTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.postTextTitle, "field 'postTextTitle'", AppCompatEditText.class);
        target.postTextContent = ViewFinder.findRequiredViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
        target.postTextContentSize = ViewFinder.findRequiredViewAsType(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
        target.postSubmit = ViewFinder.findRequiredViewAsType(source, R.id.postSubmit, "field 'postSubmit'", RTextView.class);
        target.btnLayout = ViewFinder.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayoutCompat.class);
        target.videoPic = ViewFinder.findRequiredViewAsType(source, R.id.videoPic, "field 'videoPic'", AppCompatImageView.class);
        target.editPic = ViewFinder.findRequiredViewAsType(source, R.id.editPic, "field 'editPic'", AppCompatTextView.class);
        target.selectLayout = ViewFinder.findRequiredViewAsType(source, R.id.selectLayout, "field 'selectLayout'", LinearLayoutCompat.class);
        // The field VideoRadioGroup is bound to id videoType.
        target.VideoRadioGroup = ViewFinder.findRequiredViewAsType(source, R.id.videoType, "field 'VideoRadioGroup'", RadioGroup.class);
        target.mainLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", RelativeLayout.class);
        // Id progressBar is a LinearLayoutCompat container. The ProgressBar whose value the
        // activity sets is bar2.
        target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", LinearLayoutCompat.class);
        target.bar2 = ViewFinder.findRequiredViewAsType(source, R.id.bar2, "field 'bar2'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ReleasePreparedActivity target = this.target;
        // A second unbind throws, since target is cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at once.
        this.target = null;
        target.mainToolbar = null;
        target.postTextTitle = null;
        target.postTextContent = null;
        target.postTextContentSize = null;
        target.postSubmit = null;
        target.btnLayout = null;
        target.videoPic = null;
        target.editPic = null;
        target.selectLayout = null;
        target.VideoRadioGroup = null;
        target.mainLinearLayout = null;
        target.progressBar = null;
        target.bar2 = null;
    }

}
