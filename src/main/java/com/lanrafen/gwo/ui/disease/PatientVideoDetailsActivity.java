/*
 * Shows one patient's space: a header with avatar, masked name, age, sex icon, disease text and a
 * follow button, above two tabs holding a video page and an article page. The patient id arrives
 * in the launching intent under "idInt". initView builds the pager from it, and initData asks
 * SpacePresenter for the space data. That data returns through the SpaceView callback
 * showSpaceInfo, which fills the header. hideSpaceLoading repeats the same load and posts an
 * event, so the header is redrawn from fresh data.
 */
package com.lanrafen.gwo.ui.disease;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.api2.SpaceView;
import app.base.BaseActivity2;
import app.camera.AppStatusHelper;
import app.camera.UiEventDispatcher;
import app.click.DispatchClickListener;
import app.click.FragmentListStateAdapter;
import app.presenter.SpacePresenter;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;
import app.util2.ContextUtils2;
import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.IllLibItem;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.PatientSpaceBean;
import com.lanrafen.gwo.ui.home.PatientArticlePagerFragment;
import com.lanrafen.gwo.ui.home.PatientVideoPagerFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import tab.TabTitleProvider;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import event.EventPoster;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ui.widget.AppUtils;

@SuppressLint("NonConstantResourceId")
public class PatientVideoDetailsActivity extends BaseActivity2 implements SpaceView {

    @BindView
    public RecyclerView mRecyclerView;
    @BindView
    public SmartRefreshLayout mainRefreshLayout;
    @BindView
    public RelativeLayout mainLinearLayout;
    @BindView
    public LinearLayoutCompat toolbarContainer;
    @BindView
    public NestedScrollView mineScrollView;
    @BindView
    public AppCompatTextView titleTextView;
    @BindView
    public Toolbar mainToolbar;
    @BindView
    public AppCompatImageView userAvatar;
    @BindView
    public AppCompatTextView attention;
    @BindView
    public AppCompatTextView patientsDisease;
    @BindView
    public AppCompatTextView patientsName;
    @BindView
    public AppCompatTextView patientsAge;
    @BindView
    public AppCompatImageView patientsSex;
    @BindView
    public TabLayout menuTabLayout;
    @BindView
    public ViewPager2 viewPager2;

    /**
     * Holds the pager pages in tab order, video first and article second; built by setViewPager2.
     */
    public List<Fragment> fragments;

    /**
     * Fallback for a missing "idInt" extra; a patientId equal to this counts as no patient.
     */
    public static final int DEFAULT_VALUE = 0;

