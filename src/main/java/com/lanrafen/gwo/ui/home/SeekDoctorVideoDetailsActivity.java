/*
 * Plays a single video and shows its author, view, like, favourite and comment counts, with a
 * paged comment list below. initView reads the video id from the intent and sets up the comment
 * list, and initData asks the presenter for the detail, a view update and the login user's info
 * before building the player. showItemDetail fills the header and counts and starts playback
 * unless a comment has already been posted. Comments page through refreshComments and
 * showItemComments, which share pageIndex. Several callbacks and onRestart fetch the detail again,
 * so every detail response passes through showItemDetail.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.lanrafen.gwo.adapter.ItemCommentListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.event.ArticleLikeEvent;
import com.lanrafen.gwo.event.AttentionEvent;
import com.lanrafen.gwo.event.FavEvent;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import app.listener.SeekDoctorVideoChooseHandler;
import app.listener.SeekDoctorClickListener;
import app.listener.SeekDoctorInputClickListener;
import app.listener.SeekDoctorRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.util2.ImageLoader2;
import app.util2.StatusBarUtils2;
import app.util2.StatusBarUtils;
import app.util2.StringUtils;
import app.util2.HtmlUtils;

import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;
import ui.widget.AppUtils;

import component.PlayerCompleteView;
import component.PlayerErrorView;
import component.PlayerGestureView;
import component.PlayerTitleBar;

import player.VideoPlayer;

import org.dorravio.apphelper.dkplayer.ui.component.PrepareView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.api2.ItemView;

import app.presenter.ArticlePresenter3;

import app.camera.AppStatusHelper;

import mvp.BasePresenter;

import player.VideoController;

import app.util2.ScreenUtils;

import event.EventPoster;

import format.NumberFormatUtils;

@SuppressLint("NonConstantResourceId")
public class SeekDoctorVideoDetailsActivity extends BaseActivity2 implements ItemView {
    public static final int INITIAL_VALUE = 0;
    @BindView
    public RRelativeLayout chooseRelativeLayout;
    @BindView
    public RecyclerView mRecyclerView;
    @BindView
    public FrameLayout playerContainer;
    @BindView
    public SmartRefreshLayout mainRefreshLayout;
    @BindView
    public Toolbar mainToolbar;
    @BindView
    public RelativeLayout doubleLike;
    @BindView
    public RTextView popularityCount;
    @BindView
    public AppCompatTextView name;
    @BindView
    public AppCompatTextView des;
    @BindView
    public RelativeLayout allDesRelativeLayout;
    @BindView
    public AppCompatEditText postTextContent;
    @BindView
    public AppCompatTextView postTextContentSize;
    @BindView
    public RRelativeLayout editTextRelativeLayout;
    @BindView
    public AppCompatTextView goDoctor;
    @BindView
    public AppCompatImageView headImg;
    @BindView
    public AppCompatTextView attention;
    @BindView
    public AppCompatTextView videoDes;
    @BindView
    public AppCompatTextView awesomeCount;
    @BindView
    public AppCompatImageView awesomeImg;
    @BindView
    public LinearLayoutCompat awesomeLayoutCompat;
    @BindView
    public AppCompatTextView commentCount;
    @BindView
    public LinearLayoutCompat commentLayoutCompat;
    @BindView
    public AppCompatImageView closeImageView;
    @BindView
    public AppCompatTextView submitTextView;
    @BindView
    public AppCompatTextView favoritesCount;
    @BindView
    public AppCompatImageView favoritesImg;
    @BindView
    public LinearLayoutCompat favoritesLayoutCompat;
    public VideoPlayer player;
    public VideoController videoController;
    @BindView
    public PrepareView prepareView;
    /**
     * Read from the intent extra idInt. A value of 0 is treated as missing.
     */
    public int videoId;
    /**
     * Holds the doctor id for type 1 details and the customer id for type 2.
     */
    public int doctorId;
    /**
     * Once true, showItemDetail stops restarting playback. It is set after a comment is posted, so
     * the detail reload that follows leaves the video running.
     */
    public boolean published;
    public LoadMoreScrollListener loadMoreHelper;
    public ArrayList<ItemCommentBean> commentList;
    /**
     * Next comment page expected. A value of 1 means the next response replaces the list.
     */
    public int pageIndex;
    public ItemCommentListAdapter commentAdapter;
    /**
     * Follow, like and favourite states each use 1 for set and anything else for unset, as the
     * event handlers below show.
     */
    public int followState;
    public int likeState;
    public int favState;
    public String description;
    public String content;
    /**
     * Stays 0 when no user is logged in. It is sent with each detail request and compared with the
     * customer id to hide the follow button on one's own post.
     */
    public int myUserId = 0;
    public String picUrl;
    public UserBean user;
    /**
     * Sent unchanged with every loadDetail call.
     */
    public int listType = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seek_doctor_video_details;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ArticlePresenter3();
    }

    /**
     * Views share a few listener classes, each given this activity and a number that selects which
     * action it runs.
     */
    @Override
    public void initListener() {
        des.setOnClickListener(new SeekDoctorClickListener(this, 0));
        allDesRelativeLayout.setOnClickListener(new SeekDoctorClickListener(this, 2));
        editTextRelativeLayout.setOnClickListener(new SeekDoctorInputClickListener(this, 1));
        playerContainer.setOnClickListener(new SeekDoctorClickListener(this, 3));
        goDoctor.setOnClickListener(new SeekDoctorInputClickListener(this, 2));
        awesomeLayoutCompat.setOnClickListener(new SeekDoctorClickListener(this, 4));
        commentLayoutCompat.setOnClickListener(new SeekDoctorInputClickListener(this, 3));
        closeImageView.setOnClickListener(new SeekDoctorClickListener(this, 5));
        submitTextView.setOnClickListener(new SeekDoctorInputClickListener(this, 4));
        mainRefreshLayout.setOnRefreshListener(new SeekDoctorVideoChooseHandler(this, 0));
        mainRefreshLayout.setOnLoadMoreListener(new SeekDoctorRefreshListener(this, 0));
        attention.setOnClickListener(new SeekDoctorClickListener(this, 1));
        favoritesLayoutCompat.setOnClickListener(new SeekDoctorInputClickListener(this, 0));
    }

    /**
     * The presenter requests go out before the player exists. playVideo and the lifecycle methods
     * that use player rely on this method having created it.
     */
    @Override
    public void initData() {
        ((ArticlePresenter3) presenter).loadDetail(videoId, myUserId, listType);
        ((ArticlePresenter3) presenter).updateItemView(videoId);
        ((ArticlePresenter3) presenter).loadUserInfo(App.instance.getLoginUserId());
        player = new VideoPlayer<>(this);
        videoController = new VideoController(getActivity());
        ImageView img = (ImageView) prepareView.findViewById(R.id.thumb);
        // picUrl is assigned only in showItemDetail, which then loads it. Until a detail has
        // arrived, the thumbnail is a black shape.
        if (StringUtils.isEmpty(picUrl)) {
            ImageLoader2.getInstance().loadImage(R.drawable.shape_black_background, img);
        } else {
            ImageLoader2.getInstance().loadStatusImage(picUrl, img);
        }
        // Four overlay components are attached here. The prepare view is added later in playVideo,
        // once a URL is known.
        videoController.addComponent(new PlayerErrorView(this));
        videoController.addComponent(new PlayerCompleteView(this));
        videoController.addComponent(new PlayerTitleBar(this));
        videoController.addComponent(new PlayerGestureView(this));
        player.setVideoController(videoController);
    }

    @Override
    public void initView() {
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.setToolbarPadding(this, mainToolbar);
        videoId = getIntent().getIntExtra("idInt", INITIAL_VALUE);
        // finish() does not return from this method, so the remaining view setup still runs before
        // the activity closes.
        if (videoId == 0) {
            ToastUtils.showError();
            getActivity().finish();
        }
        published = false;
        new StatusBarHelper(this);
        commentList = new ArrayList<>();
        commentAdapter = new ItemCommentListAdapter(commentList, this);
        App.instance.setupLinearRecycler(getActivity(), mRecyclerView, commentAdapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new SeekDoctorRefreshListener(this, 1), 5);
        loadMoreHelper.attachScrollListener();
        // The user id comes from the stored login state, and 0 is used when logged out.
        myUserId = App.instance.isLoggedIn() ? AppStatusHelper.getUserId(App.instance) : 0;
        // The bottom panel takes three fifths of the screen height
        ViewGroup.LayoutParams containerParams = chooseRelativeLayout.getLayoutParams();
        // Integer division comes first. For example, a 2401-pixel screen gives 2401 / 5 = 480,
        // times 3 = 1440.
        containerParams.height = ScreenUtils.getScreenHeight(this) / 5 * 3;
        chooseRelativeLayout.setLayoutParams(containerParams);
    }

    /**
     * Resets paging to page 1 and requests the first comment page for this video. The no-more-data
     * flag is cleared so the footer can load again. The header is finished immediately rather than
     * on response.
     */
    public final void refreshComments(RefreshLayout refreshLayout) {
        pageIndex = INITIAL_VALUE + 1;
        if (mainRefreshLayout != null) {
            ((ArticlePresenter3) presenter).loadComments(1, videoId);
        }
        ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    @Override
    public void hideItemLoading() {
    }

    @Override
    public void showItemListPage(List<ItemListBean> items) {

    }

    /**
     * When pageIndex is 1, the old comments are cleared before the new page is appended.
     */
    @Override
    public void showItemComments(List<ItemCommentBean> items, int totalPages) {
        if (pageIndex == INITIAL_VALUE + 1) {
            commentList.clear();
            commentAdapter.notifyDataSetChanged();
        }
        // A short page means there is nothing more to load
        if (items.size() < 40) {
            // For example, a page of 7 comments marks the footer as done and stops scroll loading.
            // A full page of 40 re-enables it.
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        loadMoreHelper.loading = false;
        // Responses beyond totalPages are dropped without advancing. For example, with totalPages
        // 2 and pageIndex 2, the page is appended and pageIndex becomes 3.
        if (pageIndex <= totalPages) {
            commentList.addAll(items);
            commentAdapter.notifyDataSetChanged();
            pageIndex++;
        }
    }

    /**
     * Handles a posted comment. It clears the input, reloads the comments and the detail so counts
     * update, and sets published so that detail reload does not restart the video. pageIndex is
     * set to 1 again after these calls.
     */
    @Override
    public void hideLoadingMore() {
        ToastUtils.showToast("发布成功");
        postTextContent.setText("");
        refreshComments(mainRefreshLayout);
        ((ArticlePresenter3) presenter).loadDetail(videoId, myUserId, listType);
        published = true;
        pageIndex = INITIAL_VALUE + 1;
    }

    /**
     * Each of these presenter callbacks only fetches the detail again, which redraws the header
     * and counts through showItemDetail.
     */
    @Override
    public void showEmptyState() {
        ((ArticlePresenter3) presenter).loadDetail(videoId, myUserId, listType);
    }

    @Override
    public void showItemLoading() {
        ((ArticlePresenter3) presenter).loadDetail(videoId, myUserId, listType);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void showItemList(List<ItemListBean> items) {

    }

    @Override
    public void onLoadFailed() {
        // Posts the code to the app event bus before re-requesting the detail.
        EventPoster.getInstance().post(2010);
        ((ArticlePresenter3) presenter).loadDetail(videoId, myUserId, listType);
    }

    /**
     * Any previous source is released before the new URL is set. The player is removed before
     * being re-added, because a view that already has a parent cannot be added again. Index 0
     * places it behind the container's other children.
     */
    public void playVideo(String videoUrl) {
        player.release();
        player.setUrl(videoUrl);
        videoController.addComponent(prepareView, true);
        playerContainer.removeView(player);
        playerContainer.addView(player, 0);
        player.start();

    }

    @Override
    public void onBackPressed() {
        // The player handles Back first, and the activity closes only when the player does not
        // consume it.
        if (!player.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();

    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    /**
     * The detail is fetched again each time the activity returns from being stopped. Unless
     * published is set, showItemDetail then restarts the video from its URL.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        ((ArticlePresenter3) presenter).loadDetail(videoId, myUserId, listType);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Playback follows visibility, resuming in onStart and onResume and pausing in onPause and
        // onStop.
        player.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        player.pause();
    }

    /**
     * Fills the header for two detail types. Type 1 shows the doctor's name through a format
     * string and hides the header when that name is blank. Type 2 shows the masked customer name
     * and hides follow when the customer is the current user. Any other type leaves the header as
     * it was.
     */
    @Override
    public void showItemDetail(ItemListDetailBean bean) {
        AppUtils.setFormattedText(popularityCount, R.string.bbs_value_string_popularity_string, NumberFormatUtils.formatCount(bean.getViewCount()));
        if (bean.getType() == 1) {
            ImageLoader2.getInstance().loadAvatar(bean.getDocHeadImg(), headImg);
            AppUtils.setFormattedText(name, R.string.format_value_string_indications_doctor, bean.getDocName());
            doctorId = bean.getDocId();
            headImg.setOnClickListener(new SeekDoctorInputClickListener(this, 5));
            if (StringUtils.isEmptyOrNullString(bean.getDocName())) {
                headImg.setVisibility(View.GONE);
                name.setVisibility(View.GONE);
                attention.setVisibility(View.GONE);
            } else {
                headImg.setVisibility(View.VISIBLE);
                name.setVisibility(View.VISIBLE);
                attention.setVisibility(View.VISIBLE);
            }
        } else if (bean.getType() == 2) {
            ImageLoader2.getInstance().loadAvatar(bean.getCustHeadImg(), headImg);
            name.setText(StringUtils.maskString(bean.getCustName()));
            doctorId = bean.getCustId();
            if (bean.getCustId() == myUserId) {
                attention.setVisibility(View.GONE);
            } else {
                attention.setVisibility(View.VISIBLE);
            }
            headImg.setOnClickListener(new SeekDoctorClickListener(this, 6));
            headImg.setVisibility(View.VISIBLE);
            name.setVisibility(View.VISIBLE);
        }
        // The description passes through HtmlUtils.fromHtml twice, with the text of the first
        // result fed into the second. The result goes to both the short and the full description
        // views.
        description = HtmlUtils.fromHtml(HtmlUtils.fromHtml(bean.getDes()).toString()).toString();
        des.setText(description);
        videoDes.setText(description);
        content = bean.getContent();
        // Kept so that initData shows this thumbnail instead of the black placeholder if it runs
        // after a detail has arrived.
        picUrl = bean.getPic();
        if (!StringUtils.isEmpty(picUrl)) {
            ImageLoader2.getInstance().loadStatusImage(picUrl, (ImageView) prepareView.findViewById(R.id.thumb));
        }
        String commentCountText = bean.getCommentCount();
        commentCount.setText(commentCountText);
        awesomeCount.setText(bean.getLikeCount());
        favoritesCount.setText(bean.getFavCount());
        // content is the video URL. Skipping it after a post keeps the running video from
        // restarting on the detail reload.
        if (!published) {
            playVideo(content);
        }
    }

    @Override
    public void onAttentionChanged(AttentionEvent event) {
        followState = event.getFollow();
        // A follow state of 1 shows the followed label in black on the selected background. Any
        // other value shows the follow label in white.
        if (followState == 1) {
            attention.setText("已关注");
            attention.setTextColor(getResources().getColor(R.color.black));
            attention.setBackgroundResource(R.drawable.shape_attention_select);
        } else {
            attention.setText("关注");
            attention.setTextColor(getResources().getColor(R.color.white));
            attention.setBackgroundResource(R.drawable.shape_attention_selected);
        }
    }

    @Override
    public void onArticleLiked(ArticleLikeEvent event) {
        likeState = event.getLike();
        if (likeState == 1) {
            awesomeImg.setImageResource(R.drawable.ic_video_awesome_selected);
        } else {
            awesomeImg.setImageResource(R.drawable.ic_video_awesome_select);
        }
    }

    @Override
    public void showUserInfo(UserBean user) {
        // Only stored. No view is updated from the user info here.
        this.user = user;
    }

    @Override
    public void onFavChanged(FavEvent event) {
        favState = event.getFav();
        // A favourite state of 1 shows the selected icon, and any other value shows the unselected
        // one.
        if (favState == 1) {
            favoritesImg.setImageResource(R.drawable.ic_video_favorites_selected);
        } else {
            favoritesImg.setImageResource(R.drawable.ic_video_favorites_select);
        }
    }
}
