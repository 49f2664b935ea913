/*
 * Connects FindNewFragment's seven view fields to the inflated layout through ViewFinder and
 * detaches them in unbind. Whatever the constructor sets, unbind must null, so both need the same
 * change when a field is added. target is cleared before the fields, which makes a repeated unbind
 * throw IllegalStateException instead of running again.
 */
package com.lanrafen.gwo.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import org.dorravio.camcorder.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import binding.ViewFinder;

/**
 * Binds the view fields, with mViewPager2 typed as NoScrollViewPager, and nulls them on unbind.
 */
public class FindNewFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null afterwards marks the binding as cleared.
     */
    public FindNewFragment target;

    public FindNewFragment_ViewBinding(FindNewFragment target, View source) {
        this.target = target;

        // shadeView is only a View, so the untyped lookup is used; every other field is fetched
        // with its class.
        target.shadeView = ViewFinder.findRequiredView(source, R.id.shadeView, "field 'shadeView'");
        target.llRank = ViewFinder.findRequiredViewAsType(source, R.id.llRank, "field 'llRank'", LinearLayout.class);
        target.diseaseRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.diseaseRecyclerView, "field 'diseaseRecyclerView'", RecyclerView.class);
        // The field names differ from the layout ids: mTabLayout2 is bound to tabLayout2 and
        // mViewPager2 to viewPager2.
        target.mTabLayout2 = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout2, "field 'mTabLayout2'", TabLayout.class);
        // The pager is looked up as NoScrollViewPager and must match the view class declared in the
        // layout.
        target.mViewPager2 = ViewFinder.findRequiredViewAsType(source, R.id.viewPager2, "field 'mViewPager2'", NoScrollViewPager.class);
        target.downArrow = ViewFinder.findRequiredViewAsType(source, R.id.downArrow, "field 'downArrow'", RelativeLayout.class);
        target.close = ViewFinder.findRequiredViewAsType(source, R.id.close, "field 'close'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        FindNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the null check above stops every later call.
        this.target = null;

        target.shadeView = null;
        target.llRank = null;
        target.diseaseRecyclerView = null;
        target.mTabLayout2 = null;
        target.mViewPager2 = null;
        target.downArrow = null;
        target.close = null;
    }
}
