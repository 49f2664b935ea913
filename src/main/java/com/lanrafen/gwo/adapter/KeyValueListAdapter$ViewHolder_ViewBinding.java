/*
 * Finds the container, key text view and value text view of one key/value row under a root view
 * and assigns them to a KeyValueListAdapter.ViewHolder. unbind later clears those fields and can
 * be called only once.
 */
package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class KeyValueListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public KeyValueListAdapter.ViewHolder target;

    public KeyValueListAdapter$ViewHolder_ViewBinding(KeyValueListAdapter.ViewHolder target, View source)
    {
        this.target = target;

        // Each id is looked up under source, expected as the named class and stored in the holder
        // field of the same name.
        target.mainContainer
                = ViewFinder
                  .find(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);

        target.keyTextView
                = ViewFinder
                  .find(source, R.id.keyTextView, "field 'keyTextView'", AppCompatTextView.class);

        target.valueTextView
                = ViewFinder
                  .find(source, R.id.valueTextView, "field 'valueTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind()
    {
        // A local copy keeps the holder reachable after the field itself is cleared below.
        KeyValueListAdapter.ViewHolder target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Setting target to null first means a repeated unbind hits the null check and throws.
        this.target = null;

        target.mainContainer = null;

        target.keyTextView = null;

        target.valueTextView = null;
    }
}
