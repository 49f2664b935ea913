/*
 * Binds the fragment's views: the constructor looks up the refresh layout and the recycler view in
 * source and stores them in the target's fields, and unbind nulls those fields again.
 * findRequiredViewAsType throws if an id is absent or the view has another type, so the layout
 * must contain both.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PatientArticlePagerFragment_ViewBinding implements Unbinder {
    public PatientArticlePagerFragment target;

    public PatientArticlePagerFragment_ViewBinding(PatientArticlePagerFragment target, View source) {
        this.target = target;

        target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled before the fields, so a second unbind finds null and throws instead
        // of clearing twice.
        PatientArticlePagerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
