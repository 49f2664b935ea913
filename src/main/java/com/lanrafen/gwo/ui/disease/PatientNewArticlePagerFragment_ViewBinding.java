/*
 * Binds the article pager's refresh layout and recycler view from the inflated source, requiring
 * both views to be present with matching types. unbind nulls both fields and releases the
 * fragment. A second call throws because the target is already gone.
 */
package com.lanrafen.gwo.ui.disease;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PatientNewArticlePagerFragment_ViewBinding implements Unbinder {
  public PatientNewArticlePagerFragment target;

  public PatientNewArticlePagerFragment_ViewBinding(PatientNewArticlePagerFragment target,
      View source) {
    this.target = target;

    target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PatientNewArticlePagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails at the null check above.
    this.target = null;

    target.mainRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
