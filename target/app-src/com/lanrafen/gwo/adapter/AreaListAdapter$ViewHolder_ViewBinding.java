package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Looks up each ViewHolder view by id and stores it in the holder's field. unbind releases them.
 */
public class AreaListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AreaListAdapter.ViewHolder holder;

    public AreaListAdapter$ViewHolder_ViewBinding(AreaListAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.mainLinearLayout = ViewFinder.find(view, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
        holder.titleTextView = ViewFinder.find(view, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AreaListAdapter.ViewHolder holder = this.holder;
        // Unbinding is allowed once. Because the holder reference is cleared first, a second call
        // fails here.
        if (holder == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;
        holder.mainLinearLayout = null;
        holder.titleTextView = null;
    }
}
