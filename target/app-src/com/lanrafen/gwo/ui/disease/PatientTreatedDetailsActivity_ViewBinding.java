package com.lanrafen.gwo.ui.disease;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binds every view by id as required. A layout missing any of these ids fails at bind time rather
 * than on first use.
 */
public class PatientTreatedDetailsActivity_ViewBinding implements Unbinder {
    public PatientTreatedDetailsActivity target;

    public PatientTreatedDetailsActivity_ViewBinding(PatientTreatedDetailsActivity target, View source) {
        this.target = target;
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field \'mainToolbar\'", Toolbar.class);
        target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.mainScrollView, "field \'mainScrollView\'", NestedScrollView.class);
        target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field \'toolbarContainer\'", LinearLayoutCompat.class);
        target.headPortrait = Utils.findRequiredViewAsType(source, R.id.headPortrait, "field \'headPortrait\'", AppCompatImageView.class);
        target.patientName = Utils.findRequiredViewAsType(source, R.id.patientName, "field \'patientName\'", AppCompatTextView.class);
        target.patientNo = Utils.findRequiredViewAsType(source, R.id.patientNo, "field \'patientNo\'", AppCompatTextView.class);
        target.patientSex = Utils.findRequiredViewAsType(source, R.id.patientSex, "field \'patientSex\'", AppCompatImageView.class);
        target.patientAge = Utils.findRequiredViewAsType(source, R.id.patientAge, "field \'patientAge\'", AppCompatTextView.class);
        target.patientDisease = Utils.findRequiredViewAsType(source, R.id.patientDisease, "field \'patientDisease\'", AppCompatTextView.class);
        target.detailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.detailsRecyclerView, "field \'detailsRecyclerView\'", RecyclerView.class);
        target.patientPhotos = Utils.findRequiredViewAsType(source, R.id.patientPhotos, "field \'patientPhotos\'", RecyclerView.class);
        // mainContainer must be bound before initView sets its margin and initData attaches the
        // skeleton.
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field \'mainContainer\'", LinearLayoutCompat.class);
        target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.contentLinearLayout, "field \'contentLinearLayout\'", LinearLayoutCompat.class);
        target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field \'signUp\'", RTextView.class);
        target.inquiryDetails = Utils.findRequiredViewAsType(source, R.id.inquiryDetails, "field \'inquiryDetails\'", AppCompatTextView.class);
        target.limitLook = Utils.findRequiredViewAsType(source, R.id.limitLook, "field \'limitLook\'", AppCompatTextView.class);
    }

    /**
     * Nulls every bound field so the activity keeps no view references. A second call throws,
     * because target is already null.
     */
    @Override
    public void unbind() {
        PatientTreatedDetailsActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            // target is cleared before the fields, so any repeat call hits the guard above.
            this.target = null;
            target.mainToolbar = null;
            target.mainScrollView = null;
            target.toolbarContainer = null;
            target.headPortrait = null;
            target.patientName = null;
            target.patientNo = null;
            target.patientSex = null;
            target.patientAge = null;
            target.patientDisease = null;
            target.detailsRecyclerView = null;
            target.patientPhotos = null;
            target.mainContainer = null;
            target.contentLinearLayout = null;
            target.signUp = null;
            target.inquiryDetails = null;
            target.limitLook = null;
        }
    }
}
