package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;

import app.base.BaseViewHolder;

/**
 * Holder with no view fields. Its constructor passes no root view to the base.
 */
@SuppressLint("NonConstantResourceId")
public class PatientDetailsAdapter$ViewHolder extends BaseViewHolder {
  protected PatientDetailsAdapter$ViewHolder() {
    super(null);
  }
}
