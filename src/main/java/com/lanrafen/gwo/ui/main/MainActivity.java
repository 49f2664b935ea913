/*
 * Hosts the app's bottom-navigation tabs and a splash overlay in one activity. initData puts the
 * splash fragment into splashFrameLayout. showTab creates each tab fragment lazily, adds it to
 * fl_content under a fixed tag, and afterwards only hides and shows it. After recreation, onCreate
 * re-finds those tags so showTab reuses the restored fragments. RxBus posts do the rest: they hide
 * the splash, jump to a tab, update the message badge that initView attaches to the second
 * navigation item, or end the process.
 */
package com.lanrafen.gwo.ui.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.BaseActivity;
import app.base.BaseFragment;
import app.click.DispatchClickListener;
import app.handlers.MultiTargetListener;
import rxbus.Subscribe;
import toast.ToastUtils;
import app.util2.DensityUtils;
import app.util2.PrefsManager;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.event.BadgeCountEvent;
import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {

    @BindView
    public BottomNavigationView mBottomNavigationView;

    @BindView
    public AppCompatTextView guide1;

    @BindView
    public AppCompatTextView guide2;

    @BindView
    public FrameLayout splashFrameLayout;

    /**
     * Tab passed to showTab by the code-2001 handler; 0 is the home branch of showTab's switch.
     */
    public static final int defaultTabIndex = 0;
    /**
     * The count label inside the badge that initView inflates. The view binder does not set it, so
     * it stays null until initView has run.
     */
    public TextView messageCountView;

    @BindView
    public AppCompatImageView release_btn;

    @BindView
    public Toolbar mainToolbar;

    @BindView
    public RelativeLayout toolbarContainer;

    /**
     * hideFragments never touches this fragment, so switching tabs leaves the splash in place; the
     * bus handlers hide splashFrameLayout instead.
     */
    public SplashFragment splashFragment;

    public InformationFragment informationFragment;

    public Home2Fragment homeFragment;

    public Mine2Fragment mineFragment;

    public BBSFragment bbsFragment;

    /**
     * The tab that onCreate shows. It is read from the saved state under "currTabIndex", and
     * nothing in this class assigns it after that.
     */
    public int currentTabIndex = 0;

    /**
     * Reuses a splash fragment already registered under the "splash" tag before creating one, so
     * the overlay is not added twice. hideFragments first queues hides for any tab fragments held
     * in fields.
     */
    @Override
    public void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        if (this.splashFragment == null) {
            this.splashFragment = (SplashFragment) fragmentManager.findFragmentByTag("splash");
        }
        if (this.splashFragment == null) {
            this.splashFragment = BaseFragment.newInstance(SplashFragment.class, new Bundle());
            Objects.requireNonNull(this.splashFragment);
            transaction.add(R.id.splashFrameLayout, this.splashFragment, "splash");
        } else {
            transaction.show(this.splashFragment);
        }
        StatusBarUtils2.setLightStatusBar(this, false);
        transaction.commit();
    }

    /**
     * Switches tabs in one transaction: every held tab fragment is hidden, then the chosen one is
     * shown, or created and added under its tag on first use. The tags must match the ones
     * onCreate looks up, or a recreated activity would add a second copy. Example: the first
     * showTab(1) adds InformationFragment as "information"; a later showTab(1) only shows it.
     */
    public void showTab(int index) {
        // 获取Fragment管理器
        FragmentManager fragmentManager = getSupportFragmentManager();
        // 开启事务进行Fragment切换
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // 隐藏所有Fragment
        hideFragments(transaction);
        // 判断点击事件，显示对应Fragment
        switch (index) {
            case 0:
                if (this.homeFragment != null) {
                    transaction.show(this.homeFragment);
                } else {
                    this.homeFragment = BaseFragment.newInstance(Home2Fragment.class, new Bundle());
                    Objects.requireNonNull(this.homeFragment);
                    transaction.add(R.id.fl_content, this.homeFragment, "home");
                }
                StatusBarUtils2.setLightStatusBar(this, true);
                break;
            case 1:
                if (this.informationFragment != null) {
                    transaction.show(this.informationFragment);
                } else {
                    this.informationFragment = BaseFragment.newInstance(InformationFragment.class, new Bundle());
                    Objects.requireNonNull(this.informationFragment);
                    transaction.add(R.id.fl_content, this.informationFragment, "information");
                }
                StatusBarUtils2.setLightStatusBar(this, true);
                break;
            case 2:
                if (this.bbsFragment != null) {
                    transaction.show(this.bbsFragment);
                } else {
                    this.bbsFragment = BaseFragment.newInstance(BBSFragment.class, new Bundle());
                    Objects.requireNonNull(this.bbsFragment);
                    transaction.add(R.id.fl_content, this.bbsFragment, "bbs");
                }
                StatusBarUtils2.setLightStatusBar(this, true);
                break;
            // Any index other than 0, 1 or 2 lands here: 3 from rxBusEventShowMine, but also
            // negative or larger values. This is the only branch that passes false for the status
            // bar.
            default:
                if (this.mineFragment == null) {
                    this.mineFragment = BaseFragment.newInstance(Mine2Fragment.class, new Bundle());
                    Objects.requireNonNull(this.mineFragment);
                    transaction.add(R.id.fl_content, this.mineFragment, "mine");
                } else {
                    transaction.show(this.mineFragment);
                }
                StatusBarUtils2.setLightStatusBar(this, false);
                break;
        }

        // 提交事务
        transaction.commit();
    }

    // 隐藏所有Fragment的辅助函数
    public final void hideFragments(FragmentTransaction transaction) {
        // Only queues hides on the given transaction, which the caller must commit. Fields that
        // are still null are skipped.
        if (this.homeFragment != null) {
            transaction.hide(this.homeFragment);
        }
        if (this.informationFragment != null) {
            transaction.hide(this.informationFragment);
        }
        if (this.bbsFragment != null) {
            transaction.hide(this.bbsFragment);
        }
        if (this.mineFragment != null) {
            transaction.hide(this.mineFragment);
        }
    }


    /**
     * The fragment manager has already restored the tab fragments, so the fields are refilled from
     * their tags first; otherwise showTab would add fresh copies. getInt gives 0 when the key is
     * absent, which means the home tab.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentTabIndex = savedInstanceState.getInt("currTabIndex");
            FragmentManager fragmentManager = getSupportFragmentManager();
            homeFragment = (Home2Fragment) fragmentManager.findFragmentByTag("home");
            informationFragment = (InformationFragment) fragmentManager.findFragmentByTag("information");
            bbsFragment = (BBSFragment) fragmentManager.findFragmentByTag("bbs");
            mineFragment = (Mine2Fragment) fragmentManager.findFragmentByTag("mine");
        }
        showTab(currentTabIndex);
    }

    /**
     * Caps the badge count. 12 shows "9+" and 5 shows "5". A count of 0 or below hides the badge
     * and returns before the visibility is set back to VISIBLE.
     */
    @Subscribe
    public void rxBusEventBadgeCount(BadgeCountEvent event) {
        /*
        BADGE显示消息
         */
        if (event.getCount() > 9) {
            messageCountView.setText("9+");
        } else {
            if (event.getCount() <= 0) {
                messageCountView.setVisibility(View.GONE);
                return;
            }
            messageCountView.setText(String.valueOf(event.getCount()));
        }
        messageCountView.setVisibility(View.VISIBLE);
    }

    /**
     * Selecting through the navigation view runs the registered item-selected listener, just as a
     * tap on the first item would.
     */
    @Subscribe(code = 2012)
    public void rxBusEventShowTreatment() {
        mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(0).getItemId());
    }

    @Subscribe(code = 2013)
    public void rxBusEventMainKill() {
        getActivity().finish();
        System.exit(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_main;
    }

    @Override
    @SuppressLint({"ResourceType", "UseCompatLoadingForColorStateLists"})
    public void initListener() {
        release_btn.setOnClickListener(new DispatchClickListener(this));
        mBottomNavigationView.setOnNavigationItemSelectedListener(new MultiTargetListener(this));
    }

    /**
     * A logged-out user is moved back to the first item on every resume. The "userId" extra is
     * removed once the chat screen is opened, so it opens only on the first resume that sees it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (App.instance.isLoggedIn() != true) {
            mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(0).getItemId());
        }
        if (!StringUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            getIntent().removeExtra("userId");
            App.instance.openActivity(getActivity(), ChatMessageActivity.class);
        }
    }

    public long lastBackPressTime = 0L;
    /**
     * Exiting needs a second press within 2000 ms. Example: a press at t=10000 prompts and stores
     * 10000. A press at 11500 (gap 1500) then exits, while a press at 13000 (gap 3000) prompts
     * again. The stored time starts at 0, so the first press always prompts.
     */
    @Override
    public void onReturn() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) {
            // 如果距离上次返回键被按下已经超过了2000毫秒
            // 则提示用户再次按下返回键可以退出应用程序
            ToastUtils.show("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else{
            // 再按一次返回键，将退出应用程序
            getActivity().finish();
            System.exit(0);
        }
    }

    @Override
    public void initView() {
        StatusBarUtils.fitToolbar(getActivity(), mainToolbar);
        StatusBarUtils.fitContainer(getActivity(), toolbarContainer, DensityUtils.dp2px(48f));
        mBottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        mBottomNavigationView.setItemTextAppearanceActive(R.style.bottom_selected_text);
        mBottomNavigationView.setItemTextAppearanceInactive(R.style.bottom_normal_text);
        // Child 0 of the navigation view is its menu view, and child 1 of that is the second item,
        // which gets the badge. These casts depend on the Material library's internal view layout.
        BottomNavigationItemView navigationView = (BottomNavigationItemView) ((BottomNavigationMenuView) mBottomNavigationView.getChildAt(0)).getChildAt(1);
        // The navigation view is passed only as the parent for layout params (attachToRoot false);
        // the badge is then added to the item view by hand.
        View badgeverticalView = LayoutInflater.from(this).inflate(R.layout.layout_msg_num, mBottomNavigationView, false);
        navigationView.addView(badgeverticalView);
        messageCountView = badgeverticalView.findViewById(R.id.tv_msg_count);
        messageCountView.setVisibility(View.GONE);
    }



    @Subscribe(code = 2015)
    public void rxBusEventMainSPLASH() {
        splashFrameLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the splash whether or not the user is logged in. When logged in, showTab(3) takes
     * showTab's default branch and the fourth menu item is selected so the bar matches. Otherwise
     * the one-key login is shown and the tab stays as it was.
     */
    @Subscribe(code = 2009)
    public void rxBusEventShowMine() {
        if (splashFrameLayout.getVisibility() == View.VISIBLE) {
            splashFrameLayout.setVisibility(View.GONE);
        }
        if (App.instance.isLoggedIn()) {
            showTab(3);
            mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(3).getItemId());
        } else {
            App.instance.showOneKeyLogin(this);
        }
    }

    /**
     * Returns to the home tab both by showing it directly and by selecting the first menu item.
     * Mine2Fragment also subscribes to code 2001.
     */
    @Subscribe(code = 2001)
    public void rxBusEventSearch() {
        if (splashFrameLayout.getVisibility() == View.VISIBLE) {
            splashFrameLayout.setVisibility(View.GONE);
        }
        showTab(defaultTabIndex);
        mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(0).getItemId());
        String getClickCategory = PrefsManager.getInstance().preferences.getString("UUU_False", null);
        String getClickCategoryNum = PrefsManager.getInstance().preferences.getString("shared_tag_id_key", null);
        int clickCategoryNum = StringUtils.parseIntOrZero(getClickCategoryNum).intValue();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
