/*
 * Looks up the publish date, delete icon, title and content views of a comment row under a root
 * view and assigns them to MineCommentListAdapter.ViewHolder. unbind clears all four fields and is
 * allowed only once.
 */
package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class MineCommentListAdapter$ViewHolder_ViewBinding implements Unbinder
{
    public MineCommentListAdapter.ViewHolder target;

    public MineCommentListAdapter$ViewHolder_ViewBinding(MineCommentListAdapter.ViewHolder target, View source)
    {
        this.target = target;

        // Each lookup passes the root, the id, a field label and the expected class, and stores
        // the view in the matching holder field.
        target.publishDate
                = ViewFinder
                  .find(source, R.id.publishDate, "field 'publishDate'", AppCompatTextView.class);

        // The delete icon is expected as an AppCompatImageView. The other three lookups expect
        // AppCompatTextView.
        target.deleteImageView
                = ViewFinder
                  .find(source, R.id.deleteImageView, "field 'deleteImageView'", AppCompatImageView.class);

        target.titleTextView
                = ViewFinder
                  .find(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);

        target.contentTextView
                = ViewFinder
                  .find(source, R.id.contentTextView, "field 'contentTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind()
    {
        // A local copy keeps the holder reachable once target is set to null.
        MineCommentListAdapter.ViewHolder target = this.target;

        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes any later unbind throw IllegalStateException.
        this.target = null;

        target.publishDate = null;

        target.deleteImageView = null;

        target.titleTextView = null;

        target.contentTextView = null;
    }
}
