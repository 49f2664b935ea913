/*
 * Binds the toolbar, disease grid and sign-up button of the department icon list activity from a
 * source view, and clears them in unbind. Each lookup passes a resource id, a field description
 * and the expected view class to ViewFinder.findRequiredViewAsType.
 */
package com.lanrafen.gwo.ui.department;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

public class DepartmentIconListActivity_ViewBinding implements Unbinder {
    public DepartmentIconListActivity target;

    public DepartmentIconListActivity_ViewBinding(DepartmentIconListActivity target, View source) {
        this.target = target;
        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.diseaseRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.diseaseRecyclerView, "field 'diseaseRecyclerView'", RecyclerView.class);
        target.signUp = ViewFinder.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
    }

    @Override
    public void unbind() {
        DepartmentIconListActivity target = this.target;
        // unbind() works only once, because the first call leaves target null and a second call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The activity reference is released before its view fields are nulled.
        this.target = null;

        target.mainToolbar = null;
        target.diseaseRecyclerView = null;
        target.signUp = null;
    }
}
