package com.lanrafen.gwo.ui.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the five view fields of ConsultationListActivity from the given root view; unbind()
 * reverses it.
 */
public class ConsultationListActivity_ViewBinding implements Unbinder {
    public ConsultationListActivity target;

    public ConsultationListActivity_ViewBinding(ConsultationListActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainLayout = ViewFinder.findViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
        target.mainLayout2 = ViewFinder.findViewAsType(source, R.id.mainLayout2, "field 'mainLayout2'", LinearLayout.class);
        target.mainScrollView = ViewFinder.findViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", NestedScrollView.class);
        target.drugList = ViewFinder.findViewAsType(source, R.id.drugList, "field 'drugList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ConsultationListActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field that the constructor set, so the activity no longer holds these
        // views.
        target.mainToolbar = null;
        target.mainLayout = null;
        target.mainLayout2 = null;
        target.mainScrollView = null;
        target.drugList = null;
    }
}
