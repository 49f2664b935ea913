/*
 * Plays one video chosen by the "idInt" intent extra and shows its details, like state and a paged
 * comment list with a comment input sheet. initView reads the id, builds the comment list and
 * load-more helper and sizes the sheet; initData fires requests through VideoPresenter2 (like, an
 * action built from the model's deleteVideo, and the user fetch) and sets up the player and its
 * controller. Results arrive through the VideoView3 callbacks: showVideo fills the header and
 * starts playback, showComments pages the list, showUser stores the user, onVideoLiked swaps the
 * icon and showEmpty reloads after posting. The Activity lifecycle methods pause, resume and
 * release the player.
 */
package com.lanrafen.gwo.ui.home;

import player.VideoController;
import player.VideoPlayer;

import component.PlayerCompleteView;
import component.PlayerErrorView;
import component.PlayerGestureView;
import component.PlayerTitleBar;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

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

import app.base.BaseActivity2;

import app.listener.CuredVideoClickListener;
import app.listener.CuredVideoDetailsClickListener;
import app.listener.CuredVideoDetailsListener;
import app.listener.CuredVideoDetailsRefreshListener;

import app.api2.VideoApi2;
import app.api2.VideoView3;

import app.camera.AppStatusHelper;
import app.camera.RxUtils;

import app.presenter.ActionCallback2;
import mvp.UserInfoCallback;
import app.presenter.VideoPresenter2;

import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import toast.ToastUtils;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;

import app.util2.ScreenUtils;

