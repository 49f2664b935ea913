/*
 * Links ArticleWebViewActivity's view fields to the views in a layout and can later undo that
 * link. The constructor looks up each id in source and assigns the result to the matching field;
 * the description string names that field if the lookup fails. unbind nulls the same set of fields
 * and can run only once.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.webkit.WebView;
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

import butterknife.internal.Utils;

/**
 * Holds the activity between binding and unbind. A null target marks the bindings as already
 * cleared.
 */
public class ArticleWebViewActivity_ViewBinding implements Unbinder {
  public ArticleWebViewActivity target;

  /**
   * source must contain every listed id with a view of the stated type. findRequiredViewAsType
   * throws otherwise, so a layout missing any of these ids stops the binding.
   */
  public ArticleWebViewActivity_ViewBinding(ArticleWebViewActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.readCount = Utils.findRequiredViewAsType(source, R.id.readCount, "field 'readCount'", RTextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.likeCount, "field 'likeCount'", RTextView.class);
    target.countRelativeLayout = Utils.findRequiredViewAsType(source, R.id.countRelativeLayout, "field 'countRelativeLayout'", RelativeLayout.class);
    target.likeLayout = Utils.findRequiredViewAsType(source, R.id.likeLayout, "field 'likeLayout'", LinearLayoutCompat.class);
    target.likeImages = Utils.findRequiredViewAsType(source, R.id.likeImages, "field 'likeImages'", AppCompatImageView.class);
    target.mineScrollView = Utils.findRequiredViewAsType(source, R.id.mineScrollView, "field 'mineScrollView'", NestedScrollView.class);
    target.mainComment = Utils.findRequiredViewAsType(source, R.id.mainComment, "field 'mainComment'", LinearLayoutCompat.class);
    // attention is bound here alongside the other views, although the activity declares it after
    // its plain fields.
    target.attention = Utils.findRequiredViewAsType(source, R.id.attention, "field 'attention'", AppCompatTextView.class);
    target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.editTextRelativeLayout = Utils.findRequiredViewAsType(source, R.id.editTextRelativeLayout, "field 'editTextRelativeLayout'", RRelativeLayout.class);
    target.postTextContent = Utils.findRequiredViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
    target.submitTextView = Utils.findRequiredViewAsType(source, R.id.submitTextView, "field 'submitTextView'", AppCompatTextView.class);
    target.commentEdit = Utils.findRequiredViewAsType(source, R.id.commentEdit, "field 'commentEdit'", RelativeLayout.class);
    target.article_pic = Utils.findRequiredViewAsType(source, R.id.article_pic, "field 'article_pic'", AppCompatImageView.class);
    target.postContent = Utils.findRequiredViewAsType(source, R.id.postContent, "field 'postContent'", AppCompatTextView.class);
    target.postLogo = Utils.findRequiredViewAsType(source, R.id.postLogo, "field 'postLogo'", AppCompatImageView.class);
    target.postAuthor = Utils.findRequiredViewAsType(source, R.id.postAuthor, "field 'postAuthor'", AppCompatTextView.class);
    target.mainRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mainRelativeLayout, "field 'mainRelativeLayout'", RelativeLayout.class);
    // mainWebView is bound last. The activity's onDestroy checks it for null before tearing it
    // down.
    target.mainWebView = Utils.findRequiredViewAsType(source, R.id.mainWebView, "field 'mainWebView'", WebView.class);
  }

  /**
   * Clearing this.target before the fields means a second call throws IllegalStateException
   * instead of running twice.
   */
  @Override
  public void unbind() {
    ArticleWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the views are not held after unbind.
    // Code that runs later, such as loadFirstPage, must check for null.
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
    target.mainWebView = null;
  }
}
