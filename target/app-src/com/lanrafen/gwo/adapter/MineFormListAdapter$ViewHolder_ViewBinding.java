package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the three row views by id; the layout must hold each id with the stated view type.
 */
public class MineFormListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MineFormListAdapter.ViewHolder target;

  public MineFormListAdapter$ViewHolder_ViewBinding(MineFormListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.seeMoreRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.seeMoreRelativeLayout, "field 'seeMoreRelativeLayout'", RelativeLayout.class);
    target.numberTextView = ViewFinder.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", AppCompatTextView.class);
    target.dateTextView = ViewFinder.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MineFormListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreRelativeLayout = null;
    target.numberTextView = null;
    target.dateTextView = null;
  }
}
