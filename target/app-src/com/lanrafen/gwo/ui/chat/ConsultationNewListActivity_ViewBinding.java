package com.lanrafen.gwo.ui.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the three view fields of ConsultationNewListActivity from the given root view; unbind()
 * clears them.
 */
public class ConsultationNewListActivity_ViewBinding implements Unbinder {
    public ConsultationNewListActivity target;

    public ConsultationNewListActivity_ViewBinding(ConsultationNewListActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainLayout = ViewFinder.findViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
        target.mainScrollView = ViewFinder.findViewAsType(source, R.id.mainScrollView, "field 'mainScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ConsultationNewListActivity target = this.target;
        // A second unbind throws, since target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.mainLayout = null;
        target.mainScrollView = null;
    }
}
