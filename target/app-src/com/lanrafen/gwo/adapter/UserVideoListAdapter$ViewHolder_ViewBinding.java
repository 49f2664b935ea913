package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import java.util.Objects;

import binding.ViewFinder;

/**
 * Looks up R.id.cover as an AppCompatImageView from source, then checks target for null.
 */
public class UserVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
   public UserVideoListAdapter$ViewHolder_ViewBinding(UserVideoListAdapter$ViewHolder target, View source) {
      AppCompatImageView cover = ViewFinder.findRequiredViewAsType(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
      Objects.requireNonNull(target);
      throw null;
   }

   @Override
   public void unbind() {
      // There is no stored target to clear, so every call throws.
      throw new IllegalStateException("Bindings already cleared.");
   }
}
