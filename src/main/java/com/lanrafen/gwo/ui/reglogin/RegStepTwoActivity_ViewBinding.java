/*
 * Binds RegStepTwoActivity's toolbar, age and name fields, their two clear buttons and the submit
 * button by id, and nulls all six fields on unbind.
 */
package com.lanrafen.gwo.ui.reglogin;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import butterknife.internal.Utils;

public class RegStepTwoActivity_ViewBinding implements Unbinder {
    public RegStepTwoActivity target;

    public RegStepTwoActivity_ViewBinding(RegStepTwoActivity target, View source) {
        this.target = target;

        // Each lookup casts to the listed class, so age and name must be edit texts and delAge and
        // delName must be image views, or binding throws an exception naming the field.
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", AppCompatEditText.class);
        target.delAge = Utils.findRequiredViewAsType(source, R.id.delAge, "field 'delAge'", AppCompatImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatEditText.class);
        target.delName = Utils.findRequiredViewAsType(source, R.id.delName, "field 'delName'", AppCompatImageView.class);
        target.loginButton = Utils.findRequiredViewAsType(source, R.id.loginButton, "field 'loginButton'", RTextView.class);
    }

    @Override
    public void unbind() {
        // Taking and clearing target first makes a repeated unbind throw IllegalStateException at
        // the null check.
        RegStepTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.age = null;
        target.delAge = null;
        target.name = null;
        target.delName = null;
        target.loginButton = null;
    }
}
