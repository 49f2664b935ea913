/*
 * Finds the see-more container and the number and date text views of a collection row and stores
 * them in MineCollectionListAdapter.ViewHolder. unbind clears these fields and throws if it is
 * called a second time.
 */
package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class MineCollectionListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public MineCollectionListAdapter.ViewHolder target;

    public MineCollectionListAdapter$ViewHolder_ViewBinding(MineCollectionListAdapter.ViewHolder target, View source)
    {
        this.target = target;

        // Each view is found by id under source, expected as the given class, and assigned to the
        // holder field of the same name.
        target.seeMoreRelativeLayout
                = ViewFinder
                  .find(source, R.id.seeMoreRelativeLayout, "field 'seeMoreRelativeLayout'",
                        RelativeLayout.class);

        target.numberTextView
                = ViewFinder
                  .find(source, R.id.numberTextView, "field 'numberTextView'", AppCompatTextView.class);

        target.dateTextView
                = ViewFinder
                  .find(source, R.id.dateTextView, "field 'dateTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind()
    {
        // The local copy lets the fields be cleared after target itself is set to null.
        MineCollectionListAdapter.ViewHolder target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields is what lets the check above catch a repeat call.
        this.target = null;

        target.seeMoreRelativeLayout = null;

        target.numberTextView = null;

        target.dateTextView = null;
    }
}
