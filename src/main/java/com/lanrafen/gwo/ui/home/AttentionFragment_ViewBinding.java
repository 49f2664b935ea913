/*
 * Copies the two views AttentionFragment needs from the inflated layout into its public fields and
 * clears them on unbind; findRequiredViewAsType fails at bind time if a view is missing or of
 * another type.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class AttentionFragment_ViewBinding implements Unbinder {
    public AttentionFragment target;

    public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
        this.target = target;

        target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AttentionFragment target = this.target;
        // Unbinding is one-shot: target is nulled below, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
