/*
 * Sets up the release screen. initView writes shared camera, picker and selection settings. Then,
 * if the camera config reports ready, it fills a ViewPager2 that cannot be swiped with one
 * fragment per tab title and links it to the TabLayout through a TabLayoutMediator. UiConfig and
 * CameraConfig are reached through static Holder instances, so values written here stay visible to
 * any later reader of those instances. Tab visibility can be toggled from outside, a bus event
 * with code 2020 closes the screen, and onDestroy detaches the mediator and drops the config
 * references.
 */
package com.lanrafen.gwo.ui.release;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import picker.SelectionCreator;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;

import rxbus.Subscribe;

import butterknife.BindView;

import capture.CaptureStrategy;

import com.lanrafen.gwo.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import compat.ColorResolver;

import config.CameraConfig;
import config.PickerConfig;
import config.UiConfig;

import filter.SizeFilter;

import helper.ActivityHelper;

import loader.ImageEngine;

import media.MimeType;

import picker.PickerConfigBuilder;

import tab.TabTitleProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * 文章发布
 */
@SuppressLint("NonConstantResourceId")
public class ReleaseMainActivity extends BaseActivity {

    @BindView(R.id.tableLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager2;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Shared camera config instance, read in initView for the theme and the ready flag and cleared
     * in onDestroy.
     */
    public CameraConfig cameraConfig;
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Selection creator whose spec is cast to CameraConfig and filled in initView; cleared in
     * onDestroy.
     */
    public SelectionCreator viewConfig;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_main;
    }

