/*
 * Binds each @BindView field of WXOrderInfoDrugActivity to its view in a given view tree and
 * clears them again later. The constructor looks up all eleven views by ID with
 * Utils.findRequiredViewAsType, which fails when a view is missing or has the wrong type and uses
 * the quoted field name in its error. unbind releases the activity and sets every bound field to
 * null, and it can succeed only once per binding.
 */
package com.lanrafen.gwo.ui.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import butterknife.internal.Utils;

public class WXOrderInfoDrugActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It is null after unbind, and that null is what marks the
   * binding as released.
   */
  public WXOrderInfoDrugActivity target;

  /**
   * Each lookup both checks and casts the view, so a layout without one of these IDs fails here
   * rather than later at first use.
   */
  public WXOrderInfoDrugActivity_ViewBinding(WXOrderInfoDrugActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.moneyTextView, "field 'moneyTextView'", AppCompatTextView.class);
    target.stateTextView = Utils.findRequiredViewAsType(source, R.id.stateTextView, "field 'stateTextView'", AppCompatTextView.class);
    target.yfIdTextView = Utils.findRequiredViewAsType(source, R.id.yfIdTextView, "field 'yfIdTextView'", AppCompatTextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", AppCompatTextView.class);
    target.custIdTextView = Utils.findRequiredViewAsType(source, R.id.custIdTextView, "field 'custIdTextView'", AppCompatTextView.class);
    target.personTextView = Utils.findRequiredViewAsType(source, R.id.personTextView, "field 'personTextView'", AppCompatTextView.class);
    target.totalMoneyTextView = Utils.findRequiredViewAsType(source, R.id.totalMoneyTextView, "field 'totalMoneyTextView'", AppCompatTextView.class);
    target.cancelPayTextView = Utils.findRequiredViewAsType(source, R.id.cancelPayTextView, "field 'cancelPayTextView'", RTextView.class);
    target.processPayTextView = Utils.findRequiredViewAsType(source, R.id.processPayTextView, "field 'processPayTextView'", RTextView.class);
    target.payMenuPanel = Utils.findRequiredViewAsType(source, R.id.payMenuPanel, "field 'payMenuPanel'", RRelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be cleared before the views are
    // released. A second call finds null and throws IllegalStateException.
    WXOrderInfoDrugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.moneyTextView = null;
    target.stateTextView = null;
    target.yfIdTextView = null;
    target.timeTextView = null;
    target.custIdTextView = null;
    target.personTextView = null;
    target.totalMoneyTextView = null;
    target.cancelPayTextView = null;
    target.processPayTextView = null;
    target.payMenuPanel = null;
  }
}
