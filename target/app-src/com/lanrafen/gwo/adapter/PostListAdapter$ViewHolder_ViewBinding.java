package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

/**
 * Fills each PostListAdapter.ViewHolder field by looking up its id in the row view and casting it
 * to the declared type. The string argument names the field being filled.
 */
public class PostListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PostListAdapter.ViewHolder target;

    /**
     * The target is kept so unbind can clear the same holder later.
     */
    public PostListAdapter$ViewHolder_ViewBinding(PostListAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mPostCardView = ViewFinder.findViewAsType(source, R.id.mPostCardView, "field 'mPostCardView'", LinearLayoutCompat.class);
        target.postTitle = ViewFinder.findViewAsType(source, R.id.postTitle, "field 'postTitle'", AppCompatTextView.class);
        target.imageList = ViewFinder.findViewAsType(source, R.id.imageList, "field 'imageList'", RecyclerView.class);
        target.postLogo = ViewFinder.findViewAsType(source, R.id.postLogo, "field 'postLogo'", AppCompatImageView.class);
        target.postAuthor = ViewFinder.findViewAsType(source, R.id.postAuthor, "field 'postAuthor'", AppCompatTextView.class);
        target.postPlate = ViewFinder.findViewAsType(source, R.id.postPlate, "field 'postPlate'", AppCompatTextView.class);
        target.popularityCount = ViewFinder.findViewAsType(source, R.id.popularityCount, "field 'popularityCount'", RTextView.class);
        target.commentCount = ViewFinder.findViewAsType(source, R.id.commentCount, "field 'commentCount'", RTextView.class);
        target.essence = ViewFinder.findViewAsType(source, R.id.essence, "field 'essence'", RTextView.class);
        target.create_time = ViewFinder.findViewAsType(source, R.id.create_time, "field 'create_time'", AppCompatTextView.class);
        target.commentList = ViewFinder.findViewAsType(source, R.id.commentList, "field 'commentList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PostListAdapter.ViewHolder target = this.target;
        // unbind works only once. A second call finds target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled. After this, neither the binding
        // nor the holder refers to the row's views.
        this.target = null;
        target.mPostCardView = null;
        target.postTitle = null;
        target.imageList = null;
        target.postLogo = null;
        target.postAuthor = null;
        target.postPlate = null;
        target.popularityCount = null;
        target.commentCount = null;
        target.essence = null;
        target.create_time = null;
        target.commentList = null;
    }
}
