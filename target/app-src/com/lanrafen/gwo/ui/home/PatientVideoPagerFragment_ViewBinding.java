package com.lanrafen.gwo.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;

import org.dorravio.smartrefresh.SmartRefreshLayout;

import s1.a_2;

public class PatientVideoPagerFragment_ViewBinding implements Unbinder {
    public PatientVideoPagerFragment target;

    public PatientVideoPagerFragment_ViewBinding(PatientVideoPagerFragment target, View source) {
        this.target = target;

        target.mainRefreshLayout = a_2.b(source, R.id.mainRefreshLayout, "field 'mainRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = a_2.b(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    /**
     * A second call throws IllegalStateException. Afterwards the fragment's refresh layout and
     * RecyclerView fields are null.
     */
    @Override
    public void unbind() {
        PatientVideoPagerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mainRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
