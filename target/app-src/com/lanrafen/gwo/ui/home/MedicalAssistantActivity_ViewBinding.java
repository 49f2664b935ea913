package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

public class MedicalAssistantActivity_ViewBinding implements Unbinder {
    public MedicalAssistantActivity target;

    public MedicalAssistantActivity_ViewBinding(MedicalAssistantActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        MedicalAssistantActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
    }
}
