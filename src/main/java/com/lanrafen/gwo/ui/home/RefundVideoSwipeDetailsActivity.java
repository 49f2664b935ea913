/*
 * Shows a vertically swiped pager of videos passed in through the intent, plays the current page's
 * video in one shared player, and shows that video's counts, author row and a paged comment list.
 * initView reads the intent extras and builds the pager, player, comment list and refresh layout.
 * initListener hands listener objects built with this activity and an int selector to each view.
 * initData fills the pager and posts a runnable to it. playVideoAt moves the single player into
 * the container of the page whose holder matches the index and issues presenter requests. The
 * ItemView callbacks then update the views, sharing position, page, videoList and comments.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.os.Handler;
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

import app.base.BaseActivity2;
import app.camera.AppStatusHelper;
import app.camera.UiTaskRunnable;
import app.api2.ItemView;
import app.listener.RefundActionClickListener;
import app.listener.RefundCardClickListener;
import app.listener.RefundItemClickListener;
import app.listener.RefundSwipeListener;
import app.listener.RefundVideoListener;
import app.listener.RefundVideoPageChangeListener;
import app.presenter.ArticlePresenter3;
import app.click.TikTokPagerAdapter;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils2;
import app.util2.StatusBarUtils;
import app.util2.StringUtils;

import butterknife.BindView;

import toast.ToastUtils;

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
import com.lanrafen.gwo.widget.LikeRelativeLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import player.VideoController;
import player.VideoProxyCache;

import event.EventPoster;

import render.RenderViewFactory;

import player.VideoPlayer;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import ui.widget.AppUtils;
import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;

import app.util2.ScreenUtils;

/**
 * The ItemView callbacks below receive presenter results; the fields are public so objects
 * constructed with this activity can reach them.
 */
@SuppressLint("NonConstantResourceId")
public class RefundVideoSwipeDetailsActivity extends BaseActivity2<ArticlePresenter3> implements ItemView {

