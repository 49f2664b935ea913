/*
 * Binds the twenty-three @BindView fields of SeekDoctorVideoSwipeDetailsActivity to views found in
 * the given root, and clears them on unbind. Each field is looked up with the same id and class as
 * its annotation, so a change on either side must be mirrored here. unbind clears the target
 * reference first and throws if it is already null, so each binding can be unbound only once.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.widget.ExpandableTextViewVideo;
import com.ruffian.library.widget.RRelativeLayout;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Unbinder gives the activity one call that drops all of these view references.
 */
public class SeekDoctorVideoSwipeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind treats null here as already cleared.
   */
  public SeekDoctorVideoSwipeDetailsActivity target;

  /**
   * source must contain every id looked up below. Each lookup passes the id, a quoted field
   * description and the class the field needs.
   */
  public SeekDoctorVideoSwipeDetailsActivity_ViewBinding(
      SeekDoctorVideoSwipeDetailsActivity target, View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.findView(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.playerContainer = ViewFinder.findView(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    target.awesomeLayoutCompat = ViewFinder.findView(source, R.id.awesomeLayoutCompat, "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
    target.awesomeImg = ViewFinder.findView(source, R.id.awesomeImg, "field 'awesomeImg'", AppCompatImageView.class);
    target.awesomeCount = ViewFinder.findView(source, R.id.awesomeCount, "field 'awesomeCount'", AppCompatTextView.class);
    target.commentLayoutCompat = ViewFinder.findView(source, R.id.commentLayoutCompat, "field 'commentLayoutCompat'", LinearLayoutCompat.class);
    target.commentCount = ViewFinder.findView(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
    target.headImg = ViewFinder.findView(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
    target.name = ViewFinder.findView(source, R.id.name, "field 'name'", AppCompatTextView.class);
    // goDoctor and des are requested as RRelativeLayout and ExpandableTextViewVideo to match their
    // declared field types.
    target.goDoctor = ViewFinder.findView(source, R.id.goDoctor, "field 'goDoctor'", RRelativeLayout.class);
    target.des = ViewFinder.findView(source, R.id.des, "field 'des'", ExpandableTextViewVideo.class);
    target.nightTextView = ViewFinder.findView(source, R.id.nightTextView, "field 'nightTextView'", AppCompatTextView.class);
    target.chooseRelativeLayout = ViewFinder.findView(source, R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
    target.closeImageView = ViewFinder.findView(source, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    target.submitTextView = ViewFinder.findView(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
    target.postTextContent = ViewFinder.findView(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
    target.postTextContentSize = ViewFinder.findView(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
    target.editTextRelativeLayout = ViewFinder.findView(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
    // Two fields are found under different id names: mViewPager uses R.id.vvp and mRecyclerView
    // uses R.id.recyclerView.
    target.mViewPager = ViewFinder.findView(source, R.id.vvp, "field 'mViewPager'", VerticalViewPager.class);
    target.mainRefreshLayout = ViewFinder.findView(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = ViewFinder.findView(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.doubleLike = ViewFinder.findView(source, R.id.doubleLike, "field 'doubleLike'", RelativeLayout.class);
    target.imgRelativeLayout = ViewFinder.findView(source, R.id.imgRelativeLayout, "field 'imgRelativeLayout'", RRelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target has been cleared.
    SeekDoctorVideoSwipeDetailsActivity target = this.target;
    // A second unbind reaches this check with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every field the constructor filled back to null, so the activity no longer references
    // the layout's views. Any later access from the activity, including its lifecycle callbacks,
    // sees null.
    target.mainToolbar = null;
    target.playerContainer = null;
    target.awesomeLayoutCompat = null;
    target.awesomeImg = null;
    target.awesomeCount = null;
    target.commentLayoutCompat = null;
    target.commentCount = null;
    target.headImg = null;
    target.name = null;
    target.goDoctor = null;
    target.des = null;
    target.nightTextView = null;
    target.chooseRelativeLayout = null;
    target.closeImageView = null;
    target.submitTextView = null;
    target.postTextContent = null;
    target.postTextContentSize = null;
    target.editTextRelativeLayout = null;
    target.mViewPager = null;
    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
    target.doubleLike = null;
    target.imgRelativeLayout = null;
  }
}
