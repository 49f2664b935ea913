/*
 * Binds the views of a swipeable video-details screen to fields of its activity, then releases
 * them through Butter Knife's Unbinder contract. The constructor looks up each view by resource id
 * inside the given root view, casts it to the field's declared type and stores it on the target.
 * unbind() reverses this by nulling every one of those fields. The two steps must run in that
 * order, and unbind() works only once per binding object.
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

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.widget.LikeRelativeLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

public class DiseaseCuredVideoSwipeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind(). A null value marks the bindings as
   * already cleared.
   */
  public DiseaseCuredVideoSwipeDetailsActivity target;

  /**
   * source is the root view searched for all 28 ids. Each lookup also receives the target field's
   * name in quotes and the class the found view is cast to, so a layout change that alters a
   * view's type must be matched here.
   */
  public DiseaseCuredVideoSwipeDetailsActivity_ViewBinding(DiseaseCuredVideoSwipeDetailsActivity target,
      View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.playerContainer = ViewFinder.findRequiredViewAsType(source, R.id.playerContainer, "field 'playerContainer'", FrameLayout.class);
    target.awesomeLayoutCompat = ViewFinder.findRequiredViewAsType(source, R.id.awesomeLayoutCompat, "field 'awesomeLayoutCompat'", LinearLayoutCompat.class);
    target.awesomeImg = ViewFinder.findRequiredViewAsType(source, R.id.awesomeImg, "field 'awesomeImg'", AppCompatImageView.class);
    target.awesomeCount = ViewFinder.findRequiredViewAsType(source, R.id.awesomeCount, "field 'awesomeCount'", AppCompatTextView.class);
    target.commentLayoutCompat = ViewFinder.findRequiredViewAsType(source, R.id.commentLayoutCompat, "field 'commentLayoutCompat'", LinearLayoutCompat.class);
    target.commentCount = ViewFinder.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCount'", AppCompatTextView.class);
    target.headImg = ViewFinder.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
    target.name = ViewFinder.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.goDoctor = ViewFinder.findRequiredViewAsType(source, R.id.goDoctor, "field 'goDoctor'", AppCompatTextView.class);
    target.chooseRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.chooseRelativeLayout, "field 'chooseRelativeLayout'", RRelativeLayout.class);
    target.closeImageView = ViewFinder.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", AppCompatImageView.class);
    target.submitTextView = ViewFinder.findRequiredViewAsType(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
    target.postTextContent = ViewFinder.findRequiredViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
    target.postTextContentSize = ViewFinder.findRequiredViewAsType(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
    target.editTextRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
    // The field name and the layout id differ: mViewPager is looked up under R.id.vvp. Renaming
    // either side means editing this line.
    target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.vvp, "field 'mViewPager'", VerticalViewPager.class);
    target.mainRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRelativeLayout, "field 'mainRelativeLayout'", LikeRelativeLayout.class);
    target.attention = ViewFinder.findRequiredViewAsType(source, R.id.attention, "field 'attention'", AppCompatTextView.class);
    target.allDesRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.allDesRelativeLayout, "field 'allDesRelativeLayout'", RelativeLayout.class);
    target.videoDes = ViewFinder.findRequiredViewAsType(source, R.id.videoDes, "field 'videoDes'", AppCompatTextView.class);
    target.favoritesLayoutCompat = ViewFinder.findRequiredViewAsType(source, R.id.favoritesLayoutCompat, "field 'favoritesLayoutCompat'", LinearLayoutCompat.class);
    target.favoritesImg = ViewFinder.findRequiredViewAsType(source, R.id.favoritesImg, "field 'favoritesImg'", AppCompatImageView.class);
    target.favoritesCount = ViewFinder.findRequiredViewAsType(source, R.id.favoritesCount, "field 'favoritesCount'", AppCompatTextView.class);
    target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    // Same mismatch as above: the field mRecyclerView is bound to the layout id recyclerView.
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.docRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.docRelativeLayout, "field 'docRelativeLayout'", RelativeLayout.class);
    target.popularityCount = ViewFinder.findRequiredViewAsType(source, R.id.popularityCount, "field 'popularityCount'", RTextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still has the
    // activity to work on.
    DiseaseCuredVideoSwipeDetailsActivity target = this.target;
    // A second unbind() finds target already null and throws instead of doing nothing, so callers
    // must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity stops holding view references. Any
    // field added to the constructor needs a matching line here.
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
    target.chooseRelativeLayout = null;
    target.closeImageView = null;
    target.submitTextView = null;
    target.postTextContent = null;
    target.postTextContentSize = null;
    target.editTextRelativeLayout = null;
    target.mViewPager = null;
    target.mainRelativeLayout = null;
    target.attention = null;
    target.allDesRelativeLayout = null;
    target.videoDes = null;
    target.favoritesLayoutCompat = null;
    target.favoritesImg = null;
    target.favoritesCount = null;
    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
    target.docRelativeLayout = null;
    target.popularityCount = null;
  }
}
