package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the row container, its separator and its label into the holder.
 */
public class DepartmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DepartmentListAdapter.ViewHolder target;

    public DepartmentListAdapter$ViewHolder_ViewBinding(DepartmentListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mainModule = ViewFinder.findRequiredViewAsType(source, R.id.mainModule, "field 'mainModule'", RelativeLayout.class);
        // Looked up as a plain View, so a view of any type with this id is accepted.
        target.mainModuleSep = ViewFinder.findRequiredView(source, R.id.mainModuleSep, "field 'mainModuleSep'");
        target.mainModuleText = ViewFinder.findRequiredViewAsType(source, R.id.mainModuleText, "field 'mainModuleText'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        DepartmentListAdapter.ViewHolder target = this.target;
        // Unbinding twice throws. The target is nulled first, so a second call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mainModule = null;
        target.mainModuleSep = null;
        target.mainModuleText = null;
    }

}
