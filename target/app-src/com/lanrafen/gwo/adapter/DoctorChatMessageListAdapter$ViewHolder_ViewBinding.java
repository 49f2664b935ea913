package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the seven doctor row views into the holder.
 */
public class DoctorChatMessageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DoctorChatMessageListAdapter.ViewHolder target;

    public DoctorChatMessageListAdapter$ViewHolder_ViewBinding(DoctorChatMessageListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Every lookup is required. A missing id or a mismatched view type fails here instead of
        // on first use.
        target.mDoctorLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.mDoctorLinearLayout, "field 'mDoctorLinearLayout'", LinearLayoutCompat.class);
        target.doctorImage = ViewFinder.findRequiredViewAsType(source, R.id.doctorImage, "field 'doctorImage'", AppCompatImageView.class);
        target.doctorName = ViewFinder.findRequiredViewAsType(source, R.id.doctorName, "field 'doctorName'", AppCompatTextView.class);
        target.doctorTitle = ViewFinder.findRequiredViewAsType(source, R.id.doctorTitle, "field 'doctorTitle'", AppCompatTextView.class);
        target.doctorDepartment = ViewFinder.findRequiredViewAsType(source, R.id.doctorDepartment, "field 'doctorDepartment'", AppCompatTextView.class);
        target.doctorHospital = ViewFinder.findRequiredViewAsType(source, R.id.doctorHospital, "field 'doctorHospital'", AppCompatTextView.class);
        target.doctorExpert = ViewFinder.findRequiredViewAsType(source, R.id.doctorExpert, "field 'doctorExpert'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        DoctorChatMessageListAdapter.ViewHolder target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are nulled, so a repeated unbind is stopped by the check
        // above.
        this.target = null;

        target.mDoctorLinearLayout = null;
        target.doctorImage = null;
        target.doctorName = null;
        target.doctorTitle = null;
        target.doctorDepartment = null;
        target.doctorHospital = null;
        target.doctorExpert = null;
    }

}
