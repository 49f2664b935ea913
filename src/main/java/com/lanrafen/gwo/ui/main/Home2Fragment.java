package com.lanrafen.gwo.ui.main;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.DepartmentHomeListAdapter;
import com.lanrafen.gwo.adapter.HomeVideoAdapter;
import com.lanrafen.gwo.adapter.RecommendationListAdapter;
import com.lanrafen.gwo.adapter.RecommendationSelectAdapter;
import com.lanrafen.gwo.adapter.VideoLiveListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BannerBean;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatLive;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.CustInfo;
import com.lanrafen.gwo.bean.DepartmentBean;
import com.lanrafen.gwo.bean.DiseaseBean;
import com.lanrafen.gwo.bean.RecommendationBean;
import com.lanrafen.gwo.bean.SysMessageBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import app.api2.ChatLiveApi2;
import app.api2.HomeService;
import app.api2.HomeView;
import app.api3.LiveListApiImpl;
import app.base.MvpFragment;
import app.camera.RxUtils;
import app.click.ImageBannerAdapter;
import app.handlers.Home2ActionClickListener;
import app.handlers.Home2ItemClickListener;
import app.handlers.Home2ItemSelectListener;
import app.handlers.Home2ShortcutClickListener;
import app.presenter.ChatListCallback2;
import app.presenter.ConsultPresenter2;
import app.presenter.IndexedListCallback;
import app.presenter.IndexedListCallback2;
import app.presenter.PagedListCallback3;
import app.presenter.ShortListCallback;
import app.util2.ImageLoader2;
import observer.BaseObserver;
import com.lanrafen.gwo.event.BadgeCountEvent;
import event.EventPoster;

/**
 * The home tab: banners, the department grid (urgent help first, "more" last), shortcuts to
 * search, the short videos and the doctors; the video strip, the live strip, featured articles
 * and today's picks; log in and consult.
 */
public class Home2Fragment extends MvpFragment<ConsultPresenter2> implements HomeView {
    public static final int defaultIndex = 0;

    public final App app = App.instance;
    public final ArrayList<VideoBean> videoList = new ArrayList<>();
    public final List<BannerBean> banners = new ArrayList<>();
    public final List<DepartmentBean> departments = new ArrayList<>();
    public final List<RecommendationBean> selections = new ArrayList<>();
    public final List<RecommendationBean> recommendations = new ArrayList<>();
    public final List<ChatLive> lives = new ArrayList<>();

    public AppCompatTextView searchTextView;
    public AppCompatTextView videoShortcut;
    public AppCompatTextView doctorShortcut;
    public AppCompatTextView picksTextView;
    public AppCompatTextView loginTextView;
    public AppCompatTextView consultTextView;
    public AppCompatTextView articlesTextView;
    public Banner<BannerBean, ImageBannerAdapter<BannerBean>> mainBanner;
    public RecyclerView departmentRecyclerView;
    public RecyclerView videoRecyclerView;
    public RecyclerView liveRecyclerView;
    public RecyclerView selectRecyclerView;
    public RecyclerView recommendationRecyclerView;

    public DepartmentHomeListAdapter departmentAdapter;
    public HomeVideoAdapter videoAdapter;
    public VideoLiveListAdapter liveAdapter;
    public RecommendationSelectAdapter selectAdapter;
    public RecommendationListAdapter recommendationAdapter;

    @Override
    public ConsultPresenter2 createPresenter() {
        return new ConsultPresenter2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initView() {
        searchTextView = rootView.findViewById(R.id.searchTextView);
        videoShortcut = rootView.findViewById(R.id.videoShortcut);
        doctorShortcut = rootView.findViewById(R.id.doctorShortcut);
        picksTextView = rootView.findViewById(R.id.picksTextView);
        loginTextView = rootView.findViewById(R.id.loginTextView);
        consultTextView = rootView.findViewById(R.id.consultTextView);
        articlesTextView = rootView.findViewById(R.id.articlesTextView);
        mainBanner = rootView.findViewById(R.id.mainBanner);
        departmentRecyclerView = rootView.findViewById(R.id.departmentRecyclerView);
        videoRecyclerView = rootView.findViewById(R.id.videoRecyclerView);
        liveRecyclerView = rootView.findViewById(R.id.liveRecyclerView);
        selectRecyclerView = rootView.findViewById(R.id.selectRecyclerView);
        recommendationRecyclerView = rootView.findViewById(R.id.recommendationRecyclerView);

        mainBanner.setIndicator(new CircleIndicator(getActivity()));
        mainBanner.setAdapter(new ImageBannerAdapter<BannerBean>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                ImageLoader2.getInstance().loadStatusImage(data.getUrl(), holder.imageView);
            }
        });

