/*
 * Binds the toolbar and the pull-refresh view from source into the activity's fields, and unbind
 * nulls them. A missing id or wrong view type makes the lookup throw.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import butterknife.internal.Utils;

public class PatientListActivity_ViewBinding implements Unbinder {
    public PatientListActivity target;

    public PatientListActivity_ViewBinding(PatientListActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainPullRefreshView = Utils.findRequiredViewAsType(source, R.id.mainPullRefreshView, "field 'mainPullRefreshView'", PullRefreshView.class);
    }

    @Override
    public void unbind() {
        // Nulling the target first makes a repeated unbind throw instead of clearing fields twice.
        PatientListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainToolbar = null;
        target.mainPullRefreshView = null;
    }
}
