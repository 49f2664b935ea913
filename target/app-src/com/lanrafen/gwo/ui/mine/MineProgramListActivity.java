package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity;

import app.click.FixedPagerAdapter;

import app.mine.handlers.ClickDispatcher;

import app.util2.ContextUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hosts two pages in a ViewPager, MinePlanInquiryFragment first and MinePlanFeedBackFragment
 * second, with tabs bound to it.
 */
@SuppressLint("NonConstantResourceId")
public class MineProgramListActivity extends BaseActivity {

    /// Instance Variables

    @BindView(R.id.mainToolbar) public Toolbar mainToolbar;
    @BindView(R.id.signUp) public RTextView signUp;

    public static final int DEFAULT_VALUE = 0;

    //tab layout
    @BindView(R.id.menuTabLayout) public TabLayout menuTabLayout;
    @BindView(R.id.viewPager) public ViewPager viewPager;

    public List<Fragment> fragments;


    /// LifeCycle Methods

    @Override public int getLayoutId() {

        return R.layout.activity_mine_seek_doctor_list;
    }

    @Override public void initView() {

        //1. Setting Toolbar Here

        setToolbar(mainToolbar, "\u6211\u7684\u65b9\u6848", R.color.white);

        //2. Initialising ViewPager
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.plan_title_text));

        // Both lists go to FixedPagerAdapter together with titles. Keep the fragment list and
        // plan_title_text in the same order and length when adding a page.
        fragments = new ArrayList<>();

        Fragment inquiryFragment = new MinePlanInquiryFragment();

        // Each page gets an empty Bundle, so nothing reaches the fragments through arguments.
        inquiryFragment.setArguments(new Bundle());

        fragments.add(inquiryFragment);

        Fragment feedBackFragment = new MinePlanFeedBackFragment();

        feedBackFragment.setArguments(new Bundle());

        fragments.add(feedBackFragment);

        FixedPagerAdapter mAdapter = new FixedPagerAdapter(getSupportFragmentManager(), fragments, titles);

        viewPager.setAdapter(mAdapter);

        // A limit of 1 keeps one neighbour alive. With two pages, both fragments stay created
        // while switching tabs.
        viewPager.setOffscreenPageLimit(1);

        // A transparent ripple suppresses the tab press highlight.
        menuTabLayout.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));

        // This comes after setAdapter so the TabLayout builds its tabs from an adapter that is
        // already attached.
        menuTabLayout.setupWithViewPager(viewPager);
    }

    @Override public void initData() {
    }

    @Override public void initListener() {

        signUp.setOnClickListener(new ClickDispatcher(this));
    }


    /// Instance Methods

    @Override public boolean useEventBus() {

        return false;
    }
}
