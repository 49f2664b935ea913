/*
 * Builds the community screen: a toolbar set as the activity's action bar, and a two-page
 * ViewPager2 of BBSPagerFragment instances linked to a TabLayout. The page and tab titles both
 * come from the community_title_text string array.
 */
package com.lanrafen.gwo.ui.main;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import app.click.DispatchClickListener;
import app.click.FragmentListStateAdapter;
import app.click.MultiClickListener;
import app.util2.ContextUtils2;
import app.util2.DensityUtils;
import app.util2.StatusBarUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.ui.community.BBSPagerFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ruffian.library.widget.RTextView;

import tab.TabTitleProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class BBSFragment extends BaseFragment {
  public List<Fragment> fragments;

  @BindView
  public Toolbar mainToolbar;

  @BindView
  public LinearLayoutCompat mainContainer;

  @BindView
  public RelativeLayout toolbarContainer;

  @BindView
  public RTextView minePostImageView;

  @BindView
  public AppCompatImageView postEdit;

  @BindView
  public TabLayout menuTabLayout;

  @BindView
  public ViewPager2 viewPager2;

  public static final int defaultPageIndex = 0;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_main_community;
  }

  @Override
  public void initData() {
    // NOTHING
  }

  @Override
  public void initView() {
    mainToolbar.setTitle("");
    mainToolbar.setContentInsetStartWithNavigation(0);
    ((AppCompatActivity) requireActivity()).setSupportActionBar(mainToolbar);
    StatusBarUtils.applyToolbarInsets(getActivity(), mainToolbar);
    StatusBarUtils.applyContainerInsets(getActivity(), toolbarContainer,
        DensityUtils.dpToPx(48f));

    // The array needs at least two entries. Its first two titles name both the pages and the tabs.
    final List<String> tabTitles = Arrays.asList(
        getResources().getStringArray(R.array.community_title_text));
    fragments = new ArrayList<>();
    // Each page gets its title, its position 0 or 1, and a third argument of 0.
    fragments.add(BBSPagerFragment.newInstance(tabTitles.get(0), 0, 0));
    fragments.add(BBSPagerFragment.newInstance(tabTitles.get(1), 1, 0));

    // The adapter is given the host activity rather than this fragment, together with the page
    // list.
    final FragmentListStateAdapter adapter = new FragmentListStateAdapter(requireActivity(), fragments);
    viewPager2.setAdapter(adapter);
    // With only two pages, a limit of 1 keeps the page that is off screen alive as well.
    viewPager2.setOffscreenPageLimit(1);
    // Swiping is disabled, so pages change only through the tabs.
    viewPager2.setUserInputEnabled(false);

    // A transparent ripple removes the touch highlight on the tabs.
    menuTabLayout.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));
    final TabLayoutMediator mediator = new TabLayoutMediator(menuTabLayout, viewPager2,
        new TabTitleProvider(tabTitles, 4));
    // Tabs are created from the adapter and titled by TabTitleProvider only once the mediator is
    // attached.
    mediator.attach();
  }

  @Override
  public void initListener() {
    postEdit.setOnClickListener(new MultiClickListener(this));
    minePostImageView.setOnClickListener(new DispatchClickListener(this));
  }

  @Override
  public boolean useEventBus() {
    return false;
  }
}
