package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Fills all five holder fields from the item view and nulls them again in unbind.
 */
public class VideoCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
   public VideoCommentListAdapter.ViewHolder target;

   public VideoCommentListAdapter$ViewHolder_ViewBinding(VideoCommentListAdapter.ViewHolder target, View source) {
      // Each view is looked up by id in source and cast to the stated type. The types must match
      // the holder's declared fields.
      this.target = target;
      target.commentContainer = ViewFinder.findRequiredViewAsType(source, R.id.commentContainer, "field 'commentContainer'", RelativeLayout.class);
      target.avatar = ViewFinder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
      target.author = ViewFinder.findRequiredViewAsType(source, R.id.author, "field 'author'", AppCompatTextView.class);
      target.date = ViewFinder.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
      target.content = ViewFinder.findRequiredViewAsType(source, R.id.content, "field 'content'", AppCompatTextView.class);
   }

   @Override
   public void unbind() {
      VideoCommentListAdapter.ViewHolder target = this.target;
      // unbind works once. The first call clears target, so a second call throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.commentContainer = null;
         target.avatar = null;
         target.author = null;
         target.date = null;
         target.content = null;
      }
   }
}
