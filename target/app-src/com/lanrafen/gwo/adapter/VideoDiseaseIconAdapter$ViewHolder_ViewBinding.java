package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the RelativeLayout container and the name text view for
 * VideoDiseaseIconAdapter.ViewHolder.
 */
public class VideoDiseaseIconAdapter$ViewHolder_ViewBinding implements Unbinder {
   public VideoDiseaseIconAdapter.ViewHolder target;

   public VideoDiseaseIconAdapter$ViewHolder_ViewBinding(VideoDiseaseIconAdapter.ViewHolder target, View source) {
      this.target = target;
      target.mainLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", RelativeLayout.class);
      target.homeDiseaseTextView = ViewFinder.findRequiredViewAsType(source, R.id.homeDiseaseTextView, "field 'homeDiseaseTextView'", AppCompatTextView.class);
   }

   @Override
   public void unbind() {
      VideoDiseaseIconAdapter.ViewHolder target = this.target;
      // A second unbind throws, because the first one cleared target and both view fields.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mainLinearLayout = null;
         target.homeDiseaseTextView = null;
      }
   }
}
