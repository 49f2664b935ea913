package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;

import binding.ViewFinder;

/**
 * Fills the fragment's view fields from the inflated layout and nulls them again on unbind.
 */
public class FindFragment_ViewBinding implements Unbinder {
    public FindFragment target;

    public FindFragment_ViewBinding(FindFragment target, View source) {
        this.target = target;

        target.shadeView = ViewFinder.findRequiredView(source, R.id.shadeView, "field 'shadeView'");
        target.llRank = ViewFinder.findRequiredViewAsType(source, R.id.llRank, "field 'llRank'", LinearLayout.class);
        target.diseaseRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.diseaseRecyclerView, "field 'diseaseRecyclerView'", RecyclerView.class);
        // Field names differ from the layout ids (tabLayout2, viewPager2), so rename both sides
        // together.
        target.mTabLayout2 = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout2, "field 'mTabLayout2'", TabLayout.class);
        target.mViewPager2 = ViewFinder.findRequiredViewAsType(source, R.id.viewPager2, "field 'mViewPager2'", ViewPager2.class);
        target.downArrow = ViewFinder.findRequiredViewAsType(source, R.id.downArrow, "field 'downArrow'", RelativeLayout.class);
        target.close = ViewFinder.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to the destroyed view tree.
        target.shadeView = null;
        target.llRank = null;
        target.diseaseRecyclerView = null;
        target.mTabLayout2 = null;
        target.mViewPager2 = null;
        target.downArrow = null;
        target.close = null;
    }
}
