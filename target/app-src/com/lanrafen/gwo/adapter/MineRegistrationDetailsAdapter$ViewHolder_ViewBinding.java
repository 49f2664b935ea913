package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the two text views by id; both must exist in item_list_mine_registration_details as text
 * views.
 */
public class MineRegistrationDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MineRegistrationDetailsAdapter.ViewHolder target;

  public MineRegistrationDetailsAdapter$ViewHolder_ViewBinding(MineRegistrationDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stateTextView = ViewFinder.findRequiredViewAsType(source, R.id.stateTextView, "field 'stateTextView'", AppCompatTextView.class);
    target.dateTextView = ViewFinder.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MineRegistrationDetailsAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateTextView = null;
    target.dateTextView = null;
  }
}
