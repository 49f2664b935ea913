/*
 * Shows one disease's details as swipeable tabs. It reads the disease id and name from the
 * launching intent and finishes at once if the id is missing. The tab titles come from a string
 * array, and the number of pages equals the array's length. Page 0 holds the cured-patients list,
 * page 1 the treated-patients list, and every later position the doctor list. Each page fragment
 * is given the same disease id.
 */
package com.lanrafen.gwo.ui.disease;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import app.base.BaseActivity;
import app.util2.ContextUtils2;

@SuppressLint("NonConstantResourceId")
public class DiseaseDetailsActivity extends BaseActivity {
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.tablayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewPager2)
    public ViewPager viewPager2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_disease_details;
    }

    @Override
    public void initView() {
        // A missing "idInt" extra yields the default 0, which is treated as invalid. Returning
        // here keeps the toolbar and pager from being set up for a disease that doesn't exist.
        int id = getIntent().getIntExtra("idInt", 0);
        if (id == 0) {
            ToastUtils.showError();
            getActivity().finish();
            return;
        }
        String name = getIntent().getStringExtra("name");
        setToolbar(mainToolbar, name, R.color.white);
        String[] strArray = getResources().getStringArray(R.array.disease_diseaseTab_text);
        List<String> titles = Arrays.asList(strArray);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; neighbouring pages stay started.
        viewPager2.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // The tab title is read but not handed to the fragment
                switch (position) {
                    case 0: {
                        String title = titles.get(0);
                        return PatientCuredFragment.newInstance(title, id);
                    }
                    case 1: {
                        String title = titles.get(1);
                        return PatientTreatedFragment.newInstance(title, id);
                    }
                    // Every position from 2 upward lands here and gets the third title. If the
                    // array grew to four entries, page 3 would be a second doctor page.
                    default: {
                        String title = titles.get(2);
                        return DoctorFragment.newInstance(title, id);
                    }
                }
            }

            @Override
            public int getCount() {
                // The tab count follows the resource array, so getItem must handle every index
                // below its length.
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Keeps one page on each side of the current one alive instead of destroying it when
        // swiped away.
        viewPager2.setOffscreenPageLimit(1);
        // A transparent ripple colour hides the touch ripple on tabs.
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));
        // Must follow setAdapter, because the tabs are built from the adapter's count and
        // getPageTitle.
        mTabLayout.setupWithViewPager(viewPager2);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
