package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;

import app.base.BaseViewHolder;

/**
 * Holder with no view fields. Its constructor passes no root view to the base.
 */
@SuppressLint("NonConstantResourceId")
public class MyDoctorsVideoListAdapter$ViewHolder extends BaseViewHolder {
  protected MyDoctorsVideoListAdapter$ViewHolder() {
    super(null);
  }
}
