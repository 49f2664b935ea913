package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Fills the holder's view fields from the inflated row, and clears them again on unbind.
 */
public class DepartmentIconListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DepartmentIconListAdapter.ViewHolder target;

    public DepartmentIconListAdapter$ViewHolder_ViewBinding(DepartmentIconListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required. A missing id, or a view of another type, fails here when the
        // row is bound rather than later on first use.
        target.mainLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
        target.homeDiseaseImageView = ViewFinder.findRequiredViewAsType(source, R.id.homeDiseaseImageView, "field 'homeDiseaseImageView'", AppCompatImageView.class);
        target.homeDiseaseTextView = ViewFinder.findRequiredViewAsType(source, R.id.homeDiseaseTextView, "field 'homeDiseaseTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        DepartmentIconListAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so any repeated call is stopped by the check above.
        this.target = null;

        target.mainLinearLayout = null;
        target.homeDiseaseImageView = null;
        target.homeDiseaseTextView = null;
    }

}
