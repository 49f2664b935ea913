/*
 * Binds each of VideoDetailsActivity's twenty-one view fields to a view found by id under a source
 * view, and sets all of them back to null on unbind. The constructor and unbind list the same
 * fields in the same order. A field added to the activity needs a line in both places, or it stays
 * null or keeps its view after unbind.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RRelativeLayout;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  public VideoDetailsActivity target;

  /**
   * Every field is assigned before the constructor returns, so the activity's view fields can be
   * used only once the binding exists.
   */
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target, View source) {
    this.target = target;

    // Each call passes the view id, a description naming the target field, and the class the view
    // must have, so a view of the wrong type fails at this lookup.
    target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    // prepareView is later searched for its thumb child in the activity and attached to the video
    // controller.
    target.prepareView = ViewFinder.findViewAsType(source, R.id.prepareView, "field 'prepareView'", PrepareView.class);
    target.playerContainer = ViewFinder.findViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    target.awesomeLayoutCompat = ViewFinder.findViewAsType(source, R.id.awesomeLayoutCompat, "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
    target.awesomeImg = ViewFinder.findViewAsType(source, R.id.awesomeImg, "field 'awesomeImg'", AppCompatImageView.class);
    target.awesomeCount = ViewFinder.findViewAsType(source, R.id.awesomeCount, "field 'awesomeCount'", AppCompatTextView.class);
    target.commentLayoutCompat = ViewFinder.findViewAsType(source, R.id.commentLayoutCompat, "field 'commentLayoutCompat'", LinearLayoutCompat.class);
    target.commentCount = ViewFinder.findViewAsType(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
    target.headImg = ViewFinder.findViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
    target.name = ViewFinder.findViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.goDoctor = ViewFinder.findViewAsType(source, R.id.goDoctor, "field 'goDoctor'", RRelativeLayout.class);
    target.des = ViewFinder.findViewAsType(source, R.id.des, "field 'des'", AppCompatTextView.class);
    target.nightTextView = ViewFinder.findViewAsType(source, R.id.nightTextView, "field 'nightTextView'", AppCompatTextView.class);
    target.chooseRelativeLayout = ViewFinder.findViewAsType(source, R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
    target.closeImageView = ViewFinder.findViewAsType(source, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    target.submitTextView = ViewFinder.findViewAsType(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
    target.postTextContent = ViewFinder.findViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
    target.postTextContentSize = ViewFinder.findViewAsType(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
    target.editTextRelativeLayout = ViewFinder.findViewAsType(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
    // The refresh layout bound here receives the header, footer, refresh and load-more listeners
    // in the activity.
    target.mainRefreshLayout = ViewFinder.findViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    // The layout id is recyclerView while the field is mRecyclerView; the description string uses
    // the field name.
    target.mRecyclerView = ViewFinder.findViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is set
    // to null.
    VideoDetailsActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, each of these fields reads null in the activity, so any activity code that
    // still uses them would fail.
    target.mainToolbar = null;
    target.prepareView = null;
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
    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
