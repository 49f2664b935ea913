/*
 * Fills the ten view fields of OrderDetailsActivity from a root view by id through ViewFinder,
 * each with its view class and a field description, and sets them back to null in unbind. The
 * constructor keeps the activity in target so that unbind can reach it, and unbind can run only
 * once per binding.
 */
package com.lanrafen.gwo.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    public OrderDetailsActivity target;

    /**
     * Each lookup goes through findRequiredViewAsType with an id from the layout given as source,
     * the class the field expects, and the quoted field name passed with that lookup.
     */
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        target.mainToolbar = ViewFinder.findRequiredViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.logisticsRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.logisticsRecyclerView, "field 'logisticsRecyclerView'", RecyclerView.class);
        target.addressNameTextView = ViewFinder.findRequiredViewAsType(source, R.id.addressNameTextView, "field 'addressNameTextView'", AppCompatTextView.class);
        target.addressMobileTextView = ViewFinder.findRequiredViewAsType(source, R.id.addressMobileTextView, "field 'addressMobileTextView'", AppCompatTextView.class);
        target.addressAreaTextView = ViewFinder.findRequiredViewAsType(source, R.id.addressAreaTextView, "field 'addressAreaTextView'", AppCompatTextView.class);
        target.logisticsPositionTextView = ViewFinder.findRequiredViewAsType(source, R.id.logisticsPositionTextView, "field 'logisticsPositionTextView'", AppCompatTextView.class);
        target.logisticsDateTextView = ViewFinder.findRequiredViewAsType(source, R.id.logisticsDateTextView, "field 'logisticsDateTextView'", AppCompatTextView.class);
        target.logisticsRelativeLayout = ViewFinder.findRequiredViewAsType(source, R.id.logisticsRelativeLayout, "field 'logisticsRelativeLayout'", RelativeLayout.class);
        target.logisticsMore = ViewFinder.findRequiredViewAsType(source, R.id.logisticsMore, "field 'logisticsMore'", AppCompatImageView.class);
        target.stateTextView = ViewFinder.findRequiredViewAsType(source, R.id.stateTextView, "field 'stateTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated unbind hits the check above and
        // throws IllegalStateException.
        this.target = null;

        // Setting each view field to null drops the activity's references to the layout's views
        // once the bindings are released.
        target.mainToolbar = null;
        target.logisticsRecyclerView = null;
        target.addressNameTextView = null;
        target.addressMobileTextView = null;
        target.addressAreaTextView = null;
        target.logisticsPositionTextView = null;
        target.logisticsDateTextView = null;
        target.logisticsRelativeLayout = null;
        target.logisticsMore = null;
        target.stateTextView = null;
    }
}
