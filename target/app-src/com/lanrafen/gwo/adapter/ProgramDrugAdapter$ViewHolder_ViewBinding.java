package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Fills each ProgramDrugAdapter.ViewHolder field by id and declared view type.
 */
public class ProgramDrugAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ProgramDrugAdapter.ViewHolder target;

    public ProgramDrugAdapter$ViewHolder_ViewBinding(ProgramDrugAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mPatientCardView = ViewFinder.findViewAsType(source, R.id.mPatientCardView, "field 'mPatientCardView'", LinearLayoutCompat.class);
        target.useMethod = ViewFinder.findViewAsType(source, R.id.useMethod, "field 'useMethod'", AppCompatTextView.class);
        target.itemDrugList = ViewFinder.findViewAsType(source, R.id.itemDrugList, "field 'itemDrugList'", RecyclerView.class);
        target.title = ViewFinder.findViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ProgramDrugAdapter.ViewHolder target = this.target;
        // unbind works only once. A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, then each field is nulled, so the holder stops referring
        // to the row's views.
        this.target = null;
        target.mPatientCardView = null;
        target.useMethod = null;
        target.itemDrugList = null;
        target.title = null;
    }
}
