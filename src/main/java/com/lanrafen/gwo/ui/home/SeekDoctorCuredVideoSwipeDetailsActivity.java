/*
 * Shows a vertically swiped feed of videos with one shared player that moves into whichever page
 * is current, plus like, favorite, follow and comment controls for that video. Intent extras
 * supply the starting video and a list of others. initData puts the starting video first, drops
 * its duplicate from the list and fills pagerItems, which backs the pager adapter. When a page is
 * played, playVideoAt re-attaches the player and asks the presenter for that video's detail, view
 * update and user info; presenter callbacks such as showItemDetail and showItemComments then fill
 * the side panel and comment list. currentIndex is the shared pointer that every presenter request
 * reads through getVideoId, so it must be updated before those requests are sent.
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

import app.click.TikTokPagerAdapter;

import app.base.BaseActivity2;

import event.EventPoster;

import app.api2.ItemView;

import format.NumberFormatUtils;

import ui.widget.AppUtils;
import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;

import app.listener.SeekDoctorCardClickListener;
import app.listener.SeekDoctorCuredInputListener;
import app.listener.SeekDoctorCuredToggleListener;
import app.listener.SeekDoctorLikeListener;
import app.listener.SeekDoctorPageChangeListener2;
import app.listener.SeekDoctorSwipeListener2;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import player.PlayerRegistry;
import player.VideoController;
import player.VideoProxyCache;

import app.presenter.ArticlePresenter3;

import render.RenderViewFactory;

import player.VideoPlayer;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.util2.ScreenUtils;

import app.camera.AppStatusHelper;
import app.camera.UiTaskRunnable;

import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

/**
 * Implements ItemView so that ArticlePresenter3 can push detail, comment and user results back
 * into these views.
 */
