package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

/**
 * Looks up the six row views by id and clears them in unbind.
 */
public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
   public VideoListAdapter.ViewHolder target;

   /**
    * count is an RTextView and mainRRelativeLayout an RRelativeLayout. The cast types here must
    * match the holder's declared field types.
    */
   public VideoListAdapter$ViewHolder_ViewBinding(VideoListAdapter.ViewHolder target, View source) {
      this.target = target;
      target.cover = ViewFinder.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
      target.headImg = ViewFinder.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
      target.name = ViewFinder.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
      target.count = ViewFinder.findRequiredViewAsType(source, R.id.count, "field 'count'", RTextView.class);
      target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
      target.mainRRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRRelativeLayout, "field 'mainRRelativeLayout'", RRelativeLayout.class);
   }

   @Override
   public void unbind() {
      VideoListAdapter.ViewHolder target = this.target;
      // unbind works once. The first call nulls target, so a second call throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.cover = null;
         target.headImg = null;
         target.name = null;
         target.count = null;
         target.title = null;
         target.mainRRelativeLayout = null;
      }
   }
}
