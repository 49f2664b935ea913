package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import org.dorravio.core.widget.EllipsizingTextView;

import binding.ViewFinder;

/**
 * Looks up each ViewHolder view by id and stores it in the holder's field, with the type given per
 * field. unbind releases them.
 */
public class AttentionVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AttentionVideoListAdapter.ViewHolder holder;

    public AttentionVideoListAdapter$ViewHolder_ViewBinding(AttentionVideoListAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.cover = ViewFinder.find(view, R.id.cover, "field 'cover'", AppCompatImageView.class);
        holder.headImg = ViewFinder.find(view, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
        holder.title = ViewFinder.find(view, R.id.title, "field 'title'", AppCompatTextView.class);
        holder.count = ViewFinder.find(view, R.id.count, "field 'count'", AppCompatImageView.class);
        holder.des = ViewFinder.find(view, R.id.des, "field 'des'", EllipsizingTextView.class);
        holder.mainRRelativeLayout = ViewFinder.find(view, R.id.mainRRelativeLayout, "field 'mainRRelativeLayout'", RelativeLayout.class);
        holder.imgRelativeLayout = ViewFinder.find(view, R.id.imgRelativeLayout, "field 'imgRelativeLayout'", RRelativeLayout.class);
        holder.mainLayoutCompat = ViewFinder.find(view, R.id.mainLayoutCompat, "field 'mainLayoutCompat'", LinearLayoutCompat.class);
        holder.popularityCount = ViewFinder.find(view, R.id.popularityCount, "field 'popularityCount'", RTextView.class);
    }

    @Override
    public void unbind() {
        AttentionVideoListAdapter.ViewHolder holder = this.holder;
        // Unbinding is allowed once. Because the holder reference is cleared first, a second call
        // fails here.
        if (holder == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.cover = null;
        holder.headImg = null;
        holder.title = null;
        holder.count = null;
        holder.des = null;
        holder.mainRRelativeLayout = null;
        holder.imgRelativeLayout = null;
        holder.mainLayoutCompat = null;
        holder.popularityCount = null;
    }
}
