package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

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

@SuppressLint("NonConstantResourceId")
public class MineNewSeekDoctorListActivity extends BaseActivity {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.signUp)
    public RTextView signUp;

    @BindView(R.id.menuTabLayout)
    public TabLayout menuTabLayout;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_seek_doctor_list;
    }

    @Override
    public void initView() {
        setToolbar(mainToolbar, "寻医信息", R.color.white);

        List<String> menu = Arrays.asList(getResources().getStringArray(R.array.seek_doctor_title_text));
        fragments = new ArrayList<>();
        MineSeekDoctorFragment seekDoctorFragment = new MineSeekDoctorFragment();
        seekDoctorFragment.setArguments(new Bundle());
        fragments.add(seekDoctorFragment);
        FixedPagerAdapter adapter = new FixedPagerAdapter(
                getSupportFragmentManager(), fragments, menu);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);

        menuTabLayout.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));
        menuTabLayout.setupWithViewPager(viewPager);
        menuTabLayout.setVisibility(View.GONE);


    }

    @Override
    public void initData() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new ClickDispatcher(this));
    }

    public static final int zeroFlag = 0;
}
