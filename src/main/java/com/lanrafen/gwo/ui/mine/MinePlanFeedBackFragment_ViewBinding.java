/*
 * Binds the fragment's refresh layout and recycler view by resource id and clears both on unbind.
 * Both views are required, so the fragment layout must contain both ids. Calling unbind a second
 * time throws, because the stored target is nulled on the first call.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MinePlanFeedBackFragment_ViewBinding implements Unbinder {
    public MinePlanFeedBackFragment target;

    public MinePlanFeedBackFragment_ViewBinding(MinePlanFeedBackFragment target, View source) {
        this.target = target;

        target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.inquiryRecyclerView = Utils.findRequiredViewAsType(source, R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reading target once and then nulling the field makes any later unbind call throw.
        MinePlanFeedBackFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainRefreshLayout = null;
        target.inquiryRecyclerView = null;
    }
}
