/*
 * Runs the signed-in user's profile page: a header with avatar, name and phone, a flow-laid list
 * of tags, and a tab bar tied to a pager of three child fragments. initView builds the pager, the
 * tag list and its adapter, and initListener attaches listeners to those views. initData, onResume
 * and several event-bus handlers start loads through the DoctorListPresenter, and the results come
 * back through the UserCenterView callbacks showUser and showTags, which update the views and
 * tagList. tagList and tagAdapter are created in initView, so initListener, showTags and the bus
 * handlers depend on initView having run first.
 */
package com.lanrafen.gwo.ui.main;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.UserTagListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.OrderCountBean;
import com.lanrafen.gwo.bean.TagBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.ui.mine.MineFavPagerFragment;
import com.lanrafen.gwo.ui.mine.MineLikePagerFragment;
import com.lanrafen.gwo.ui.mine.MineVideoPagerFragment;
import com.lanrafen.gwo.widget.FlowLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;

import app.base.MvpFragment;

import mvp.BasePresenter;

import app.handlers.MineMenuListener;
import app.handlers.MineNavListener;
import app.handlers.MineScrollListener;
import app.handlers.MineServicePhoneListener;

import app.util2.ContextUtils2;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import app.camera.AppStatusHelper;
import app.camera.RxUtils;

import app.click.FixedPagerAdapter;

import app.api2.ProfileService;
import app.api2.UserCenterView;

import app.presenter.DoctorListPresenter;
import app.presenter.OrderCountCallback;
import app.presenter.UserInfoCallback;

import ui.widget.AppUtils;

import rxbus.Subscribe;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 个人中心
 */
@SuppressLint("NonConstantResourceId")
public class MineFragment extends MvpFragment implements UserCenterView {
    @BindView(R.id.perfect_information)
    public AppCompatTextView perfectInformation;

