package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

public class MineNewPlanDetailsActivity_ViewBinding implements Unbinder {
  public MineNewPlanDetailsActivity target;

  public MineNewPlanDetailsActivity_ViewBinding(MineNewPlanDetailsActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.memoTextView1 = Utils.findRequiredViewAsType(source, R.id.memoTextView1, "field 'memoTextView1'", AppCompatTextView.class);
    target.memoTextView2 = Utils.findRequiredViewAsType(source, R.id.memoTextView2, "field 'memoTextView2'", AppCompatTextView.class);
    target.memoTextView3 = Utils.findRequiredViewAsType(source, R.id.memoTextView3, "field 'memoTextView3'", AppCompatTextView.class);
    target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
    target.detailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailsRecyclerView, "field 'detailsRecyclerView'", RecyclerView.class);
    target.patientPhotos = Utils.findRequiredViewAsType(source, R.id.patientPhotos, "field 'patientPhotos'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineNewPlanDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.memoTextView1 = null;
    target.memoTextView2 = null;
    target.memoTextView3 = null;
    target.signUp = null;
    target.detailsRecyclerView = null;
    target.patientPhotos = null;
  }
}
