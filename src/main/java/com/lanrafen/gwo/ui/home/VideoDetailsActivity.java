/*
 * Plays a single video and pages through its comments beneath the player. initView reads the video
 * id from the "idInt" extra and sets up the comment list, refresh layout, scroll-driven load-more,
 * current user id and panel height. initData requests the video detail, its status and the
 * logged-in user's info, then builds the player and its controller. The presenter then calls
 * showVideoDetail, which fills the header and starts playback, and showVideoComments, which pages
 * comments into the shared comments list. pageIndex is shared by refreshComments,
 * showVideoComments and showVideoEmpty. The activity lifecycle pauses, resumes and releases the
 * player.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

import component.PlayerCompleteView;
import component.PlayerErrorView;
import component.PlayerGestureView;
import component.PlayerTitleBar;

import app.api2.VideoDetailApi;
import app.api2.VideoDetailView;

import player.VideoController;

import app.camera.AppStatusHelper;
import app.camera.RxUtils;

import java.util.ArrayList;
import java.util.List;

import app.listener.VideoDetailsAnimationListener;
import app.listener.VideoDetailsClickListener;
import app.listener.VideoDetailsRefreshListener;
import app.listener.VideoDetailsSendListener;

import mvp.BasePresenter;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.presenter.UserInfoCallback5;
import app.presenter.VideoRefreshCallback;
import app.presenter.VideoPresenter3;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util2.ScreenUtils;

import io.reactivex.Observable;

import toast.ToastUtils;

import app.util2.ScreenUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import player.VideoPlayer;

import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;

@SuppressLint("NonConstantResourceId")
public class VideoDetailsActivity extends BaseActivity2
        implements VideoDetailView {

    /**
     * Fallback when the "idInt" extra is absent; initView treats a video id equal to it as
     * invalid.
     */
    public static final int DEFAULT_INT = 0;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.prepareView)
    public PrepareView prepareView;
    @BindView(R.id.playerContainer)
    public FrameLayout playerContainer;
    @BindView(R.id.awesomeLayoutCompat)
    public LinearLayoutCompat awesomeLayoutCompat;
    @BindView(R.id.awesomeImg)
    public AppCompatImageView awesomeImg;
    @BindView(R.id.awesomeCount)
    public AppCompatTextView awesomeCount;
    @BindView(R.id.commentLayoutCompat)
    public LinearLayoutCompat commentLayoutCompat;
    @BindView(R.id.commentCount)
    public AppCompatTextView commentCount;
    @BindView(R.id.headImg)
    public AppCompatImageView headImg;
    @BindView(R.id.name)
    public AppCompatTextView name;
    @BindView(R.id.goDoctor)
    public RRelativeLayout goDoctor;
    @BindView(R.id.des)
    public AppCompatTextView des;
    @BindView(R.id.nightTextView)
    public AppCompatTextView nightTextView;
    @BindView(R.id.chooseRelativeLayout)
    public RRelativeLayout chooseRelativeLayout;
    @BindView(R.id.closeImageView)
    public AppCompatImageView closeImageView;
    @BindView(R.id.submitTextView)
    public AppCompatTextView submitTextView;
    @BindView(R.id.postTextContent)
    public AppCompatEditText postTextContent;
    @BindView(R.id.postTextContentSize)
    public AppCompatTextView postTextContentSize;
    @BindView(R.id.editTextRelativeLayout)
    public RRelativeLayout editTextRelativeLayout;

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    public String coverUrl;

    public int videoId;
    public int docId;
    /**
     * Set from VideoLikeEvent; the value 1 selects the liked icon, and any other value selects the
     * unliked one.
     */
    public int likeState;

    public String videoUrl;
    public ArrayList<VideoCommentBean> comments;
    public VideoCommentListAdapter commentAdapter;
    /**
     * Next comment page to accept. refreshComments resets it to 1, which makes the next
     * showVideoComments clear the list first, and each accepted page advances it by one.
     */
    public int pageIndex;

    public UserBean user;
    /**
     * Passed to loadVideoDetail in initData, so initView must have set it before that call.
     */
    public int currentUserId = 0;

    public VideoPlayer videoPlayer;
    public VideoController videoController;

    /**
     * showVideoDetail starts playback only while this is false; initView sets it to false.
     */
    public boolean playStarted;

    /**
     * showVideoComments updates its loadEnabled and loading flags after each page arrives.
     */
    public LoadMoreScrollListener loadMoreHelper;

    @Override
    public void initData() {
        ((VideoPresenter3) presenter).loadVideoDetail(videoId, currentUserId);

        // The status request is built from the presenter's model cast to VideoDetailApi and bound
        // to the presenter's view through RxUtils; VideoRefreshCallback receives its result.
        VideoPresenter3 statusPresenter = (VideoPresenter3) presenter;
        Observable<BaseBean<String>> statusCall =
                ((VideoDetailApi) statusPresenter.getModel()).getVideoStatus(videoId);
        RxUtils.bind(statusPresenter.getView(), statusCall)
                .subscribe(new VideoRefreshCallback(statusPresenter, statusPresenter.getContext()));

        VideoPresenter3 userPresenter = (VideoPresenter3) presenter;
        // User info is fetched for the id App reports as logged in, not for currentUserId.
        String userId = App.instance2.getLoginUserId();
        Observable<BaseBean<UserBean>> userCall =
                ((VideoDetailApi) userPresenter.getModel()).getUserInfo(userId);
        RxUtils.bind(userPresenter.getView(), userCall)
                .subscribe(new UserInfoCallback5(userPresenter, userPresenter.getContext()));

        // The player and controller must exist before showVideoDetail calls startPlayback and
        // before the lifecycle methods below use videoPlayer.
        videoPlayer = new VideoPlayer<>(this);
        videoController = new VideoController(getActivity());
        ImageView thumb = prepareView.findViewById(R.id.thumb);
        // With no cover URL, the thumbnail shows the black background drawable; showVideoDetail
        // loads the real cover once the detail supplies one.
        if (StringUtils.isEmpty(coverUrl)) {
            ImageLoader2.getInstance().loadImage(R.drawable.shape_black_background, thumb);
        } else {
            ImageLoader2.getInstance().loadStatusImage(coverUrl, thumb);
        }
        // Error, completion, title-bar and gesture components are attached now; prepareView is
        // added to the controller later, in startPlayback.
        videoController.addComponent(new PlayerErrorView(this));
        videoController.addComponent(new PlayerCompleteView(this));
        videoController.addComponent(new PlayerTitleBar(this));
        videoController.addComponent(new PlayerGestureView(this));
        videoPlayer.setVideoController(videoController);
    }

    @Override
    public void initListener() {
        // Each view gets a listener built with this activity and an integer; a
        // VideoDetailsClickListener and a VideoDetailsSendListener with the same integer are still
        // separate handler types.
        editTextRelativeLayout.setOnClickListener(new VideoDetailsClickListener(this, 0));
        playerContainer.setOnClickListener(new VideoDetailsSendListener(this, 0));
        goDoctor.setOnClickListener(new VideoDetailsClickListener(this, 1));
        headImg.setOnClickListener(new VideoDetailsSendListener(this, 1));
        awesomeLayoutCompat.setOnClickListener(new VideoDetailsClickListener(this, 2));
        commentLayoutCompat.setOnClickListener(new VideoDetailsSendListener(this, 2));
        closeImageView.setOnClickListener(new VideoDetailsClickListener(this, 3));
        submitTextView.setOnClickListener(new VideoDetailsSendListener(this, 3));
        mainRefreshLayout.setOnRefreshListener(new VideoDetailsAnimationListener(this, 1));
        mainRefreshLayout.setOnLoadMoreListener(new VideoDetailsRefreshListener(this, 2));
    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.adjustToolbar(this, mainToolbar);
        // A missing extra yields DEFAULT_INT, which triggers the error toast and finish() below.
        videoId = getIntent().getIntExtra("idInt", DEFAULT_INT);
        if (videoId == DEFAULT_INT) {
            ToastUtils.showError();
            getActivity().finish();
        }
        playStarted = false;
        new StatusBarHelper(this);
        comments = new ArrayList<>();
        // The adapter is built on the comments list itself, so showVideoComments changes what it
        // shows by editing that list and calling notifyDataSetChanged.
        commentAdapter = new VideoCommentListAdapter(comments, this);
        App.instance2.setupRecyclerView(getActivity(), mRecyclerView, commentAdapter);

        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
        // The refresh layout's own auto load-more is turned off just above; further pages are
        // requested from scrolling instead, through a VideoDetailsRefreshListener given the value
        // 5.
        loadMoreHelper = new LoadMoreScrollListener(
                mRecyclerView,
                new VideoDetailsRefreshListener(this, 1),
                5);
        loadMoreHelper.attachScrollListener();
        // 0 when logged out; otherwise the user id.
        currentUserId = App.instance2.isLoggedIn() ? AppStatusHelper.getUserId(App.instance2) : 0;
        ViewGroup.LayoutParams layoutParams = chooseRelativeLayout.getLayoutParams();
        // Integer division runs before the multiplication, so a 2000 px screen gives 2000 / 5 =
        // 400, then 400 * 3 = 1200 px. A 2004 px screen also gives 1200.
        layoutParams.height = ScreenUtils.getScreenHeight(this) / 5 * 3;
        chooseRelativeLayout.setLayoutParams(layoutParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_details;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Restarts paging at page 1 and requests it. It then clears the no-more-data flag and ends the
     * refresh animation straight away, without waiting for the response. refreshLayout must be a
     * SmartRefreshLayout, or the casts throw ClassCastException.
     */
    public final void refreshComments(RefreshLayout refreshLayout) {
        pageIndex = 1;
        if (mainRefreshLayout != null) {
            ((VideoPresenter3) presenter).loadVideos(1, videoId);
        }
        ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void showVideoDetail(VideoBean video) {
        // Fills the counts, avatar, name and description from the loaded detail, and stores docId,
        // videoUrl and coverUrl for later use.
        commentCount.setText(video.getCommentCount());
        awesomeCount.setText(video.getLikeCount());
        ImageLoader2.getInstance().loadAvatar(video.getHeadImg(), headImg);
        // An empty doctor name is shown as 匿名 (anonymous).
        name.setText(StringUtils.isEmpty(video.getDocName()) ? "匿名" : video.getDocName());
        des.setText(video.getDes());
        docId = video.getDocId();
        videoUrl = video.getUrl();
        coverUrl = video.getVideoPic();
        // Replaces the placeholder thumbnail set in initData whenever the detail has a non-empty
        // cover.
        if (!StringUtils.isEmpty(coverUrl)) {
            ImageView thumb = prepareView.findViewById(R.id.thumb);
            ImageLoader2.getInstance().loadStatusImage(coverUrl, thumb);
        }
        if (!playStarted) {
            startPlayback(videoUrl);
        }
    }

    @Override
    public void showUser(UserBean user) {
        this.user = user;
    }

    @Override
    public void showVideoComments(List<VideoCommentBean> data, int pageCount) {
        // A first-page response empties the list before appending, so a refresh replaces the
        // comments instead of adding to them.
        if (pageIndex == 1) {
            comments.clear();
            commentAdapter.notifyDataSetChanged();
        }
        // A page with fewer than 40 items counts as the last one. It marks the footer as having no
        // more data and stops the scroll listener from requesting more.
        if (data.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        // Cleared on every response so the scroll listener may request again when loading is still
        // enabled.
        loadMoreHelper.loading = false;
        // A page is appended only while pageIndex <= pageCount. For example, with pageCount 3,
        // page 3 is added and pageIndex becomes 4, so any later response is ignored until a
        // refresh resets it.
        if (pageIndex <= pageCount) {
            comments.addAll(data);
            commentAdapter.notifyDataSetChanged();
            pageIndex++;
        }
    }

    @Override
    public void showVideoEmpty() {
        // Called after a comment is posted: shows a success toast (发布成功), clears the input, and
        // reloads comments from page 1.
        ToastUtils.show("发布成功");
        postTextContent.setText("");
        refreshComments(mainRefreshLayout);
        // refreshComments has already set pageIndex to 1; it is set to 1 again here.
        pageIndex = 1;
    }

    @Override
    public void onVideoLiked(VideoLikeEvent event) {
        likeState = event.getLike();
        // The like state sent with the event chooses between the selected and unselected like
        // icons.
        awesomeImg.setImageResource(likeState == 1 ?
                R.drawable.ic_video_awesome_selected :
                R.drawable.ic_video_awesome_select);
    }

    @Override
    public BasePresenter createPresenter() {
        return new VideoPresenter3();
    }

    public void startPlayback(String url) {
        // Releases any earlier playback before setting the new URL. prepareView is attached to the
        // controller, and the player is inserted at index 0 of the container, so it sits beneath
        // the container's other children.
        videoPlayer.release();
        videoPlayer.setUrl(url);
        videoController.addComponent(prepareView, true);
        playerContainer.addView(videoPlayer, 0);
        videoPlayer.start();
    }

    @Override
    public void onBackPressed() {
        // The player handles back first; the activity closes only when the player does not consume
        // the press.
        if (!videoPlayer.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after the base class finishes its own teardown.
        videoPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public void onReturn() {
        // When both the overlay and the bottom panel are showing, return dismisses them instead of
        // closing the activity. The overlay fades from alpha 1 to 0, and the panel slides down by
        // the screen height.
        if (nightTextView.getVisibility() == View.VISIBLE && chooseRelativeLayout.getVisibility() == View.VISIBLE) {
            AnimationUtils2.animate(nightTextView, "alpha",
                    new VideoDetailsRefreshListener(this, 0), 1f, 0f);
            AnimationUtils2.animate(chooseRelativeLayout, "translationY",
                    new VideoDetailsAnimationListener(this, 0), 0f, ScreenUtils.getScreenHeight());
        } else {
            finish();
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. super.dispatchTouchEvent always runs afterwards, so the
        // touch still reaches the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     *
     * @param v    布局
     * @param event 触摸事件
     * @return isNeedHideKeyBoard,是否需要隐藏软键盘
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a touch exactly on an edge counts as outside. For example,
            // a 300×80 field at (100, 500) keeps the keyboard only for 100 < x < 400 and 500 < y <
            // 580.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A view with no window token has nothing to hide the keyboard from, so the request is
        // skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
