/*
 * Fills MinePlanDetailsActivity's toolbar, sign-up view, two form containers and drug list from a
 * root view by id, each cast to its field's type, and clears them in unbind(). initView and
 * initData dereference these fields, so the binding has to be built before either runs.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

public class MinePlanDetailsActivity_ViewBinding implements Unbinder {
    public MinePlanDetailsActivity target;

    public MinePlanDetailsActivity_ViewBinding(MinePlanDetailsActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.signUp = ViewFinder.findViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
        target.mainLayout = ViewFinder.findViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
        target.mainLayout2 = ViewFinder.findViewAsType(source, R.id.mainLayout2, "field 'mainLayout2'", LinearLayout.class);
        target.drugList = ViewFinder.findViewAsType(source, R.id.drugList, "field 'drugList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MinePlanDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target before nulling the fields makes a repeated unbind() hit the
        // exception above instead of clearing again.
        this.target = null;

        target.mainToolbar = null;
        target.signUp = null;
        target.mainLayout = null;
        target.mainLayout2 = null;
        target.drugList = null;
    }
}
