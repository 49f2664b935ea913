/*
 * Looks up the five views of one comment row under a root view and stores them in the public
 * fields of an ItemCommentListAdapter.ViewHolder. unbind later sets those fields to null again.
 * The constructor does all the filling, and unbind may run only once after it.
 */
package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class ItemCommentListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    /**
     * This is the holder whose fields this object fills. The first unbind sets it to null, which
     * is how a repeated call is detected.
     */
    public ItemCommentListAdapter.ViewHolder target;

    public ItemCommentListAdapter$ViewHolder_ViewBinding(ItemCommentListAdapter.ViewHolder target, View source)
    {
        // The holder is kept before the lookups so that unbind can later reach the same holder.
        this.target = target;

        // Each lookup passes the source root, the row's resource id, a label naming the field and
        // the expected view class. The result goes straight into the holder field of that name.
        target.commentContainer
                = ViewFinder
                  .find(source, R.id.commentContainer, "field 'commentContainer'",
                        RelativeLayout.class);

        target.avatar
                = ViewFinder
                  .find(source, R.id.avatar, "field 'avatar'", AppCompatImageView.class);

        target.author
                = ViewFinder
                  .find(source, R.id.author, "field 'author'", AppCompatTextView.class);

        target.date
                = ViewFinder
                  .find(source, R.id.date, "field 'date'", AppCompatTextView.class);

        target.content
                = ViewFinder
                  .find(source, R.id.content, "field 'content'", AppCompatTextView.class);
    }

    @Override
    public void unbind()
    {
        // The field is read into a local so it can be cleared first while the holder stays
        // reachable through the local.
        ItemCommentListAdapter.ViewHolder target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The field is cleared before the views, so a second unbind finds null and throws instead
        // of clearing the holder again.
        this.target = null;

        target.commentContainer = null;

        target.avatar = null;

        target.author = null;

        target.date = null;

        target.content = null;
    }
}