    @Override
    public boolean useEventBus() {
        // Returns true to opt into the event bus; the rxBusEventMainKill handler relies on
        // receiving bus events.
        return true;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // camera ui resources
        UiConfig defaultUIConfig = UiConfig.Holder.INSTANCE;
        defaultUIConfig.mimeTypes = null;
        defaultUIConfig.cameraIconRes = R.drawable.ic_camera_camera;
        defaultUIConfig.flashOnIconRes = R.drawable.ic_camera_flash_on;
        defaultUIConfig.flashOffIconRes = R.drawable.ic_camera_flash_off;
        defaultUIConfig.flashAutoIconRes = R.drawable.ic_camera_flash_auto;
        defaultUIConfig.duration = 10;
        defaultUIConfig.minDuration = 1500;

        // The shared UiConfig ends up with the default mime types and a duration of 15, because
        // these assignments replace the earlier ones.
        defaultUIConfig.mimeTypes = MimeType.defaultTypes();
        defaultUIConfig.duration = 15;

        // gallery picker settings
        PickerConfigBuilder matisseConfigBuilder = new PickerConfigBuilder(true);
        Set<MimeType> mimeTypes = MimeType.defaultTypes();
        // The builder's config is cast to PickerConfig and changed in place; any other runtime
        // type throws ClassCastException here.
        PickerConfig pickerConfig = (PickerConfig) matisseConfigBuilder.config;
        pickerConfig.mimeTypes = mimeTypes;
        pickerConfig.countable = true;
        // The third argument is 5 * 1024 * 1024 = 5,242,880 bytes.
        SizeFilter sizeFilter = new SizeFilter(320, 320, 5 * 1024 * 1024);
        // Creates the filter list on first use so the add below never hits a null list.
        if (pickerConfig.filters == null) {
            pickerConfig.filters = new ArrayList<>();
        }
        pickerConfig.filters.add(sizeFilter);
        pickerConfig.originalEnabled = true;
        pickerConfig.maxOriginalSize = 10;
        new PickerConfigBuilder(13);

        // camera selection settings
        SelectionCreator selectionSource = new SelectionCreator(this, 10);
        // Wraps the first creator with the default mime types; its spec is filled with the capture
        // settings below.
        viewConfig = new SelectionCreator(selectionSource, MimeType.defaultTypes());
        CaptureStrategy captureStrategy = new CaptureStrategy(true, "com.lanrafen.gwo.fileProvider", "files_root");
        // The cast throws ClassCastException unless viewConfig.spec holds a CameraConfig.
        CameraConfig spec = (CameraConfig) viewConfig.spec;
        spec.captureStrategy = captureStrategy;
        spec.imageEngine = new ImageEngine(2);
        // Both selection limits are set to 1.
        spec.maxSelectable = 1;
        spec.maxImageSelectable = 1;

        cameraConfig = CameraConfig.Holder.INSTANCE;
        // Applies the theme from the shared camera config before any tab content is created.
        setTheme(cameraConfig.themeId);

        ActivityHelper.init(this);

        // When the shared config is not ready, the screen returns RESULT_CANCELED and closes
        // before the pager and mediator are built.
        if (!cameraConfig.ready) {
            setResult(RESULT_CANCELED);
            this.finish();
            return;
        }

        // The number of titles in this array sets the page count in getItemCount.
        final List<String> tabTitles = Arrays.asList(getResources().getStringArray(R.array.camera_tab_text));
        viewPager2.setAdapter(
                new FragmentStateAdapter((FragmentActivity) this.getActivity()) {
                    @Override
                    public Fragment createFragment(int position) {
                        // Position 0 gives LiveStreamFragment, 1 gives MatisseFragment, and any
                        // other position, such as a third title at 2, gives CamcorderFragment.
                        switch (position) {
                            case 0:
                                LiveStreamFragment videoPlayerFragment = new LiveStreamFragment();
                                videoPlayerFragment.setArguments(new Bundle());
                                return videoPlayerFragment;
                            case 1:
                                MatisseFragment matisseFragment = new MatisseFragment();
                                Bundle mBundle = new Bundle();
                                matisseFragment.setArguments(mBundle);
                                // The margin goes into the same Bundle instance that was already
                                // handed to the fragment.
                                mBundle.putInt("arguments_margin_bottom", 50);
                                return matisseFragment;
                            default:
                                Fragment defaultFragment = new CamcorderFragment();
                                defaultFragment.setArguments(new Bundle());
                                return defaultFragment;
                        }
                    }

                    @Override
                    public int getItemCount() {
                        return tabTitles.size();
                    }
                });

        // Keeps pages within three positions of the current one alive, so switching tabs does not
        // recreate them.
        viewPager2.setOffscreenPageLimit(3);

        // Swiping is off, so pages change only through tab selection or setCurrentItem.
        viewPager2.setUserInputEnabled(false);

        mTabLayout.setVisibility(View.VISIBLE);

        // A transparent ripple colour hides the touch ripple on the tabs.
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(ColorResolver.getColor(this, R.color.transparent)));

        // Tab titles come from TabTitleProvider over the same list that sizes the adapter, so tab
        // count and page count match.
        tabLayoutMediator = new TabLayoutMediator(mTabLayout, viewPager2, new TabTitleProvider(tabTitles, 7));
        tabLayoutMediator.attach();

        // Opens on position 1, the MatisseFragment page, rather than the first tab.
        viewPager2.setCurrentItem(1);
    }

    /**
     * Shows or hides the whole tab strip; GONE also frees its layout space.
     */
    public void applyTabVisibility(boolean show) {
        mTabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    /**
     * Sets the requested visibility directly and again through applyTabVisibility; both paths
     * apply the same value.
     */
    public void setTabVisible(boolean isVisible){
        if (isVisible) {
            mTabLayout.setVisibility(View.VISIBLE);
            applyTabVisibility(true);
        } else {
            mTabLayout.setVisibility(View.GONE);
            applyTabVisibility(false);
        }
    }

    /**
     * Finishes this screen when an event with code 2020 arrives on the bus.
     */
    @Subscribe(code = 2020)
    public void rxBusEventMainKill() {
        this.finish();
    }


    @Override
    public void onDestroy() {
        cameraConfig = null;
        viewConfig = null;
        // The null check covers the early return in initView, which happens before the mediator is
        // created.
        if (tabLayoutMediator != null) {
            // Unlinks the tabs from the pager before the activity is torn down.
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = null;
        super.onDestroy();
    }
}