    @BindView(R.id.awesomeLayoutCompat)
    public LinearLayoutCompat awesomeLayoutCompat;
    @BindView(R.id.playerContainer)
    public FrameLayout playerContainer;

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.vvp)
    public VerticalViewPager mViewPager;
    @BindView(R.id.mainRelativeLayout)
    public LikeRelativeLayout mainRelativeLayout;
    @BindView(R.id.doubleLike)
    public RelativeLayout doubleLike;
    @BindView(R.id.favoritesCount)
    public AppCompatTextView favoritesCount;
    @BindView(R.id.awesomeCount)
    public AppCompatTextView awesomeCount;
    @BindView(R.id.commentCount)
    public AppCompatTextView commentCount;
    @BindView(R.id.popularityCount)
    public RTextView popularityCount;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    /**
     * Scroll-driven paging on the comment list, separate from the refresh footer; showItemComments
     * sets its loadEnabled and loading flags after each page arrives.
     */
    public LoadMoreScrollListener pagingHelper;
    /**
     * The same list object is handed to the pager adapter, so changes here must be followed by
     * notifyDataSetChanged on pagerAdapter.
     */
    public final List<ItemListBean> videoList = new ArrayList<>();
    /**
     * Turns each video's content into a proxy URL for the player; shut down in onDestroy.
     */
    public VideoProxyCache playerManager;
    public VideoController videoController;
    public VideoPlayer videoPlayer;
    /**
     * Index into videoList of the current page. It is read from the intent, updated by playVideoAt
     * and passed through getVideoId into every presenter request.
     */
    public int position;
    public TikTokPagerAdapter pagerAdapter;
    /**
     * Stays 0 when no one is logged in; showItemDetail compares it with the customer id to hide
     * the follow button.
     */
    public int currentUserId = 0;
    public UserBean user;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Shared with commentAdapter: showItemComments clears it on page 1 and appends later pages in
     * place.
     */
    public ArrayList<ItemCommentBean> comments;
    public ItemCommentListAdapter commentAdapter;
    public View pendingView;
    /**
     * Set by showItemDetail to the doctor id for type 1 details and to the customer id for type 2.
     */
    public int targetId;

    /**
     * The last values from the attention, like and favourite events; 1 selects the highlighted
     * look.
     */
    public int followState;
    public int likeState;
    public int favoriteState;

    private final Handler handler = new Handler();
    /**
     * Next comment page to request. showItemComments advances it, and refreshComments and
     * hideLoadingMore set it back to 1.
     */
    public int page;
    @BindView(R.id.videoDes)
    public AppCompatTextView videoDes;
    @BindView(R.id.attention)
    public AppCompatTextView attention;
    @BindView(R.id.name)
    public AppCompatTextView name;
    @BindView(R.id.headImg)
    public AppCompatImageView headImg;
    @BindView(R.id.awesomeImg)
    public AppCompatImageView awesomeImg;
    @BindView(R.id.favoritesImg)
    public AppCompatImageView favoritesImg;
    @BindView(R.id.favoritesLayoutCompat)
    public LinearLayoutCompat favoritesLayoutCompat;
    @BindView(R.id.chooseRelativeLayout)
    public RRelativeLayout chooseRelativeLayout;
    @BindView(R.id.goDoctor)
    public AppCompatTextView goDoctor;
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
    @BindView(R.id.allDesRelativeLayout)
    public RelativeLayout allDesRelativeLayout;
    @BindView(R.id.docRelativeLayout)
    public RelativeLayout docRelativeLayout;
    /**
     * Videos from the intent's "list" extra, copied into videoList by initData.
     */
    public List<ItemListBean> incomingList = new ArrayList<>();
    @BindView(R.id.commentLayoutCompat)
    public LinearLayoutCompat commentLayoutCompat;

    /**
     * Intent extra defaulting to 0, forwarded to every loadDetail call.
     */
    public int videoType;

    @Override
    public void initView() {
        // -1 is the default for a missing position extra; in that case an error toast is shown and
        // finish is called.
        this.position = getIntent().getIntExtra("position", -1);
        this.videoType = getIntent().getIntExtra("videoType", 0);

        if (this.position == -1) {
            ToastUtils.showError();
            this.getActivity().finish();
        }

        incomingList = getIntent().getParcelableArrayListExtra("list");

        StatusBarUtils2.setLightStatusBar(this, false);

        this.setToolbarWhite(mainToolbar, "");

        StatusBarUtils.setToolbarPadding(this, this.mainToolbar);

        // The pager keeps four pages on each side attached, and playVideoAt can only find a page
        // among the attached children.
        this.mViewPager.setOffscreenPageLimit(4);

        this.pagerAdapter = new TikTokPagerAdapter(this.videoList);

        this.mViewPager.setAdapter(this.pagerAdapter);

        // 2 is View.OVER_SCROLL_NEVER, so the pager shows no overscroll glow at either end.
        this.mViewPager.setOverScrollMode(2);

        this.mViewPager.setOnPageChangeListener(new RefundVideoPageChangeListener(this));

        // One looping player with its controller is built here and then reused for every page;
        // playVideoAt re-parents it instead of creating new ones.
        this.videoPlayer = new VideoPlayer<>(this);

        this.videoPlayer.setLooping(true);

        this.videoPlayer.setRenderViewFactory(new RenderViewFactory());

        this.videoController = new VideoController(this);

        this.videoPlayer.setVideoController(this.videoController);

        this.playerManager = VideoProxyCache.getInstance(this);

        new StatusBarHelper(this);

        this.comments = new ArrayList<>();

        this.commentAdapter = new ItemCommentListAdapter(this.comments, this);

        App.instance2.setupRecyclerView(this.getActivity(), mRecyclerView, this.commentAdapter);

        {

            // The footer load needs an explicit pull because auto load-more is disabled; the
            // comment list also pages itself through pagingHelper.
            this.mainRefreshLayout.setRefreshHeader(new ClassicsHeader(this.getActivity(), null));

            this.mainRefreshLayout.setRefreshFooter(new ClassicsFooter(this.getActivity(), null));

            SmartRefreshLayout refreshLayout = this.mainRefreshLayout;
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableAutoLoadMore(false);
        }

        this.pagingHelper = new LoadMoreScrollListener(
                this.mRecyclerView,
                new RefundSwipeListener(this, 0),
                5
        );

        this.pagingHelper.attachScrollListener();

        // A logged-out viewer keeps id 0.
        if (App.instance2.isLoggedIn()) {
            this.currentUserId = AppStatusHelper.getUserId(App.instance2);
        } else {
            this.currentUserId = 0;
        }

        // The comment panel takes five sevenths of the screen height.
        ViewGroup.LayoutParams layoutParams = this.chooseRelativeLayout.getLayoutParams();
        // Dividing before multiplying truncates: a 2400 px screen gives 2400 / 7 = 342, then 342 *
        // 5 = 1710 px.
        layoutParams.height = (ScreenUtils.getScreenHeight(this) / 7) * 5;
        this.chooseRelativeLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initListener() {

        // Each listener class gets this activity and an int that picks which action it runs, so
        // one class serves several views.
        this.pagerAdapter.itemClickListener = new RefundVideoListener(this, 0);

        this.allDesRelativeLayout.setOnClickListener(new RefundActionClickListener(this, 0));

        this.mainRelativeLayout.setOnDoubleListener(new RefundSwipeListener(this, 2));

        this.editTextRelativeLayout.setOnClickListener(new RefundActionClickListener(this, 1));

        this.goDoctor.setOnClickListener(new RefundCardClickListener(this, 1));

        this.awesomeLayoutCompat.setOnClickListener(new RefundActionClickListener(this, 2));

        this.favoritesLayoutCompat.setOnClickListener(new RefundCardClickListener(this, 2));

        this.commentLayoutCompat.setOnClickListener(new RefundActionClickListener(this, 3));

        this.closeImageView.setOnClickListener(new RefundCardClickListener(this, 3));

        this.submitTextView.setOnClickListener(new RefundActionClickListener(this, 4));

        this.attention.setOnClickListener(new RefundCardClickListener(this, 0));

        // Pull-to-refresh and footer load-more use different listener classes with selector 1.
        this.mainRefreshLayout.setOnRefreshListener(new RefundVideoListener(this, 1));

        this.mainRefreshLayout.setOnLoadMoreListener(new RefundSwipeListener(this, 1));
    }

    @Override
    public void initData() {
        // Order matters: videoList is filled and the adapter notified before setCurrentItem,
        // because the pager can only select an index it already has. post then queues the runnable
        // behind the pager's pending layout.
        presenter.loadReplies(0);

        videoList.addAll(incomingList);
        pagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(position);
        mViewPager.post(new UiTaskRunnable(this));
    }


    @Override
    public BasePresenter createPresenter() {
        return new ArticlePresenter3();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Returns 0 for an empty list; otherwise index must be a valid index into videoList.
     */
    public final int getVideoId(int index) {
        if (videoList.size() == 0) {
            return 0;
        } else {
            return videoList.get(index).getId();
        }
    }

    /**
     * Only the page whose holder position equals start is used. If no attached child matches,
     * nothing is released or requested. The player is released and detached from its old
     * FrameLayout first, because a view can have only one parent and addView would throw
     * otherwise.
     */
    public final void playVideoAt(int start) {
        int count = this.mViewPager.getChildCount();

        for (int i = 0; i < count; ++i) {
            View childAtIndex = mViewPager.getChildAt(i);
            // Every child's tag must be the adapter's ItemViewHolder for this cast to work.
            TikTokPagerAdapter.ItemViewHolder holder = (TikTokPagerAdapter.ItemViewHolder) childAtIndex.getTag();

            if (holder.position == start) {
                this.videoPlayer.release();
                View playerView = this.videoPlayer;
                if (playerView != null) {
                    ViewParent parent = playerView.getParent();
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(playerView);
                    }
                }

                ItemListBean bannerBean = this.videoList.get(start);
                // The bean's content is passed through the proxy cache to get the URL the player
                // actually opens.
                videoPlayer.setUrl(playerManager.getProxyUrl(bannerBean.getContent()));
                this.videoController.addComponent(holder.tikTokView, true);
                // Index 0 puts the player beneath the page's other children, so the page's own
                // views draw over the video.
                holder.container.addView(videoPlayer, 0);
                this.videoPlayer.start();
                position = start;
                // position is updated before these requests, so all three use the newly shown
                // video.
                presenter.loadDetail(getVideoId(position), currentUserId, videoType);
                presenter.updateItemView(getVideoId(position));
                presenter.loadUserInfo(App.instance2.getLoginUserId());
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The activity only handles back itself when the player does not consume the press.
        if (!this.videoPlayer.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before the proxy cache it reads from is shut down.
        videoPlayer.release();
        this.playerManager.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.videoPlayer.pause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Detail is fetched again after returning from another screen, so counts and states are
        // reloaded.
        presenter.loadDetail(getVideoId(position), currentUserId, videoType);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.videoPlayer != null) {
            this.videoPlayer.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.videoPlayer.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.videoPlayer.pause();
    }

    /**
     * The request uses the current page counter; finishLoadMore runs right away, before the
     * response, and results arrive in showItemComments. layout must be a SmartRefreshLayout for
     * the cast.
     */
    public final void loadMoreComments(RefreshLayout layout) {
        if (this.mainRefreshLayout != null) {
            presenter.loadComments(page, getVideoId(position));
        }

        ((SmartRefreshLayout) layout).finishLoadMore();

    }

    /**
     * Resets the page counter to 1 and requests page 1.
     */
    public final void refreshComments(RefreshLayout refresh) {
        this.page = 1;
        // setNoMoreData(false) turns the footer back on after an earlier
        // finishLoadMoreWithNoMoreData.
        if (this.mainRefreshLayout != null) {
            presenter.loadComments(1, getVideoId(position));
        }
        ((SmartRefreshLayout) refresh).setNoMoreData(false);
        ((SmartRefreshLayout) refresh).finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cured_video_swipe_details;
    }

    @Override
    public void showItemListPage(List<ItemListBean> pageBean) {

    }

    @Override
    public void showItemDetail(ItemListDetailBean detailBean) {
        this.commentCount.setText(detailBean.getCommentCount());

        this.awesomeCount.setText(detailBean.getLikeCount());

        this.favoritesCount.setText(detailBean.getFavCount());

        // The view count is formatted and inserted into the popularity string resource.
        AppUtils.setFormattedText(this.popularityCount, R.string.bbs_value_string_popularity_string, NumberFormatUtils.formatCount(detailBean.getViewCount()));
        // Decoding twice handles escaped markup: "&lt;b&gt;hi&lt;/b&gt;" becomes "<b>hi</b>" on
        // the first pass and "hi" on the second.
        String description = HtmlUtils.fromHtml(HtmlUtils.fromHtml(detailBean.getDes()).toString()).toString();
        videoDes.setText(description);

        // Type 1 shows the doctor row only when the name is non-empty and both docVisible and
        // docFlag are 1. Type 2 shows customer data. Any other type leaves the author row as the
        // previous video left it.
        if (detailBean.getType() == 1) {

            this.headImg.setOnClickListener(new RefundItemClickListener(this, detailBean, 0));

            this.targetId = detailBean.getDocId();

            if (!StringUtils.isEmptyOrNullString(detailBean.getDocName()) && detailBean.getDocVisible() == 1 && detailBean.getDocFlag() == 1) {
                name.setVisibility(View.VISIBLE);

                this.headImg.setVisibility(View.VISIBLE);
                this.attention.setVisibility(View.VISIBLE);
                AppUtils.setFormattedText(name, R.string.format_value_string_indications_doctor, detailBean.getDocName());


                ImageLoader2.getInstance().loadAvatar(detailBean.getDocHeadImg(), this.headImg);
            } else {

                this.name.setVisibility(View.GONE);

                this.headImg.setVisibility(View.GONE);
                this.attention.setVisibility(View.GONE);
                name.setText("");
            }

        } else if (detailBean.getType() == 2) {
            name.setVisibility(View.VISIBLE);

            this.headImg.setVisibility(View.VISIBLE);
            this.attention.setVisibility(View.VISIBLE);
            this.headImg.setOnClickListener(new RefundItemClickListener(this, detailBean, 1));

            // The customer avatar wins over headimg, and a masked custName wins over name. When
            // both are empty, the previous avatar or name stays.
            if (!StringUtils.isEmptyOrNullString(detailBean.getCustHeadImg())) {
                ImageLoader2.getInstance().loadAvatar(detailBean.getCustHeadImg(), headImg);
            } else if (!StringUtils.isEmptyOrNullString(detailBean.getHeadimg())) {
                ImageLoader2.getInstance().loadAvatar(detailBean.getHeadimg(), headImg);
            }

            if (!StringUtils.isEmptyOrNullString(detailBean.getCustName())) {
                name.setText(StringUtils.maskString(detailBean.getCustName()));
            } else if (!StringUtils.isEmptyOrNullString(detailBean.getName())) {
                name.setText(StringUtils.maskString(detailBean.getName()));
            }

            this.targetId = detailBean.getCustId();

            // A custId of 0 hides the avatar. For a logged-out viewer (currentUserId 0) it also
            // hides the follow button below, since 0 == 0.
            if (detailBean.getCustId() == 0) {
                this.headImg.setVisibility(View.GONE);
            } else {
                this.headImg.setVisibility(View.VISIBLE);
            }

            // Users cannot follow themselves.
            if (detailBean.getCustId() == currentUserId) {
                this.attention.setVisibility(View.GONE);
            } else {
                this.attention.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showItemList(List<ItemListBean> list) {

    }

    @Override
    public void showItemComments(List<ItemCommentBean> commentBean, int pager) {
        // Every comment page also triggers a fresh detail load, which keeps the comment count in
        // step.
        presenter.loadDetail(getVideoId(position), currentUserId, videoType);

        // Page 1 replaces the list, so refreshes do not duplicate entries.
        if (this.page == 1) {
            this.comments.clear();
        }

        // Pages hold up to 40 comments, so a short page means the end. 12 items stop both footer
        // and scroll paging, while 40 leave scroll paging on.
        if (commentBean.size() < 40) {
            this.mainRefreshLayout.finishLoadMoreWithNoMoreData();
            pagingHelper.loadEnabled = false;
        } else {
            pagingHelper.loadEnabled = true;
        }
        pagingHelper.loading = false;

        // Items are appended only while the counter has not passed the page count from the
        // response. For example, page 2 with pager 3 appends and moves to page 3.
        if (this.page <= pager) {

            comments.addAll(commentBean);

            this.commentAdapter.notifyDataSetChanged();

            ++this.page;
        }

    }

    /**
     * Loading, empty and failure callbacks all reload the detail for the current video.
     */
    @Override
    public void showItemLoading() {
        presenter.loadDetail(getVideoId(position), currentUserId, videoType);
    }

    @Override
    public void hideItemLoading() {

    }

    @Override
    public void showEmptyState() {
        presenter.loadDetail(getVideoId(position), currentUserId, videoType);
    }

    @Override
    public void onLoadFailed() {
        EventPoster.getDefault().post(2010);
        presenter.loadDetail(getVideoId(position), currentUserId, videoType);
    }

    @Override
    public void hideLoadingMore() {
        // The toast, cleared input and comment refresh starting at page 1 follow a successful
        // submission.
        ToastUtils.show("发布成功");
        this.postTextContent.setText("");

        refreshComments(mainRefreshLayout);

        this.page = 1;

    }

    @Override
    public void onArticleLiked(ArticleLikeEvent event) {
        likeState = event.getLike();

        // 1 selects the highlighted like icon; any other value shows the plain one.
        if (likeState == 1) {
            awesomeImg.setImageResource(R.drawable.ic_video_awesome_selected);
        } else {
            this.awesomeImg.setImageResource(R.drawable.ic_video_awesome_select);
        }
    }

    @Override
    public void onFavChanged(FavEvent event) {
        favoriteState = event.getFav();

        if (favoriteState == 1) {
            this.favoritesImg.setImageResource(R.drawable.ic_video_favorites_selected);
        } else {
            this.favoritesImg.setImageResource(R.drawable.ic_video_favorites_select);
        }
    }

    @Override
    public void onAttentionChanged(AttentionEvent event) {
        followState = event.getFollow();

        // 1 shows the followed label with black text; any other value shows the follow label with
        // white text and the other background.
        if (followState == 1) {
            this.attention.setText("已关注");
            this.attention.setTextColor(getResources().getColor(R.color.black));
            this.attention.setBackgroundResource(R.drawable.shape_attention_select);
        } else {
            this.attention.setText("关注");
            this.attention.setTextColor(getResources().getColor(R.color.white));
            this.attention.setBackgroundResource(R.drawable.shape_attention_selected);
        }
    }

    @Override
    public void showUserInfo(UserBean user) {
        // Stored for later use; playVideoAt requests it for the logged-in id.
        this.user = user;
    }
}
