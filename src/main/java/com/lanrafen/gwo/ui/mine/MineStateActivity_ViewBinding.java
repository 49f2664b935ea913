/*
 * Binds the toolbar, sign-up view and status RecyclerView from the given root onto the activity
 * and nulls them in unbind. Each lookup fails through findRequiredViewAsType when the id is
 * missing or has the wrong view type.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import butterknife.internal.Utils;

public class MineStateActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between the constructor and the first unbind.
     */
    public MineStateActivity target;

    public MineStateActivity_ViewBinding(MineStateActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
        target.statusRecyclerView = Utils.findRequiredViewAsType(source,R.id.statusRecyclerView,"field 'statusRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineStateActivity target = this.target;
        if (target == null) {
            // Calling unbind a second time throws because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mainToolbar = null;
        target.signUp = null;

        target.statusRecyclerView =null;
    }
}
