/*
 * Shows a three-column grid of departments and a tab strip over a ViewPager2 of video lists, both
 * built from the same department list. initView creates the empty departments list and the grid
 * adapter that shares it, and initListener dereferences that adapter, so initView must run first.
 * showDepartments builds the tab titles and per-department bundles for the pager, then refills the
 * grid in place. A grid tap moves the pager one index past the tapped cell and hides the rank
 * panel, so grid positions and tab indexes stay offset by one.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.VideoDiseaseIconAdapter;
import com.lanrafen.gwo.bean.DepartmentBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.api2.DepartmentView;
import app.base.MvpFragment;
import app.click.MultiClickListener;
import app.click.VideoStateAdapter;
import app.form.GridSpacingDecoration;
import app.listener.FindFragmentRankClickListener;
import mvp.BasePresenter;
import app.presenter.NotifyPresenter;
import tab.TabTitleProvider;
import app.util2.ContextUtils2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FindFragment extends MvpFragment implements DepartmentView {

    public final static int defaultPosition = 0;

    @BindView
    public RecyclerView diseaseRecyclerView;
    @BindView
    public TabLayout mTabLayout2;
    @BindView
    public ViewPager2 mViewPager2;
    @BindView
    public AppCompatImageView close;
    @BindView
    public View shadeView;
    @BindView
    public LinearLayout llRank;
    @BindView
    public RelativeLayout downArrow;

    /**
     * Same list object the grid adapter was given in initView; showDepartments clears and refills
     * it in place, so it must not be replaced by a new list.
     */
    public ArrayList<DepartmentBean> departments;
    public VideoDiseaseIconAdapter diseaseAdapter;


    @Override
    public void initListener() {

        diseaseAdapter.onItemClickListener = new VideoDiseaseIconAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, DepartmentBean bean) {
                // Tab 0 holds the fixed first title, so grid position p selects tab p + 1; tapping
                // the third department (p = 2) opens tab 3.
                mViewPager2.setCurrentItem(position + 1);
                hideRankPanel();
            }
        };

        // The arrow and the shade share one listener class, told apart by the mode argument 0 or
        // 1.
        downArrow.setOnClickListener(new FindFragmentRankClickListener(this, 0));

        close.setOnClickListener(new MultiClickListener(this));

        shadeView.setOnClickListener(new FindFragmentRankClickListener(this, 1));

    }

    @Override
    public void initData() {
        ((NotifyPresenter) presenter).loadMessages();
    }

    @Override
    public void initView() {
        departments = new ArrayList<>();
        diseaseAdapter = new VideoDiseaseIconAdapter(departments, getActivity());

        // The span count 3 here and in GridSpacingDecoration must agree, or the spacing is
        // computed for the wrong column count.
        diseaseRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        diseaseRecyclerView.addItemDecoration(new GridSpacingDecoration(3, 20, 0, false));
        diseaseRecyclerView.setAdapter(diseaseAdapter);

    }

    @Override
    public BasePresenter createPresenter() {
        return new NotifyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }


    @Override
    public void showDepartments(List<DepartmentBean> items) {
        // Titles and bundles are built in step: titles gets one fixed first entry, then each
        // department adds its name and a bundle holding its id under "diseaseId". For two
        // departments that gives three titles and two bundles.
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Bundle> diseaseIds = new ArrayList<>();
        titles.add("\u63a8\u8350");
        for (DepartmentBean item : items) {
            titles.add(item.getName());
            Bundle bundle = new Bundle();
            bundle.putInt("diseaseId", item.getId());
            diseaseIds.add(bundle);
        }

        // FindVideoListFragment reads "diseaseId" from its arguments in initView and throws if it
        // has none.
        VideoStateAdapter adapter = new VideoStateAdapter(getChildFragmentManager(), getLifecycle(), FindVideoListFragment.class, diseaseIds);
        mViewPager2.setAdapter(adapter);

        mViewPager2.setOffscreenPageLimit(1);

        mTabLayout2.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));

        // TabLayoutMediator.attach needs the pager adapter set first, which the order above keeps.
        new TabLayoutMediator(mTabLayout2, mViewPager2, new TabTitleProvider(titles, 3)).attach();

        departments.clear();

        // The grid gets every department plus one extra bean with only a name set, appended last,
        // so it shows one more cell than there are departments.
        DepartmentBean otherBean = new DepartmentBean();
        otherBean.setName("\u5176\u4ed6\u5bfb\u533b");
        departments.addAll(items);
        departments.add(otherBean);
        diseaseAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Starts the exit animation on llRank and sets it and the shade to GONE in the same call.
     */
    public final void hideRankPanel() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_top_out);
        llRank.startAnimation(animation);
        shadeView.setVisibility(View.GONE);
        llRank.setVisibility(View.GONE);
    }
}
