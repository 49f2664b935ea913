/*
 * Looks up the logo image, time text and content text views of a message details row and stores
 * them in MessageDetailsAdapter.ViewHolder. unbind sets those three fields to null once and throws
 * on any later call.
 */
package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

public class MessageDetailsAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public MessageDetailsAdapter.ViewHolder target;

    public MessageDetailsAdapter$ViewHolder_ViewBinding(MessageDetailsAdapter.ViewHolder target,
                                                        View source)
    {
        this.target = target;

        // Each call passes the root, the id, a label naming the field and the class the view is
        // expected to be.
        target.logoImageView
                = ViewFinder
                  .find(source, R.id.logoImageView, "field 'logoImageView'", AppCompatImageView.class);

        target.timeTextView
                = ViewFinder
                  .find(source, R.id.timeTextView, "field 'timeTextView'", AppCompatTextView.class);

        // The content view is looked up as RTextView, matching the holder field's declared type.
        target.contentTextView
                = ViewFinder
                  .find(source, R.id.contentTextView, "field 'contentTextView'", RTextView.class);
    }

    @Override
    public void unbind()
    {
        // A local copy keeps the holder reachable after the field is cleared.
        MessageDetailsAdapter.ViewHolder target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first is what makes a second unbind throw IllegalStateException.
        this.target = null;

        target.logoImageView = null;

        target.timeTextView = null;

        target.contentTextView = null;
    }
}
