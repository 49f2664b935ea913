/*
 * Binds RegStepOneActivity's toolbar, sex radio group and button from a root view by id, and
 * clears those three fields again on unbind.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import butterknife.internal.Utils;

public class RegStepOneActivity_ViewBinding implements Unbinder {
    public RegStepOneActivity target;

    /**
     * sexType is looked up and cast as a RadioGroup, so the layout's sexType view must be one, or
     * binding throws.
     */
    public RegStepOneActivity_ViewBinding(RegStepOneActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.sexType = Utils.findRequiredViewAsType(source, R.id.sexType, "field 'sexType'", RadioGroup.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", RTextView.class);
    }

    @Override
    public void unbind() {
        RegStepOneActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.sexType = null;
        target.loginButton = null;
    }
}
