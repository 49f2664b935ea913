/*
 * Shows a vertically swiped list of videos passed in through the launching intent, with one shared
 * player that is moved into whichever page is selected, plus a like and comment panel and a paged
 * comment list. initView builds the pager, player, controller and comment list, and initData then
 * fills the pager's list and posts a task. playVideoAt re-parents the player into the chosen page
 * and fires like-state, count and user requests through the presenter, whose replies come back
 * through the VideoView callbacks. commentPage is shared state: reloads reset it to 1, each
 * appended page advances it, and load-more requests send it.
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

import app.base.AnimationUtils2;
import app.base.BaseActivity2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.VideoCommentListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.bean.VideoBean;
import com.lanrafen.gwo.bean.VideoCommentBean;
import com.lanrafen.gwo.event.VideoLikeEvent;
import com.ruffian.library.widget.RRelativeLayout;

import app.api2.VideoApi;
import app.api2.VideoView;

import app.util2.ScreenUtils;

import app.camera.AppStatusHelper;
import app.camera.RxUtils;
import app.camera.TaskRunnable;

import java.util.ArrayList;
import java.util.List;

import app.listener.VideoSwipeActionListener;
import app.listener.VideoSwipeCommentListener;
import app.listener.VideoSwipeListener;
import app.listener.VideoSwipePageChangeListener;
import app.listener.VideoSwipeRefreshListener;

import mvp.BasePresenter;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import org.dorravio.core.widget.ExpandableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.click.VideoPagerAdapter2;

import player.PlayerRegistry;
import player.VideoController;
import player.VideoProxyCache;

import app.presenter.UserInfoCallback8;
import app.presenter.UserStatusCallback;
import app.presenter.VideoPresenter4;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import render.RenderViewFactory;

import io.reactivex.Observable;

import toast.ToastUtils;

import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import player.VideoPlayer;

import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;

@SuppressLint("NonConstantResourceId")
public class VideoSwipeDetailsActivity extends BaseActivity2<VideoPresenter4> implements VideoView {
    public static final int DEFAULT_INDEX=0;//默认下标
    /**
     * Holds the logged-in user's id, or 0 when logged out, as set in initView.
     */
    public int currentUserId=0;//资源类型
    /**
     * Raw list read from the intent; initData copies it into videos, which is the list the pager
     * adapter actually reads.
     */
    public List<VideoBean> videoList=new ArrayList<>();
    @BindView
    public Toolbar mainToolbar;

    @BindView
    public FrameLayout playerContainer;//视频容器

    @BindView
    public LinearLayoutCompat awesomeLayoutCompat;//点赞

    @BindView
    public AppCompatImageView awesomeImg;//点赞的图片

    @BindView
    public AppCompatTextView awesomeCount;//点赞的数量

    @BindView
    public LinearLayoutCompat commentLayoutCompat;//评论

    @BindView
    public AppCompatTextView commentCount;//评论的数量

    @BindView
    public AppCompatImageView headImg;//头像

    @BindView
    public AppCompatTextView name;//作者的名字

    @BindView
    public RRelativeLayout goDoctor;//去他主页

    @BindView
    public ExpandableTextView des;//作者描述，

    @BindView
    public AppCompatTextView nightTextView;//夜间模式

    @BindView
    public RRelativeLayout chooseRelativeLayout;
    @BindView
    public AppCompatImageView closeImageView;//关闭分享的弹框

    @BindView
    public AppCompatTextView submitTextView;

    @BindView
    public AppCompatEditText postTextContent;
    @BindView
    public AppCompatTextView postTextContentSize;
    @BindView
    public RRelativeLayout editTextRelativeLayout;//点击编辑框

    @BindView
    public VerticalViewPager mViewPager;

    @BindView
    public SmartRefreshLayout mainRefreshLayout;
    @BindView
    public RecyclerView mRecyclerView;

    @BindView
    public RelativeLayout doubleLike;//点赞

    @BindView
    public RelativeLayout docRelativeLayout;//医生信息
    /**
     * Backing list handed to the pager adapter, so changes here need a notifyDataSetChanged on
     * pagerAdapter; it is also indexed by getVideoId and playVideoAt.
     */
    public final List<VideoBean> videos=new ArrayList<>();//视频列表
    public int currentPosition;//当前位置
    public VideoPagerAdapter2 pagerAdapter;//适配器
    /**
     * 视频播放的核心控制类
     */
    public VideoPlayer videoPlayer;
    public VideoController videoController;//控制器
    public VideoProxyCache proxyCache;//代理管理

    public VideoCommentListAdapter commentAdapter;//评论
    /**
     * Next comment page to request; showVideoComments advances it only after appending a page.
     */
    public int commentPage;//评论页面
    public ArrayList<VideoCommentBean> commentList;
    public int docId;//医生id
    public UserBean userInfo;//用户信息
    public LoadMoreScrollListener loadMoreHelper;//加载更多
    /**
     * Last like value from onVideoLiked, where 1 means liked and any other value means not liked.
     */
    public int likeState;//点赞状态
    @Override
    public BasePresenter createPresenter() {
        return new VideoPresenter4();
    }

    @Override
    public void showVideoComments(List<VideoCommentBean> comments, int totalPages) {
        // Page 1 means a fresh load, so old comments are dropped before the new ones are appended
        // below.
        if(commentPage==1)
        {
            commentList.clear();
            commentAdapter.notifyDataSetChanged();
        }
        // A page shorter than 40 items is taken as the last page. For example, 25 comments mark
        // the footer as having no more data and stop scroll-triggered loading, while exactly 40
        // keep it enabled.
        if(comments.size()<40)
        {
            //没有更多了
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        }
        else
        {
            //还有更多
            loadMoreHelper.loadEnabled = true;
        }
        // Cleared on every reply, even one that is not appended, so the scroll helper can issue
        // its next request.
        loadMoreHelper.loading = false;
        // Appends only while the page is within the server's page count. For example, commentPage
        // 2 with totalPages 3 appends and moves to 3, while commentPage 4 appends nothing and
        // leaves the counter unchanged.
        if(commentPage<=totalPages)
        {
            commentList.addAll(comments);
            commentAdapter.notifyDataSetChanged();
            commentPage++;
        }
    }

    @Override
    public void initListener() {
        // Each handler is one of two listener classes paired with an integer code, and the same
        // code means different handlers in different classes. A rewiring change must keep both the
        // class and the code.
        editTextRelativeLayout.setOnClickListener(new VideoSwipeActionListener(this, 0));
        //点击医生
        goDoctor.setOnClickListener(new VideoSwipeCommentListener(this, 0));
        //点击医生
        headImg.setOnClickListener(new VideoSwipeActionListener(this, 1));

        //点赞
        awesomeLayoutCompat.setOnClickListener(new VideoSwipeCommentListener(this, 1));

        //点击评论
        commentLayoutCompat.setOnClickListener(new VideoSwipeActionListener(this, 2));
        closeImageView.setOnClickListener(new VideoSwipeCommentListener(this, 2));
        nightTextView.setOnClickListener(new VideoSwipeActionListener(this, 3));
        submitTextView.setOnClickListener(new VideoSwipeCommentListener(this, 3));
        // Pull-to-refresh and load-more use separate listener classes; code 1 of the load-more
        // class is reused below for scroll-triggered loading.
        mainRefreshLayout.setOnRefreshListener(new VideoSwipeListener(this, 0));
        //设置刷新事件
       mainRefreshLayout.setOnLoadMoreListener(new VideoSwipeRefreshListener(this, 0));
    }
    @Override
    public void initView() {
        //数据获取
        currentPosition = getIntent().getIntExtra("position", -1);
        // -1 is the default returned when the intent carries no "position" extra.
        if (currentPosition == -1) {
            ToastUtils.showError();
            //发生错误，关闭当前activity
            getActivity().finish();
        }
        // initData later passes this list to addAll, so the intent must carry the "list" extra.
        videoList= getIntent().getParcelableArrayListExtra("list");
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.fitToolbar(this, mainToolbar);
        //分页预加载4个页面
        mViewPager.setOffscreenPageLimit(4);
        // The adapter wraps videos while it is still empty; initData adds the items and notifies
        // it.
        pagerAdapter = new VideoPagerAdapter2(videos);
        mViewPager.setAdapter(pagerAdapter);

        //关闭越界滚动效果
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Page changes go through VideoSwipePageChangeListener, which receives this activity.
        mViewPager.setOnPageChangeListener(new VideoSwipePageChangeListener(this));
        //播放器全局配置
        videoPlayer = new VideoPlayer<>(this);
        videoPlayer.setLooping(true);
        videoPlayer.setRenderViewFactory(new RenderViewFactory());
        //视频控制器
        videoController = new VideoController(this);
        videoPlayer.setVideoController(videoController);
        // Shared proxy cache whose proxied URLs are given to the player; onDestroy shuts it down.
        proxyCache = VideoProxyCache.getInstance(this);
        new StatusBarHelper(this);
        commentList = new ArrayList<>();
        // The adapter and this activity share commentList, so showVideoComments changes it in
        // place and then notifies the adapter.
        commentAdapter = new VideoCommentListAdapter(commentList,this);
        App.instance2.initRecyclerView(getActivity(), mRecyclerView, commentAdapter);

        //下拉刷新平滑效果
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        //上拉刷新平滑效果
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        mainRefreshLayout.setEnableLoadMore(true);//是否在全部加载结束之后Footer仍然保持全部加载事件，如果为true，防止再次触发加载事件。
        mainRefreshLayout.setEnableAutoLoadMore(false);//是否启用越界回弹
        // Scroll-based loading starts 5 items before the end, and its loadEnabled and loading
        // flags are managed in showVideoComments.
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new VideoSwipeRefreshListener(this, 1), 5);
        loadMoreHelper.attachScrollListener();
        // Logged-out users send 0. Otherwise the user id is used, and it is passed to
        // likeVideo in playVideoAt.
        currentUserId=App.instance2.isLoggedIn()?AppStatusHelper.getUserId(App.instance2):0;
        //动态设置
        ViewGroup.LayoutParams layoutParams = chooseRelativeLayout.getLayoutParams();
        // Integer division runs first. For a 2340-pixel screen, 2340 / 7 = 334, times 5 = 1670
        // pixels, which is a little under five sevenths of the screen.
        layoutParams.height=(ScreenUtils.getScreenHeight(this) / 7) * 5;
        chooseRelativeLayout.setLayoutParams(layoutParams);
    }

    /**
     * 刷新页面数据
     *
     * @param finishLoadMore 刷新
     */
    public final void reloadComments(RefreshLayout finishLoadMore) {
        // The null check skips only the page-1 request. The two calls on the host below always
        // run, and the host must be a SmartRefreshLayout or the cast throws. The page goes back to
        // 1, so the reply replaces the list.
        commentPage = 1;
        if (mainRefreshLayout != null) {
            ((VideoPresenter4) presenter).loadVideos(1, getVideoId(currentPosition));
        }
        ((SmartRefreshLayout) finishLoadMore).setNoMoreData(false);//完成刷新刷新
        ((SmartRefreshLayout) finishLoadMore).finishRefresh();//完成加载并标记没有更多数据
    }
    /**
     * 播放指定位置的视频
     *
     * @param position 位置
     */
    public final void playVideoAt(int position) {
        // Searches only the page views the pager currently holds; if none is tagged with the given
        // position, nothing is played or requested.
        for (int i = 0, count = mViewPager.getChildCount(); i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            // Every pager child must carry its PagerViewHolder as its tag, or reading position
            // fails.
            VideoPagerAdapter2.PagerViewHolder viewHolder = (VideoPagerAdapter2.PagerViewHolder) itemView.getTag();
            if (viewHolder.position == position) {
                //释放播放器
                videoPlayer.release();
                //移除播放器
                View videoView = videoPlayer;
                // A view can have only one parent, so the player must leave its previous page
                // container before addView below, which would otherwise throw.
                if (videoView != null) {
                    ViewParent parent = videoView.getParent();
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(videoView);
                    }
                }
                //设置数据
                VideoBean videoBean = videos.get(position);
                // Playback goes through the proxy cache's URL for the source address, not the raw
                // URL.
                videoPlayer.setUrl(proxyCache.getProxyUrl(videoBean.getUrl()));
                //将视频控制器添加到播放器
                videoController.addComponent(viewHolder.controlView, true);
                //添加播放器到视频容器
                viewHolder.playerContainer.addView(videoPlayer, 0);
                //开始播放
                videoPlayer.start();
                // Updated before the requests below, because getVideoId(currentPosition) must now
                // refer to the video just started.
                currentPosition = position;
                int broadcastId = videos.get(position).getVideoType();
                System.out.println(broadcastId+"这里是类型的判断---------");
                ((VideoPresenter4) presenter).likeVideo(getVideoId(currentPosition),currentUserId);
                //获取当前用户的状态
                VideoPresenter4 statusPresenter = (VideoPresenter4) presenter;
                int videoId = getVideoId(currentPosition);
                // Builds the count request for this video; RxUtils.bind ties it to the presenter's
                // view, and UserStatusCallback handles the reply.
                Observable<BaseBean<String>> statusTask = ((VideoApi) statusPresenter.getModel()).getVideoCount(videoId);
                RxUtils.bind(statusPresenter.getView(), statusTask).subscribe(new UserStatusCallback(statusPresenter, statusPresenter.getContext()));
                //获取当前用户的信息
                VideoPresenter4 userPresenter = (VideoPresenter4) presenter;
                // The user lookup uses the login user id from App, not currentUserId.
                String userId = App.instance2.getLoginUserId();
                Observable<BaseBean<UserBean>> userTask = ((VideoApi) userPresenter.getModel()).getVideoUser(userId);
                RxUtils.bind(userPresenter.getView(), userTask).subscribe(new UserInfoCallback8(userPresenter, userPresenter.getContext()));
                break;
            }
        }
    }
    /**
     * 获取与位置关联的视频ID
     */
    public final int getVideoId(int position) {
        // Returns 0 for an empty list; otherwise position must be a valid index into videos.
        int videoId=0;
        if (videos.size()==0)
        {
            return videoId;
        }
        return videos.get(position).getId();
    }

    /**
     * 加载更多回调
     *
     * @param finishLoadMore 加载更多
     */
    public final void loadMoreComments(RefreshLayout finishLoadMore) {
        // Requests the page held in commentPage, which showVideoComments advanced after the last
        // appended page.
        if (mainRefreshLayout != null) {
            ((VideoPresenter4) presenter).loadVideos(commentPage, getVideoId(currentPosition));
        }
        ((SmartRefreshLayout) finishLoadMore).finishLoadMore();//完成加载刷新
    }

    /**
     * 隐藏底部视图以及显示控件
     */
    public final void hideBottomViews() {
        //如果提示文本可见
        if (nightTextView.getVisibility() == View.VISIBLE) {
            //文本显示动画事件
            AnimationUtils2.animate(nightTextView, "alpha", new VideoSwipeListener(this, 1), 1.0F, 0.0F);
        }
        //如果操作底部视图可见
        if (chooseRelativeLayout.getVisibility() == View.VISIBLE) {
            //输入框动画事件
            AnimationUtils2.animate(chooseRelativeLayout, "translationY", new VideoSwipeRefreshListener(this, 2), 0.0F, ScreenUtils.getScreenHeight());
        }
    }

    @Override
    public void initData() {
        // addAll throws if the intent held no list.
        videos.addAll(videoList);
        pagerAdapter.notifyDataSetChanged();
        // Moves the pager to the position passed in the intent, now that the adapter has items to
        // show.
        mViewPager.setCurrentItem(currentPosition);
        // Deferred through the view's message queue, so TaskRunnable runs after this method
        // returns, once the pager has had a chance to create its page views.
        mViewPager.post(new TaskRunnable(this));
    }

    /**
     * 展示视频信息
     */
    @Override
    public void showVideo(VideoBean video) {
        // Empty or null counts are shown as "0".
        commentCount.setText(StringUtils.isEmptyOrNullString(video.getCommentCount()) ? "0":video.getCommentCount());
        awesomeCount.setText(StringUtils.isEmptyOrNullString(video.getLikeCount()) ? "0":video.getLikeCount());
        // The description goes through fromHtml twice, and the first result is turned back into a
        // plain string before the second pass.
        des.setText(HtmlUtils.fromHtml(HtmlUtils.fromHtml(video.getDes()).toString()).toString());
        // docId is stored even when the doctor block is hidden below.
        docId=video.getDocId();
        // With no doctor name, the whole doctor block is hidden and the name cleared; the avatar
        // is loaded only when a name exists.
        if(StringUtils.isEmptyOrNullString(video.getDocName()))
        {
            docRelativeLayout.setVisibility(View.GONE);
            name.setText("");
        }else
        {
            docRelativeLayout.setVisibility(View.VISIBLE);
            name.setText(video.getDocName());
            ImageLoader2.getInstance().loadAvatar(video.getHeadImg(),headImg);
        }
    }

    @Override
    public void showVideoUser(UserBean user) {
        userInfo=user;
    }

    /**
     * 评论发布成功
     */
    @Override
    public void onVideoLoadStart() {
        ToastUtils.show("发布成功");
        postTextContent.setText("");
        // Resets commentPage to 1 and re-requests the first page, so the list reloads with the new
        // comment included.
        reloadComments(mainRefreshLayout);
        commentPage = 1;
    }

    @Override
    public void onVideoLoadEnd() {
    }

    @Override
    public void onVideoRefresh() {
    }

    @Override
    public void onVideoLiked(VideoLikeEvent likeEvent) {
        likeState=likeEvent.getLike();//点赞状态
        if (likeState == 1) {
            awesomeImg.setImageResource(R.drawable.ic_video_awesome_selected);
        } else {
            awesomeImg.setImageResource(R.drawable.ic_video_awesome_select);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_swipe_details;
    }
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume Back; the activity closes only when the
        // player reports it did not.
        if (!videoPlayer.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the shared player and shuts down the proxy cache, and PlayerRegistry.unregister
        // then drops this activity.
        super.onDestroy();
        videoPlayer.release();
        proxyCache.shutdown();
        PlayerRegistry.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses in both onPause and onStop, and resumes in both onStart and onResume, so
        // pause and resume calls can repeat on one transition.
        videoPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        videoPlayer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        videoPlayer.pause();
    }
}