@SuppressLint("NonConstantResourceId")
public class CuredVideoDetailsActivity extends BaseActivity2 implements VideoView3 {
    @BindView(com.lanrafen.gwo.R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(com.lanrafen.gwo.R.id.prepareView)
    public PrepareView prepareView;
    @BindView(com.lanrafen.gwo.R.id.playerContainer)
    public FrameLayout playerContainer;
    @BindView(com.lanrafen.gwo.R.id.awesomeLayoutCompat)
    public LinearLayoutCompat awesomeLayoutCompat;
    @BindView(com.lanrafen.gwo.R.id.awesomeImg)
    public AppCompatImageView awesomeImg;
    @BindView(com.lanrafen.gwo.R.id.awesomeCount)
    public AppCompatTextView awesomeCount;
    @BindView(com.lanrafen.gwo.R.id.commentLayoutCompat)
    public LinearLayoutCompat commentLayoutCompat;
    @BindView(com.lanrafen.gwo.R.id.commentCount)
    public AppCompatTextView commentCount;
    @BindView(com.lanrafen.gwo.R.id.headImg)
    public AppCompatImageView headImg;
    @BindView(com.lanrafen.gwo.R.id.name)
    public AppCompatTextView name;
    @BindView(com.lanrafen.gwo.R.id.goDoctor)
    public RRelativeLayout goDoctor;
    @BindView(com.lanrafen.gwo.R.id.des)
    public ExpandableTextViewVideo des;
    @BindView(com.lanrafen.gwo.R.id.nightTextView)
    public AppCompatTextView nightTextView;
    @BindView(com.lanrafen.gwo.R.id.chooseRelativeLayout)
    public RRelativeLayout chooseRelativeLayout;
    @BindView(com.lanrafen.gwo.R.id.closeImageView)
    public AppCompatImageView closeImageView;
    @BindView(com.lanrafen.gwo.R.id.submitTextView)
    public AppCompatTextView submitTextView;
    @BindView(com.lanrafen.gwo.R.id.postTextContent)
    public AppCompatEditText postTextContent;
    @BindView(com.lanrafen.gwo.R.id.postTextContentSize)
    public AppCompatTextView postTextContentSize;
    @BindView(com.lanrafen.gwo.R.id.editTextRelativeLayout)
    public RRelativeLayout editTextRelativeLayout;
    @BindView(com.lanrafen.gwo.R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(com.lanrafen.gwo.R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(com.lanrafen.gwo.R.id.imgRelativeLayout)
    public RRelativeLayout imgRelativeLayout;
    /**
     * Backing list shared with the adapter; cleared when page 1 arrives.
     */
    public ArrayList<VideoCommentBean> comments;
    /**
     * Next comment page expected; reset to 1 by reloadComments and increased after each accepted
     * page.
     */
    public int page;
    /**
     * Stays 0 when no user is logged in; sent with the like request in initData.
     */
    public int userId = 0;
    /**
     * Read from the intent; DEFAULT_ID means the extra was missing.
     */
    public int videoId;
    public int docId;
    /**
     * showVideo starts playback only while this is false.
     */
    public boolean videoLoaded;
    public String videoUrl;
    /**
     * Null until showVideo runs, so initData shows the black placeholder thumbnail first.
     */
    public String coverUrl;
    public LoadMoreScrollListener loadMoreHelper;
    public VideoPlayer videoPlayer;
    public VideoController videoController;
    public VideoCommentListAdapter adapter;
    /**
     * Default returned by getIntExtra when "idInt" is absent.
     */
    public static final int DEFAULT_ID = 0;
    public UserBean user;
    /**
     * 1 shows the selected like icon; any other value shows the unselected one.
     */
    public int likeStatus;

    @Override
    public BasePresenter createPresenter() {
        // Every presenter call in this class casts to VideoPresenter2, so this must match.
        return new VideoPresenter2();
    }

    @Override
    public int getLayoutId() {
        return com.lanrafen.gwo.R.layout.activity_cured_video_details;
    }

    @Override
    public boolean useEventBus() {
        // No event bus here; like updates come through the onVideoLiked callback instead.
        return false;
    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.setStatusBarPadding(this, mainToolbar);
        // A missing id finishes the Activity, but the method still runs on, so the rest of the
        // setup executes anyway.
        videoId = getIntent().getIntExtra("idInt", DEFAULT_ID);
        if (videoId == DEFAULT_ID) {
            ToastUtils.dismiss();
            getActivity().finish();
        }

        videoLoaded = false;
        new StatusBarHelper(this);
        comments = new ArrayList<>();
        adapter = new VideoCommentListAdapter(comments, this);
        App.instance.setupLinearRecycler(getActivity(), mRecyclerView, adapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));

        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
        // Scroll-based load-more for comments, separate from the footer listener set in
        // initListener.
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new CuredVideoDetailsListener(this, 0), 5);
        loadMoreHelper.attachScrollListener();
        if (App.instance.isLoggedIn()) {
            userId = AppStatusHelper.getUserId(App.instance);
        } else {
            userId = 0;
        }
        // 弹窗部分
        ViewGroup.LayoutParams layoutParams = chooseRelativeLayout.getLayoutParams();
        // Sheet height is three fifths of the screen, dividing first: e.g. 1922 px gives 1922 / 5
        // = 384, times 3 = 1152.
        layoutParams.height = ScreenUtils.getScreenHeight(this) / 5 * 3;
        chooseRelativeLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        ((VideoPresenter2) presenter).likeVideo(videoId, userId);
        // Builds the observable straight from the model and binds it to the presenter's lifecycle
        // provider; the reply goes to ActionCallback2 with the presenter's view.
        VideoPresenter2 actionPresenter = (VideoPresenter2) presenter;
        int id = videoId;
        io.reactivex.Observable<BaseBean<String>> actionObservable = ((VideoApi2) actionPresenter.getModel()).deleteVideo(id);
        RxUtils.bindLifecycle(actionPresenter.getLifecycleProvider(), actionObservable)
                .subscribe(new ActionCallback2(actionPresenter, actionPresenter.getView()));
        VideoPresenter2 userPresenter = (VideoPresenter2) presenter;
        // User info is fetched by the string key from App.instance.getLoginUserId(), not by the int
        // userId set in initView.
        String userKey = App.instance.getLoginUserId();
        io.reactivex.Observable<BaseBean<UserBean>> userObservable = ((VideoApi2) userPresenter.getModel()).loadUser(userKey);
        RxUtils.bindLifecycle(userPresenter.getLifecycleProvider(), userObservable)
                .subscribe(new UserInfoCallback(userPresenter, userPresenter.getView()));

        // onStart, onPause, onStop and onDestroy use videoPlayer without a null check, so it must
        // exist before they run.
        videoPlayer = new VideoPlayer<>(this);
        videoController = new VideoController(getActivity());
        ImageView thumb = prepareView.findViewById(com.lanrafen.gwo.R.id.thumb);

        // coverUrl is normally still empty here, so a black shape stands in until showVideo
        // supplies a cover.
        if (StringUtils.isEmpty(coverUrl)) {
            ImageLoader2.getInstance().loadImage(com.lanrafen.gwo.R.drawable.shape_black_background, thumb);
        } else {
            ImageLoader2.getInstance().loadStatusImage(coverUrl, thumb);
        }

        // Components are added in this order before the controller is attached to the player.
        videoController.addComponent(new PlayerErrorView(this));
        videoController.addComponent(new PlayerCompleteView(this));
        videoController.addComponent(new PlayerTitleBar(this));
        videoController.addComponent(new PlayerGestureView(this));
        videoPlayer.setVideoController(videoController);
    }

    @Override
    public void initListener() {
        // Two listener classes are each created with an index from 0 to 3, pairing each view with
        // its own action.
        editTextRelativeLayout.setOnClickListener(new CuredVideoDetailsClickListener(this, 0));
        playerContainer.setOnClickListener(new CuredVideoClickListener(this, 0));
        goDoctor.setOnClickListener(new CuredVideoDetailsClickListener(this, 1));
        awesomeLayoutCompat.setOnClickListener(new CuredVideoClickListener(this, 1));
        commentLayoutCompat.setOnClickListener(new CuredVideoDetailsClickListener(this, 2));
        closeImageView.setOnClickListener(new CuredVideoClickListener(this, 2));
        submitTextView.setOnClickListener(new CuredVideoDetailsClickListener(this, 3));
        mainRefreshLayout.setOnRefreshListener(new CuredVideoDetailsListener(this, 1));
        mainRefreshLayout.setOnLoadMoreListener(new CuredVideoDetailsRefreshListener(this, 0));
        imgRelativeLayout.setOnClickListener(new CuredVideoClickListener(this, 3));
    }

    /**
     * Sets page to 1, asks the presenter's loadVideos for page 1 of videoId, clears the
     * no-more-data flag so the footer can load again after an earlier last page, and ends the
     * refresh animation without waiting for the reply.
     */
    public final void reloadComments(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        //设置页码
        page = 1;
        if (mainRefreshLayout != null) {
            ((VideoPresenter2) presenter).loadVideos(1, videoId);
        }
        ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void showUser(UserBean user) {
        this.user = user;
    }

    @Override
    public void showComments(List<VideoCommentBean> mBeans, int totalPage) {
        // A reply while page is 1 replaces the list instead of extending it.
        if (page == 1) {
            comments.clear();
            adapter.notifyDataSetChanged();
        }

        // Fewer than 40 comments marks the last page and stops scroll loading; 40 or more keeps it
        // on.
        if (mBeans.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        // Frees the helper's in-flight flag so the next scroll can request.
        loadMoreHelper.loading = false;
        // With totalPage 3, pages 1 to 3 are appended (page ends at 4) and any further reply is
        // ignored.
        if (page <= totalPage) {
            //添加
            comments.addAll(mBeans);
            adapter.notifyDataSetChanged();
            //获取.加一页
            page++;
        }
    }

    @Override
    public void finishRefresh() {

    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void showEmpty() {
        ToastUtils.showToast("发布成功");
        postTextContent.setText("");
        reloadComments(mainRefreshLayout);
        page = 1;
    }

    @Override
    public void showVideo(VideoBean mBean) {
        // 播放次数评论次数等
        commentCount.setText(mBean.getCommentCount());
        awesomeCount.setText(mBean.getLikeCount());
        ImageLoader2.getInstance().loadAvatar(mBean.getDocHeadImg(), headImg);
        // With no name the view is hidden and given a placeholder text for anonymous.
        if (StringUtils.isEmpty(mBean.getDocName())) {
            name.setVisibility(View.GONE);
            name.setText("匿名");
        } else {
            name.setText(mBean.getDocName());
        }

        // The description is passed through fromHtml twice, the second time on the plain string of
        // the first result, and only the plain text of the second pass is shown.
        CharSequence msg = HtmlUtils.fromHtml(mBean.getDesc());
        String data2 = HtmlUtils.fromHtml(msg.toString()).toString();
        des.setText(data2);
        // 视频本体
        docId = mBean.getDocId();
        videoUrl = mBean.getVideo();
        coverUrl = mBean.getVideoPic();
        // Replaces the placeholder thumbnail once a real cover URL arrives.
        if (!StringUtils.isEmpty(coverUrl)) {
            ImageView thumb = prepareView.findViewById(com.lanrafen.gwo.R.id.thumb);
            ImageLoader2.getInstance().loadStatusImage(coverUrl, thumb);
        }
        if (!videoLoaded) {
            startPlayback(videoUrl);
        }
    }

    /**
     * Releases any previous stream, sets the new URL, attaches prepareView to the controller,
     * inserts the player at index 0 of the container so later children draw over it, then starts.
     */
    public void startPlayback(String videoUrl) {
        videoPlayer.release();
        videoPlayer.setUrl(videoUrl);
        videoController.addComponent(prepareView, true);
        playerContainer.addView(videoPlayer, 0);
        videoPlayer.start();
    }


    @Override
    public void onBackPressed() {
        // Back leaves the screen only when videoPlayer.handleBackPressed() returns false.
        if (!videoPlayer.handleBackPressed()) {
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player when the screen is destroyed.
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
        // Only onResume guards against a missing player; the other lifecycle methods assume it
        // exists.
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes on both onStart and onResume, and pauses on both onPause and onStop, so playback
        // follows visibility.
        videoPlayer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        videoPlayer.pause();
    }

    @Override
    public void onVideoLiked(VideoLikeEvent message) {
        // Any value other than 1 shows the unselected icon.
        likeStatus = message.getLike();
        if (likeStatus == 1){
            awesomeImg.setImageResource(R.drawable.ic_video_awesome_selected);
        } else {
            awesomeImg.setImageResource(R.drawable.ic_video_awesome_select);
        }
    }

}
