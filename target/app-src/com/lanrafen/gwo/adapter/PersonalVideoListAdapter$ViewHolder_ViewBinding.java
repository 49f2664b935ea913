package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds PersonalVideoListAdapter.ViewHolder fields to views in item_list_patient_video by id.
 */
public class PersonalVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PersonalVideoListAdapter.ViewHolder target;

  public PersonalVideoListAdapter$ViewHolder_ViewBinding(PersonalVideoListAdapter.ViewHolder target, View source) {
    this.target = target;

    // All seven holder fields are looked up here, including ones bindItem does not use.
    target.cover = ViewFinder.findRequiredView(source, R.id.cover, "field 'cover'", AppCompatImageView.class);
    target.headImg = ViewFinder.findRequiredView(source, R.id.headImg, "field 'headImg'", AppCompatImageView.class);
    target.name = ViewFinder.findRequiredView(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.count = ViewFinder.findRequiredView(source, R.id.count, "field 'count'", AppCompatImageView.class);
    target.title = ViewFinder.findRequiredView(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.mainRRelativeLayout = ViewFinder.findRequiredView(source, R.id.mainRRelativeLayout, "field 'mainRRelativeLayout'", RelativeLayout.class);
    target.imgRelativeLayout = ViewFinder.findRequiredView(source, R.id.imgRelativeLayout, "field 'imgRelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PersonalVideoListAdapter.ViewHolder target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat call fail at the check above.
    this.target = null;

    // The views are nulled so the holder keeps no references after unbinding.
    target.cover = null;
    target.headImg = null;
    target.name = null;
    target.count = null;
    target.title = null;
    target.mainRRelativeLayout = null;
    target.imgRelativeLayout = null;
  }
}
