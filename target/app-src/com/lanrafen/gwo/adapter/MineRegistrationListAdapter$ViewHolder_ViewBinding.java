package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

/**
 * Fills the registration row holder's view fields from the layout and clears them again on unbind.
 */
public class MineRegistrationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MineRegistrationListAdapter.ViewHolder target;

  public MineRegistrationListAdapter$ViewHolder_ViewBinding(MineRegistrationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup pairs a layout id with the holder field it fills and that field's declared view
    // type.
    target.tvSymptoms = ViewFinder.findViewAsType(source, R.id.tv_symptoms, "field 'tvSymptoms'", AppCompatTextView.class);
    target.tvPostDate = ViewFinder.findViewAsType(source, R.id.tv_post_date, "field 'tvPostDate'", AppCompatTextView.class);
    target.descRecycleView = ViewFinder.findViewAsType(source, R.id.descRecycleView, "field 'descRecycleView'", RecyclerView.class);
    target.addMore = ViewFinder.findViewAsType(source, R.id.add_more, "field 'addMore'", RTextView.class);
    target.mCardView = ViewFinder.findViewAsType(source, R.id.mCardView, "field 'mCardView'", RelativeLayout.class);
    target.numberTextView = ViewFinder.findViewAsType(source, R.id.numberTextView, "field 'numberTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MineRegistrationListAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the check above.
    this.target = null;

    target.tvSymptoms = null;
    target.tvPostDate = null;
    target.descRecycleView = null;
    target.addMore = null;
    target.mCardView = null;
    target.numberTextView = null;
  }
}