    @BindView(R.id.userAvatar)
    public AppCompatImageView userAvatar;
    @BindView(R.id.userName)
    public AppCompatTextView userName;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.toolbarContainer)
    public LinearLayoutCompat toolbarContainer;
    @BindView(R.id.mineScrollView)
    public NestedScrollView mineScrollView;
    @BindView(R.id.mainLinearLayout)
    public RelativeLayout mainLinearLayout;
    @BindView(R.id.setImage)
    public AppCompatImageView setImage;
    @BindView(R.id.setInformation)
    public RTextView setInformation;
    @BindView(R.id.titleTextView)
    public AppCompatTextView titleTextView;
    @BindView(R.id.userPhone)
    public AppCompatTextView userPhone;
    @BindView(R.id.menuTabLayout)
    public TabLayout menuTabLayout;
    @BindView(R.id.viewPager2)
    public ViewPager viewPager2;

    @BindView(R.id.goMineDoctor)
    public RTextView goMineDoctor;
    @BindView(R.id.goNewPeople)
    public RTextView goNewPeople;

    @BindView(R.id.rtv_mine_form)
    public RTextView mRLForm;

    @BindView(R.id.rtv_mine_plan)
    public RTextView mRTextViewPlan;

    @BindView(R.id.rtv_seekDoctor)
    public RTextView rtv_seekDoctor;

    @BindView(R.id.phoneInfoRelativeLayout)
    public RTextView phoneInfoRelativeLayout;
    /**
     * Backing list handed to tagAdapter; showTags refills this same instance in place, so the
     * adapter keeps seeing the current data without being rebuilt.
     */
    public ArrayList<TagBean> tagList;
    public UserTagListAdapter tagAdapter;
    @BindView(R.id.tagRecyclerView)
    public RecyclerView tagRecyclerView;
    /**
     * 获取他的姓名
     */
    public String nickName;
    public static final int defaultValue = 0;
    /**
     * Set in initView from AppStatusHelper.getUserId and passed to loadDoctorList by initData and
     * by the 2011 and 2019 bus handlers.
     */
    public int userRole;
    @BindView(R.id.goOrder)
    public RTextView goOrder;
    @BindView(R.id.address)
    public RTextView address;
    /**
     * The pager's pages in the order they are given to FixedPagerAdapter, together with the title
     * strings from R.array.space_title_text2.
     */
    public List<Fragment> fragments;


    /**
     * Needs tagAdapter to exist, because the first step writes to its onItemClickListener field.
     * Every listener except the phone one receives this fragment plus an integer, and the same
     * listener class is reused across several views with different integers; the phone view shares
     * the single MineServicePhoneListener.INSTANCE.
     */
    @Override
    public void initListener() {
        /**
         * 设置标签项点击事件
         */
        tagAdapter.onItemClickListener = new MineScrollListener(this, 0);
        /**
         * 个人资料点击事件
         */
        goNewPeople.setOnClickListener(new MineMenuListener(this, 2));
        /**
         * 我的医生点击事件
         */
        goMineDoctor.setOnClickListener(new MineNavListener(this, 1));
        /**
         * 我的表单
         */
        mRLForm.setOnClickListener(new MineMenuListener(this, 3));
        /**
         * 我的计划
         */
        mRTextViewPlan.setOnClickListener(new MineNavListener(this, 2));
        /**
         * 寻医生
         */
        rtv_seekDoctor.setOnClickListener(new MineMenuListener(this, 4));
        /**
         * 服务热线
         */
        phoneInfoRelativeLayout.setOnClickListener(MineServicePhoneListener.INSTANCE);
        /**
         * 完善信息
         */
        userAvatar.setOnClickListener(new MineNavListener(this, 3));
        /**
         * 点击设置个人信息
         */
        setInformation.setOnClickListener(new MineMenuListener(this, 5));
        /**
         * 点击之后设置个人信息
         */
        perfectInformation.setOnClickListener(new MineNavListener(this, 4));

        /**
         * 设置个人其他界面
         */
        setImage.setOnClickListener(new MineMenuListener(this, 0));
        /**
         * 设置监听滚动
         */
        mineScrollView.setOnScrollChangeListener(new MineScrollListener(this, 1));
        /**
         * 点击跳转到订单
         */
        goOrder.setOnClickListener(new MineMenuListener(this, 1));
        /**
         * 点击跳转到地址
         */
        address.setOnClickListener(new MineNavListener(this, 0));
    }

    @Override
    public void initView() {
        // Read fresh on every call, so a rerun of initView from the 2011 bus event picks up the
        // current value.
        userRole = AppStatusHelper.getUserId(App.instance);
        StatusBarUtils2.setLightStatusBar(getActivity(), false);
        // An empty, non-null title still goes into the title branch of setupToolbar, so
        // titleTextView ends up centred, white and blank.
        setupToolbar(mainToolbar, "");

        StatusBarUtils.setToolbarStatusBar(getActivity(), mainToolbar);

        // A new list and new page fragments are created on each call, so when the 2011 event
        // reruns initView the pager gets a new adapter with new pages.
        fragments = new ArrayList<>();
        String array[] = getResources().getStringArray(R.array.space_title_text2);
        List<String> items = Arrays.asList(array);
        /**
         * 我的短视频
         */
        fragments.add(new MineVideoPagerFragment());
        /**
         * 我收藏的视频+合集
         */
        fragments.add(new MineFavPagerFragment());
        /**
         * 我点赞的视频
         */
        fragments.add(new MineLikePagerFragment());

        /**
         * 设置参数
         */
        for (Fragment fragment : fragments) {
            // Each page gets an empty Bundle, so its getArguments() returns a bundle rather than
            // null.
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
        }
        FixedPagerAdapter adapter = new FixedPagerAdapter(getChildFragmentManager(), fragments, items);
        viewPager2.setAdapter(adapter);
        /**
         * 缓存一下
         */
        viewPager2.setOffscreenPageLimit(1);
        // A transparent ripple colour stops tabs from showing the touch ripple.
        menuTabLayout.setTabRippleColor(ColorStateList.valueOf(ContextUtils2.getColor(R.color.transparent)));
        //这段代码可以让两者关联起来！
        menuTabLayout.setupWithViewPager(viewPager2);
        // Replaces any earlier list and adapter, so a rerun drops the tags already shown until the
        // next showTags call.
        tagList = new ArrayList<>();
        tagAdapter = new UserTagListAdapter(tagList, context);
        // 创建一个水平方向的 LinearLayoutManager 线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        getActivity();
        // 创建 FlowLayoutManager 布局管理器
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(true);
        // 设置布局管理器
        tagRecyclerView.setLayoutManager(flowLayoutManager);
        // 设置适配器
        tagRecyclerView.setAdapter(tagAdapter);
    }

    /**
     * Reloads the profile each time the page comes back to the foreground, but only while someone
     * is logged in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (App.instance.isLoggedIn()) {
            // 获取用户信息
            loadUserInfo();
        }

    }

    @Override
    public BasePresenter createPresenter() {
        // Profile requests in loadUserInfo cast this presenter to DoctorListPresenter and its
        // model to ProfileService, so those casts rely on this return type.
        return new DoctorListPresenter();
    }

    /**
     * Starts three requests: a doctor list keyed by the login user id parsed to an int, the user
     * profile keyed by the login user id string, and the order count keyed by the customer key.
     * Each stream is wrapped by RxUtils.bind with the presenter's lifecycle provider, and its
     * callback is given the presenter and its view.
     */
    public final void loadUserInfo() {
        ((DoctorListPresenter) presenter).loadDoctorList(StringUtils.toInt(App.instance.getLoginUserId()));
        // 获取用户资料
        DoctorListPresenter userPresenter = (DoctorListPresenter) presenter;
        // The string form of the id goes to getUserInfo, while the call above sends it through
        // StringUtils.toInt.
        String userId = App.instance.getLoginUserId();
        RxUtils.bind(userPresenter.getLifecycleProvider(), ((ProfileService) userPresenter.getModel()).getUserInfo(userId))
                .subscribe(new UserInfoCallback(userPresenter, userPresenter.getView()));
        // 获取订单数量
        DoctorListPresenter orderPresenter = (DoctorListPresenter) presenter;
        // The order count is keyed by the customer key, not the user id.
        String custKey = App.instance.getCustKey();
        RxUtils.bind(orderPresenter.getLifecycleProvider(), ((ProfileService) orderPresenter.getModel()).getOrderCount(custKey))
                .subscribe(new OrderCountCallback(orderPresenter, orderPresenter.getView()));
    }


    @Override
    public void showOrderCount(OrderCountBean orderCountBean) {

    }

    /**
     * Replaces the shown tags and always appends one extra tag labelled 重新关注 at the end. For
     * example, three tags from the server become four rows, with the extra one last. Passing null
     * throws from ArrayList.addAll.
     */
    @Override
    public void showTags(List<TagBean> tags) {
        System.out.println("我是标签" + tags);
        tagList.clear();
        tagList.addAll(tags);
        TagBean bean = new TagBean();
        bean.setTag("重新关注");
        tagList.add(bean);
        // 更新 RecyclerView 的数据
        tagAdapter.notifyDataSetChanged();
    }


    /**
     * Loads the avatar, falling back to a fixed default URL only when getHeadImg() is null; an
     * empty string is still passed through. The name and phone are shown only when name, age and
     * sex are all non-empty. Otherwise the name is hidden, the perfectInformation prompt is shown,
     * and userPhone keeps whatever text it had.
     */
    @Override
    public void showUser(UserBean user) {
        nickName = user.getName();
        String avatarUrl = "http://cdn.app.example/avatar.jpg";
        if (user.getHeadImg() != null) {
            avatarUrl = user.getHeadImg();
        }
        ImageLoader2.getInstance().loadDefaultAvatar(avatarUrl, userAvatar);
        if (StringUtils.isEmpty(user.getName()) ||
                StringUtils.isEmpty(user.getAge()) ||
                StringUtils.isEmpty(user.getSex())) {
            userName.setVisibility(View.GONE);
            perfectInformation.setVisibility(View.VISIBLE);
        } else {
            userName.setVisibility(View.VISIBLE);
            perfectInformation.setVisibility(View.GONE);
            userName.setText(user.getName());
            AppUtils.setFormattedText(userPhone, R.string.format_value_string_phone, user.getPhone());
        }

    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_mine;
    }

    /**
     * Requests the doctor list with userRole, then loadUserInfo issues its own loadDoctorList with
     * the login user id along with the profile and order requests.
     */
    @Override
    public void initData() {
        ((DoctorListPresenter) presenter).loadDoctorList(userRole);
        loadUserInfo();

    }

    @Override
    public boolean useEventBus() {
        // Returning true lets the @Subscribe handlers below receive their events.
        return true;
    }

    /**
     * Uses getView(), so it must be called after the fragment's view exists. A null title skips
     * the title view entirely, and requireActivity() is cast to BaseActivity, so any other host
     * activity raises ClassCastException.
     */
    public void setupToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle("");
        toolbar.setContentInsetStartWithNavigation(0);
        if (title != null) {
            // 如果title不为null，可以在这里对toolbar进行设置操作
            AppCompatTextView titleTextView = getView().findViewById(R.id.titleTextView);
            titleTextView.setGravity(Gravity.CENTER);
            titleTextView.setText(title);
            titleTextView.setTextColor(getResources().getColor(R.color.white));
        }
        // 将Toolbar设置为当前Activity的ActionBar，这样就可以使用Toolbar来管理ActionBar的各种功能了
        final BaseActivity appCompatActivity = (BaseActivity) requireActivity();
        appCompatActivity.setSupportActionBar(toolbar);
    }

    /**
     * Reruns the whole of initView, which creates a new tagAdapter. The item click listener
     * therefore has to be set again on the new adapter before the tag list is reloaded.
     */
    @Subscribe(code = 2011)
    public void rxBusEventMineVideo() {
        initView();
        tagAdapter.onItemClickListener = new MineScrollListener(this, 0);
        ((DoctorListPresenter) presenter).loadDoctorList(userRole);

    }

    /**
     * Reloads only the doctor list with userRole, leaving the profile and order count as they are.
     */
    @Subscribe(code = 2019)
    public void rxBusEventResetTag() {
        System.out.println("我重置了");
        ((DoctorListPresenter) presenter).loadDoctorList(userRole);

    }


    /**
     * Reloads the profile, the order count and the doctor list through loadUserInfo.
     */
    @Subscribe(code = 2002)
    public void rxBusEventSearch() {
        System.out.println("我执行了");
        loadUserInfo();
    }

    /**
     * Scrolls the page back to the top.
     */
    @Subscribe(code = 2001)
    public void rxBusEventTop() {
        mineScrollView.fullScroll(View.FOCUS_UP);
    }


    /**
     * Refetches the whole profile, so showUser reloads the avatar.
     */
    @Subscribe(code = 2003)
    public void rxBusEventUpdateAvatar() {
        loadUserInfo();
    }


}