        departmentAdapter = new DepartmentHomeListAdapter(departments, getActivity());
        app.initGridRecyclerView(getActivity(), departmentRecyclerView, departmentAdapter, 4);
        videoAdapter = new HomeVideoAdapter(videoList, getActivity());
        setupStrip(videoRecyclerView, videoAdapter);
        liveAdapter = new VideoLiveListAdapter(lives, getActivity());
        setupStrip(liveRecyclerView, liveAdapter);
        selectAdapter = new RecommendationSelectAdapter(selections, getActivity());
        setupStrip(selectRecyclerView, selectAdapter);
        recommendationAdapter = new RecommendationListAdapter(recommendations, getActivity());
        app.initRecyclerView(getActivity(), recommendationRecyclerView, recommendationAdapter);
    }

    /** A horizontal row: the video strip, the live strip and the featured-article carousel. */
    public final void setupStrip(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        searchTextView.setOnClickListener(new Home2ShortcutClickListener(this, 0));
        videoShortcut.setOnClickListener(new Home2ShortcutClickListener(this, 1));
        doctorShortcut.setOnClickListener(new Home2ShortcutClickListener(this, 2));
        picksTextView.setOnClickListener(new Home2ActionClickListener(this, 0));
        loginTextView.setOnClickListener(new Home2ActionClickListener(this, 1));
        consultTextView.setOnClickListener(new Home2ActionClickListener(this, 2));
        articlesTextView.setOnClickListener(new Home2ActionClickListener(this, 3));

        Home2ItemClickListener itemListener = new Home2ItemClickListener(this, 0);
        Home2ItemSelectListener selectListener = new Home2ItemSelectListener(this, 0);
        departmentAdapter.itemListener = itemListener;
        departmentAdapter.helpListener = itemListener;
        departmentAdapter.moreListener = selectListener;
        recommendationAdapter.clickListener = itemListener;
        videoAdapter.itemClickListener = selectListener;
        selectAdapter.clickListener = selectListener;
        liveAdapter.onItemClickListener = selectListener;
    }

    @Override
    public void initData() {
        HomeService service = (HomeService) presenter.getModel();
        RxUtils.bind(presenter.getLifecycleProvider(), service.getBanners(1)).subscribe(new BaseObserver<BaseBean<List<BannerBean>>>(this) {
            @Override
            public void onSuccess(BaseBean<List<BannerBean>> bean) {
                showBanners("0".equals(bean.getCode()) ? bean.getResult() : new ArrayList<>());
            }
        });
        RxUtils.bind(presenter.getLifecycleProvider(), service.getDepartmentList()).subscribe(new ShortListCallback(presenter, this));
        RxUtils.bind(presenter.getLifecycleProvider(), service.getVideoList(1, 1)).subscribe(new PagedListCallback3(presenter, this));
        // Featured articles fill the carousel, today's picks the list.
        RxUtils.bind(presenter.getLifecycleProvider(), service.getRecommendationsByCategory(2, 1)).subscribe(new IndexedListCallback(presenter, this, 1));
        RxUtils.bind(presenter.getLifecycleProvider(), service.getRecommendations(1, 1)).subscribe(new IndexedListCallback2(presenter, this, 1));
        // The assistant's unread messages make the badge on the messages tab.
        if (app.isLoggedIn()) {
            RxUtils.bind(presenter.getLifecycleProvider(), service.getChatMessages(app.getTel())).subscribe(new ChatListCallback2(presenter, this));
        }
        ChatLiveApi2 liveApi = new LiveListApiImpl();
        RxUtils.bind(presenter.getLifecycleProvider(), liveApi.loadRecentChatLives()).subscribe(new BaseObserver<BaseChatBean<List<ChatLive>>>(this) {
            @Override
            public void onSuccess(BaseChatBean<List<ChatLive>> bean) {
                lives.clear();
                if (bean.getCode() == 1) {
                    lives.addAll(bean.getResult());
                }
                liveAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showBanners(List<BannerBean> list) {
        banners.clear();
        banners.addAll(list);
        mainBanner.setDatas(banners);
        mainBanner.start();
    }

    @Override
    public void showDepartments(List<DepartmentBean> list) {
        // The adapter draws the first cell as urgent help and the last as "more".
        departments.clear();
        departments.add(new DepartmentBean());
        departments.addAll(list);
        departments.add(new DepartmentBean());
        departmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDiseaseList(List<DiseaseBean> list) {
        showDepartments(new ArrayList<>());
    }

    @Override
    public void showVideoList(List<VideoBean> list, int showMode) {
        videoList.clear();
        videoList.addAll(list);
        videoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecommendationPage(List<RecommendationBean> list, int showMode) {
        selections.clear();
        selections.addAll(list);
        selectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRecommendations(List<RecommendationBean> list, int showMode) {
        recommendations.clear();
        recommendations.addAll(list);
        recommendationAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUserInfo(UserBean userBean) {
    }

    @Override
    public void showCustInfo(CustInfo bean) {
    }

    @Override
    public void showSysMessages(List<SysMessageBean> list) {
    }

    @Override
    public void showChatMessages(List<ChatMessageBean> result) {
        EventPoster.getInstance().post(new BadgeCountEvent(result.size()));
    }

    @Override
    public void showError2(String message) {
        showError(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        mainBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mainBanner.stop();
    }
}
