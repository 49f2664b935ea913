package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import binding.ViewFinder;

/**
 * Fills the holder's three view fields by id from the row view, and sets them back to null on
 * unbind.
 */
public class RegisteredListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public RegisteredListAdapter.ViewHolder holder;

    public RegisteredListAdapter$ViewHolder_ViewBinding(RegisteredListAdapter.ViewHolder holder, View source) {
      this.holder = holder;
      holder.mainRelativeLayout = ViewFinder.findViewAsType(source, R.id.mainRelativeLayout, "field 'mainRelativeLayout'", RelativeLayout.class);
      holder.diseaseName = ViewFinder.findViewAsType(source, R.id.diseaseName, "field 'diseaseName'", AppCompatTextView.class);
      holder.button = ViewFinder.findViewAsType(source, R.id.button, "field 'button'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
      RegisteredListAdapter.ViewHolder holder = this.holder;
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      // The holder reference is dropped before the fields are cleared, so a second unbind sees
      // null and throws.
      this.holder = null;

      holder.mainRelativeLayout = null;
      holder.diseaseName = null;
      holder.button = null;
    }
}