    public int patientId;
    /**
     * Viewer's id, 0 when logged out; set in initData and compared with patientId to decide
     * whether the follow button shows.
     */
    public int userId;
    /**
     * Follow flag from the last loaded space, where 1 means already followed.
     */
    public int followStatus;
    public String patientName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_video_details;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Later presenter calls in this class cast to SpacePresenter, so this must keep returning that
     * type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new SpacePresenter();
    }

    @Override
    public void initView() {
        patientId = getIntent().getIntExtra("idInt", DEFAULT_VALUE);
        // Without a patient id there is nothing to load, so a warning is shown and the screen is
        // closed.
        if (0 == patientId) {
            ToastUtils.showWarning();
            getActivity().finish();
        }
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.setStatusBarPadding(this, mainToolbar);

        setViewPager2();
    }

    @Override
    public void initListener() {
        mineScrollView.setOnScrollChangeListener(new UiEventDispatcher(this));
        attention.setOnClickListener(new DispatchClickListener(this));
    }

    /**
     * Reads the patientId assigned in initView, so initView must have run first; the guard skips
     * the request when no id arrived.
     */
    @Override
    public void initData() {
        if (patientId == 0) {
            return;
        }
        // userId is 0 when not logged in. Otherwise it comes from AppStatusHelper.getUserId
        // and is passed with patientId to loadSpace.
        userId = App.instance.isLoggedIn() ? AppStatusHelper.getUserId(App.instance) : 0;
        ((SpacePresenter) presenter).loadSpace(patientId, userId);
    }

    public void setViewPager2() {
        // The titles array supplies the tab labels, in the same order as the fragments list built
        // below.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.space_title_text));
        fragments = new ArrayList<>();
        PatientVideoPagerFragment videoFragment = new PatientVideoPagerFragment();
        videoFragment.setArguments(new Bundle());
        // patientId goes in the fragment's totalPages field (its requests send it as cust_id), not
        // in the bundle, so it must be assigned before the adapter creates the pages.
        videoFragment.totalPages = patientId;
        fragments.add(videoFragment);
        PatientArticlePagerFragment articleFragment = new PatientArticlePagerFragment();
        articleFragment.setArguments(new Bundle());
        articleFragment.totalPages = patientId;
        fragments.add(articleFragment);
        viewPager2.setAdapter(new FragmentListStateAdapter(this, fragments));
        // A limit of 1 keeps the other page built, so switching tabs does not recreate it.
        viewPager2.setOffscreenPageLimit(1);
        // Swiping is turned off; pages change only through the tabs.
        viewPager2.setUserInputEnabled(false);
        // A transparent ripple removes the touch feedback on the tabs.
        menuTabLayout.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));
        // attach links tab selection to the pager; without it, tapping a tab would not switch
        // pages.
        new TabLayoutMediator(menuTabLayout, viewPager2, new TabTitleProvider(titles, 2)).attach();
    }

    @Override
    public void showSpaceInfo(PatientSpaceBean spaceInfo, List<IllLibItem> illLibItems) {
        for (IllLibItem item : illLibItems) {
            AppUtils.setFormattedText(patientsDisease, R.string.format_value_string_disease_info, item.getName());
        }
        // The flag picks label, text color and background: 1 gives the followed label on black
        // text with the select shape, and any other value gives the follow label on white text.
        followStatus = spaceInfo.getFollow();
        if (followStatus == 1) {
            attention.setText("已关注");
            attention.setTextColor(getResources().getColor(R.color.black));
            attention.setBackgroundResource(R.drawable.shape_attention_select);
        } else {
            attention.setText("关注");
            attention.setTextColor(getResources().getColor(R.color.white));
            attention.setBackgroundResource(R.drawable.shape_attention_selected);
        }
        // A viewer on their own space gets no follow button; when logged out, userId is 0 and,
        // with a nonzero patientId, the button shows.
        if (userId == patientId) {
            attention.setVisibility(View.GONE);
        } else {
            attention.setVisibility(View.VISIBLE);
        }
        // The masked name is kept in patientName; the text view gets it only when the raw name is
        // non-empty, and an empty string otherwise.
        patientName = StringUtils.maskString(spaceInfo.getName());
        // A null head image falls back to a fixed default avatar address.
        String headerUrl = spaceInfo.getHeadimg() != null ? spaceInfo.getHeadimg() : "http://cdn.example/avatar.jpg";
        ImageLoader2.getInstance().loadAvatar(headerUrl, userAvatar);

        // The sex value is mapped to an icon resource by AppUtils.sexIconRes and loaded into
        // patientsSex.
        ImageLoader2.getInstance().loadDefaultAvatar(AppUtils.sexIconRes(spaceInfo.getSex()), patientsSex);

        patientsName.setText(!StringUtils.isEmptyOrNullString(spaceInfo.getName()) ? patientName : "");
        AppUtils.setFormattedText(patientsAge, R.string.format_value_string_age, spaceInfo.getAge());
    }

    /**
     * The item-list callbacks of SpaceView do nothing on this screen.
     */
    @Override
    public void showSpaceItems(List<ItemListBean> dataArray, int totalSize) {

    }

    @Override
    public void showSpaceItemList(List<ItemListBean> dataArray) {

    }

    @Override
    public void showSpaceItemsByType(List<ItemListBean> dataArray, int totalPages) {

    }

    /**
     * Reloads the space with the same patient and user ids, so the header and follow button are
     * redrawn from fresh data, then posts event 2010 through EventPoster.
     */
    @Override
    public void hideSpaceLoading() {
        System.out.println("触发了关注的按钮");
        ((SpacePresenter) presenter).loadSpace(patientId, userId);
        EventPoster.getDefault().post(2010);
    }
}
