/*
 * Shows the department grid with a tab strip over a NoScrollViewPager of video lists. initView
 * creates the shared departments list and grid adapter, which initListener needs non-null.
 * showDepartments builds titles and per-department bundles, hands both to a VideoPagerAdapter,
 * links the tabs to the pager, and refills the grid with the departments alone. A grid tap moves
 * the pager one index past the tapped cell and hides the rank panel. Compared with FindFragment it
 * keeps two offscreen pages instead of one and returns false from useEventBus.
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

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.VideoDiseaseIconAdapter;
import com.lanrafen.gwo.bean.DepartmentBean;
import org.dorravio.camcorder.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import app.api2.DepartmentView;
import app.base.MvpFragment;
import app.click.MultiClickListener;
import app.click.VideoPagerAdapter;
import app.form.GridSpacingDecoration;
import app.listener.FindNewFragmentRankClickListener;
import mvp.BasePresenter;
import app.presenter.NotifyPresenter;
import app.util2.ContextUtils2;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FindNewFragment extends MvpFragment implements DepartmentView {

    public final static int defaultPosition = 0;

    @BindView
    public RecyclerView diseaseRecyclerView;
    @BindView
    public TabLayout mTabLayout2;
    @BindView
    public NoScrollViewPager mViewPager2;
    @BindView
    public AppCompatImageView close;
    @BindView
    public View shadeView;
    @BindView
    public LinearLayout llRank;
    @BindView
    public RelativeLayout downArrow;

    /**
     * Same list object as the grid adapter's data; showDepartments refills it in place.
     */
    public ArrayList<DepartmentBean> departments;
    public VideoDiseaseIconAdapter diseaseAdapter;

    public FindNewFragment() {
        new ArrayList<>();
    }

    @Override
    public void initListener() {
        diseaseAdapter.onItemClickListener = new VideoDiseaseIconAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, DepartmentBean bean) {
                // Page 0 carries the fixed first title, so grid position p opens page p + 1;
                // tapping the first department (p = 0) opens page 1.
                mViewPager2.setCurrentItem(position + 1);
                hideRankPanel();
            }
        };

        // Arrow and shade share one listener class, with mode 0 for the arrow and 1 for the shade.
        downArrow.setOnClickListener(new FindNewFragmentRankClickListener(this, 0));

        close.setOnClickListener(new MultiClickListener(this));

        shadeView.setOnClickListener(new FindNewFragmentRankClickListener(this, 1));
    }

    @Override
    public void initData() {
        ((NotifyPresenter) presenter).loadMessages();
    }

    @Override
    public void initView() {
        departments = new ArrayList<>();
        diseaseAdapter = new VideoDiseaseIconAdapter(departments, getActivity());
        // The span count 3 must match the one given to GridSpacingDecoration.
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
        return R.layout.fragment_find_new;
    }

    @Override
    public void showDepartments(List<DepartmentBean> items) {
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<Bundle> diseaseIds = new ArrayList<>();
        // titles starts with one fixed entry and then gains one per department, while diseaseIds
        // gets only the per-department bundles; three departments give four titles and three
        // bundles.
        titles.add("\u63a8\u8350");
        for (DepartmentBean item : items) {
            titles.add(item.getName());
            Bundle bundle = new Bundle();
            bundle.putInt("diseaseId", item.getId());
            diseaseIds.add(bundle);
        }
        // TabLayout.setupWithViewPager labels its tabs from the pager adapter's page titles, so
        // the titles list goes into the adapter here.
        VideoPagerAdapter adapter = new VideoPagerAdapter(getChildFragmentManager(), FindVideoListFragment.class, diseaseIds, titles);
        // MODE_AUTO lets the TabLayout choose fixed or scrollable tabs from the available width.
        mTabLayout2.setTabMode(TabLayout.MODE_AUTO);
        mViewPager2.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive.
        mViewPager2.setOffscreenPageLimit(2);
        mTabLayout2.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));
        // setupWithViewPager accepts a ViewPager, so NoScrollViewPager has to stay a ViewPager
        // subclass. It runs after setAdapter so the tabs are filled at once.
        mTabLayout2.setupWithViewPager(mViewPager2);
        mTabLayout2.smoothScrollTo(6, 0);

        // Here the grid holds only the departments, so grid cell p and tab title p + 1 name the
        // same department.
        departments.clear();
        DepartmentBean otherBean = new DepartmentBean();
        departments.addAll(items);
        diseaseAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean useEventBus() {
        return false;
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