@SuppressLint("NonConstantResourceId")
public class SeekDoctorCuredVideoSwipeDetailsActivity extends BaseActivity2<ArticlePresenter3> implements ItemView {
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.vvp)
    public VerticalViewPager mViewPager;
    //VideoPlayer
    public VideoPlayer player;
    //tiktok的适配器
    public TikTokPagerAdapter pagerAdapter;
    /**
     * Controller attached to the shared player; playVideoAt adds the current page's tikTokView to
     * it as a component.
     */
    public VideoController playerController;
    /**
     * Turns each video's content into a proxy URL in playVideoAt, and is shut down in onDestroy.
     */
    public VideoProxyCache playerManager;
    //当前播放
    public int currentIndex;
    /**
     * Backing list handed to TikTokPagerAdapter; getVideoId and playVideoAt index into it, so its
     * order must match the adapter's pages.
     */
    public final List<ItemListBean> pagerItems = new ArrayList<>();
    @BindView(R.id.playerContainer)
    public FrameLayout playerContainer;
    @BindView(R.id.awesomeImg)
    public AppCompatImageView awesomeImg;
    @BindView(R.id.awesomeCount)
    public AppCompatTextView awesomeCount;
    @BindView(R.id.awesomeLayoutCompat)
    public LinearLayoutCompat awesomeLayoutCompat;
    @BindView(R.id.commentCount)
    public AppCompatTextView commentCount;
    @BindView(R.id.commentLayoutCompat)
    public LinearLayoutCompat commentLayoutCompat;
    @BindView(R.id.headImg)
    public AppCompatImageView headImg;
    @BindView(R.id.name)
    public AppCompatTextView name;
    @BindView(R.id.goDoctor)
    public AppCompatTextView goDoctor;
    @BindView(R.id.chooseRelativeLayout)
    public RRelativeLayout chooseRelativeLayout;
    @BindView(R.id.closeImageView)
    public AppCompatImageView closeImageView;
    @BindView(R.id.submitTextView)
    public AppCompatTextView submitTextView;
    @BindView(R.id.postTextContent)
    public AppCompatEditText postTextContent;
    @BindView(R.id.editTextRelativeLayout)
    public RRelativeLayout editTextRelativeLayout;
    @BindView(R.id.mainRelativeLayout)
    public LikeRelativeLayout mainRelativeLayout;
    @BindView(R.id.attention)
    public AppCompatTextView attention;
    @BindView(R.id.allDesRelativeLayout)
    public RelativeLayout allDesRelativeLayout;
    @BindView(R.id.videoDes)
    public AppCompatTextView videoDes;
    @BindView(R.id.favoritesImg)
    public AppCompatImageView favoritesImg;
    @BindView(R.id.favoritesCount)
    public AppCompatTextView favoritesCount;
    @BindView(R.id.favoritesLayoutCompat)
    public LinearLayoutCompat favoritesLayoutCompat;
    @BindView(R.id.postTextContentSize)
    public AppCompatTextView postTextContentSize;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;


    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    /**
     * Rows shown by commentAdapter: cleared when page 1 arrives and appended to for each later
     * accepted page.
     */
    public ArrayList<ItemCommentBean> comments;
    public ItemCommentListAdapter commentAdapter;
    /**
     * Next comment page to request; reset to 1 by refreshComments and after a post, and
     * incremented in showItemComments after each accepted page.
     */
    public int commentPage;
    /**
     * Scroll-based loader whose loadEnabled and loading flags are set in showItemComments.
     */
    public LoadMoreScrollListener loadMoreHelper;
    /**
     * User id used for guests, both in detail requests and in the self-follow check.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Favorite, like and follow flags copied from events; 1 means set and any other value means
     * unset.
     */
    public int favState;
    public int likeState;
    public int followState;

    /**
     * Ids of videoList in the same order, built in initData to find the starting video's duplicate
     * by position.
     */
    public List<Integer> idList;
    /**
     * Read from the videoType extra (default 0) and passed unchanged to every loadDetail call.
     */
    public int videoType;
    public ItemListBean currentVideo;
    @BindView(R.id.docRelativeLayout)
    public RelativeLayout docRelativeLayout;
    @BindView(R.id.popularityCount)
    public RTextView popularityCount;
    public View placeholderView;
    /**
     * Other videos from the list extra; initData removes the starting video from it before
     * building the playlist.
     */
    public List<ItemListBean> videoList = new ArrayList<>();
    /**
     * Starting video followed by the rest of videoList; copied into pagerItems.
     */
    public List<ItemListBean> playlist = new ArrayList<>();

    public UserBean user;

    public SeekDoctorCuredVideoSwipeDetailsActivity() {
        new ArrayList<>();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null)
            player.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        player.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        player.pause();
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to handle back; the activity only closes when the
        // player did not consume it.
        if (!player.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.release();
        playerManager.shutdown();
        PlayerRegistry.unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cured_video_swipe_details;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ArticlePresenter3();
    }

    @Override
    public void initData() {
        // Nothing can be shown without a starting video; initView has already shown an error and
        // finished the activity in that case.
        if (currentVideo == null) {
            return;
        }
        currentIndex = 0;
        playlist.add(currentVideo);
        for (ItemListBean video: videoList){
            idList.add(video.getId());
        }
        // Example: with videoList ids [7, 3, 9] and starting id 3, index is 1, so 3 is removed and
        // the pages become [3, 7, 9]; an id missing from the list gives -1 and nothing is removed.
        int index = idList.indexOf(currentVideo.getId());
        //代表自己的 videoId 排除掉自己
        if (index >= 0) {
            videoList.remove(index);
        }
        //拼接list
        playlist.addAll(videoList);
        System.out.println(playlist+"我在这里");
        pagerItems.addAll(playlist);
        pagerAdapter.notifyDataSetChanged();
        // Page 0 is the starting video.
        mViewPager.setCurrentItem(currentIndex);
        // Posting runs the UiTaskRunnable after the current UI-thread work, giving the pager time
        // to build its pages from the new data first.
        mViewPager.post(new UiTaskRunnable(this));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onFavChanged(FavEvent event) {
        favState = event.getFav();
        // Any value other than 1 shows the unselected icon.
        if (favState == 1) {
            favoritesImg.setImageResource(R.drawable.ic_video_favorites_selected);
        } else {
            favoritesImg.setImageResource(R.drawable.ic_video_favorites_select);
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
    public void onAttentionChanged(AttentionEvent event) {
        followState = event.getFollow();
        // 1 shows the followed label in black on its own background; any other value shows the
        // follow label in white.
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

    public int currentUserId = DEFAULT_VALUE;
    @Override
    public void initView() {
        // Reads the extras and sets up the pager, player, comment list and refresh layout;
        // initData uses pagerAdapter, videoList and idList, which are set here.
        videoType = getIntent().getIntExtra("videoType", 0);
        currentVideo = getIntent().getParcelableExtra("bean");
        if (currentVideo == null) {
            // A missing bean shows an error and finishes the activity, but the setup below still
            // runs.
            ToastUtils.showDataError();
            getActivity().finish();
        }
        videoList = getIntent().getParcelableArrayListExtra("list");
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.adjustToolbar(this, mainToolbar);
        // Retains up to four offscreen pages on each side, so neighbouring page views exist for
        // playVideoAt to find among the pager's children.
        mViewPager.setOffscreenPageLimit(4);
        pagerAdapter = new TikTokPagerAdapter(pagerItems);
        mViewPager.setAdapter(pagerAdapter);
        //去掉越界阴影
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new SeekDoctorPageChangeListener2(this));

        // A single player instance serves all pages; it loops and renders through
        // RenderViewFactory.
        player = new VideoPlayer(this);
        player.setLooping(true);
        player.setRenderViewFactory(new RenderViewFactory());
        playerController = new VideoController(this);
        player.setVideoController(playerController);
        playerManager = VideoProxyCache.getInstance(this);

        new StatusBarHelper(this);

        comments = new ArrayList<>();
        commentAdapter = new ItemCommentListAdapter(comments, this);
        App.instance2.setupLinearRecyclerForContext(getActivity(), mRecyclerView, commentAdapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter((new ClassicsFooter(getActivity(), null)));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
        // Scroll helper with SeekDoctorLikeListener mode 2 as its callback; showItemComments turns
        // its loading on or off per page size.
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new SeekDoctorLikeListener(this, 2), 5);
        loadMoreHelper.attachScrollListener();
        // Guests get DEFAULT_VALUE (0) as their id.
        if (App.instance2.isLoggedIn()) {
            currentUserId = AppStatusHelper.getUserId(App.instance2);
        } else {
            currentUserId = DEFAULT_VALUE;
        }

        ViewGroup.LayoutParams layoutParams = chooseRelativeLayout.getLayoutParams();
        // The panel takes five sevenths of the screen height, dividing first, so a 2340 px screen
        // gives 2340 / 7 = 334, times 5 = 1670 px.
        layoutParams.height = ScreenUtils.getScreenHeight(this) / 7 * 5;
        chooseRelativeLayout.setLayoutParams(layoutParams);
        idList = new ArrayList<>();
    }

    @Override
    public void initListener() {
        pagerAdapter.itemClickListener = new SeekDoctorSwipeListener2(this, 0);
        //详情描述点击事件
        allDesRelativeLayout.setOnClickListener(new SeekDoctorCuredToggleListener(this, 0));
        editTextRelativeLayout.setOnClickListener(new SeekDoctorCuredInputListener(this, 0));
        goDoctor.setOnClickListener(new SeekDoctorCuredToggleListener(this, 1));
        //点赞事件
        awesomeLayoutCompat.setOnClickListener(new SeekDoctorCuredInputListener(this, 1));
        //收藏事件
        favoritesLayoutCompat.setOnClickListener(new SeekDoctorCuredToggleListener(this, 2));
        //评论事件
        commentLayoutCompat.setOnClickListener(new SeekDoctorCuredInputListener(this, 2));
        closeImageView.setOnClickListener(new SeekDoctorCuredToggleListener(this, 3));
        submitTextView.setOnClickListener(new SeekDoctorCuredInputListener(this, 3));
        //关注 关注按钮
        attention.setOnClickListener(new SeekDoctorCuredToggleListener(this, 4));
        //双击点赞
        mainRelativeLayout.setOnDoubleListener(new SeekDoctorLikeListener(this, 0));

        mainRefreshLayout.setOnRefreshListener(new SeekDoctorSwipeListener2(this, 1));
        mainRefreshLayout.setOnLoadMoreListener(new SeekDoctorLikeListener(this, 1));
    }

    /**
     * Instead of showing an empty view, reloads the current video's detail.
     */
    @Override
    public void showEmptyState() {
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(currentIndex), currentUserId, videoType);
    }

    /**
     * Returning to the activity reloads the detail, so counts and flags changed elsewhere are
     * shown again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(currentIndex), currentUserId, videoType);
    }

    /**
     * Fills counts, popularity and description, then the author block: type 1 shows a doctor, type
     * 2 a customer, and any other type leaves the author views as they were.
     */
    @Override
    public void showItemDetail(ItemListDetailBean bean) {
        commentCount.setText(bean.getCommentCount());
        awesomeCount.setText(bean.getLikeCount());
        favoritesCount.setText(bean.getFavCount());
        AppUtils.setFormattedText(popularityCount, R.string.bbs_value_string_popularity_string, NumberFormatUtils.formatCount(bean.getViewCount()));
        // The plain text from the first parse is parsed again, so markup produced by the first
        // pass is also turned into plain text.
        String htmlContent = HtmlUtils.fromHtml(HtmlUtils.fromHtml(bean.getDes()).toString()).toString();
        videoDes.setText((htmlContent));

        if (bean.getType() == 1) {
            headImg.setOnClickListener(new SeekDoctorCardClickListener(this, bean, 0));
            // doctorId holds the author id for both types: docId here and custId for type 2.
            doctorId = bean.getDocId();
            // The doctor is shown only with a non-empty name and both docVisible and docFlag equal
            // to 1; otherwise name, avatar and follow button are hidden.
            if (!StringUtils.isEmptyOrNullString(bean.getDocName()) && bean.getDocVisible() == 1 && bean.getDocFlag() == 1){
                name.setVisibility(View.VISIBLE);
                headImg.setVisibility(View.VISIBLE);
                attention.setVisibility(View.VISIBLE);
                AppUtils.setFormattedText(name, R.string.format_value_string_indications_doctor, bean.getDocName());
                ImageLoader2.getInstance().loadAvatar(bean.getDocHeadImg(), headImg);
            }else {
                name.setVisibility(View.GONE);
                headImg.setVisibility(View.GONE);
                attention.setVisibility(View.GONE);
                name.setText("");
            }
        } else if (bean.getType() == 2) {
            attention.setVisibility(View.VISIBLE);
            headImg.setOnClickListener(new SeekDoctorCardClickListener(this, bean, 1));
            // The avatar prefers custHeadImg, falls back to headimg and is hidden when both are
            // empty; the name below follows the same order and is masked.
            if (!StringUtils.isEmptyOrNullString(bean.getCustHeadImg())) {
                ImageLoader2.getInstance().loadAvatar(bean.getCustHeadImg(), headImg);
                headImg.setVisibility(View.VISIBLE);
            } else {
                if (StringUtils.isEmptyOrNullString(bean.getHeadimg())) {
                    headImg.setVisibility(View.GONE);
                } else {
                    ImageLoader2.getInstance().loadAvatar(bean.getHeadimg(), headImg);
                    headImg.setVisibility(View.VISIBLE);
                }
            }
            if (!StringUtils.isEmptyOrNullString(bean.getCustName())) {
                name.setText(StringUtils.maskString(bean.getCustName()));
                name.setVisibility(View.VISIBLE);
            } else {
                if (StringUtils.isEmptyOrNullString(bean.getName())) {
                    name.setVisibility(View.GONE);
                } else {
                    name.setText(StringUtils.maskString(bean.getName()));
                    name.setVisibility(View.VISIBLE);
                }
            }
            doctorId = bean.getCustId();
            // Follow is hidden when the author is the signed-in user; a guest's id 0 matches only
            // an author id of 0.
            if (bean.getCustId() == currentUserId) {
                attention.setVisibility(View.GONE);
            } else {
                attention.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showUserInfo(UserBean user) {
        this.user = user;
    }

    @Override
    public void showItemList(List<ItemListBean> list) {
    }

    @Override
    public void showItemListPage(List<ItemListBean> list) {

    }

    /**
     * Each arriving comment page also triggers a reload of the current video's detail.
     */
    @Override
    public void showItemComments(List<ItemCommentBean> list, int totalPage) {
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(currentIndex), currentUserId, videoType);
        // Page 1 is a fresh load, so the old rows are dropped first.
        if (commentPage == 1) {
            comments.clear();
            commentAdapter.notifyDataSetChanged();
        }
        // A page of 40 or more rows means more may follow; a shorter page stops scroll loading and
        // marks the footer as having no more data.
        if (list.size() >= 40) {
            loadMoreHelper.loadEnabled = (true);
        } else {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = (false);
        }
        loadMoreHelper.loading = false;
        // Pages past totalPage are dropped and commentPage stops advancing; with totalPage 3,
        // pages 1 to 3 are added and commentPage ends at 4.
        if (commentPage <= totalPage) {
            comments.addAll(list);
            commentAdapter.notifyDataSetChanged();
            commentPage++;
        }
    }

    /**
     * Reloads the detail of the current video when loading is shown.
     */
    @Override
    public void showItemLoading() {
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(currentIndex), currentUserId, videoType);

    }

    @Override
    public void hideItemLoading() {

    }

    /**
     * Posts 2010 through EventPoster, then requests the detail again.
     */
    @Override
    public void onLoadFailed() {
        EventPoster.getInstance().post(2010);
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(currentIndex), currentUserId, videoType);
    }

    /**
     * Serves as the callback after a comment is posted: shows success, clears the input and
     * reloads the comments from page 1.
     */
    @Override
    public void hideLoadingMore() {
        ToastUtils.show("发布成功");
        postTextContent.setText("");
        refreshComments(mainRefreshLayout);
        commentPage = 1;
    }

    /**
     * Requests page 1 of the current video's comments and clears the footer's no-more-data state;
     * finishRefresh is called right after the request is made.
     */
    public final void refreshComments(RefreshLayout refresh) {
        commentPage = 1;
        if (mainRefreshLayout != null) {
            ((ArticlePresenter3) presenter).loadComments(1, getVideoId(currentIndex));
        }
        refresh.setNoMoreData(false);
        refresh.finishRefresh();
    }

    /**
     * Requests the page in commentPage; showItemComments advances it when that page is accepted.
     */
    public final void loadMoreComments(RefreshLayout refresh) {
        if (mainRefreshLayout != null) {
            ((ArticlePresenter3) presenter).loadComments(commentPage, getVideoId(currentIndex));
        }
        refresh.finishLoadMore();
    }

    public int doctorId;


    /**
     * Finds the pager child whose holder position equals index, moves the shared player into that
     * holder's container and starts it; if no child matches, nothing happens and currentIndex
     * keeps its old value.
     */
    public final void playVideoAt(int index) {
        int childCount = mViewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = mViewPager.getChildAt(i);
            // Each page view carries its ItemViewHolder as its tag.
            final TikTokPagerAdapter.ItemViewHolder viewHolder = (TikTokPagerAdapter.ItemViewHolder) itemView.getTag();
            if (viewHolder.position != index) {
                continue;
            }
            // The player is released and detached from its FrameLayout parent first, since a view
            // can have only one parent when addView is called.
            player.release();
            View controlView = player;
            if (controlView != null) {
                ViewParent parent = controlView.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(controlView);
                }
            }
            ItemListBean bean = pagerItems.get(index);
            // The item's content is passed through the proxy cache before being set as the URL.
            player.setUrl(playerManager.getProxyUrl(bean.getContent()));
            playerController.addComponent(viewHolder.tikTokView, true);
            // Index 0 places the player below the container's other children.
            viewHolder.container.addView(player, 0);
            player.start();
            // Set before the presenter calls so that each of them reads the new video's id.
            currentIndex = index;
            ((ArticlePresenter3) presenter).loadDetail(getVideoId(currentIndex), currentUserId, videoType);
            ((ArticlePresenter3) presenter).updateItemView(getVideoId(currentIndex));
            ((ArticlePresenter3) presenter).loadUserInfo(App.instance2.getLoginUserId());
            break;
        }
    }

    /**
     * Returns 0 when the pager is empty; otherwise index must be within pagerItems.
     */
    public final int getVideoId(int index) {
        if (pagerItems.size() == 0) {
            return 0;
        }
        return pagerItems.get(index).getId();
    }


}
