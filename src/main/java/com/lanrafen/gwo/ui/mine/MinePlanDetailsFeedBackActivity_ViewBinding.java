/*
 * Binds the activity's five view fields by resource id from a source view and, on unbind, clears
 * them and drops the target. findRequiredViewAsType fails when a view is absent or of the wrong
 * type, so the layout must contain all five ids. The fields must be bound before the activity's
 * init methods touch them.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import butterknife.internal.Utils;

public class MinePlanDetailsFeedBackActivity_ViewBinding implements Unbinder {
    public MinePlanDetailsFeedBackActivity target;

    /**
     * Fills each annotated field of the given activity from source in turn.
     */
    public MinePlanDetailsFeedBackActivity_ViewBinding(MinePlanDetailsFeedBackActivity target,
            View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
        target.mainLayout2 = Utils.findRequiredViewAsType(source, R.id.mainLayout2, "field 'mainLayout2'", LinearLayout.class);
        target.drugList = Utils.findRequiredViewAsType(source, R.id.drugList, "field 'drugList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reading target once and then nulling the field makes a second unbind fail instead of
        // silently doing nothing.
        MinePlanDetailsFeedBackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, the binding no longer references the activity.
        this.target = null;

        target.mainToolbar = null;
        target.signUp = null;
        target.mainLayout = null;
        target.mainLayout2 = null;
        target.drugList = null;
    }
}
