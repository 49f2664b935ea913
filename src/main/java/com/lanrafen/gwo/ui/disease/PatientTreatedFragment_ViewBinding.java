/*
 * Binds PatientTreatedFragment's refresh layout and list fields to views in its layout, and nulls
 * them again on unbind, throwing if unbind runs twice.
 */
package com.lanrafen.gwo.ui.disease;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PatientTreatedFragment_ViewBinding implements Unbinder {
    public PatientTreatedFragment target;

    public PatientTreatedFragment_ViewBinding(PatientTreatedFragment target, View source) {
        this.target = target;
        target.mainRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mainRefreshLayout, "field \'mainRefreshLayout\'", SmartRefreshLayout.class);
        // The list field is looked up under the id recyclerView, not an id matching the field
        // name, so renaming that id in the layout breaks this lookup.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'mRecyclerView\'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PatientTreatedFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            this.target = null;
            target.mainRefreshLayout = null;
            target.mRecyclerView = null;
        }
    }
}
