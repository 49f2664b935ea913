package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

/**
 * Looks up the holder's container and tag text view by id, and clears both again in unbind.
 */
public class UserTagListAdapter$ViewHolder_ViewBinding implements Unbinder {
   public UserTagListAdapter.ViewHolder target;

   public UserTagListAdapter$ViewHolder_ViewBinding(UserTagListAdapter.ViewHolder target, View source) {
      this.target = target;
      target.mainLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
      target.tagName = ViewFinder.findRequiredViewAsType(source, R.id.tagName, "field 'tagName'", RTextView.class);
   }

   @Override
   public void unbind() {
      UserTagListAdapter.ViewHolder target = this.target;
      // unbind works once. The first call sets target to null, so a second call throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mainLinearLayout = null;
         target.tagName = null;
      }
   }
}
