package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;

import app.base.BaseViewHolder;

/**
 * This holder declares no view fields and passes a null item view to the base class.
 */
@SuppressLint("NonConstantResourceId")
public class SeekDoctorVideoListAdapter$ViewHolder extends BaseViewHolder {
    protected SeekDoctorVideoListAdapter$ViewHolder() {
        super(null);
    }
}
