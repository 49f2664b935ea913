/*
 * Binds the single toolbar from source into the activity's field, and unbind nulls it. The lookup
 * throws if the id is missing or the view has another type.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import butterknife.internal.Utils;

public class PersonalSpaceActivity_ViewBinding implements Unbinder {
    public PersonalSpaceActivity target;

    public PersonalSpaceActivity_ViewBinding(PersonalSpaceActivity target, View source) {
        this.target = target;

        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before the field, so only the first unbind succeeds and later
        // calls throw.
        PersonalSpaceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainToolbar = null;
    }
}
