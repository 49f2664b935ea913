package com.lanrafen.gwo.ui.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

/**
 * Assigns each bound view from the layout. VideoRadioGroup comes from R.id.videoType, and
 * progressBar is a LinearLayoutCompat container, while bar2 is the actual ProgressBar whose value
 * the activity sets. A layout change that alters any view's type breaks the cast here.
 */
public class MineEditVideoActivity_ViewBinding implements Unbinder {
  public MineEditVideoActivity target;

  public MineEditVideoActivity_ViewBinding(MineEditVideoActivity target, View source) {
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
    target.VideoRadioGroup = ViewFinder.findRequiredViewAsType(source, R.id.videoType, "field 'VideoRadioGroup'", RadioGroup.class);
    target.mainLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", RelativeLayout.class);
    target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", LinearLayoutCompat.class);
    target.bar2 = ViewFinder.findRequiredViewAsType(source, R.id.bar2, "field 'bar2'", ProgressBar.class);
    target.type2 = ViewFinder.findRequiredViewAsType(source, R.id.type2, "field 'type2'", AppCompatRadioButton.class);
    target.type1 = ViewFinder.findRequiredViewAsType(source, R.id.type1, "field 'type1'", AppCompatRadioButton.class);
    target.reUpload = ViewFinder.findRequiredViewAsType(source, R.id.reUpload, "field 'reUpload'", AppCompatTextView.class);
  }

  /**
   * The target is cleared before the fields, so a second unbind throws an IllegalStateException.
   * Afterwards every view field is null, so callbacks that arrive later, such as upload results
   * touching bar2, must not run after unbind.
   */
  @Override
  public void unbind() {
    MineEditVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.type2 = null;
    target.type1 = null;
    target.reUpload = null;
  }
}
