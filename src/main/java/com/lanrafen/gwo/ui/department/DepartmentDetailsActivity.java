/*
 * Presents one department: a rounded image banner whose data the presenter supplies, a title strip
 * and a pager of three kinds of fragment. initView reads the department id ("idInt") and title
 * ("name") from the intent, or shows a toast and finishes when the id equals defaultId. It also
 * builds the pager and tab strip and attaches an adapter to the shared banners list. initData asks
 * the presenter for banners, and the presenter's showDepartmentBanners callback refills that list.
 * Banner playback starts in onStart and stops in onStop.
 */
package com.lanrafen.gwo.ui.department;

import android.annotation.SuppressLint;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api2.BannerView;
import app.base.BaseActivity2;
import app.camera.UiEventDispatcher;
import app.click.DispatchClickListener;
import app.click.ImageBannerAdapter;
import app.presenter.DepartmentDetailsPresenter;
import app.util2.ImageLoader2;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.DepartmentBannerBean;
import com.lanrafen.gwo.ui.disease.DoctorFragment;
import com.lanrafen.gwo.ui.disease.PatientCuredFragment;
import com.lanrafen.gwo.ui.disease.PatientTreatedFragment;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.dorravio.core.widget.tablib.view.flow.TabFlowLayout;

import tabadapter.TabAdapter;

@SuppressLint("NonConstantResourceId")
public class DepartmentDetailsActivity extends BaseActivity2<DepartmentDetailsPresenter> implements
        BannerView {
    /**
     * Zero acts as the "no department" marker, both as the intent extra default and in the checks
     * in initView and initData.
     */
    public static final int defaultId = 0;
    public int deptId;


    @BindView(R.id.mainBanner)
    public Banner<DepartmentBannerBean, ImageBannerAdapter<DepartmentBannerBean>> mainBanner;
    @BindView(R.id.viewPager2)
    public ViewPager viewPager2;
    @BindView(R.id.rectflow)
    public TabFlowLayout flowLayout;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.signUp)
    public RTextView signUp;

    /**
     * This is the one list handed to the banner adapter in initView; showDepartmentBanners changes
     * it in place and never replaces it.
     */
    public final List<DepartmentBannerBean> banners = new ArrayList<>();

    @Override
    public void initListener() {
        mainBanner.setOnBannerListener(new UiEventDispatcher(this));
        signUp.setOnClickListener(new DispatchClickListener(this));
    }

    @Override
    public void initData() {
        // No request is made when no department id was supplied, which is the case where initView
        // has already finished the activity.
        if (deptId == defaultId) return;
        presenter.getBanner(deptId);
    }

    @Override
    public void initView() {
        deptId = getIntent().getIntExtra("idInt", defaultId);
        if (deptId == defaultId) {
            ToastUtils.show();
            // Finishing does not return by itself, so setup stops here.
            App.instance.finishActivity(getActivity());
            return;
        }
        String title = getIntent().getStringExtra("name");
        setToolbar(mainToolbar, title, R.color.white);


        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.disease_diseaseTab_text));
        // The second constructor argument, 1, is FragmentPagerAdapter's behaviour flag that
        // resumes only the current page's fragment.
        viewPager2.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), 1) {

            @Override
            public Fragment getItem(int position) {
                // Positions 0 and 1 map to the cured and treated lists, and every other position
                // gets a DoctorFragment titled with the third entry. For example, a four-entry
                // array would give two doctor pages, so the array needs at least three entries.
                if (position == 0)
                    return PatientCuredFragment.newInstance(titles.get(0), deptId);
                else if (position == 1)
                    return PatientTreatedFragment.newInstance(titles.get(1), deptId);
                else
                    return DoctorFragment.newInstance(titles.get(2), deptId);
            }

            @Override
            public int getCount() {
                // The page count follows the string array's length, not the three fragment kinds.
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The pages on either side of the current one are kept, so with three pages the middle
        // page holds both neighbours.
        viewPager2.setOffscreenPageLimit(1);


        // 标题
        if (viewPager2 != null) {
            flowLayout.viewPager = viewPager2;
            // The tab strip's page listener keeps its own copies of the pager, text id and
            // colours, so each setting below is written both to the layout and, when it exists, to
            // the listener.
            if (flowLayout.pageListener != null) {
                flowLayout.pageListener.viewPager = viewPager2;
                viewPager2.addOnPageChangeListener(null);
                viewPager2.addOnPageChangeListener(flowLayout.pageListener);
            }
        }
        flowLayout.textId = R.id.item_text;
        if (flowLayout.pageListener != null) {
            flowLayout.pageListener.textId = R.id.item_text;
        }
        flowLayout.selectedTextColor = -1;
        if (flowLayout.pageListener != null) {
            flowLayout.pageListener.selectedTextColor = -1;
        }
        int unselectedTextColor = getResources().getColor(R.color.colorPrimary);
        flowLayout.unselectedTextColor = unselectedTextColor;
        if (flowLayout.pageListener != null) {
            flowLayout.pageListener.unselectedTextColor = unselectedTextColor;
        }
        // The tab strip starts on index 0, which matches the pager's first page.
        flowLayout.currentIndex = 0;
        flowLayout.setAdapter(new TabAdapter<String>(R.layout.item_department_msg,
                titles) {
        });


        // 科室图片
        mainBanner.setIndicator(new CircleIndicator(getActivity()));
        // The 4 dp gap between indicator dots is converted to pixels, because the banner takes
        // pixel values.
        mainBanner.setIndicatorSpace((int) BannerUtils.dp2px(4));
        mainBanner.setOutlineProvider(new ViewOutlineProvider() {// 添加圆角
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline covers the whole view with an 8-pixel corner radius; the
                // clip-to-outline call below is what makes the corners visible.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 8.0f);
            }
        });
        mainBanner.setClipToOutline(true);
        // The adapter starts empty and shows images only after showDepartmentBanners fills this
        // list.
        mainBanner.setAdapter(new ImageBannerAdapter<DepartmentBannerBean>(this.banners) {
            @Override
            public void onBindView(BannerImageHolder holder, DepartmentBannerBean data, int position, int size) {
                ImageLoader2.getInstance().loadStatusImage(data.getImages(), holder.imageView);
            }
        });


    }




    @Override
    public DepartmentDetailsPresenter createPresenter() {
        return new DepartmentDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_department_details;
    }


    @Override
    public boolean useEventBus() {
        return false;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Banner playback is tied to visibility: it starts here and stops in onStop.
        mainBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mainBanner.stop();
    }

    // 获取科室banner
    @Override
    public void showDepartmentBanners(List<DepartmentBannerBean> list) {
        // The list is cleared before the size check, so an empty result leaves the banner with no
        // data.
        banners.clear();
        // The banner is only ever made visible here; an empty list leaves its visibility as it
        // was.
        if (list.size() > 0) mainBanner.setVisibility(View.VISIBLE);
        banners.addAll(list);
        mainBanner.setDatas(banners);
        // Playback restarts after the new data is set, so the banner runs with the fresh list.
        mainBanner.start();
    }

}
