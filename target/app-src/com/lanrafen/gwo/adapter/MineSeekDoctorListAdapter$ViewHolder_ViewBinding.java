package com.lanrafen.gwo.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrafen.gwo.R;

public class MineSeekDoctorListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MineSeekDoctorListAdapter.ViewHolder target;

    public MineSeekDoctorListAdapter$ViewHolder_ViewBinding(MineSeekDoctorListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.seeMoreRelativeLayout = Utils.findRequiredViewAsType(source, R.id.seeMoreRelativeLayout, "field 'seeMoreRelativeLayout'", RelativeLayout.class);
        target.numberTextView = Utils.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", AppCompatTextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MineSeekDoctorListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seeMoreRelativeLayout = null;
        target.numberTextView = null;
        target.dateTextView = null;
    }
}
