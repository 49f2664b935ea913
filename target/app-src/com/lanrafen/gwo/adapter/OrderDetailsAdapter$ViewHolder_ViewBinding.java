package com.lanrafen.gwo.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Binds the five text fields of an order detail row and clears them on unbind.
 */
public class OrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OrderDetailsAdapter.ViewHolder target;

  public OrderDetailsAdapter$ViewHolder_ViewBinding(OrderDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup pairs a layout id with the field it fills and that field's declared type.
    target.orderNumber = ViewFinder.findViewAsType(source, R.id.orderNumber, "field 'orderNumber'", AppCompatTextView.class);
    target.productName = ViewFinder.findViewAsType(source, R.id.productName, "field 'productName'", AppCompatTextView.class);
    target.productPrice = ViewFinder.findViewAsType(source, R.id.productPrice, "field 'productPrice'", AppCompatTextView.class);
    target.quantityTextView = ViewFinder.findViewAsType(source, R.id.quantityTextView, "field 'quantityTextView'", AppCompatTextView.class);
    target.amountTextView = ViewFinder.findViewAsType(source, R.id.amountTextView, "field 'amountTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderNumber = null;
    target.productName = null;
    target.productPrice = null;
    target.quantityTextView = null;
    target.amountTextView = null;
  }
}
