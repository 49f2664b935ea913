package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Same three ids as the MineFormListAdapter binding, because both adapters inflate
 * item_list_mine_form.
 */
public class MineProgramListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MineProgramListAdapter.ViewHolder target;

  public MineProgramListAdapter$ViewHolder_ViewBinding(MineProgramListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.seeMoreRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.seeMoreRelativeLayout, "field 'seeMoreRelativeLayout'", RelativeLayout.class);
    target.numberTextView = ViewFinder.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", AppCompatTextView.class);
    target.dateTextView = ViewFinder.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MineProgramListAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreRelativeLayout = null;
    target.numberTextView = null;
    target.dateTextView = null;
  }
}
