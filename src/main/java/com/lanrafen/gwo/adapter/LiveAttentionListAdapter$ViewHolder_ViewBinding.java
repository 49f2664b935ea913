/*
 * Binds the single avatar image view of a live attention row into
 * LiveAttentionListAdapter.ViewHolder and clears it on unbind. A second unbind throws.
 */
package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class LiveAttentionListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public LiveAttentionListAdapter.ViewHolder target;

    public LiveAttentionListAdapter$ViewHolder_ViewBinding(LiveAttentionListAdapter.ViewHolder target,
                                                           View source)
    {
        this.target = target;

        // R.id.avatar is looked up under source as an AppCompatImageView.
        target.avatar
                = ViewFinder
                  .find(source, R.id.avatar, "field 'avatar'", AppCompatImageView.class);
    }

    @Override
    public void unbind()
    {
        LiveAttentionListAdapter.ViewHolder target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the view, so a repeated call fails the null check above.
        this.target = null;

        target.avatar = null;
    }
}
