/*
 * Plays the videos from the launching intent one at a time in a vertical pager, with like, comment
 * and author controls and a paged comment list. initView reads the start position and list, then
 * builds the pager, one shared VideoPlayer with its controller and proxy cache, the comment
 * adapter and the refresh layout. initData then fills pagerList and posts a task to the pager.
 * playVideoAt moves the single player into the chosen page's container and requests the like,
 * collect and user-info data for that video. Comment paging shares pageIndex between
 * loadMoreVideos, refreshFirstPage, hideVideoLoading and showVideoComments.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.VideoCommentListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;
import com.lanrafen.gwo.event.VideoLikeEvent;
import com.lanrafen.gwo.widget.ExpandableTextViewVideo;
import com.ruffian.library.widget.RRelativeLayout;

import app.base.AnimationUtils2;
import app.base.BaseActivity2;

import app.listener.SeekDoctorPageChangeListener;
import app.listener.SeekDoctorSwipeListener;
import app.listener.SeekDoctorVideoRefreshHandler;
import app.listener.SeekDoctorVideoSendHandler;
import app.listener.SeekDoctorVideoSwipeClickHandler;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import player.PlayerRegistry;
import player.VideoController;
import player.VideoProxyCache;

import render.RenderViewFactory;

import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import app.util2.ScreenUtils;

import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;

import player.VideoPlayer;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.camera.AppStatusHelper;
import app.camera.RxUtils;
import app.camera.UiTaskRunnable;

import app.click.VideoPagerAdapter2;

import app.api2.VideoService;
import app.api2.VideoView2;

import app.presenter.UserProfileCallback;
import app.presenter.VideoCallback;
import app.presenter.VideoPresenter;

import io.reactivex.Observable;

import mvp.BasePresenter;

/**
 * 在线找郎中播放页
 */
