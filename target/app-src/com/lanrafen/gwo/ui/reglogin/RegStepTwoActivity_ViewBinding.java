package com.lanrafen.gwo.ui.reglogin;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import s1.a_2;

public class RegStepTwoActivity_ViewBinding implements Unbinder {
    public RegStepTwoActivity target;

    public RegStepTwoActivity_ViewBinding(RegStepTwoActivity target, View source) {
        this.target = target;

        target.mainToolbar = a_2.b(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.age = a_2.b(source, R.id.age, "field 'age'", AppCompatEditText.class);
        target.delAge = a_2.b(source, R.id.delAge, "field 'delAge'", AppCompatImageView.class);
        target.name = a_2.b(source, R.id.name, "field 'name'", AppCompatEditText.class);
        target.delName = a_2.b(source, R.id.delName, "field 'delName'", AppCompatImageView.class);
        target.loginButton = a_2.b(source, R.id.loginButton, "field 'loginButton'", RTextView.class);
    }

    @Override
    public void unbind() {
        RegStepTwoActivity target = this.target;
        // Clearing target first makes a repeated unbind throw IllegalStateException.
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
