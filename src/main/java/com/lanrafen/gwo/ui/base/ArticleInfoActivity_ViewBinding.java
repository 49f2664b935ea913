/*
 * Finds twelve views in the source view by id and stores each one, cast to its field's type, in
 * the matching field of the target activity. unbind later drops the target and sets those same
 * fields to null, so a binding can be cleared only once.
 */
package com.lanrafen.gwo.ui.base;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import binding.ViewFinder;

/**
 * Binds and clears the fields of ArticleInfoActivity; every id must exist in
 * activity_article_details.
 */
public class ArticleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs. It is null afterwards, which is how a second unbind call is detected.
   */
  public ArticleInfoActivity target;

  /**
   * The text passed with each id names the field it fills, not the id. For example, id
   * recyclerView fills mRecyclerView.
   */
  public ArticleInfoActivity_ViewBinding(ArticleInfoActivity target, View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.postAuthor = ViewFinder.findRequiredViewAsType(source, R.id.postAuthor, "field 'postAuthor'", AppCompatTextView.class);
    target.readCount = ViewFinder.findRequiredViewAsType(source, R.id.readCount, "field 'readCount'", RTextView.class);
    target.likeCount = ViewFinder.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", RTextView.class);
    target.likeLayout = ViewFinder.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LinearLayoutCompat.class);
    target.likeImages = ViewFinder.findRequiredViewAsType(source, R.id.likeImages, "field 'likeImages'", AppCompatImageView.class);
    target.mainWebView = ViewFinder.findRequiredViewAsType(source, R.id.mainWebView, "field 'mainWebView'", WebView.class);
    target.mainRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.postTextContent = ViewFinder.findRequiredViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
    target.submitTextView = ViewFinder.findRequiredViewAsType(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ArticleInfoActivity target = this.target;
    // A repeated call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding itself no longer
    // holds the activity.
    this.target = null;

    target.mainToolbar = null;
    target.title = null;
    target.postAuthor = null;
    target.readCount = null;
    target.likeCount = null;
    target.likeLayout = null;
    target.likeImages = null;
    target.mainWebView = null;
    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
    target.postTextContent = null;
    // The fields set to null here are exactly the twelve set in the constructor.
    target.submitTextView = null;
  }
}
