package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the disease row container and its title into the holder.
 */
public class DiseaseListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DiseaseListAdapter.ViewHolder target;

    public DiseaseListAdapter$ViewHolder_ViewBinding(DiseaseListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Required lookups fail at bind time if the id is missing or the view type differs.
        target.subModule = ViewFinder.findRequiredViewAsType(source, R.id.subModule, "field 'subModule'", RelativeLayout.class);
        target.subModuleTitle = ViewFinder.findRequiredViewAsType(source, R.id.subModuleTitle, "field 'subModuleTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        DiseaseListAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.subModule = null;
        target.subModuleTitle = null;
    }

}
