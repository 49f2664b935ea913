/*
 * Connects a post-editing activity to its layout by copying six views from a source view into the
 * activity's fields, and later clears those fields. The constructor looks up each view through
 * ViewFinder.findRequiredViewAsType, passing its resource id, a field description string and the
 * expected view class. unbind() is meant to run once for each binding.
 */
package com.lanrafen.gwo.ui.community;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

public class PostEditActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled; unbind() sets it to null, and that null value
     * is the sign that the bindings have been cleared.
     */
    public PostEditActivity target;

    public PostEditActivity_ViewBinding(PostEditActivity target, View source) {
        this.target = target;
        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.postTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.postTextTitle, "field 'postTextTitle'", AppCompatEditText.class);
        target.postTextContent = ViewFinder.findRequiredViewAsType(source, R.id.postTextContent, "field 'postTextContent'", AppCompatEditText.class);
        target.postTextContentSize = ViewFinder.findRequiredViewAsType(source, R.id.postTextContentSize, "field 'postTextContentSize'", AppCompatTextView.class);
        target.postSubmit = ViewFinder.findRequiredViewAsType(source, R.id.postSubmit, "field 'postSubmit'", RTextView.class);
    }

    @Override
    public void unbind() {
        PostEditActivity target = this.target;
        // A second unbind() finds target already null and throws here, before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binder does not keep the
        // activity reachable after unbinding.
        this.target = null;

        target.mainToolbar = null;
        target.mRecyclerView = null;
        target.postTextTitle = null;
        target.postTextContent = null;
        target.postTextContentSize = null;
        target.postSubmit = null;
    }
}
