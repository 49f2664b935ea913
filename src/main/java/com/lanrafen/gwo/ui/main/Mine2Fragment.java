/*
 * Shows the user's profile on the mine tab. initData lays a skeleton placeholder over the scroll
 * view and calls loadData, which sends a profile request and an order-count request through the
 * presenter. showOrderUser takes a UserBean, fills the header and hides the skeleton. Resumes
 * while logged in, and RxBus codes 2002 and 2003, run loadData again; code 2001 scrolls to the
 * top. initListener sends each row's clicks to one of three listener classes.
 */
package com.lanrafen.gwo.ui.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import app.api2.UserOrderApi;
import app.api2.UserOrderView;
import app.base.MvpFragment;
import app.handlers.Mine2ClickListener;
import app.handlers.Mine2ClickListener2;
import app.handlers.MinePhoneCallListener;
import ui.widget.AppUtils;
import mvp.BasePresenter;
import app.presenter.OrderCountCallback2;
import app.presenter.SimplePresenter2;
import app.presenter.UserOrderCallback;
import app.camera.RxUtils;
import rxbus.Subscribe;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.bean.UserBean;
import com.ruffian.library.widget.RTextView;

import skeleton.SkeletonScreen;

@SuppressLint("NonConstantResourceId")
public class Mine2Fragment extends MvpFragment
        implements UserOrderView {

    public static final int defaultIndex = 0;

    @BindView
    public RelativeLayout mRTextViewRegistration;

    @BindView
    public RelativeLayout mRLForm;

    @BindView
    public RelativeLayout mRLCollection;

    @BindView
    public RelativeLayout mRLOrder;

    @BindView
    public RelativeLayout mRTextViewPlan;

    @BindView
    public RelativeLayout toolbarContainer;

    @BindView
    public Toolbar mainToolbar;

    @BindView
    public AppCompatTextView perfectInformation;

    @BindView
    public AppCompatImageView userAvatar;

    @BindView
    public AppCompatTextView userName;

    @BindView
    public AppCompatTextView userAgeSex;

    @BindView
    public AppCompatTextView userPhone;

    @BindView
    public RelativeLayout modifySettings;

    @BindView
    public RelativeLayout phoneInfoRelativeLayout;

    @BindView
    public RelativeLayout goSettings;

    @BindView
    public RelativeLayout goMineDoctor;

    @BindView
    public RelativeLayout goNewPeople;

    @BindView
    public RelativeLayout goMineCollection;

    @BindView
    public ScrollView mineScrollView;

    /**
     * Placeholder over mineScrollView, built in initData and hidden in showOrderUser.
     */
    public SkeletonScreen skeletonScreen;

    @BindView
    public RTextView signUp ;

    @BindView
    public RelativeLayout rtv_seekDoctor;

    @BindView
    public LinearLayoutCompat mainLinearLayout;




    /**
     * The skeleton is shown before loadData, so skeletonScreen is already set when showOrderUser
     * calls hide.
     */
    @Override
    public void initData() {
        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(mineScrollView);
        builder.layoutId = R.layout.skeleton_doctor_details;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.angle = 0;
        skeletonScreen = builder.show();
        loadData();
    }

    /**
     * Starts two separate requests on the single SimplePresenter2 from createPresenter. One gets
     * the profile by login user id and is handled by UserOrderCallback. The other gets the order
     * count by customer key and is handled by OrderCountCallback2. The replies can arrive in
     * either order, and each call makes another pair of subscriptions.
     */
    public final void loadData() {
        SimplePresenter2 userPresenter = (SimplePresenter2) presenter;
        String userId = App.instance.getLoginUserId();
        io.reactivex.Observable<BaseBean<UserBean>> userObservable = ((UserOrderApi) userPresenter.getModel()).getOrderUser(userId);
        RxUtils.bind(userPresenter.getView(), userObservable).subscribe(new UserOrderCallback(userPresenter, userPresenter.getContext()));
        SimplePresenter2 countPresenter = (SimplePresenter2) presenter;
        String custKey = App.instance.getCustKey();
        io.reactivex.Observable<BaseBean<OrderCountBean>> countObservable = ((UserOrderApi) countPresenter.getModel()).getOrderCount(custKey);
        RxUtils.bind(countPresenter.getView(), countObservable).subscribe(new OrderCountCallback2(countPresenter, countPresenter.getContext()));
    }

    /**
     * Reloads only while logged in. The first load from initData has no login check.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (App.instance.isLoggedIn()) {
            loadData();
        }
    }




    /**
     * Both branches end by hiding the skeleton.
     */
    @Override
    public void showOrderUser(UserBean bean) {
        String headImg;
        // Only a null image falls back to the default avatar; an empty string is passed on as it
        // is.
        if (bean.getHeadImg() != null) {
            headImg = bean.getHeadImg();
        } else {
            headImg = "http://cdn.example/avatar.jpg";
        }
        ImageLoader2.getInstance().loadDefaultAvatar(headImg, userAvatar);
        // Details show only when name, age and sex are all non-empty; phone is not checked.
        // Example: with the name set, age empty and sex set, all three lines are hidden and the
        // perfectInformation prompt shows instead.
        if (!StringUtils.isEmpty(bean.getName()) && !StringUtils.isEmpty(bean.getAge()) && !StringUtils.isEmpty(bean.getSex())) {
            userName.setVisibility(View.VISIBLE);
            userAgeSex.setVisibility(View.VISIBLE);
            userPhone.setVisibility(View.VISIBLE);
            perfectInformation.setVisibility(View.GONE);
            userName.setText(bean.getName());
            AppUtils.setFormattedText(userAgeSex, R.string.format_value_string_sex_age, bean.getSex(), bean.getAge());
            AppUtils.setFormattedText(userPhone, R.string.format_value_string_phone, bean.getPhone());
        } else {
            userName.setVisibility(View.GONE);
            userAgeSex.setVisibility(View.GONE);
            userPhone.setVisibility(View.GONE);
            perfectInformation.setVisibility(View.VISIBLE);
        }
        skeletonScreen.hide();
    }

    @Override
    public void showOrderCount(OrderCountBean bean) {
    }

    @Override
    public BasePresenter createPresenter() {
        return new SimplePresenter2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_mine2;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Codes 2003 and 2002 (below) both reload both requests, with no login check, unlike onResume.
     */
    @Subscribe(code = 2003)
    public void rxBusEventUpdateAvatar() {
        loadData();
    }

    @Subscribe(code = 2002)
    public void rxBusEventSearch() {
        loadData();
    }

    /**
     * Code 2001 also reaches MainActivity.rxBusEventSearch, which switches to the home tab; here
     * the scroll view jumps to its top.
     */
    @Subscribe(code = 2001)
    public void rxBusEventTop() {
        mineScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * The target depends on both the listener class and the index: Mine2ClickListener uses 0 to 6
     * and Mine2ClickListener2 uses 0 to 5, so an index alone does not identify the action. The
     * phone row uses the one shared MinePhoneCallListener instance.
     */
    @Override
    public void initListener() {
        signUp.setOnClickListener(new Mine2ClickListener(this, 0));
        goMineCollection.setOnClickListener(new Mine2ClickListener(this, 2));
        goNewPeople.setOnClickListener(new Mine2ClickListener2(this, 2));
        goMineDoctor.setOnClickListener(new Mine2ClickListener(this, 3));
        mRTextViewRegistration.setOnClickListener(new Mine2ClickListener2(this, 3));
        mRLForm.setOnClickListener(new Mine2ClickListener(this, 4));
        mRLCollection.setOnClickListener(new Mine2ClickListener2(this, 4));
        perfectInformation.setOnClickListener(new Mine2ClickListener(this, 5));
        mRLOrder.setOnClickListener(new Mine2ClickListener2(this, 5));
        mRTextViewPlan.setOnClickListener(new Mine2ClickListener(this, 6));
        modifySettings.setOnClickListener(new Mine2ClickListener2(this, 0));
        goSettings.setOnClickListener(new Mine2ClickListener(this, 1));
        rtv_seekDoctor.setOnClickListener(new Mine2ClickListener2(this, 1));
        phoneInfoRelativeLayout.setOnClickListener(MinePhoneCallListener.INSTANCE);
    }

    /**
     * Clears the title before the toolbar becomes the support action bar. Then StatusBarUtils fits
     * the toolbar and a container of 48 dp converted to pixels.
     */
    @Override
    public void initView() {
        mainToolbar.setTitle("");
        mainToolbar.setContentInsetStartWithNavigation(0);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(mainToolbar);
        StatusBarUtils.fitToolbar(getActivity(), mainToolbar);
        StatusBarUtils.fitContainer(getActivity(), toolbarContainer, DensityUtils.dp2px(48f));
    }

}
