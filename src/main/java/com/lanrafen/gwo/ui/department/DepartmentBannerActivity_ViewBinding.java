/*
 * Binds the toolbar, web view and sign-up button of the banner activity from a source view, and
 * nulls them again on unbind. Each lookup passes a resource id, a field description string and the
 * expected class to ViewFinder.findRequiredViewAsType.
 */
package com.lanrafen.gwo.ui.department;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

public class DepartmentBannerActivity_ViewBinding implements Unbinder {
    public DepartmentBannerActivity target;

    public DepartmentBannerActivity_ViewBinding(DepartmentBannerActivity target, View source) {
        this.target = target;
        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mainWebView = ViewFinder.findRequiredViewAsType(source, R.id.mainWebView, "field 'mainWebView'", WebView.class);
        target.signUp = ViewFinder.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
    }

    @Override
    public void unbind() {
        DepartmentBannerActivity target = this.target;
        // Calling unbind() twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means this binder no longer holds the activity once
        // unbinding starts.
        this.target = null;

        target.mainToolbar = null;
        target.mainWebView = null;
        target.signUp = null;
    }
}
