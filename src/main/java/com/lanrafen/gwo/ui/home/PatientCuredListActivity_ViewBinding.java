/*
 * Binds the toolbar, the pull-refresh view and the signUp text view from source into the
 * activity's fields, and unbind nulls them again. Each lookup throws if the id is absent from the
 * layout or the view has a different type.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import butterknife.internal.Utils;

public class PatientCuredListActivity_ViewBinding implements Unbinder {
    public PatientCuredListActivity target;

    public PatientCuredListActivity_ViewBinding(PatientCuredListActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainPullRefreshView = Utils.findRequiredViewAsType(source, R.id.mainPullRefreshView, "field 'mainPullRefreshView'", PullRefreshView.class);
        target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled first, so any later unbind call throws instead of silently doing
        // nothing.
        PatientCuredListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainToolbar = null;
        target.mainPullRefreshView = null;
        target.signUp = null;
    }
}
