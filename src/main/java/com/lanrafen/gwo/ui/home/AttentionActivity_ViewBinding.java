/*
 * Assigns AttentionActivity's four view fields from the layout by id and nulls them again in
 * unbind. Each lookup uses findRequiredViewAsType, so a missing id or a wrong view type fails with
 * the named field.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import butterknife.internal.Utils;

public class AttentionActivity_ViewBinding implements Unbinder {
  public AttentionActivity target;

  public AttentionActivity_ViewBinding(AttentionActivity target, View source) {
    this.target = target;

    target.likeTextView = Utils.findRequiredViewAsType(source, R.id.likeTextView, "field 'likeTextView'", AppCompatTextView.class);
    target.favoritesTextView = Utils.findRequiredViewAsType(source, R.id.favoritesTextView, "field 'favoritesTextView'", AppCompatTextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
  }

  /**
   * Clears target before the fields, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeTextView = null;
    target.favoritesTextView = null;
    target.image = null;
    target.headImg = null;
  }
}
