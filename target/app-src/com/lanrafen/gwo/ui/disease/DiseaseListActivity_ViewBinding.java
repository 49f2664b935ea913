package com.lanrafen.gwo.ui.disease;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class DiseaseListActivity_ViewBinding implements Unbinder {
  public DiseaseListActivity target;

  public DiseaseListActivity_ViewBinding(DiseaseListActivity target, View source) {
    this.target = target;

    target.mainToolbar = ViewFinder.findView(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.diseaseRecyclerView = ViewFinder.findView(source, R.id.diseaseRecyclerView, "field 'diseaseRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiseaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.diseaseRecyclerView = null;
  }
}
