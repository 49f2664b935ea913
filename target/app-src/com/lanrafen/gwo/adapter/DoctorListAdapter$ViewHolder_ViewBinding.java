package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

/**
 * Fills a DoctorListAdapter.ViewHolder's fields from its row view by R.id, and clears them again
 * on unbind.
 */
public class DoctorListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DoctorListAdapter.ViewHolder target;

    public DoctorListAdapter$ViewHolder_ViewBinding(DoctorListAdapter.ViewHolder target, View view) {
        this.target = target;

        // Each lookup is required and typed. The class passed must match both the field's declared
        // type and the view in the layout. The quoted text names the field in any error.
        target.mDoctorLinearLayout = ViewFinder.findRequiredViewAsType(view, R.id.mDoctorLinearLayout, "field 'mDoctorLinearLayout'", LinearLayoutCompat.class);
        target.messageTextView = ViewFinder.findRequiredViewAsType(view, R.id.messageTextView, "field 'messageTextView'", LinearLayoutCompat.class);
        target.favoriteTextView = ViewFinder.findRequiredViewAsType(view, R.id.favoriteTextView, "field 'favoriteTextView'", LinearLayoutCompat.class);
        target.doctorImage = ViewFinder.findRequiredViewAsType(view, R.id.doctorImage, "field 'doctorImage'", AppCompatImageView.class);
        target.doctorName = ViewFinder.findRequiredViewAsType(view, R.id.doctorName, "field 'doctorName'", AppCompatTextView.class);
        target.doctorTitle = ViewFinder.findRequiredViewAsType(view, R.id.doctorTitle, "field 'doctorTitle'", AppCompatTextView.class);
        target.doctorType = ViewFinder.findRequiredViewAsType(view, R.id.doctorType, "field 'doctorType'", AppCompatTextView.class);
        target.doctorDepartment = ViewFinder.findRequiredViewAsType(view, R.id.doctorDepartment, "field 'doctorDepartment'", AppCompatTextView.class);
        target.doctorHospital = ViewFinder.findRequiredViewAsType(view, R.id.doctorHospital, "field 'doctorHospital'", AppCompatTextView.class);
        target.doctorExpert = ViewFinder.findRequiredViewAsType(view, R.id.doctorExpert, "field 'doctorExpert'", AppCompatTextView.class);
        target.collectionImageView = ViewFinder.findRequiredViewAsType(view, R.id.collectionImageView, "field 'collectionImageView'", AppCompatImageView.class);
        target.treatmentTextView = ViewFinder.findRequiredViewAsType(view, R.id.treatmentTextView, "field 'treatmentTextView'", LinearLayoutCompat.class);
        target.registrationFee = ViewFinder.findRequiredViewAsType(view, R.id.registrationFee, "field 'registrationFee'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // unbind works once. target is nulled before the fields are, so a second call throws
        // IllegalStateException.
        DoctorListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the holder no longer keeps the row's views
        // reachable.
        target.mDoctorLinearLayout = null;
        target.messageTextView = null;
        target.favoriteTextView = null;
        target.doctorImage = null;
        target.doctorName = null;
        target.doctorTitle = null;
        target.doctorType = null;
        target.doctorDepartment = null;
        target.doctorHospital = null;
        target.doctorExpert = null;
        target.collectionImageView = null;
        target.treatmentTextView = null;
        target.registrationFee = null;
    }
}
