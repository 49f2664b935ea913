package com.lanrafen.gwo.ui.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

/**
 * Binds the eleven view fields of WXOrderInfoActivity from the inflated layout; unbind() clears
 * them all again.
 */
public class WXOrderInfoActivity_ViewBinding implements Unbinder {
    public WXOrderInfoActivity target;

    public WXOrderInfoActivity_ViewBinding(WXOrderInfoActivity target, View source) {
        this.target = target;

        // The lookup types must match the declared field types, for example RTextView for the two
        // pay buttons and RRelativeLayout for the panel.
        target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
        target.moneyTextView = ViewFinder.findViewAsType(source, R.id.moneyTextView, "field 'moneyTextView'", AppCompatTextView.class);
        target.stateTextView = ViewFinder.findViewAsType(source, R.id.stateTextView, "field 'stateTextView'", AppCompatTextView.class);
        target.yfIdTextView = ViewFinder.findViewAsType(source, R.id.yfIdTextView, "field 'yfIdTextView'", AppCompatTextView.class);
        target.timeTextView = ViewFinder.findViewAsType(source, R.id.timeTextView, "field 'timeTextView'", AppCompatTextView.class);
        target.custIdTextView = ViewFinder.findViewAsType(source, R.id.custIdTextView, "field 'custIdTextView'", AppCompatTextView.class);
        target.personTextView = ViewFinder.findViewAsType(source, R.id.personTextView, "field 'personTextView'", AppCompatTextView.class);
        target.totalMoneyTextView = ViewFinder.findViewAsType(source, R.id.totalMoneyTextView, "field 'totalMoneyTextView'", AppCompatTextView.class);
        target.cancelPayTextView = ViewFinder.findViewAsType(source, R.id.cancelPayTextView, "field 'cancelPayTextView'", RTextView.class);
        target.processPayTextView = ViewFinder.findViewAsType(source, R.id.processPayTextView, "field 'processPayTextView'", RTextView.class);
        target.payMenuPanel = ViewFinder.findViewAsType(source, R.id.payMenuPanel, "field 'payMenuPanel'", RRelativeLayout.class);
    }

    @Override
    public void unbind() {
        WXOrderInfoActivity target = this.target;
        // Only one unbind is allowed. target is nulled first, so a repeat call throws instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field that the constructor set, so the activity keeps no references to these
        // views after unbinding.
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
