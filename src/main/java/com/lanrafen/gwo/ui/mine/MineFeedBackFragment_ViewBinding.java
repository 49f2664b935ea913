/*
 * Binds and releases the two views of MineFeedBackFragment: the constructor finds the refresh
 * layout and the form list by id in source and stores them in the fragment's fields, and unbind
 * clears both.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MineFeedBackFragment_ViewBinding implements Unbinder {

    public MineFeedBackFragment target;


    /**
     * A missing or wrongly typed view makes findRequiredViewAsType fail and name the field in its
     * message.
     */
    public MineFeedBackFragment_ViewBinding(MineFeedBackFragment target, View source) {
        this.target = target;
        target.mainRefreshLayout = Utils.findRequiredViewAsType(source,
                R.id.mainRefreshLayout, "field 'mainRefreshLayout'",
                SmartRefreshLayout.class);
        target.inquiryRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.inquiryRecyclerView, "field 'inquiryRecyclerView'",
                RecyclerView.class);
    }

    @Override

    public void unbind() {
        MineFeedBackFragment target = this.target;
        // Unbind runs only once; a second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mainRefreshLayout = null;
        target.inquiryRecyclerView = null;
    }
}
