package com.lanrafen.gwo.ui.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

public class ToReportActivity_ViewBinding implements Unbinder {
    public ToReportActivity target;

    public ToReportActivity_ViewBinding(ToReportActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.postTextContent = ViewFinder.findViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
        target.postSubmit = ViewFinder.findViewAsType(source, R.id.postSubmit, "field 'postSubmit'", RTextView.class);
        target.mRecyclerView = ViewFinder.findViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ToReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainToolbar = null;
        target.postTextContent = null;
        target.postSubmit = null;
        target.mRecyclerView = null;
    }
}
