package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.smartrefresh.SmartRefreshLayout;

import s1.a_2;

/**
 * Binds the fragment's refresh layout and list from source.
 */
public class MinePlanFeedBackFragment_ViewBinding implements Unbinder {
    public MinePlanFeedBackFragment target;

    public MinePlanFeedBackFragment_ViewBinding(MinePlanFeedBackFragment target, View source) {
        this.target = target;

        target.mainRefreshLayout = a_2.b(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.inquiryRecyclerView = a_2.b(source, R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'", RecyclerView.class);
    }

    /**
     * Clearing target first makes a repeated unbind throw instead of nulling the fields again.
     */
    @Override
    public void unbind() {
        MinePlanFeedBackFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainRefreshLayout = null;
        target.inquiryRecyclerView = null;
    }
}
