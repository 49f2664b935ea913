package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

/**
 * Fills an InviteAttentionAdapter.ViewHolder by R.id, and clears it on unbind.
 */
public class InviteAttentionAdapter$ViewHolder_ViewBinding implements Unbinder {
    public InviteAttentionAdapter.ViewHolder target;

    public InviteAttentionAdapter$ViewHolder_ViewBinding(InviteAttentionAdapter.ViewHolder target,
            View view) {
        this.target = target;

        target.avatar = ViewFinder.findRequiredViewAsType(view, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
        target.name = ViewFinder.findRequiredViewAsType(view, R.id.name, "field 'name'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        InviteAttentionAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.name = null;
    }
}
