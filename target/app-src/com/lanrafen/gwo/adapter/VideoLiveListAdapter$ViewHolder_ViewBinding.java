package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the live row's cover, title, start-time label and container.
 */
public class VideoLiveListAdapter$ViewHolder_ViewBinding implements Unbinder {
   public VideoLiveListAdapter.ViewHolder target;

   public VideoLiveListAdapter$ViewHolder_ViewBinding(VideoLiveListAdapter.ViewHolder target, View source) {
      this.target = target;
      target.cover = ViewFinder.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
      target.name = ViewFinder.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
      // The startTime field is bound from the id start_time. Renaming either side must keep this
      // pairing.
      target.startTime = ViewFinder.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", AppCompatTextView.class);
      target.mainRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainRelativeLayout, "field 'mainRelativeLayout'", RelativeLayout.class);
   }

   @Override
   public void unbind() {
      VideoLiveListAdapter.ViewHolder target = this.target;
      // A second unbind throws, since the first one cleared target.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.cover = null;
         target.name = null;
         target.startTime = null;
         target.mainRelativeLayout = null;
      }
   }
}
