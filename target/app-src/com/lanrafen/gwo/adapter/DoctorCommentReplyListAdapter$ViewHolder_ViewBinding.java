package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the avatar, name, date and message views of a reply row into the holder.
 */
public class DoctorCommentReplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DoctorCommentReplyListAdapter.ViewHolder target;

    public DoctorCommentReplyListAdapter$ViewHolder_ViewBinding(DoctorCommentReplyListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Required lookups fail at bind time if an id is missing or the view has another type.
        target.customerImage = ViewFinder.findRequiredViewAsType(source, R.id.customerImage, "field 'customerImage'", AppCompatImageView.class);
        target.customerName = ViewFinder.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", AppCompatTextView.class);
        target.customerDate = ViewFinder.findRequiredViewAsType(source, R.id.customerDate, "field 'customerDate'", AppCompatTextView.class);
        target.customerMessage = ViewFinder.findRequiredViewAsType(source, R.id.customerMessage, "field 'customerMessage'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        DoctorCommentReplyListAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so the guard above catches any repeated call.
        this.target = null;

        target.customerImage = null;
        target.customerName = null;
        target.customerDate = null;
        target.customerMessage = null;
    }

}
