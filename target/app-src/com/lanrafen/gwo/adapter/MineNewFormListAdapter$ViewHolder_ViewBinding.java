package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RLinearLayout;

import binding.ViewFinder;

/**
 * Binds five views. The field mainLinearLayou, spelled as it stands, is bound to
 * R.id.mainLinearLayout, so a rename on either side must keep that pairing.
 */
public class MineNewFormListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MineNewFormListAdapter.ViewHolder target;

  public MineNewFormListAdapter$ViewHolder_ViewBinding(MineNewFormListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mainLinearLayou = ViewFinder.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayou'", RLinearLayout.class);
    target.seeMoreRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.seeMoreRelativeLayout, "field 'seeMoreRelativeLayout'", RelativeLayout.class);
    target.numberTextView = ViewFinder.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", AppCompatTextView.class);
    target.dateTextView = ViewFinder.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", AppCompatTextView.class);
    target.tip = ViewFinder.findRequiredViewAsType(source, R.id.tip, "field 'tip'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MineNewFormListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeat call sees null and throws.
    this.target = null;

    target.mainLinearLayou = null;
    target.seeMoreRelativeLayout = null;
    target.numberTextView = null;
    target.dateTextView = null;
    target.tip = null;
  }
}