@SuppressLint("NonConstantResourceId")
public class SeekDoctorVideoSwipeDetailsActivity extends BaseActivity2<VideoPresenter> implements VideoView2{
    /**
     * Returned by getVideoId when the pager list is empty, and the starting value of savedCount.
     */
    public static final int DEFAULT_VALUE = 0; // 默认值
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.playerContainer)
    public FrameLayout playerContainer;
    @BindView(R.id.awesomeLayoutCompat)
    public LinearLayoutCompat awesomeLayoutCompat;
    @BindView(R.id.awesomeImg)
    public AppCompatImageView awesomeImg;
    @BindView(R.id.commentLayoutCompat)
    public LinearLayoutCompat commentLayoutCompat;
    @BindView(R.id.awesomeCount)
    public AppCompatTextView awesomeCount;
    @BindView(R.id.commentCount)
    public AppCompatTextView commentCount;
    @BindView(R.id.headImg)
    public AppCompatImageView headImg;//头像
    @BindView(R.id.name)
    public AppCompatTextView name;//名字
    @BindView(R.id.goDoctor)
    public RRelativeLayout goDoctor;//进入主页
    @BindView(R.id.des)
    public ExpandableTextViewVideo des;
    @BindView(R.id.nightTextView)
    public AppCompatTextView nightTextView;//遮罩层
    @BindView(R.id.chooseRelativeLayout)
    public RRelativeLayout chooseRelativeLayout;//输入框总布局
    @BindView(R.id.closeImageView)
    public AppCompatImageView closeImageView;//关闭输入框
    @BindView(R.id.postTextContent)
    public AppCompatEditText postTextContent;//评论内容
    @BindView(R.id.postTextContentSize)
    public AppCompatTextView postTextContentSize;//输入框信息的数量
    @BindView(R.id.submitTextView)
    public AppCompatTextView submitTextView;//回复提交
    @BindView(R.id.editTextRelativeLayout)
    public RRelativeLayout editTextRelativeLayout;
    /**
     * Vertical pager of video pages. playVideoAt searches its laid-out children for the page to
     * play.
     */
    @BindView(R.id.vvp)
    public VerticalViewPager mViewPager;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView (R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.doubleLike)
    public RelativeLayout doubleLike;
    @BindView(R.id.imgRelativeLayout)
    public RRelativeLayout imgRelativeLayout;
    /**
     * Backing list of commentAdapter. showVideoComments clears it for page 1 and appends each
     * accepted page.
     */
    public ArrayList<VideoCommentBean> commentList;
    public VideoCommentListAdapter commentAdapter;
    /**
     * Scroll-driven load-more helper. showVideoComments sets its loadEnabled flag and clears its
     * loading flag after each result.
     */
    public LoadMoreScrollListener loadHelper;
    /**
     * One player instance is reused for every page. playVideoAt detaches it and reattaches it
     * rather than creating a new one.
     */
    public VideoPlayer videoPlayer;
    public int videoPosition;//当前选中位置
    /**
     * The logged-in user's id, or 0 when no user is logged in. Set in initView and sent with each
     * likeVideo request.
     */
    public int savedCount=DEFAULT_VALUE;
    /**
     * Next comment page to request. Only showVideoComments advances it, and hideVideoLoading
     * resets it to 1.
     */
    public int pageIndex;
    /**
     * Last like flag passed to onVideoLiked; 1 means liked.
     */
    public int likeState;
    public int custId;
    public UserBean user;
    public VideoProxyCache videoCacheManager;
    public VideoController videoController;
    /**
     * initView replaces this list with the intent's list extra, which may be null. Only its
     * contents are copied into pagerList.
     */
    public List<VideoBean> videoList = new ArrayList<>();
    /**
     * This is the instance handed to pagerAdapter, so change it in place and then notify the
     * adapter.
     */
    public final List<VideoBean> pagerList = new ArrayList<>();
    public VideoPagerAdapter2 pagerAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_seek_doctor_video_swipe_details;
    }
    @Override
    public BasePresenter createPresenter() {
        return new VideoPresenter();
    }
    @Override
    public boolean useEventBus() {
        return false;
    }
    // 停止播放器
    @Override
    public void onStop() {
        super.onStop();
        // 停止后台播放
        videoPlayer.pause();
    }
    @Override
    public void showVideoComments(List<VideoCommentBean> video, int totalPageNum) {
        // Page 1 means a fresh load, so the old comments are dropped before the new ones are
        // added.
        if (pageIndex==1){
            commentList.clear();
            commentAdapter.notifyDataSetChanged();
        }
        // A page with fewer than 40 items is taken as the last one: the footer shows no more data
        // and scroll loading stops. A full page re-enables scroll loading.
        if (video.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadHelper.loadEnabled = false;
        } else {
            loadHelper.loadEnabled = true;
        }
        // Clears the in-flight flag so the scroll helper may request again.
        loadHelper.loading = false;
        // Example: with totalPageNum 3, the responses for pages 1, 2 and 3 are appended and leave
        // pageIndex at 4. A later response that arrives while pageIndex is 4 is dropped.
        if (pageIndex <= totalPageNum) {  //小于总页数则页码加1，且将数据添加到list中
            commentList.addAll(video);
            commentAdapter.notifyDataSetChanged();
            pageIndex++;
        }
    }
    @Override
    public void initListener() {
        // Each of the two handler classes is reused with this activity and an integer from 0 to 3,
        // one instance per control. The inline notes say which control each instance serves.
        imgRelativeLayout.setOnClickListener(new SeekDoctorVideoSwipeClickHandler(this,0));//视频播放区域
        editTextRelativeLayout.setOnClickListener(new SeekDoctorVideoSendHandler(this, 0));//开始评论按钮

        goDoctor.setOnClickListener(new SeekDoctorVideoSwipeClickHandler(this, 1));//去往医生详情
        awesomeLayoutCompat.setOnClickListener(new SeekDoctorVideoSendHandler(this, 1));//点赞

        commentLayoutCompat.setOnClickListener(new SeekDoctorVideoSwipeClickHandler(this, 2));//评论

        closeImageView.setOnClickListener(new SeekDoctorVideoSendHandler(this, 2));//关闭评论框
        nightTextView.setOnClickListener(new SeekDoctorVideoSwipeClickHandler(this, 3));//遮罩层
        submitTextView.setOnClickListener(new SeekDoctorVideoSendHandler(this, 3));//提交评论
        // SmartRefreshLayout列表事件
        mainRefreshLayout.setOnRefreshListener(new SeekDoctorSwipeListener(this,0));
        // The footer pull uses SeekDoctorVideoRefreshHandler with 0. The scroll helper built in
        // initView uses the same class with 1.
        mainRefreshLayout.setOnLoadMoreListener(new SeekDoctorVideoRefreshHandler(this,0));
    }

    /**
     * 页面跳转传参数，如果接受不到就销毁
     */
    @Override
    public void initView() {
        // -1 marks a missing position extra.
        videoPosition = getIntent().getIntExtra("position", -1);

        if (videoPosition == -1) {
            ToastUtils.cancelToast();
            getActivity().finish();
        }
        // May be null if the extra is absent; initData checks for that before copying.
        videoList = getIntent().getParcelableArrayListExtra("list");

        // 状态栏与标题栏
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.applyToolbarInset(this, mainToolbar);
        // 视频列表
        mViewPager.setOffscreenPageLimit(4);
        // The pager reads pagerList, which stays empty until initData fills it. The limit above
        // keeps up to four pages on each side of the current one attached.
        pagerAdapter = new VideoPagerAdapter2(pagerList);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOverScrollMode(VerticalViewPager.OVER_SCROLL_NEVER);// 禁止过度滚动
        mViewPager.setOnPageChangeListener(new SeekDoctorPageChangeListener(this));
        // Created once here. Every other lifecycle method except onResume calls the player without
        // a null check.
        videoPlayer = new VideoPlayer<>(this);
        videoPlayer.setLooping(true);
        videoPlayer.setRenderViewFactory(new RenderViewFactory());
        // 初始化控制器
        videoController = new VideoController(this);
        videoPlayer.setVideoController(videoController);
        // Shared cache. playVideoAt routes each video URL through its proxy, and onDestroy shuts
        // it down.
        videoCacheManager = VideoProxyCache.getInstance(this);
        new StatusBarHelper(this);
        // recyclerView评论
        commentList = new ArrayList<>();
        commentAdapter = new VideoCommentListAdapter(commentList, this);
        App.instance.initRecyclerView(getActivity(), mRecyclerView, commentAdapter);

        //SmartRefreshLayout下拉刷新上拉加载
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // With auto load-more off, reaching the bottom of the list does not trigger the footer by
        // itself. Loading comes from a footer pull or from loadHelper.
        mainRefreshLayout.setEnableAutoLoadMore(false);
        // loadHelper watches mRecyclerView scrolls and calls SeekDoctorVideoRefreshHandler with
        // index 1. The 5 is passed through to the helper.
        loadHelper = new LoadMoreScrollListener(mRecyclerView,
                new SeekDoctorVideoRefreshHandler(this,1),5);
        loadHelper.attachScrollListener();

        savedCount = App.instance.isLoggedIn()? AppStatusHelper.getUserId(App.instance):0;
        // 设置布局高度
        ViewGroup.LayoutParams layoutParams = chooseRelativeLayout.getLayoutParams();
        int screenHeight = ScreenUtils.getScreenHeight(this);
        // Integer division runs first. On a 2340-pixel screen, 2340 / 7 = 334 and 334 * 5 = 1670,
        // about five sevenths of the height.
        layoutParams.height = (screenHeight / 7) * 5;
        chooseRelativeLayout.setLayoutParams(layoutParams);
    }

    /**
     * Plays pagerList[position] only if that page is one of the pager's current children.
     * Otherwise nothing changes, videoPosition included.
     */
    public final void playVideoAt(int position) {
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            // Every pager child must carry its PagerViewHolder as the view tag, or this cast
            // fails.
            VideoPagerAdapter2.PagerViewHolder viewHolder = (VideoPagerAdapter2.PagerViewHolder) itemView.getTag();
            if (viewHolder.position == position) {
                // Stops the previous video before the player moves to the new page.
                videoPlayer.release();
                // 从原父容器中移除播放器
                View playerView = videoPlayer;
                if (playerView != null) {
                    // A view can have only one parent. The player is removed from its previous
                    // FrameLayout because addView below throws if the player is still attached.
                    ViewParent parent = playerView.getParent();
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(playerView);
                    }
                }
                VideoBean video = pagerList.get(position);
                // The source URL is replaced by the cache proxy's URL, so playback goes through
                // VideoProxyCache.
                videoPlayer.setUrl(videoCacheManager.getProxyUrl(video.getUrl()));
                // Attaches this page's control view to the shared controller.
                videoController.addComponent(viewHolder.controlView,true);
                // Index 0 puts the player below the page's other children, so the page overlay is
                // drawn on top.
                viewHolder.playerContainer.addView(videoPlayer, 0);
                videoPlayer.start();
                // Recorded after playback starts. The likeVideo request that follows sends this
                // video's id together with savedCount.
                videoPosition = position;
                ((VideoPresenter) presenter).likeVideo(getVideoId(position),savedCount);
                // The collect and user-info requests are built directly on the presenter's
                // VideoService model. RxUtils binds each one to the presenter's lifecycle provider
                // before subscribing.
                VideoPresenter collectPresenter = (VideoPresenter) presenter;
                int videoId = getVideoId(videoPosition);
                Observable<BaseBean<String>> collectObservable = ((VideoService) collectPresenter.getModel()).collectVideo(videoId);
                RxUtils.bindToLifecycle(collectPresenter.getLifecycleProvider(), collectObservable)
                        .subscribe(new VideoCallback(collectPresenter, collectPresenter.getView()));
                VideoPresenter userPresenter = (VideoPresenter) presenter;
                // User info is fetched for the logged-in user, not for the video's author.
                String userId = App.instance.getLoginUserId();
                Observable<BaseBean<UserBean>> userObservable = ((VideoService) userPresenter.getModel()).getUserInfo(userId);
                RxUtils.bindToLifecycle(userPresenter.getLifecycleProvider(), userObservable)
                        .subscribe(new UserProfileCallback(userPresenter, userPresenter.getView()));
                // Only the first matching page is handled.
                break;
            }
        }
    }

    @Override
    public void initData() {
        // A missing list extra leaves pagerList empty, but the adapter is still notified.
        if (videoList != null) {
            pagerList.addAll(videoList);
        }
        pagerAdapter.notifyDataSetChanged();
        // Selects the start position read in initView.
        mViewPager.setCurrentItem(videoPosition);
        // UiTaskRunnable is posted to the pager's message queue, so it runs after initData returns
        // rather than inline.
        mViewPager.post(new UiTaskRunnable(this));
    }
    @Override
    public void showUserInfo(UserBean user) {
        this.user = user;
    }

    @Override
    public void showVideoLoading() {

    }

    @Override
    public void hideVideoLoading() {
        // After a post, the input is emptied and page 1 is requested again. Setting pageIndex to 1
        // makes showVideoComments clear the list for that page instead of appending.
        ToastUtils.showToast("发布成功");
        postTextContent.setText("");
        refreshFirstPage(mainRefreshLayout);
        pageIndex=1;
    }

    @Override
    public void showVideoDetail(VideoBean video) {
        custId = video.getCustId();
        // 评论数
        if (StringUtils.isEmptyOrNullString(video.getCommentCount())) {
            commentCount.setText("0");
        } else {
            commentCount.setText(video.getCommentCount());
        }
        // 点赞数
        if (StringUtils.isEmptyOrNullString(video.getLikeCount())) {
            awesomeCount.setText("0");
        } else {
            awesomeCount.setText(video.getLikeCount());
        }
        //名字
        name.setText(StringUtils.maskString(video.getName()));
        //头像
        ImageLoader2.getInstance().loadAvatar(video.getCustHeadimg(),headImg);
        //规范HTML段落
        CharSequence charSequence = HtmlUtils.fromHtml(video.getDes());
        // The description is parsed twice, the second time from the plain text of the first pass.
        // toString drops any spans before setText.
        CharSequence charSequence1 = HtmlUtils.fromHtml(charSequence.toString());
        des.setText(charSequence1.toString());

    }
    @Override
    public void showVideoEmpty() {

    }
    @Override
    public void onVideoLiked(VideoLikeEvent videoLikeEvent) {//记录状态
        // Any value other than 1 shows the not-liked icon.
        likeState = videoLikeEvent.getLike();
        if (likeState == 1) {
            //已点赞
            awesomeImg.setImageResource(R.drawable.ic_video_awesome_selected);
        } else {
            //未点赞
            awesomeImg.setImageResource(R.drawable.ic_video_awesome_select);
        }
    }

    public final int getVideoId(int position) {
        // An empty pager list yields DEFAULT_VALUE (0). Otherwise position must be a valid index
        // into pagerList.
        if (pagerList.size() == 0) {
            return DEFAULT_VALUE;
        }
        return pagerList.get(position).getId();
    }
    /**
     * Requests page 1 for the current video. It then clears the no-more-data state and ends the
     * refresh animation at once, without waiting for the response. refreshLayout must be a
     * SmartRefreshLayout for the casts.
     */
    public final void refreshFirstPage(RefreshLayout refreshLayout){
        if (mainRefreshLayout != null) {
            ((VideoPresenter) presenter).loadVideos(1, getVideoId(videoPosition));
        }
        ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * Requests the page in pageIndex, which showVideoComments advances after each accepted page.
     * The footer animation ends at once.
     */
    public final void loadMoreVideos(RefreshLayout refreshLayout) {
        if (mainRefreshLayout != null) {
            ((VideoPresenter) presenter).loadVideos(pageIndex, getVideoId(videoPosition));
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    /**
     * Each overlay is animated only when visible. The dim layer fades alpha from 1 to 0, and the
     * input panel slides down by one screen height, each with its own end listener.
     */
    public final void hideOverlays() {
        if (nightTextView.getVisibility() == View.VISIBLE) {
            //遮罩层淡出
            AnimationUtils2.animate(nightTextView, "alpha", new SeekDoctorSwipeListener(this,1), 1.0f, 0.0f);
        }
        //输入框隐藏
        if (chooseRelativeLayout.getVisibility() == View.VISIBLE) {
            //输入框下移
            AnimationUtils2.animate(chooseRelativeLayout,"translationY",
                    new SeekDoctorVideoRefreshHandler(this,2), 0.0f, ScreenUtils.getScreenHeight());
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. The activity closes only when the player does not
        // consume it.
        if (!videoPlayer.handleBackPressed()) {
            super.onBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the cache shuts down and the activity is unregistered from
        // PlayerRegistry.
        videoPlayer.release();
        videoCacheManager.shutdown();
        PlayerRegistry.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the only lifecycle method that null-checks the player.
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // resume runs in both onStart and onResume, so coming back from the background calls it
        // twice.
        videoPlayer.resume();
    }
}
