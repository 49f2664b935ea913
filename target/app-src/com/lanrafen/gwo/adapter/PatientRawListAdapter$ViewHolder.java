package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;

import app.base.BaseViewHolder;

/**
 * A holder created without an item view.
 */
@SuppressLint("NonConstantResourceId")
public class PatientRawListAdapter$ViewHolder extends BaseViewHolder {

        /**
         * Protected, so only this package or subclasses can create it.
         */
        protected PatientRawListAdapter$ViewHolder() {
            super(null);
        }
    }
