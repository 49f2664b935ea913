/*
 * Shows a vertically swiped list of videos, starting with the item passed in the intent, with one
 * shared VideoPlayer moved from page to page. initView builds the pager over videoList, the
 * player, the proxy cache and the comment list, and initData asks the presenter for related items.
 * showItemList then puts the starting item first and appends the rest. playVideoAt moves the
 * player into the page it matches, records currentPosition and requests that item's detail, item
 * update and user info. Every later detail and comment request reads the video id through
 * getVideoId(currentPosition), so currentPosition must point at the page on screen.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.Spanned;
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

import event.EventPoster;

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

import app.api2.ItemView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import ui.widget.AppUtils;
import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;

import app.listener.NewCuredVideoItemClickListener;
import app.listener.NewCuredVideoLikeCallback;
import app.listener.NewCuredVideoListener;
import app.listener.NewCuredVideoPageListener;
import app.listener.NewCuredVideoSwipeDetailsActionListener;
import app.listener.NewCuredVideoSwipeDetailsClickListener;

import mvp.BasePresenter;

import format.NumberFormatUtils;

import app.click.TikTokPagerAdapter;

import player.VideoPlayer;

import app.presenter.ArticlePresenter3;

import render.RenderViewFactory;

import app.util2.ScreenUtils;

import app.camera.AppStatusHelper;
import app.camera.UiTaskRunnable;

import toast.ToastUtils;

import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import player.VideoController;
import player.VideoProxyCache;

import java.util.ArrayList;
import java.util.List;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

@SuppressLint("NonConstantResourceId")
public class NewCuredVideoSwipeDetailsActivity extends BaseActivity2<ArticlePresenter3> implements ItemView {
    public static final int ZERO = 0;
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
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
    public AppCompatTextView goDoctor;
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
    @BindView(R.id.vvp)
    public VerticalViewPager mViewPager;
    @BindView(R.id.mainRelativeLayout)
    public LikeRelativeLayout mainRelativeLayout;
    @BindView(R.id.doubleLike)
    public RelativeLayout doubleLike;
    @BindView(R.id.attention)
    public AppCompatTextView attention;
    @BindView(R.id.allDesRelativeLayout)
    public RelativeLayout allDesRelativeLayout;
    @BindView(R.id.videoDes)
    public AppCompatTextView videoDes;
    @BindView(R.id.favoritesLayoutCompat)
    public LinearLayoutCompat favoritesLayoutCompat;
    @BindView(R.id.favoritesImg)
    public AppCompatImageView favoritesImg;
    @BindView(R.id.favoritesCount)
    public AppCompatTextView favoritesCount;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.docRelativeLayout)
    public RelativeLayout docRelativeLayout;
    @BindView(R.id.popularityCount)
    public RTextView popularityCount;
    /**
     * Built over videoList in initView; showItemList calls notifyDataSetChanged after growing
     * videoList.
     */
    public TikTokPagerAdapter  pagerAdapter;
    public VideoProxyCache     proxyManager;
    public VideoPlayer         videoPlayer;
    public VideoController     videoController;
    /**
     * Staging list for showItemList: the starting item and the fetched items are gathered here
     * first, then copied into videoList in one addAll.
     */
    public List<ItemListBean>  tempVideoList = new ArrayList<>();
    public final List<ItemListBean>  videoList     = new ArrayList<>();
    public View                rootView;
    public UserBean            user;
    public LoadMoreScrollListener loadMoreHelper;
    /**
     * Index into videoList of the page that playVideoAt last started; initData sets it to 0 so the
     * first jump lands on the starting item.
     */
    public int              currentPosition;
    /**
     * fav, follow and like hold the state from the latest event; a value of 1 selects the "on"
     * icon or label and anything else the "off" one.
     */
    public int              fav;
    public int              follow;
    public int              like;
    public ItemCommentListAdapter commentAdapter;
    public ArrayList<ItemCommentBean> comments;
    public ItemListBean initialBean;
    public int videoId;
    /**
     * Number of the next comment page to request; page 1 means the list is cleared when results
     * arrive, and showItemComments increments it after each accepted page.
     */
    public int page;
    /**
     * Stays 0 unless initView finds a logged-in user; showItemDetail compares it with the author's
     * custId to hide the follow button.
     */
    public int userId           = 0;
    /**
     * Holds getDocId for type 1 items and getCustId for type 2 items, as set in showItemDetail.
     */
    public int doctorId       = 0;
    public int videoType = 0;

    public NewCuredVideoSwipeDetailsActivity() {
        new Handler();
    }

    @Override
    public BasePresenter createPresenter() {
        return new ArticlePresenter3();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cured_video_swipe_details;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Any value other than 1, including 0, shows the unselected like icon.
     */
    @Override
    public void onArticleLiked(ArticleLikeEvent event) {
        like = event.getLike();
        awesomeImg.setImageResource(like == 1 ? R.drawable.ic_video_awesome_selected : R.drawable.ic_video_awesome_select);
    }

    /**
     * Reloads the current item's detail instead of showing a loading view.
     */
    @Override
    public void showItemLoading() {
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(currentPosition), userId, videoType);
    }

    @Override
    public void hideItemLoading() {

    }

    /**
     * follow == 1 switches the button to the followed label on a black text style; every other
     * value restores the follow label in white.
     */
    @Override
    public void onAttentionChanged(AttentionEvent event) {
        follow = event.getFollow();
        if (follow == 1) {
            attention.setText("已关注");
            attention.setTextColor(getResources().getColor(R.color.black));
            attention.setBackgroundResource(R.drawable.shape_attention_select);
        } else {
            attention.setText("关注");
            attention.setTextColor(getResources().getColor(R.color.white));
            attention.setBackgroundResource(R.drawable.shape_attention_selected);
        }
    }

    /**
     * The starting item is added before the fetched list so it is index 0 in videoList. For
     * example, with two fetched items the pager gets three pages, and setCurrentItem(0) shows the
     * one that was opened.
     */
    @Override
    public void showItemList(List<ItemListBean> list) {
        tempVideoList.add(initialBean);
        tempVideoList.addAll(list);
        videoList.addAll(tempVideoList);
        pagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(currentPosition);
        // Posting defers the runnable until the pager has laid out the new pages.
        mViewPager.post(new UiTaskRunnable(NewCuredVideoSwipeDetailsActivity.this));
    }

    @Override
    public void showItemDetail(ItemListDetailBean bean) {
        commentCount.setText(bean.getCommentCount());
        awesomeCount.setText(bean.getLikeCount());
        favoritesCount.setText(bean.getFavCount());
        AppUtils.setFormattedText(popularityCount, R.string.bbs_value_string_popularity_string, NumberFormatUtils.formatCount(bean.getViewCount()));
        String htmlString = bean.getDes();
        // The description is parsed twice. For example, "&lt;b&gt;hi&lt;/b&gt;" becomes
        // "<b>hi</b>" after the first pass and "hi" after the second. Only plain text is shown.
        CharSequence fromHtml = HtmlUtils.fromHtml(htmlString);
        CharSequence trim = fromHtml.toString();
        trim = HtmlUtils.fromHtml(trim.toString());
        videoDes.setText(trim.toString());
        // The author row depends on the item type. For type 1 it is shown only when docName is
        // non-empty and both docVisible and docFlag equal 1; otherwise it is hidden and the name
        // is cleared. Items of any other type leave the row unchanged.
        if (bean.getType() == 1) {
            headImg.setOnClickListener(new NewCuredVideoItemClickListener(this, bean, 0));
            doctorId = bean.getDocId();
            if (StringUtils.isEmptyOrNullString(bean.getDocName()) || bean.getDocVisible() != 1 || bean.getDocFlag() != 1) {
                name.setVisibility(View.GONE);
                headImg.setVisibility(View.GONE);
                attention.setVisibility(View.GONE);
                name.setText("");
            } else {
                name.setVisibility(View.VISIBLE);
                headImg.setVisibility(View.VISIBLE);
                attention.setVisibility(View.VISIBLE);
                AppUtils.setFormattedText(name, R.string.format_value_string_indications_doctor, bean.getDocName());
                ImageLoader2.getInstance().loadAvatar(bean.getDocHeadImg(), headImg);
            }
        } else if (bean.getType() == 2) {
            name.setVisibility(View.VISIBLE);
            headImg.setVisibility(View.VISIBLE);
            attention.setVisibility(View.VISIBLE);

            headImg.setOnClickListener(new NewCuredVideoItemClickListener(this, bean, 1));
            if (!StringUtils.isEmptyOrNullString(bean.getCustHeadImg())) {
                ImageLoader2.getInstance().loadAvatar(bean.getCustHeadImg(), headImg);
            } else if (!StringUtils.isEmptyOrNullString(bean.getHeadimg())) {
                ImageLoader2.getInstance().loadAvatar(bean.getHeadimg(), headImg);
            }
            if (!StringUtils.isEmptyOrNullString(bean.getCustName())) {
                name.setText(StringUtils.maskString(bean.getCustName()));
            } else if (!StringUtils.isEmptyOrNullString(bean.getName())) {
                name.setText(StringUtils.maskString(bean.getName()));
            }
            doctorId = bean.getCustId();
            // A custId of 0 hides the avatar. When a guest (userId 0) views an item with custId 0,
            // the next check also hides the follow button.
            if (doctorId == 0) {
                headImg.setVisibility(View.GONE);
            } else {
                headImg.setVisibility(View.VISIBLE);
            }
            if (bean.getCustId() == userId) {
                attention.setVisibility(View.GONE);
            } else {
                attention.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showItemListPage(List<ItemListBean> list) {

    }

    /**
     * The detail is reloaded first so the comment count beside the video refreshes with each page
     * of comments.
     */
    @Override
    public void showItemComments(List<ItemCommentBean> list, int total) {
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(currentPosition), userId, videoType);
        if (page == 1) {
            comments.clear();
            commentAdapter.notifyDataSetChanged();
        }
        // Fewer than 40 results is treated as the last page. For example, 12 comments disable
        // further loading, while exactly 40 keep it enabled.
        if (list.size() < 40) {
            //没有数据
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            //还有数据
            loadMoreHelper.loadEnabled = true;
        }
        // Clearing loading lets loadMoreHelper start the next request.
        loadMoreHelper.loading = false;
        // A page is appended only while page <= total. For example, with total 2, a response that
        // arrives when page is 3 is dropped and page stays 3.
        if (page <= total) {
            comments.addAll(list);
            commentAdapter.notifyDataSetChanged();
            page++;
        }
    }

    @Override
    public void showUserInfo(UserBean bean) {
        this.user = bean;
    }

    @Override
    public void onFavChanged(FavEvent event) {
        fav = event.getFav();
        favoritesImg.setImageResource(fav == 1 ? R.drawable.ic_video_favorites_selected : R.drawable.ic_video_favorites_select);
    }

    @Override
    public void showEmptyState() {
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(currentPosition), userId, videoType);
    }

    @Override
    public void onLoadFailed() {
        EventPoster.getInstance().post(2010);
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(currentPosition), userId, videoType);
    }

    /**
     * Called after a comment post: it confirms with a toast, empties the input and reloads
     * comments from page 1 for the current item.
     */
    @Override
    public void hideLoadingMore() {
        ToastUtils.show("发布成功");
        postTextContent.setText("");
        refreshVideos(mainRefreshLayout);
        page = 1;
    }

    @Override
    public void initView() {
        videoType = getIntent().getIntExtra("videoType", 0);
        videoId = getIntent().getIntExtra("id", 0);
        // finish() only schedules the close; the rest of initView still runs in this call.
        initialBean = getIntent().getExtras().getParcelable("bean");
        if (initialBean == null) {
            ToastUtils.cancel();
            getActivity().finish();
        }
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.setStatusBarPadding(this, mainToolbar);
        // Keeps up to four pages on each side of the current one attached, and playVideoAt can
        // match only attached pages.
        mViewPager.setOffscreenPageLimit(4);
        pagerAdapter = new TikTokPagerAdapter(videoList);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new NewCuredVideoPageListener(this));
        // This single player is released and re-parented by playVideoAt for every page; it is
        // released in onDestroy.
        videoPlayer = new VideoPlayer<>(this);
        videoPlayer.setLooping(true);
        //.使用自定义的RenderView
        RenderViewFactory factory = new RenderViewFactory();
        videoPlayer.setRenderViewFactory(factory);
        videoController = new VideoController(this);
        videoPlayer.setVideoController(videoController);
        // playVideoAt plays each video through getProxyUrl, and onDestroy shuts the proxy down.
        proxyManager = VideoProxyCache.getInstance(this);
        new StatusBarHelper(this);
        comments = new ArrayList<>();
        commentAdapter = new ItemCommentListAdapter(comments, this);
        App.instance.initRecyclerView(getActivity(), mRecyclerView, commentAdapter);
        /**
         * 刷新和加载加载更多
         */
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Auto load-more is off here; scroll-driven paging goes through loadMoreHelper, whose
        // loadEnabled and loading flags showItemComments updates.
        mainRefreshLayout.setEnableAutoLoadMore(false);
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new NewCuredVideoListener(this, 0), 5);
        loadMoreHelper.attachScrollListener();
        // userId comes from AppStatusHelper.getUserId only when logged in, and is 0
        // otherwise.
        if (App.instance.isLoggedIn()) {
            userId = AppStatusHelper.getUserId(App.instance);
        } else {
            userId = 0;
        }
        ViewGroup.LayoutParams layoutParams = chooseRelativeLayout.getLayoutParams();
        int screenHeight       = ScreenUtils.getScreenHeight(this);
        // The division is done in int before the widening to double, then the result is truncated
        // and multiplied. For example, a 2340 px screen gives 2340 / 7 = 334 and a height of 1670
        // px, about five sevenths of the screen.
        double layoutHeight = screenHeight / 7;
        layoutParams.height = (int) layoutHeight * 5;
        chooseRelativeLayout.setLayoutParams(layoutParams);
    }

    /**
     * 加载视频评论
     *
     * @param refreshLayout
     */
    public final void refreshVideos(RefreshLayout refreshLayout) {
        if (mainRefreshLayout != null) {
            page = 1;
            ((ArticlePresenter3) presenter).loadComments(1, getVideoId(currentPosition));
        }
        ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * 加载视频更多评论
     */
    public final void loadMoreVideos(RefreshLayout refreshLayout) {
        // page already points past the last page received, because showItemComments increments it.
        if (mainRefreshLayout != null) {
            ((ArticlePresenter3) presenter).loadComments(page, getVideoId(currentPosition));
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }


    @Override
    public void initData() {
        ((ArticlePresenter3) presenter).loadReplies(videoId);
        this.currentPosition = 0;
    }

    /**
     * Returns 0 while videoList is empty, so requests made before showItemList arrives carry id 0.
     * A position outside the list throws IndexOutOfBoundsException.
     */
    public final int getVideoId(int position) {
        if (videoList.size() == 0) {
            return 0;
        } else {
            ItemListBean itemListBean = videoList.get(position);
            return itemListBean.getId();
        }
    }

    /**
     * Several views share one listener class and differ only in the number passed with this
     * activity.
     */
    @Override
    public void initListener() {
        pagerAdapter.itemClickListener = new NewCuredVideoListener(this, 1);
        allDesRelativeLayout.setOnClickListener(new NewCuredVideoSwipeDetailsActionListener(this, 0));
        mainRelativeLayout.setOnDoubleListener(new NewCuredVideoLikeCallback(this, 1));
        editTextRelativeLayout.setOnClickListener(new NewCuredVideoSwipeDetailsActionListener(this, 1));
        goDoctor.setOnClickListener(new NewCuredVideoSwipeDetailsClickListener(this, 1));
        awesomeLayoutCompat.setOnClickListener(new NewCuredVideoSwipeDetailsActionListener(this, 2));
        favoritesLayoutCompat.setOnClickListener(new NewCuredVideoSwipeDetailsClickListener(this, 2));
        commentLayoutCompat.setOnClickListener(new NewCuredVideoSwipeDetailsActionListener(this, 3));
        closeImageView.setOnClickListener(new NewCuredVideoSwipeDetailsClickListener(this, 3));
        submitTextView.setOnClickListener(new NewCuredVideoSwipeDetailsActionListener(this, 4));
        attention.setOnClickListener(new NewCuredVideoSwipeDetailsClickListener(this, 0));

        /**
         * 刷新评论列表
         */
        mainRefreshLayout.setOnRefreshListener(new NewCuredVideoListener(this, 2));
        mainRefreshLayout.setOnLoadMoreListener(new NewCuredVideoLikeCallback(this, 0));
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume Back; the activity closes only when it
        // declines.
        if (videoPlayer.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoPlayer.release();
        proxyManager.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    /**
     * Returning from the stopped state refetches the current item's detail so the counters and
     * author row are current again.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(currentPosition), userId, videoType);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

    /**
     * Resume is called in both onStart and onResume, and pause in both onPause and onStop.
     */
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

    /**
     * 判断索引值处于第几个页面，然后进行相应的操作
     *
     * @param position
     */
    public final void playVideoAt(int position) {
        int childCount = mViewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = mViewPager.getChildAt(i);
            TikTokPagerAdapter.ItemViewHolder tag = (TikTokPagerAdapter.ItemViewHolder) view.getTag();
            if (tag.position == position) {
                // The player is released and detached from its old page before it gets a new URL
                // and parent, because a view can have only one parent.
                videoPlayer.release();
                View controller = videoPlayer;
                if (controller != null) {
                    // 将播放器从原布局中移除
                    ViewParent parent = controller.getParent();
                    if (parent instanceof FrameLayout) {
                        ((FrameLayout) parent).removeView(controller);
                    }
                }
                ItemListBean item = videoList.get(position);
                String playUrl = item.getContent();
                videoPlayer.setUrl(proxyManager.getProxyUrl(playUrl));
                videoController.addComponent(tag.tikTokView, true);
                //将VideoPlayer添加到item布局中。
                tag.container.addView(videoPlayer, 0);
                //开始播放
                videoPlayer.start();
                // currentPosition is set before the presenter calls below, so getVideoId reads the
                // new page.
                this.currentPosition = position;
                ((ArticlePresenter3) presenter).loadDetail(getVideoId(position), userId, videoType);
                ((ArticlePresenter3) presenter).updateItemView(getVideoId(this.currentPosition));
                //加载用户更数据
                ((ArticlePresenter3) presenter).loadUserInfo(App.instance.getLoginUserId());
                break;
            }
        }
    }
}
