/*
 * Shows a vertically swiped feed of videos passed in through the intent, playing one at a time
 * with a single shared player, and shows the details, author and comments of whichever video is
 * current. initView reads the extras and builds the pager, player, comment list and refresh
 * layout. initData fills the pager and jumps to the start position. initListener wires the buttons
 * and refresh layout to listener objects built with this activity and a mode number. playVideoAt
 * moves the player into the page at an index and records that index in allSize, and from then on
 * each detail and comment request uses getVideoId(allSize); the presenter's answers arrive through
 * the ItemView callbacks below.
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

import app.api2.ItemView;
import app.base.BaseActivity2;
import app.camera.AppStatusHelper;
import app.camera.UiTaskRunnable;
import app.click.VerticalPagerAdapter;
import app.listener.SearchVideoClickListener;
import app.listener.SearchVideoItemClickListener;
import app.listener.SearchVideoPageListener;
import app.listener.SearchVideoSwipeDetailsClickListener;
import app.listener.SearchVideoSwipeDetailsPanelListener;
import app.listener.SearchVideoSwipeDetailsRefreshListener;
import app.presenter.ArticlePresenter3;
import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.ItemCommentListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ItemCommentBean;
import com.lanrafen.gwo.bean.ItemListBean;
import com.lanrafen.gwo.bean.ItemListDetailBean;
import com.lanrafen.gwo.bean.ItemListDoctorsBean;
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

import player.PlayerRegistry;
import player.VideoController;

import event.EventPoster;

import player.VideoPlayer;
import player.VideoProxyCache;
import render.RenderViewFactory;

import java.util.ArrayList;
import java.util.List;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import ui.widget.AppUtils;
import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;

import app.util2.ScreenUtils;

@SuppressLint("NonConstantResourceId")
public class SearchVideoSwipeDetailsActivity extends BaseActivity2
    implements ItemView {
  /**
   * Mode 0 handed to several listener constructors, next to the literal modes 1 to 4 used
   * elsewhere in initListener and showItemDetail.
   */
  public static final int DEFAULT_FLAG = 0;

  /**
   * Replaced by the intent's "list" extra in initView; initData copies its items into videoList.
   */
  public List<ItemListDoctorsBean> incomingList = new ArrayList<>();

  /**
   * Final, so the reference given to pagerAdapter in initView stays the same; it is only filled in
   * place, followed by notifyDataSetChanged.
   */
  public final List<ItemListDoctorsBean> videoList = new ArrayList<>();
  /**
   * likeState, favState and followState hold the last value from the matching event; 1 picks the
   * selected icon or followed style, and any other value picks the unselected one.
   */
  public int likeState;
  public int favState;
  @BindView(R.id.mainRelativeLayout) public LikeRelativeLayout mainRelativeLayout;

  @BindView(R.id.mainToolbar) public Toolbar mainToolbar;
  @BindView(R.id.awesomeLayoutCompat) public LinearLayoutCompat awesomeLayoutCompat;
  @BindView(R.id.awesomeImg) public AppCompatImageView awesomeImg;
  @BindView(R.id.awesomeCount) public AppCompatTextView awesomeCount;
  @BindView(R.id.commentLayoutCompat) public LinearLayoutCompat commentLayoutCompat;
  @BindView(R.id.commentCount) public AppCompatTextView commentCount;
  @BindView(R.id.headImg) public AppCompatImageView headImg;
  @BindView(R.id.name) public AppCompatTextView name;
  @BindView(R.id.goDoctor) public AppCompatTextView goDoctor;
  public VideoController videoController;
  public VideoProxyCache proxyManager;
  public VideoPlayer videoPlayer;
  /**
   * Next comment page to request; refreshList and hideLoadingMore reset it to 1 and
   * showItemComments advances it after adding a page.
   */
  public int pageIndex;
  public int followState;
  /**
   * 0 when no user is logged in; showItemDetail compares it with the author's customer id to hide
   * the follow button.
   */
  public int currentUserId = 0;
  /**
   * Read from the intent with default 0 and passed unchanged with every loadDetail request.
   */
  public int videoType;
  @BindView(R.id.chooseRelativeLayout) public RRelativeLayout chooseRelativeLayout;
  @BindView(R.id.closeImageView) public AppCompatImageView closeImageView;
  @BindView(R.id.submitTextView) public AppCompatTextView submitTextView;
  @BindView(R.id.postTextContent) public AppCompatEditText postTextContent;
  @BindView(R.id.postTextContentSize) public AppCompatTextView postTextContentSize;
  @BindView(R.id.editTextRelativeLayout) public RRelativeLayout editTextRelativeLayout;
  public ArrayList<ItemCommentBean> commentList;
  public ItemCommentListAdapter commentAdapter;
  @BindView(R.id.vvp) public VerticalViewPager mViewPager;
  public VerticalPagerAdapter pagerAdapter;
  /**
   * Set by showItemDetail to the doctor id for type 1 or the customer id for type 2; other types
   * leave it as it was.
   */
  public int authorId;
  @BindView(R.id.playerContainer) public FrameLayout playerContainer;
  @BindView(R.id.doubleLike) public RelativeLayout doubleLike;
  public View pendingView;
  @BindView(R.id.attention) public AppCompatTextView attention;
  /**
   * Starts as the intent's start position, -1 when absent, and once playVideoAt runs holds the
   * index of the page now playing.
   */
  public int allSize;
  @BindView(R.id.allDesRelativeLayout) public RelativeLayout allDesRelativeLayout;
  @BindView(R.id.videoDes) public AppCompatTextView videoDes;
  @BindView(R.id.favoritesLayoutCompat) public LinearLayoutCompat favoritesLayoutCompat;
  @BindView(R.id.favoritesImg) public AppCompatImageView favoritesImg;
  @BindView(R.id.favoritesCount) public AppCompatTextView favoritesCount;

  @BindView(R.id.mainRefreshLayout) public SmartRefreshLayout mainRefreshLayout;
  @BindView(R.id.recyclerView) public RecyclerView mRecyclerView;
  public LoadMoreScrollListener loadMoreHelper;
  @BindView(R.id.docRelativeLayout) public RelativeLayout docRelativeLayout;
  public UserBean currentUser;
  @BindView(R.id.popularityCount) public RTextView popularityCount;

  @Override public int getLayoutId() {
    return R.layout.activity_cured_video_swipe_details;
  }

  @Override public void initView() {
    videoType = getIntent().getIntExtra("videoType", 0);
    allSize = getIntent().getIntExtra("allSize", -1);
    incomingList = getIntent().getParcelableArrayListExtra("list");
    // -1 is the default given to getIntExtra, so it means no start position was passed; the
    // activity shows an error and finishes.
    if (allSize == -1) {
      ToastUtils.showError();
      getActivity().finish();
    }
    StatusBarUtils2.setLightStatusBar(this, false);
    setToolbarWhite(mainToolbar, "");
    StatusBarUtils.fitToolbar(this, mainToolbar);
    // Keeps up to 4 pages on each side of the current one attached, so neighbouring pages stay
    // among the pager's children that playVideoAt searches.
    mViewPager.setOffscreenPageLimit(4);
    pagerAdapter = new VerticalPagerAdapter(videoList);
    mViewPager.setAdapter(pagerAdapter);
    mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mViewPager.setOnPageChangeListener(new SearchVideoPageListener(this));
    // One player serves all pages; it loops, and playVideoAt moves it from page to page.
    videoPlayer = new VideoPlayer<>(this);
    videoPlayer.setLooping(true);
    videoPlayer.setRenderViewFactory(new RenderViewFactory());
    videoController = new VideoController(this);
    videoPlayer.setVideoController(videoController);
    // Played URLs come from this proxy instead of the raw content address; it is shut down in
    // onDestroy.
    proxyManager = VideoProxyCache.getInstance(this);
    new StatusBarHelper(this);
    commentList = new ArrayList<>();
    commentAdapter = new ItemCommentListAdapter(commentList, this);
    App.instance2.initRecyclerView(getActivity(), mRecyclerView, commentAdapter);
    mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
    mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
    mainRefreshLayout.setEnableLoadMore(true);
    mainRefreshLayout.setEnableAutoLoadMore(false);
    loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new SearchVideoSwipeDetailsRefreshListener(this, 0), 5);
    loadMoreHelper.attachScrollListener();
    if (App.instance2.isLoggedIn()) {
      currentUserId = AppStatusHelper.getUserId(App.instance2);
    } else {
      currentUserId = 0;
    }
    ViewGroup.LayoutParams layoutParams = chooseRelativeLayout.getLayoutParams();
    // Integer division runs before the multiply, so a 2400 px screen gives 2400 / 7 = 342, then
    // 342 * 5 = 1710 px.
    layoutParams.height = ScreenUtils.getScreenHeight(SearchVideoSwipeDetailsActivity.this) / 7 * 5;
    chooseRelativeLayout.setLayoutParams(layoutParams);
  }

  @Override public void initData() {
    videoList.addAll(incomingList);
    pagerAdapter.notifyDataSetChanged();
    // Jumps straight to the start position; the posted UiTaskRunnable runs on the UI thread after
    // initData returns.
    mViewPager.setCurrentItem(allSize);
    mViewPager.post(new UiTaskRunnable(this));
  }

  @Override public void initListener() {
    pagerAdapter.panelListener = new SearchVideoSwipeDetailsPanelListener(this, DEFAULT_FLAG);
    allDesRelativeLayout.setOnClickListener(new SearchVideoSwipeDetailsClickListener(this, DEFAULT_FLAG));
    editTextRelativeLayout.setOnClickListener(new SearchVideoClickListener(this, DEFAULT_FLAG));
    goDoctor.setOnClickListener(new SearchVideoSwipeDetailsClickListener(this, 1));
    awesomeLayoutCompat.setOnClickListener(new SearchVideoClickListener(this, 1));
    favoritesLayoutCompat.setOnClickListener(new SearchVideoSwipeDetailsClickListener(this, 2));
    commentLayoutCompat.setOnClickListener(new SearchVideoClickListener(this, 2));
    closeImageView.setOnClickListener(new SearchVideoSwipeDetailsClickListener(this, 3));
    submitTextView.setOnClickListener(new SearchVideoClickListener(this, 3));
    attention.setOnClickListener(new SearchVideoSwipeDetailsClickListener(this, 4));
    mainRelativeLayout.setOnDoubleListener(new SearchVideoSwipeDetailsRefreshListener(this, 1));
    mainRefreshLayout.setOnRefreshListener(new SearchVideoSwipeDetailsPanelListener(this, 1));
    mainRefreshLayout.setOnLoadMoreListener(new SearchVideoSwipeDetailsRefreshListener(this, 2));
  }

  @Override public BasePresenter createPresenter() {
    return new ArticlePresenter3();
  }

  @Override public boolean useEventBus() {
    return false;
  }

  /**
   * Player pause and resume are paired in onStart/onStop and onResume/onPause, so it pauses
   * whenever the screen is left and resumes on return.
   */
  @Override public void onStart() {
    super.onStart();
    videoPlayer.resume();
  }

  @Override public void onStop() {
    super.onStop();
    videoPlayer.pause();
  }

  @Override public void onResume() {
    super.onResume();
    if (videoPlayer != null){
      videoPlayer.resume();
    }
  }

  @Override public void onPause() {
    super.onPause();
    videoPlayer.pause();
  }

  /**
   * Releases the shared player and stops the proxy cache after the superclass teardown, then
   * unregisters this activity from PlayerRegistry.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    videoPlayer.release();
    proxyManager.shutdown();
    PlayerRegistry.unregister(this);
  }

  @Override public void onBackPressed() {
    // The player sees the back press first; the activity handles it only when the player returns
    // false.
    if (!videoPlayer.handleBackPressed()) {
      super.onBackPressed();
    }
  }

  /**
   * Returns 0 for an empty list; otherwise index must lie in 0 to size - 1.
   */
  public final int getVideoId(int index) {
    if (videoList.size() == 0) {
      return 0;
    } else {
      return videoList.get(index).getId();
    }
  }

  /**
   * Finds the attached page whose holder position equals index, moves the player into it with that
   * video's proxied URL, and then requests detail, item view and user info for it.
   */
  public final void playVideoAt(int index) {
    final int count = mViewPager.getChildCount();
    for (int i = 0; i < count; i++) {
      View itemView = mViewPager.getChildAt(i);
      final VerticalPagerAdapter.PagerItemHolder playerHolder = (VerticalPagerAdapter.PagerItemHolder) itemView.getTag();
      if (playerHolder.position != index) {
        continue;
      }
      // Releasing and detaching comes first because a View that still has a parent cannot be added
      // to another ViewGroup.
      videoPlayer.release();
      View view = videoPlayer;
      if (null != view) {
        ViewParent vp = view.getParent();
        if (vp instanceof FrameLayout) {
          ((FrameLayout) vp).removeView(view);
        }
      }

      ItemListDoctorsBean item = videoList.get(index);
      videoPlayer.setUrl(proxyManager.getProxyUrl(item.getContent()));
      videoController.addComponent(playerHolder.controlView, true);
      // Index 0 puts the player below the page's other children, so they draw on top of it.
      playerHolder.container.addView(videoPlayer, 0);
      videoPlayer.start();
      // Must be set before the requests below, because updateItemView reads the video id through
      // allSize.
      allSize = index;

      ((ArticlePresenter3) presenter).loadDetail(SearchVideoSwipeDetailsActivity.this.getVideoId(index), currentUserId, videoType);
      ((ArticlePresenter3) presenter).updateItemView(getVideoId(allSize));
      ((ArticlePresenter3) presenter).loadUserInfo(App.instance2.getLoginUserId());
      // Only the first matching child is used; if no attached page has this position, nothing
      // plays and allSize keeps its old value.
      return;
    }
  }

  @Override public void showItemList(List<ItemListBean> data) {

  }

  @Override
  public void showItemListPage(List<ItemListBean> data) {

  }

  /**
   * Also requests the current video's detail each time a page of comments arrives.
   */
  @Override
  public void showItemComments(List<ItemCommentBean> data, int allPage) {
    ((ArticlePresenter3) presenter).loadDetail(getVideoId(allSize), currentUserId, videoType);
    // Page 1 means a refresh, so the old comments are dropped before the new ones are added.
    if (pageIndex == 1) {
      commentList.clear();
      commentAdapter.notifyDataSetChanged();
    }
    // A page shorter than 40 counts as the last: 40 items keep further loading enabled, while 12
    // items mark no more data and stop the scroll helper.
    if (data.size() < 40) {
      mainRefreshLayout.finishLoadMoreWithNoMoreData();
      loadMoreHelper.loadEnabled = false;
    } else {
      loadMoreHelper.loadEnabled = true;
    }
    // Cleared for every response so the scroll helper may start another request.
    loadMoreHelper.loading = false;
    // With allPage 3, pages 1 to 3 are appended and pageIndex stops at 4; later responses still
    // reset the flags but add nothing.
    if (pageIndex <= allPage) {
      commentList.addAll(data);
      commentAdapter.notifyDataSetChanged();
      ++pageIndex;
    }
  }

  @Override public void showUserInfo(UserBean bean) {
    currentUser = bean;
  }

  @Override
  public void showItemLoading() {
    ((ArticlePresenter3) presenter).loadDetail(getVideoId(allSize), currentUserId, videoType);
  }

  @Override
  public void onLoadFailed() {
    // Posts event 2010, then reloads the current video's detail.
    EventPoster.getInstance().post(2010);
    ((ArticlePresenter3) presenter).loadDetail(getVideoId(allSize), currentUserId, videoType);
  }

  @Override public void hideItemLoading() {

  }

  /**
   * Shows a success toast, empties the comment box and reloads comments from page 1.
   */
  @Override public void hideLoadingMore() {
    ToastUtils.show("发布成功");
    postTextContent.setText("");
    refreshList(mainRefreshLayout);
    pageIndex = 1;
  }

  @Override public void showEmptyState() {
    ((ArticlePresenter3) presenter).loadDetail(getVideoId(allSize), currentUserId, videoType);
  }

  @Override public void onRestart() {
    // Refetches the current video's counts and states each time the activity comes back from
    // stopped.
    super.onRestart();
    ((ArticlePresenter3) presenter).loadDetail(getVideoId(allSize), currentUserId, videoType);
  }

  // 加载下一页
  public final void loadMoreList(RefreshLayout refreshLayout) {
    // The null check skips the request once unbinding has cleared the view field; finishLoadMore
    // runs either way, so the footer stops before any response arrives.
    if (mainRefreshLayout != null) {
      ((ArticlePresenter3) presenter).loadComments(pageIndex, getVideoId(allSize));
    }
    ((SmartRefreshLayout) refreshLayout).finishLoadMore();
  }

  // 刷新
  public final void refreshList(RefreshLayout refreshLayout) {
    // Always restarts from page 1.
    pageIndex = 1;
    // setNoMoreData(false) undoes finishLoadMoreWithNoMoreData from an earlier short page, so
    // loading more works again after a refresh.
    if (mainRefreshLayout != null) {
      ((ArticlePresenter3) presenter).loadComments(1, getVideoId(allSize));
    }
    ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
    ((SmartRefreshLayout) refreshLayout).finishRefresh();
  }

  @Override public void showItemDetail(ItemListDetailBean bean) {
    commentCount.setText(bean.getCommentCount());
    awesomeCount.setText(bean.getLikeCount());
    favoritesCount.setText(bean.getFavCount());
    AppUtils.setFormattedText(popularityCount, R.string.bbs_value_string_popularity_string, NumberFormatUtils.formatCount(bean.getViewCount()));
    // Parsed twice, so that escaped markup such as &lt;b&gt; first becomes a tag and then renders
    // as plain text.
    String content = HtmlUtils.fromHtml(HtmlUtils.fromHtml(bean.getDes()).toString()).toString();
    videoDes.setText(content);
    // Type 1 shows a doctor as author and type 2 a customer; any other type leaves the author
    // views and authorId as they were.
    if (bean.getType() == 1) {
      // The avatar listener is set even when the doctor row ends up hidden below.
      headImg.setOnClickListener(new SearchVideoItemClickListener(SearchVideoSwipeDetailsActivity.this, bean, DEFAULT_FLAG));
      authorId = bean.getDocId();
      // The doctor row shows only when the name is non-empty and both docVisible and docFlag are
      // 1; otherwise name, avatar and follow button are hidden and the name cleared.
      if (StringUtils.isEmptyOrNullString(bean.getDocName()) ||
          bean.getDocVisible() != 1 ||
          bean.getDocFlag() != 1) {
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
      name.setText(bean.getCustName());
      ImageLoader2.getInstance().loadAvatar(bean.getCustHeadImg(), headImg);
      authorId = bean.getCustId();
      // Hides the follow button on the user's own video; when logged out currentUserId is 0, so
      // only a customer id of 0 would match.
      if (bean.getCustId() == currentUserId) {
        attention.setVisibility(View.GONE);
      } else {
        attention.setVisibility(View.VISIBLE);
      }
      headImg.setOnClickListener(new SearchVideoItemClickListener(SearchVideoSwipeDetailsActivity.this, bean, 1));
    }
  }

  @Override
  public void onFavChanged(FavEvent event) {
    // Any value other than 1 shows the unselected favourite icon.
    favState = event.getFav();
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
    // 1 selects the followed text, black text and the select background; any other value selects
    // the follow text, white text and the selected background.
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

}
