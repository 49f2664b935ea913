package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the comment row views, including the nested reply list, into the holder.
 */
public class DoctorCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DoctorCommentListAdapter.ViewHolder target;

    public DoctorCommentListAdapter$ViewHolder_ViewBinding(DoctorCommentListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.customerImage = ViewFinder.findRequiredViewAsType(source, R.id.customerImage, "field 'customerImage'", AppCompatImageView.class);
        target.customerName = ViewFinder.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", AppCompatTextView.class);
        target.customerDate = ViewFinder.findRequiredViewAsType(source, R.id.customerDate, "field 'customerDate'", AppCompatTextView.class);
        target.customerMessage = ViewFinder.findRequiredViewAsType(source, R.id.customerMessage, "field 'customerMessage'", AppCompatTextView.class);
        // The reply list must be a RecyclerView, because bindItem attaches an adapter to it.
        target.commentReply = ViewFinder.findRequiredViewAsType(source, R.id.commentReply, "field 'commentReply'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DoctorCommentListAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulled before the fields, so any repeated call fails at the check above.
        this.target = null;

        target.customerImage = null;
        target.customerName = null;
        target.customerDate = null;
        target.customerMessage = null;
        target.commentReply = null;
    }

}
