/*
 * Shows one forum module: a header, plus two tabbed pages of posts for the module id read from the
 * intent. With no id it shows an error toast and finishes. Otherwise initView sets up the status
 * bar, the toolbar, the container offset and a ViewPager2 with two BBSModulePagerFragment pages
 * tied to the tab titles. The header's avatar, name and counts are filled in later, whenever a
 * ForumEvent arrives on the event bus.
 */
package com.lanrafen.gwo.ui.community;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;

import butterknife.BindView;

import app.click.DispatchClickListener;
import app.click.FragmentListStateAdapter;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.event.ForumEvent;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.camera.UiEventDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rxbus.Subscribe;

import tab.TabTitleProvider;

import toast.ToastUtils;

import app.util2.ContextUtils2;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;

public class ModuleDetailsActivity extends BaseActivity {

    /**
     * Comes from the "idInt" extra and is given to both pages as their categoryId.
     */
    public int moduleId;
    public final static int defaultValue = 0;
    public List<Fragment> fragments;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.mainScrollView)
    public NestedScrollView mainScrollView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.mainContainer)
    public LinearLayoutCompat mainContainer;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.toolbarContainer)
    public LinearLayoutCompat toolbarContainer;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.menuTabLayout)
    public TabLayout menuTabLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.viewPager2)
    public ViewPager2 viewPager2;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.headPortrait)
    public AppCompatImageView headPortrait;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.moduleName)
    public AppCompatTextView moduleName;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.postCount)
    public AppCompatTextView postCount;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.todayPostCount)
    public AppCompatTextView todayPostCount;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.commentCount)
    public AppCompatTextView commentCount;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.postEdit)
    public AppCompatImageView postEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_module_details;
    }

    @Override
    public void initView() {

        // getIntExtra returns defaultValue (0) when the extra is absent, and 0 is then taken to
        // mean no module.
        moduleId = getIntent().getIntExtra("idInt", defaultValue);

        // finish() does not end this method, so setup returns here when moduleId is 0.
        if (moduleId == defaultValue) {
            ToastUtils.showError();
            getActivity().finish();
            return;
        }

        // The status bar, toolbar and margin setup must run before the margin is computed, because
        // the offset adds the status bar height.
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "板块专区");
        StatusBarUtils.adjustToolbar(this, mainToolbar);
        ((ViewGroup.MarginLayoutParams)mainContainer.getLayoutParams()).setMargins(0,
                DensityUtils.dpToPx(48.0F) + StatusBarUtils.getStatusBarHeight(this),
                0, 0);

        // The tab titles come from a string array resource, and TabTitleProvider pairs them with
        // the tab positions.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.community_title_text));

        fragments = new ArrayList<>();
        // The order of the fragments must match the order of the titles in community_title_text.
        // Mode 0 is the first tab and mode 1 the second. Both share moduleId, which is set as a
        // field, so their argument bundles stay empty.
        BBSModulePagerFragment homeFragment = new BBSModulePagerFragment();
        homeFragment.setArguments(new Bundle());
        homeFragment.mode = 0;
        homeFragment.categoryId = moduleId;
        fragments.add(homeFragment);
        BBSModulePagerFragment topFragment = new BBSModulePagerFragment();
        topFragment.setArguments(new Bundle());
        topFragment.mode = 1;
        topFragment.categoryId = moduleId;
        fragments.add(topFragment);

        FragmentListStateAdapter adapter = new FragmentListStateAdapter(ModuleDetailsActivity.this, fragments);
        viewPager2.setAdapter(adapter);
        // A limit of 1 with only two pages keeps the page that is not shown alive too.
        viewPager2.setOffscreenPageLimit(1);
        // Swiping is turned off, so the page changes only when a tab is picked through the
        // mediator.
        viewPager2.setUserInputEnabled(false);
        // A transparent ripple color removes the tab press ripple.
        menuTabLayout.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));
        // attach() links tabs and pages. It needs the adapter set first, which the order above
        // ensures.
        new TabLayoutMediator(menuTabLayout, viewPager2, new TabTitleProvider(titles, 1)).attach();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        postEdit.setOnClickListener(new DispatchClickListener(this));
        mainScrollView.setOnScrollChangeListener(new UiEventDispatcher(ModuleDetailsActivity.this));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Header counts go through String.valueOf, because setText with a bare int would be read as a
     * string resource id.
     */
    @Subscribe
    public void rxBusEventSearch(ForumEvent forumEvent) {
        ImageLoader2.getInstance().loadDefaultAvatar(forumEvent.getPic(), headPortrait);
        moduleName.setText(forumEvent.getName());
        postCount.setText(String.valueOf(forumEvent.getCount()));
        todayPostCount.setText(String.valueOf(forumEvent.getTodayCount()));
        commentCount.setText(String.valueOf(forumEvent.getForumCommentCount()));
    }
}
