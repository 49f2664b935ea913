package com.lanrafen.gwo.ui.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

import binding.ViewFinder;

public class MineFragment_ViewBinding implements Unbinder {
	public MineFragment target;

	/**
	 * Each field is looked up by id and expected type through ViewFinder, with the field's name
	 * passed as a description string.
	 */
	public MineFragment_ViewBinding(MineFragment target, View source) {
		this.target = target;

		target.perfectInformation = ViewFinder.findViewAsType(source, R.id.perfect_information, "field 'perfectInformation'", AppCompatTextView.class);
		target.userAvatar = ViewFinder.findViewAsType(source, R.id.userAvatar, "field 'userAvatar'", AppCompatImageView.class);
		target.userName = ViewFinder.findViewAsType(source, R.id.userName, "field 'userName'", AppCompatTextView.class);
		target.mainToolbar = ViewFinder.findViewAsType(source, R.id.mainToolbar, "field 'mainToolbar'", Toolbar.class);
		target.toolbarContainer = ViewFinder.findViewAsType(source, R.id.toolbarContainer, "field 'toolbarContainer'", LinearLayoutCompat.class);
		target.mineScrollView = ViewFinder.findViewAsType(source, R.id.mineScrollView, "field 'mineScrollView'", NestedScrollView.class);
		target.mainLinearLayout = ViewFinder.findViewAsType(source, R.id.mainLinearLayout, "field 'mainLinearLayout'", RelativeLayout.class);
		target.setImage = ViewFinder.findViewAsType(source, R.id.setImage, "field 'setImage'", AppCompatImageView.class);
		target.setInformation = ViewFinder.findViewAsType(source, R.id.setInformation, "field 'setInformation'", RTextView.class);
		target.titleTextView = ViewFinder.findViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
		target.userPhone = ViewFinder.findViewAsType(source, R.id.userPhone, "field 'userPhone'", AppCompatTextView.class);
		target.menuTabLayout = ViewFinder.findViewAsType(source, R.id.menuTabLayout, "field 'menuTabLayout'", TabLayout.class);
		target.viewPager2 = ViewFinder.findViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager.class);
		target.goMineDoctor = ViewFinder.findViewAsType(source, R.id.goMineDoctor, "field 'goMineDoctor'", RTextView.class);
		target.goNewPeople = ViewFinder.findViewAsType(source, R.id.goNewPeople, "field 'goNewPeople'", RTextView.class);
		target.mRLForm = ViewFinder.findViewAsType(source, R.id.rtv_mine_form, "field 'mRLForm'", RTextView.class);
		target.mRTextViewPlan = ViewFinder.findViewAsType(source, R.id.rtv_mine_plan, "field 'mRTextViewPlan'", RTextView.class);
		target.rtv_seekDoctor = ViewFinder.findViewAsType(source, R.id.rtv_seekDoctor, "field 'rtv_seekDoctor'", RTextView.class);
		target.phoneInfoRelativeLayout = ViewFinder.findViewAsType(source, R.id.phoneInfoRelativeLayout, "field 'phoneInfoRelativeLayout'", RTextView.class);
		// Only the RecyclerView is bound. tagList and tagAdapter are ordinary fields that initView
		// creates.
		target.tagRecyclerView = ViewFinder.findViewAsType(source, R.id.tagRecyclerView, "field 'tagRecyclerView'", RecyclerView.class);
		target.goOrder = ViewFinder.findViewAsType(source, R.id.goOrder, "field 'goOrder'", RTextView.class);
		target.address = ViewFinder.findViewAsType(source, R.id.address, "field 'address'", RTextView.class);
	}

	/**
	 * This can only be called once: a second call finds target null and throws
	 * IllegalStateException.
	 */
	@Override
	public void unbind() {
		MineFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// target is cleared before the fields so that any later call fails the check above. The
		// fields nulled below match the ones assigned in the constructor.
		this.target = null;
		target.perfectInformation = null;
		target.userAvatar = null;
		target.userName = null;
		target.mainToolbar = null;
		target.toolbarContainer = null;
		target.mineScrollView = null;
		target.mainLinearLayout = null;
		target.setImage = null;
		target.setInformation = null;
		target.titleTextView = null;
		target.userPhone = null;
		target.menuTabLayout = null;
		target.viewPager2 = null;
		target.goMineDoctor = null;
		target.goNewPeople = null;
		target.mRLForm = null;
		target.mRTextViewPlan = null;
		target.rtv_seekDoctor = null;
		target.phoneInfoRelativeLayout = null;
		target.tagRecyclerView = null;
		target.goOrder = null;
		target.address = null;
	}
}
