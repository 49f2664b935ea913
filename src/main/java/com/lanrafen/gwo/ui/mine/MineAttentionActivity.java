/*
 * Screen with two tabs over a ViewPager2: one page holds MineFavPagerFragment and the other
 * MineLikePagerFragment, created in that order with empty argument bundles. TabLayoutMediator
 * links the tabs to the pages, with titles taken from the attention_title_text string array.
 * Swiping is turned off, so only the tabs switch pages.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;

import butterknife.BindView;

import app.click.MultiClickListener;
import app.click.FragmentListStateAdapter;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ruffian.library.widget.RTextView;

import app.mine.handlers.MineMultiListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util2.ContextUtils2;
import app.util2.StringUtils;

@SuppressLint("NonConstantResourceId")
public class MineAttentionActivity extends BaseActivity {

    public static final int defaultTab = 0;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    @BindView(R.id.menuTabLayout)
    public TabLayout menuTabLayout;

    @BindView(R.id.viewPager2)
    public ViewPager2 viewPager2;

    @BindView(R.id.signUp)
    public RTextView signUp;

    /**
     * Page list handed to FragmentListStateAdapter; its order is the page order.
     */
    public List<Fragment> fragments;

    @Override
    public void initView() {

        int userId = StringUtils.toInteger(App.instance2.getLoginUserId()).intValue();

        setToolbar(mainToolbar, "我的喜欢", R.color.white);

        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.attention_title_text));

        fragments = new ArrayList<>();
        Fragment favFragment = new MineFavPagerFragment();
        favFragment.setArguments(new Bundle());
        fragments.add(favFragment);
        Fragment likeFragment = new MineLikePagerFragment();
        likeFragment.setArguments(new Bundle());
        fragments.add(likeFragment);

        FragmentListStateAdapter menuPagerAdapter = new FragmentListStateAdapter(this, fragments);
        viewPager2.setAdapter(menuPagerAdapter);
        // With two pages, a limit of one keeps the other page alive while one is shown.
        viewPager2.setOffscreenPageLimit(1);
        // Swiping is off, so pages change only through the tabs.
        viewPager2.setUserInputEnabled(false);

        // A transparent ripple hides the tab touch ripple.
        menuTabLayout.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(menuTabLayout, viewPager2, new MineMultiListener(titles));

        // The tabs are linked to the pager only after attach().
        tabLayoutMediator.attach();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_attention;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // signUp is the only click target on this screen.
        signUp.setOnClickListener(new MultiClickListener(this));
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
