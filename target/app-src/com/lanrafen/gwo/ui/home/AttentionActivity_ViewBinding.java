package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import s1.a_2;

/**
 * Generated binder; each field bound here is also cleared in unbind.
 */
public class AttentionActivity_ViewBinding implements Unbinder {
  public AttentionActivity target;

  public AttentionActivity_ViewBinding(AttentionActivity target, View source) {
    this.target = target;

    // Each id must be present in activity_attention.
    target.likeTextView = a_2.b(source, R.id.likeTextView, "field 'likeTextView'", AppCompatTextView.class);
    target.favoritesTextView = a_2.b(source, R.id.favoritesTextView, "field 'favoritesTextView'", AppCompatTextView.class);
    target.image = a_2.b(source, R.id.image, "field 'image'", AppCompatImageView.class);
    target.headImg = a_2.b(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
  }

  /**
   * Single use: a second call throws IllegalStateException and leaves the fields as they are.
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
