/*
 * Plays a vertically swiped list of videos, one page per item, with a details card, like, favorite
 * and follow toggles and a paged comment list. initData fetches the whole item list. showItemList
 * appends it to videoList, which the pager adapter also reads, keeps a parallel list of ids, jumps
 * to the page matching the intent's id and posts a task to run afterwards. playVideoAt moves the
 * single shared player into the page at a position, starts it, records that position as
 * currentIndex and requests the item's detail, its status and the login user. Every detail and
 * comment request is keyed by getVideoIdAt(currentIndex), so that index links paging, the card and
 * the comments.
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

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.ItemCommentListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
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

import java.util.ArrayList;
import java.util.List;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.api2.ItemManageApi;
import app.api2.ItemManageView;
import app.base.BaseActivity2;
import event.EventPoster;
import app.click.TikTokPagerAdapter;
import app.camera.AppStatusHelper;
import app.camera.RxUtils;
import app.camera.TaskRunnable;
import format.NumberFormatUtils;
import app.listener.DiseaseCuredCardClickListener;
import app.listener.DiseaseCuredInputListener;
import app.listener.DiseaseCuredLikeListener;
import app.listener.DiseaseCuredPageChangeListener;
import app.listener.DiseaseCuredSwipeListener;
import app.listener.DiseaseCuredToggleListener;
import player.VideoPlayer;
import app.presenter.ArticleActionCallback;
import app.presenter.ArticleListCallback2;
import app.presenter.ArticlePresenter2;
import app.presenter.ArticleUserCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import render.RenderViewFactory;
import io.reactivex.Observable;
import app.util2.ScreenUtils;
import toast.ToastUtils;
import ui.widget.AppUtils;
import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;
import player.PlayerRegistry;
import player.VideoController;
import player.VideoProxyCache;

//病情疗法竖向滑动的视频页主界面
@SuppressLint("NonConstantResourceId")
public class DiseaseCuredVideoSwipeDetailsActivity extends BaseActivity2<ArticlePresenter2> implements ItemManageView {

    /**
     * Fallback for the intent extras; a video id equal to it makes initView close the screen.
     */
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;

    //视频区
    @BindView(R.id.mViewPager)
    public VerticalViewPager mViewPager;
    /**
     * Built on the same videoList instance, so appending to videoList and calling
     * notifyDataSetChanged is how new pages appear.
     */
    public TikTokPagerAdapter pagerAdapter;

    @BindView(R.id.mainRelativeLayout)
    public LikeRelativeLayout mainRelativeLayout;

    //infoCardView
    @BindView(R.id.awesome_img)
    public AppCompatImageView awesomeImg;

    @BindView(R.id.awesome_count)
    public AppCompatTextView awesomeCount;

    @BindView(R.id.awesomeLayoutCompat)
    public LinearLayoutCompat awesomeLayoutCompat;

    @BindView(R.id.favorites_img)
    public AppCompatImageView favoritesImg;

    @BindView(R.id.favorites_layoutCompat)
    public LinearLayoutCompat favoritesLayoutCompat;

    @BindView(R.id.favorites_count)
    public AppCompatTextView favoritesCount;

    @BindView(R.id.comment_layoutCompat)
    public LinearLayoutCompat commentLayoutCompat;

    @BindView(R.id.commentCount)
    public AppCompatTextView commentCount;

    @BindView(R.id.editTextRelativeLayout)
    public RRelativeLayout editTextRelativeLayout;

    @BindView(R.id.docRelativeLayout)
    public RelativeLayout docRelativeLayout;

    @BindView(R.id.allDesRelativeLayout)
    public RelativeLayout allDesRelativeLayout;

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

    // dynamic loading loading_more
    public int currentPage;
    /**
     * Scroll-based load-more helper; showItemComments switches its loadEnabled flag by page length
     * and clears its loading flag on every response.
     */
    public LoadMoreScrollListener loadMoreHelper;

    //infoCard docInfo
    @BindView(R.id.popularityCount)
    public RTextView popularityCount;

    @BindView(R.id.videoDes)
    public AppCompatTextView videoDes;

    @BindView(R.id.headImg)
    public AppCompatImageView headImg;

    @BindView(R.id.name)
    public AppCompatTextView name;

    @BindView(R.id.attention)
    public AppCompatTextView attention;

    @BindView(R.id.goDoctor)
    public AppCompatTextView goDoctor;

    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;

    //评论
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    public ItemCommentListAdapter commentAdapter;
    public ArrayList<ItemCommentBean> commentList;

    /**
     * Id from the intent; used only to choose the starting page in showItemList.
     */
    public int videoId;
    /**
     * Passed unchanged into every loadDetail request.
     */
    public int videoType;

    //作者ID(医生或用户)
    public int authorId;

    //用戶ID,未登录则为0
    public int currentUserId = 0;

    //列表返回的数据
    public final List<ItemListBean> videoList = new ArrayList<>();

    //videoId和index共用列表
    public List<Integer> videoIds;

    //当前播放的位置
    public int currentIndex;

    //videoView
    public VideoPlayer videoPlayer;

    /**
     * Attached to the player once; playVideoAt adds each target page's tikTokView to it as a
     * component.
     */
    public VideoController videoController;

    /**
     * Shared cache instance: playVideoAt plays its proxy URL for each item's content, and
     * onDestroy shuts it down.
     */
    public VideoProxyCache videoCacheProxy;

    @BindView(R.id.playerContainer)
    public FrameLayout playerContainer;

    public View currentView;

    //点赞状态的标志位
    public int likeState;

    //关注状态的标志位
    public int followState;

    //收藏状态的标志位
    public int favState;

    /**
     * Latest login user delivered to showUser after each playVideoAt request.
     */
    public UserBean currentUser;

    public DiseaseCuredVideoSwipeDetailsActivity() {
        new ArrayList<>();
    }

    @Override
    public ArticlePresenter2 createPresenter() {
        return new ArticlePresenter2();
    }

    @Override
    public void initListener() {
        // The same listener classes are reused with different integer codes for different roles,
        // such as the pager item click, the refresh and the load-more callbacks. pagerAdapter and
        // the bound views come from initView, which must run first.
        pagerAdapter.itemClickListener = new DiseaseCuredSwipeListener(this, 1);

        allDesRelativeLayout.setOnClickListener(new DiseaseCuredToggleListener(this, 0));

        editTextRelativeLayout.setOnClickListener(new DiseaseCuredInputListener(this, 0));

        goDoctor.setOnClickListener(new DiseaseCuredToggleListener(this, 1));

        awesomeLayoutCompat.setOnClickListener(new DiseaseCuredInputListener(this, 1));

        favoritesLayoutCompat.setOnClickListener(new DiseaseCuredToggleListener(this, 2));

        commentLayoutCompat.setOnClickListener(new DiseaseCuredInputListener(this, 2));

        closeImageView.setOnClickListener(new DiseaseCuredToggleListener(this, 3));

        submitTextView.setOnClickListener(new DiseaseCuredInputListener(this, 3));

        attention.setOnClickListener(new DiseaseCuredToggleListener(this, 4));

        mainRelativeLayout.setOnDoubleListener(new DiseaseCuredLikeListener(this, 0));

        mainRefreshLayout.setOnRefreshListener(new DiseaseCuredSwipeListener(this, 2));
        mainRefreshLayout.setOnLoadMoreListener(new DiseaseCuredLikeListener(this, 1));

    }

    @Override
    public void initView() {

        videoType = getIntent().getIntExtra("videoType", DEFAULT_VALUE);
        videoId = getIntent().getIntExtra("id", DEFAULT_VALUE);
        System.out.println("我是视频videoId" + String.valueOf(videoId) + "我是视频类型" + String.valueOf(videoType));
        // finish only schedules closing, so the rest of initView still runs when the id is
        // missing.
        if (videoId == DEFAULT_VALUE) {
            ToastUtils.cancel();
            getActivity().finish();
        }

        //状态栏背景色
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.applyToolbarInset(this, mainToolbar);

        // Keeping up to four pages on each side attached lets playVideoAt find its target page
        // among the pager's child views.
        mViewPager.setOffscreenPageLimit(4);
        pagerAdapter = new TikTokPagerAdapter(videoList);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new DiseaseCuredPageChangeListener(this));

        // A single looping player is shared by all pages and moved between them rather than
        // created per page.
        videoPlayer = new VideoPlayer<>(this);
        videoPlayer.setLooping(true);
        videoPlayer.setRenderViewFactory(new RenderViewFactory());
        videoController = new VideoController(this);
        videoPlayer.setVideoController(videoController);
        videoCacheProxy = VideoProxyCache.getInstance(this);

        new StatusBarHelper(this);

        commentList = new ArrayList<>();
        commentAdapter = new ItemCommentListAdapter(commentList, this);
        App.instance.setupLinearRecycler(getActivity(), mRecyclerView, commentAdapter);

        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // Load-more is enabled but not started automatically by the refresh layout; the scroll
        // helper below also calls back into this activity.
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new DiseaseCuredSwipeListener(this, 0), 5);
        loadMoreHelper.attachScrollListener();

        // Logged-out users get id 0; showItemDetail compares this value with a customer author's
        // id to decide whether to show the follow button.
        if (App.instance.isLoggedIn()) {
            this.currentUserId = AppStatusHelper.getUserId(App.instance);
        } else {
            this.currentUserId = 0;
        }

        // Integer division runs before multiplication, so the fraction is truncated first: a 2340
        // px screen gives 2340 / 7 = 334, then 334 * 5 = 1670.
        ViewGroup.LayoutParams layoutParams = chooseRelativeLayout.getLayoutParams();
        //获取屏幕高度的5/7
        layoutParams.height = ScreenUtils.getScreenHeight(this) / 7 * 5;
        //重新设置RRelativeLayout的高度
        chooseRelativeLayout.setLayoutParams(layoutParams);
        new ArrayList<>();
        // Kept index-aligned with videoList, because showItemList appends to both in the same
        // order.
        videoIds = new ArrayList<>();

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cured_video_swipe_details;
    }

    @Override
    public void initData() {
        // Calls the presenter's API directly, cast to ItemManageApi, and binds the request to the
        // presenter's lifecycle provider before subscribing.
        ArticlePresenter2 presenter = this.presenter;
        Observable<BaseBean<List<ItemListBean>>> observable = ((ItemManageApi) presenter.getApi()).loadAllItemLists();
        RxUtils.bindLifecycle(presenter.getLifecycleProvider(), observable)
                .subscribe(new ArticleListCallback2(presenter, presenter.getView(), false));
    }

    @Override
    public void showItemList(List<ItemListBean> itemListBeans) {
        // Appends rather than replaces, so a second delivery adds pages after the existing ones.
        videoList.addAll(itemListBeans);
        pagerAdapter.notifyDataSetChanged();

        //将videoId和index保存到一个列表
        for (ItemListBean bean : itemListBeans) {
            videoIds.add(bean.getId());
        }
        //将videoId转换成索引用于viewPager的初次播放
        currentIndex = videoIds.indexOf(videoId);
        // indexOf gives the first matching position or -1: for ids [7, 12, 30], a videoId of 12
        // gives page 1, while an id not in the list falls back to page 0.
        if (currentIndex < 0) {
            currentIndex = 0;
        }
        //mViewPager转到videoId对应的index
        mViewPager.setCurrentItem(currentIndex);

        // Posting defers TaskRunnable to a later pass of the main thread's queue, after the
        // adapter change and setCurrentItem above have been handled.
        mViewPager.post(new TaskRunnable(this));
        System.out.println(itemListBeans + "我是返回的列表");
    }

    @Override
    public void showItemDetail(ItemListDetailBean data) {
        //评论数
        commentCount.setText(data.getCommentCount());
        //点赞数
        awesomeCount.setText(data.getLikeCount());
        // 收藏数
        favoritesCount.setText(data.getFavCount());
        // 浏览数
        AppUtils.setFormattedText(popularityCount, R.string.bbs_value_string_popularity_string,
                NumberFormatUtils.formatCount(data.getViewCount()));
        //摘要
        String loadDes = HtmlUtils.fromHtml(HtmlUtils.fromHtml(data.getDes())
                .toString())
                .toString();
        // The description passes through HtmlUtils.fromHtml twice, with toString after each pass,
        // so encoding left over after the first pass is decoded by the second.
        videoDes.setText(loadDes);
        //用户详情
        if (data.getType() == 1) {
            // Doctor-authored item: the avatar gets the card listener in mode 0, and authorId
            // takes the doctor id even when the doctor block is hidden.
            headImg.setOnClickListener(new DiseaseCuredCardClickListener(this, data, 0));

            authorId = data.getDocId();
            // 医生头像
            if (!StringUtils.isEmptyOrNullString(data.getDocName())
                    && data.getDocVisible() == 1 && data.getDocFlag() == 1) {
                name.setVisibility(View.VISIBLE);
                headImg.setVisibility(View.VISIBLE);
                attention.setVisibility(View.VISIBLE);
                //医生名字
                AppUtils.setFormattedText(name, R.string.format_value_string_indications_doctor,
                        data.getDocName());
                ImageLoader2.getInstance().loadAvatar(data.getDocHeadImg(), headImg);
            } else {
                // If the name is empty or either flag is not 1, all three views are hidden and the
                // name is cleared, so the previous video's doctor does not linger.
                name.setVisibility(View.GONE);
                headImg.setVisibility(View.GONE);
                attention.setVisibility(View.GONE);
                name.setText("");
            }

        } else if (data.getType() ==2){
            // Customer-authored item: name and avatar are always shown and authorId takes the
            // customer id. An item type other than 1 or 2 leaves these views and authorId as they
            // were.
            name.setVisibility(View.VISIBLE);
            headImg.setVisibility(View.VISIBLE);
            attention.setVisibility(View.VISIBLE);
            name.setText(data.getCustName());//客户名称
            ImageLoader2.getInstance().loadAvatar(data.getCustHeadImg(), headImg);
            authorId = data.getCustId();

            if (data.getCustId() == currentUserId){
                attention.setVisibility(View.GONE);
            } else {
                attention.setVisibility(View.VISIBLE);
            }

            headImg.setOnClickListener(new DiseaseCuredCardClickListener(this, data, 1));
        }
    }

    @Override
    public void showLoadingDialog() {
    }

    /**
     * Responds to an error by requesting the current item's detail again.
     */
    @Override
    public void showError() {
        presenter.loadDetail(getVideoIdAt(currentIndex), currentUserId, videoType);
    }

    @Override
    public void onCommentPosted() {
        // After a successful post, the input is cleared and comments reload from page 1;
        // refreshComments already sets currentPage to 1, and it is set again afterwards.
        ToastUtils.showToast("发布成功");
        postTextContent.setText("");
        refreshComments(mainRefreshLayout);
        currentPage = 1;
    }

    @Override
    public void onVoteSaved() {
        // Posts event code 2010, then reloads the detail so the card's counts are read again after
        // the vote.
        EventPoster.getInstance().postEvent(2010);
        presenter.loadDetail(getVideoIdAt(currentIndex), currentUserId, videoType);
    }

    @Override
    public void showItemComments(List<ItemCommentBean> comments, int pageCount) {
        // Every comment page also requests the item detail again, which refreshes the comment
        // count on the card.
        presenter.loadDetail(getVideoIdAt(currentIndex), currentUserId, videoType);
        // Page 1 means a fresh load, so the old comments are dropped before this response is
        // appended.
        if (currentPage == 1) {
            commentList.clear();
            commentAdapter.notifyDataSetChanged();
        }
        // A page shorter than 40 is treated as the last one: the footer shows no more data and
        // scroll loading stops. A full page of 40 keeps loading enabled.
        if (comments.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        loadMoreHelper.loading = false;
        // Only pages within pageCount are kept and advance the cursor: with pageCount 3, a
        // response arriving while currentPage is 4 is dropped and the cursor stays at 4.
        if (currentPage <= pageCount) {

            commentList.addAll(comments);
            commentAdapter.notifyDataSetChanged();
            currentPage++;
        }
    }

    /**
     * Requests the page the cursor points at, but closes the footer immediately rather than when
     * the response arrives; refreshLayout must be a SmartRefreshLayout for the cast.
     */
    public final void loadMoreComments(RefreshLayout refreshLayout) {
        if (mainRefreshLayout != null) {
            presenter.loadPageList(currentPage, getVideoIdAt(currentIndex));
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    /**
     * Resets the cursor and the no-more-data flag set by a short page, so load-more works again
     * after a refresh.
     */
    public final void refreshComments(RefreshLayout refreshLayout) {
        currentPage = 1;
        if (mainRefreshLayout != null) {
            presenter.loadPageList(1, getVideoIdAt(currentIndex));
        }
        ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * 播放指定位置的视频
     */
    public final void playVideoAt(int pos) {
        // Looks for the attached page whose holder position equals pos, so every child must carry
        // an ItemViewHolder tag. If no child matches, nothing changes and the player keeps its
        // current page.
        int childCount = mViewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = mViewPager.getChildAt(i);
            TikTokPagerAdapter.ItemViewHolder holder = (TikTokPagerAdapter.ItemViewHolder) itemView.getTag();
            if (holder.position != pos) {
                continue;
            }

            //重置播放器并从父控件中移除播放器
            videoPlayer.release();
            // The player is released and detached from its previous page container before it is
            // added to the new one, because a view can have only one parent.
            View controllView = videoPlayer;
            if (controllView != null) {
                ViewParent parent = controllView.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(controllView);
                }
            }

            //设置视频链接
            ItemListBean itemListBean = videoList.get(pos);
            //设置播放链接
            videoPlayer.setUrl(videoCacheProxy.getProxyUrl(itemListBean.getContent()));
            //播放器绑定到videoController
            videoController.addComponent(holder.tikTokView, true);

            // Index 0 places the player beneath the container's existing children.
            holder.container.addView(videoPlayer, 0);
            //启动播放
            videoPlayer.start();
            // currentIndex is updated before the requests so that each of them uses the new item's
            // id.
            currentIndex = pos;
            presenter.loadDetail(getVideoIdAt(currentIndex), currentUserId, videoType);
            Observable<BaseBean<String>> statusObservable =
                    ((ItemManageApi) presenter.getApi()).loadItemStatus(getVideoIdAt(currentIndex));
            RxUtils.bindLifecycle(presenter.getLifecycleProvider(), statusObservable)
                    .subscribe(new ArticleActionCallback(presenter, presenter.getView()));
            // The user request uses the app's login user id, not currentUserId.
            Observable<BaseBean<UserBean>> userObservable =
                    ((ItemManageApi) presenter.getApi()).loadUser(App.instance.getLoginUserId());
            RxUtils.bindLifecycle(presenter.getLifecycleProvider(), userObservable)
                    .subscribe(new ArticleUserCallback(presenter, presenter.getView()));
            // Holder positions are compared with one pos, so the scan stops at the first match.
            break;
        }
    }

    //视频列表中指定位置的视频id
    public final int getVideoIdAt(int position) {
        // Returns 0 before any list has arrived, so early detail or comment requests carry id 0;
        // otherwise position must be a valid index into videoList.
        if (videoList.size() == 0){
            return 0;
        }
        return videoList.get(position).getId();
    }

    @Override
    public void onArticleLiked(ArticleLikeEvent event) {
        // A like state of 1 shows the selected icon; any other value shows the unselected one.
        likeState = event.getLike();
        if (likeState == 1) {
            awesomeImg.setImageResource(R.drawable.ic_video_awesome_selected);
        } else {
            awesomeImg.setImageResource(R.drawable.ic_video_awesome_select);
        }
    }

    @Override
    public void onAttentionChanged(AttentionEvent event) {
        // Follow state 1 shows the followed label in black on one shape; any other value shows the
        // follow label in white on the other shape.
        followState = event.getFollow();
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
    public void onFavChanged(FavEvent event) {
        // Favorite state 1 shows the selected icon; any other value shows the unselected one.
        favState = event.getFav();
        if (favState == 1) {
            favoritesImg.setImageResource(R.drawable.ic_video_favorites_selected);
        } else {
            favoritesImg.setImageResource(R.drawable.ic_video_favorites_select);
        }
    }

    @Override
    public void showUser(UserBean data) {
        this.currentUser = data;
    }

    @Override
    public void finishRefresh() {
        presenter.loadDetail(getVideoIdAt(currentIndex), currentUserId, videoType);
    }

    @Override
    public void finishLoadMore() {

    }

    @Override
    public void onBackPressed() {
        // The player sees the back press first; the activity closes only when the player reports
        // it did not handle it.
        if (!videoPlayer.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the shared player and stops the cache proxy, then unregisters this activity
        // from PlayerRegistry.
        super.onDestroy();
        videoPlayer.release();
        videoCacheProxy.shutdown();
        PlayerRegistry.unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and in onStop, and resuming in onResume and onStart, stops playback
        // whenever the screen is covered or hidden and continues it on return.
        videoPlayer.pause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning from another screen reads the current item's detail again, so counts and
        // author info reflect changes made there.
        presenter.loadDetail(getVideoIdAt(currentIndex), currentUserId, videoType);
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
