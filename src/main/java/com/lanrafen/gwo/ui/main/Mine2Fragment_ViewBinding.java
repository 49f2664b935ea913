/*
 * Binds the 22 views of Mine2Fragment's layout to its fields by resource id and clears them again
 * in unbind. Each lookup casts to the field's type, so a removed id or a changed view type makes
 * the constructor throw with the quoted field name.
 */
package com.lanrafen.gwo.ui.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RTextView;

public class Mine2Fragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. unbind sets it to null, which is how a second unbind is detected.
   */
  public Mine2Fragment target;

  /**
   * Every lookup is required, so each id must exist in the view tree under source.
   */
  public Mine2Fragment_ViewBinding(Mine2Fragment target, View source) {
    this.target = target;

    // Several field names differ from their ids: mRTextViewRegistration is rtv_registration,
    // mRLForm is rtv_mine_form, mRLCollection is rtv_mine_collection, mRLOrder is ic_mine_order
    // and mRTextViewPlan is rtv_mine_plan. Each is read as a RelativeLayout.
    target.mRTextViewRegistration = Utils.findRequiredViewAsType(source, R.id.rtv_registration, "field 'mRTextViewRegistration'", RelativeLayout.class);
    target.mRLForm = Utils.findRequiredViewAsType(source, R.id.rtv_mine_form, "field 'mRLForm'", RelativeLayout.class);
    target.mRLCollection = Utils.findRequiredViewAsType(source, R.id.rtv_mine_collection, "field 'mRLCollection'", RelativeLayout.class);
    target.mRLOrder = Utils.findRequiredViewAsType(source, R.id.ic_mine_order, "field 'mRLOrder'", RelativeLayout.class);
    target.mRTextViewPlan = Utils.findRequiredViewAsType(source, R.id.rtv_mine_plan, "field 'mRTextViewPlan'", RelativeLayout.class);
    target.perfectInformation = Utils.findRequiredViewAsType(source, R.id.perfect_information, "field 'perfectInformation'", AppCompatTextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", AppCompatImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", AppCompatTextView.class);
    target.userAgeSex = Utils.findRequiredViewAsType(source, R.id.userAgeSex, "field 'userAgeSex'", AppCompatTextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", AppCompatTextView.class);
    target.modifySettings = Utils.findRequiredViewAsType(source, R.id.modifySettings, "field 'modifySettings'", RelativeLayout.class);
    target.phoneInfoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.phoneInfoRelativeLayout, "field 'phoneInfoRelativeLayout'", RelativeLayout.class);
    // mainToolbar and toolbarContainer use the same ids as in MainActivity. The search starts at
    // the fragment's own source view, so these lookups return the fragment's views.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", RelativeLayout.class);
    target.goSettings = Utils.findRequiredViewAsType(source, R.id.goSettings, "field 'goSettings'", RelativeLayout.class);
    target.goMineDoctor = Utils.findRequiredViewAsType(source, R.id.goMineDoctor, "field 'goMineDoctor'", RelativeLayout.class);
    target.goNewPeople = Utils.findRequiredViewAsType(source, R.id.goNewPeople, "field 'goNewPeople'", RelativeLayout.class);
    target.goMineCollection = Utils.findRequiredViewAsType(source, R.id.goMineCollection, "field 'goMineCollection'", RelativeLayout.class);
    // The scroll view that the skeleton covers and that bus code 2001 scrolls to the top.
    target.mineScrollView = Utils.findRequiredViewAsType(source, R.id.mineScrollView, "field 'mineScrollView'", ScrollView.class);
    // signUp is the only field of the library's RTextView type.
    target.signUp = Utils.findRequiredViewAsType(source, R.id.signUp, "field 'signUp'", RTextView.class);
    target.rtv_seekDoctor = Utils.findRequiredViewAsType(source, R.id.rtv_seekDoctor, "field 'rtv_seekDoctor'", RelativeLayout.class);
    target.mainLinearLayout = Utils.findRequiredViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", LinearLayoutCompat.class);
  }

  /**
   * Clears target first and then every field, so a second call throws IllegalStateException
   * instead of clearing again.
   */
  @Override
  public void unbind() {
    Mine2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRTextViewRegistration = null;
    target.mRLForm = null;
    target.mRLCollection = null;
    target.mRLOrder = null;
    target.mRTextViewPlan = null;
    target.perfectInformation = null;
    target.userAvatar = null;
    target.userName = null;
    target.userAgeSex = null;
    target.userPhone = null;
    target.modifySettings = null;
    target.phoneInfoRelativeLayout = null;
    target.mainToolbar = null;
    target.toolbarContainer = null;
    target.goSettings = null;
    target.goMineDoctor = null;
    target.goNewPeople = null;
    target.goMineCollection = null;
    target.mineScrollView = null;
    target.signUp = null;
    target.rtv_seekDoctor = null;
    target.mainLinearLayout = null;
  }
}
