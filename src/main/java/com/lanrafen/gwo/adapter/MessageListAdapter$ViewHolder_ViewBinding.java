/*
 * Assigns the image, date and title views of a message list row to MessageListAdapter.ViewHolder,
 * looking each one up by id under the given root. unbind clears the three fields and may run only
 * once.
 */
package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class MessageListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public MessageListAdapter.ViewHolder target;

    public MessageListAdapter$ViewHolder_ViewBinding(MessageListAdapter.ViewHolder target, View source)
    {
        this.target = target;

        // Each lookup pairs the resource id with a field label and the expected class, and the
        // result lands in the field of that name.
        target.messageImage
                = ViewFinder
                  .find(source, R.id.messageImage, "field 'messageImage'", AppCompatImageView.class);

        target.messageDate
                = ViewFinder
                  .find(source, R.id.messageDate, "field 'messageDate'", AppCompatTextView.class);

        target.messageTitle
                = ViewFinder
                  .find(source, R.id.messageTitle, "field 'messageTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind()
    {
        // The local copy lets the fields be cleared after target itself is set to null.
        MessageListAdapter.ViewHolder target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Once target is null, any further unbind call throws at the check above.
        this.target = null;

        target.messageImage = null;

        target.messageDate = null;

        target.messageTitle = null;
    }
}
