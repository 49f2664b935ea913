/*
 * Builds a two-tab screen of a video fragment and an article fragment inside a ViewPager2. The tab
 * titles come from a string array resource and are joined to the pages by TabLayoutMediator. The
 * article fragment gets the current user id written straight into its userId field rather than
 * through its argument Bundle. Clicks on the sign-up view go to ClickDispatcher.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity2;
import app.camera.AppStatusHelper;
import app.click.FragmentListStateAdapter;
import app.mine.handlers.ClickDispatcher;
import mvp.BasePresenter;
import app.presenter.CategoryPresenter;
import app.util2.ContextUtils2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class MineSpaceActivity extends BaseActivity2 {
    @BindView
    public Toolbar mainToolbar;


    public static final int defaultPosition = 0;
    public List<Fragment> tabFragments;
    @BindView
    public RTextView signUp;
    @BindView
    public TabLayout menuTabLayout;
    @BindView
    public ViewPager2 viewPager2;
    /**
     * Read in initView from AppStatusHelper and handed to the article fragment.
     */
    public int userId;

    @Override
    public BasePresenter createPresenter() {
        return new CategoryPresenter();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_space;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initListener() {
        signUp.setOnClickListener(new ClickDispatcher(this));

    }

    @Override
    public void initView() {
        this.userId=AppStatusHelper.getUserId(App.instance2);
        setToolbar(this.mainToolbar,"我的空间",R.color.white);

        List<String> list = Arrays.asList(this.getResources().getStringArray(R.array.space_title_text));
        this.tabFragments = new ArrayList();
        MineVideoPagerFragment mineVideoPagerFragment =new MineVideoPagerFragment() ;
        Bundle bundle0=new Bundle();
        mineVideoPagerFragment.setArguments(bundle0);
        this.tabFragments.add(mineVideoPagerFragment);
        MineArticlePagerFragment mineArticlePagerFragment= new MineArticlePagerFragment();
        Bundle bundle1=new Bundle();
        mineArticlePagerFragment.setArguments(bundle1);
        // Set on the instance before it goes into the adapter, so the fragment already has the id
        // when the pager creates its view.
        mineArticlePagerFragment.userId=this.userId;
        this.tabFragments.add(mineArticlePagerFragment);
        FragmentListStateAdapter mPagerAdapter = new FragmentListStateAdapter(this, this.tabFragments);
        viewPager2.setAdapter(mPagerAdapter);
        //预加载
        viewPager2.setOffscreenPageLimit(1);
        // Swiping is turned off, so pages change only through tab selection.
        viewPager2.setUserInputEnabled(false);
        //设置tab点击涟漪颜色为透明
        menuTabLayout.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor( R.color.transparent)));
        // Tab i gets list.get(i), so the string array needs at least as many entries as
        // tabFragments (two) or get throws IndexOutOfBoundsException.
        TabLayoutMediator mediator = new TabLayoutMediator(menuTabLayout, viewPager2, (tab, position) -> tab.setText(list.get(position)));
        // TabLayoutMediator.attach requires the ViewPager2 to already have an adapter, which is
        // why this comes after setAdapter.
        mediator.attach();


    }
}
