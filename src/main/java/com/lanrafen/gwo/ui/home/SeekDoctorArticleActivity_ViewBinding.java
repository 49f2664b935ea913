/*
 * Connects each bound view field of SeekDoctorArticleActivity to the view with the same id inside
 * a given root view, and clears those fields again. The constructor performs every lookup at once,
 * so the activity's fields are usable only after it runs. unbind reverses it, and refreshComments
 * in the activity checks for a nulled mainRefreshLayout to cope with that state.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SeekDoctorArticleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  public SeekDoctorArticleActivity target;

  /**
   * Each lookup passes the id, a label naming the target field and the expected view class; the
   * result is assigned straight to the public field of the same name.
   */
  public SeekDoctorArticleActivity_ViewBinding(SeekDoctorArticleActivity target, View source) {
    this.target = target;

    target.mainToolbar = binding.ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.title = binding.ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.readCount = binding.ViewFinder.findRequiredViewAsType(source, R.id.readCount, "field 'readCount'", RTextView.class);
    target.likeCount = binding.ViewFinder.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", RTextView.class);
    target.countRelativeLayout = binding.ViewFinder.findRequiredViewAsType(source, R.id.countRelativeLayout, "field 'countRelativeLayout'", RelativeLayout.class);
    target.likeLayout = binding.ViewFinder.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LinearLayoutCompat.class);
    target.likeImages = binding.ViewFinder.findRequiredViewAsType(source, R.id.likeImages, "field 'likeImages'", AppCompatImageView.class);
    target.mineScrollView = binding.ViewFinder.findRequiredViewAsType(source, R.id.mineScrollView, "field 'mineScrollView'", NestedScrollView.class);
    target.mainComment = binding.ViewFinder.findRequiredViewAsType(source, R.id.mainComment, "field 'mainComment'", LinearLayoutCompat.class);
    target.attention = binding.ViewFinder.findRequiredViewAsType(source, R.id.attention, "field 'attention'", AppCompatTextView.class);
    target.mainRefreshLayout = binding.ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = binding.ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.editTextRelativeLayout = binding.ViewFinder.findRequiredViewAsType(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
    target.postTextContent = binding.ViewFinder.findRequiredViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
    target.submitTextView = binding.ViewFinder.findRequiredViewAsType(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
    target.commentEdit = binding.ViewFinder.findRequiredViewAsType(source, R.id.commentEdit, "field 'commentEdit'", RelativeLayout.class);
    target.article_pic = binding.ViewFinder.findRequiredViewAsType(source, R.id.article_pic, "field 'article_pic'", AppCompatImageView.class);
    target.postContent = binding.ViewFinder.findRequiredViewAsType(source, R.id.postContent, "field 'postContent'", AppCompatTextView.class);
    target.postLogo = binding.ViewFinder.findRequiredViewAsType(source, R.id.postLogo, "field 'postLogo'", AppCompatImageView.class);
    target.postAuthor = binding.ViewFinder.findRequiredViewAsType(source, R.id.postAuthor, "field 'postAuthor'", AppCompatTextView.class);
    // mainRelativeLayout is bound last, as the matching annotation comes after the plain fields in
    // the activity.
    target.mainRelativeLayout = binding.ViewFinder.findRequiredViewAsType(source, R.id.mainRelativeLayout, "field 'mainRelativeLayout'", RelativeLayout.class);
  }

  /**
   * Sets the same fields back to null, releasing the activity's references to the views.
   */
  @Override
  public void unbind() {
    SeekDoctorArticleActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer holds the activity.
    this.target = null;

    target.mainToolbar = null;
    target.title = null;
    target.readCount = null;
    target.likeCount = null;
    target.countRelativeLayout = null;
    target.likeLayout = null;
    target.likeImages = null;
    target.mineScrollView = null;
    target.mainComment = null;
    target.attention = null;
    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
    target.editTextRelativeLayout = null;
    target.postTextContent = null;
    target.submitTextView = null;
    target.commentEdit = null;
    target.article_pic = null;
    target.postContent = null;
    target.postLogo = null;
    target.postAuthor = null;
    target.mainRelativeLayout = null;
  }
}
