package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;

import app.base.BaseViewHolder;

@SuppressLint({"NonConstantResourceId"})
public class UserVideoListAdapter$ViewHolder extends BaseViewHolder {

   // The base holder is built with a null view.
   protected UserVideoListAdapter$ViewHolder() {
      super(null);
   }
}
