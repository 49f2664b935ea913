package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the five view fields of an order row and clears them on unbind.
 */
public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OrderListAdapter.ViewHolder target;

  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.orderNumber = ViewFinder.findViewAsType(source, R.id.orderNumber, "field 'orderNumber'", AppCompatTextView.class);
    target.orderContent = ViewFinder.findViewAsType(source, R.id.orderContent, "field 'orderContent'", AppCompatTextView.class);
    target.orderReceiver = ViewFinder.findViewAsType(source, R.id.orderReceiver, "field 'orderReceiver'", AppCompatTextView.class);
    target.orderTime = ViewFinder.findViewAsType(source, R.id.orderTime, "field 'orderTime'", AppCompatTextView.class);
    // The details block is looked up as a RelativeLayout, matching the holder field type.
    target.orderDetails = ViewFinder.findViewAsType(source, R.id.orderDetails, "field 'orderDetails'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumber = null;
    target.orderContent = null;
    target.orderReceiver = null;
    target.orderTime = null;
    target.orderDetails = null;
  }
}
