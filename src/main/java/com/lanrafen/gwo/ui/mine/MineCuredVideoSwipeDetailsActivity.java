/*
 * Shows a vertically swiped feed of videos with one shared player that is moved into whichever
 * page is selected, plus a comment sheet with pull-to-refresh and load-more. initView builds the
 * pager, player, proxy cache and comment list, and initData then requests the video list.
 * showItemListPage puts the launching bean first, fills items and posts a UiTaskRunnable to the
 * pager. playVideoAt moves the player into the chosen page and asks the presenter for that item's
 * detail, which comes back through showItemDetail and showItemComments. Lifecycle callbacks pause,
 * resume and finally release the player, and event callbacks repaint the follow, favourite and
 * like controls.
 */
package com.lanrafen.gwo.ui.mine;

import android.annotation.SuppressLint;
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

import app.api2.ItemService;
import app.api2.ItemView;

import app.base.BaseActivity2;

import event.EventPoster;

import app.camera.AppStatusHelper;
import app.camera.RxUtils;
import app.camera.UiTaskRunnable;

import format.NumberFormatUtils;

import app.mine.handlers.MineCuredVideoClickListener;
import app.mine.handlers.VideoDetailClickListener;
import app.mine.handlers.VideoDetailLikeListener;
import app.mine.handlers.VideoDetailListener;
import app.mine.handlers.VideoDetailPageListener;
import app.mine.handlers.VideoItemClickListener;

import ui.widget.AppUtils;
import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.click.TikTokPagerAdapter;

import player.VideoPlayer;

import app.presenter.ArticlePresenter3;
import app.presenter.FlagListCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import render.RenderViewFactory;

import io.reactivex.Observable;

import app.util2.ScreenUtils;

import toast.ToastUtils;

import app.util2.HtmlUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;

import player.PlayerRegistry;
import player.VideoController;
import player.VideoProxyCache;

@SuppressLint("NonConstantResourceId")
public class MineCuredVideoSwipeDetailsActivity
        extends BaseActivity2
        implements ItemView {

    /**
     * Last like state from an ArticleLikeEvent; 1 shows the selected icon, anything else the
     * unselected one.
     */
    public int likeState;
    public int favState;
    /**
     * Set in showItemDetail: holds getDocId for type 1 items and getCustId for type 2 items.
     */
    public int docId;
    public int followState;
    /**
     * Stays DEFAULT_VALUE (0) when nobody is logged in, and is sent as the user id in the list and
     * detail requests.
     */
    public int loginUserId = DEFAULT_VALUE;
    public VideoProxyCache proxyServer;
    public int videoType;
    /**
     * Staging list that showItemListPage builds and then appends to items in one step.
     */
    public List<ItemListBean> pendingItems = new ArrayList<>();
    /**
     * Pager position whose page holds the player; getItemIdAt uses it as an index into items for
     * detail and comment requests.
     */
    public int currentIndex;
    public UserBean user;
    /**
     * Next comment page to request: reset to 1 on refresh and incremented after each accepted page
     * in showItemComments.
     */
    public int currentPage;
    /**
     * The same list instance is handed to TikTokPagerAdapter, so every change must be followed by
     * notifyDataSetChanged.
     */
    public final List<ItemListBean> items = new ArrayList<>();
    public ArrayList<ItemCommentBean> comments;
    public ItemCommentListAdapter commentAdapter;
    public ItemListBean currentBean;
    public LoadMoreScrollListener loadMoreHelper;
    /**
     * A single instance for the whole activity; playVideoAt detaches it from one page and adds it
     * to another.
     */
    public VideoPlayer videoPlayer;   // 播放器
    public VideoController videoController;    // 控制器布局
    public TikTokPagerAdapter pagerAdapter;    // 数据适配器
    /**
     * Ids of the fetched list, in order; used to find where the launching bean sits in that list.
     */
    public List<Integer> idList;
    public View placeholderView;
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
     * Shared fallback of 0 for a logged-out user id, the id of an empty list and an absent
     * customer id.
     */
    public static final int DEFAULT_VALUE = 0;

    public MineCuredVideoSwipeDetailsActivity() {
    }


    /**
     * Only pager children that are currently attached are searched, so if no child holds this
     * position nothing plays and currentIndex is left unchanged.
     */
    public final void playVideoAt(int position) {
        int count = mViewPager.getChildCount();
        TikTokPagerAdapter.ItemViewHolder holder;
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            // Relies on the adapter having stored an ItemViewHolder as each page's tag.
            holder = (TikTokPagerAdapter.ItemViewHolder) itemView.getTag();
            if (holder.position != position) continue;
            // Stops the previous stream before the same player is given a new URL.
            videoPlayer.release();
            // A View can have only one parent, so the player must leave its old page first;
            // without this, addView below throws IllegalStateException.
            View parent = videoPlayer;
            if (parent != null) {
                ViewParent parent2 = parent.getParent();
                if (parent2 instanceof FrameLayout) {
                    ((FrameLayout) parent2).removeView(parent);
                }
            }
            ItemListBean item = items.get(position);
            String videoUrl = item.getContent();//资源地址
            // The stream is played through the local proxy cache rather than from the raw URL.
            String proxyUrl = proxyServer.getProxyUrl(videoUrl);
            videoPlayer.setUrl(proxyUrl);//拿到视频地址播放
            videoController.addComponent(holder.tikTokView, true);
            // Index 0 places the player beneath the page's other children, such as the controller
            // view added above.
            holder.container.addView(videoPlayer, 0);
            videoPlayer.start();
            // Set before the presenter calls so that the calls using currentIndex and the one
            // using position ask about the same item.
            currentIndex = position;
            ((ArticlePresenter3) presenter).loadDetail(getItemIdAt(position), loginUserId, videoType);
            ((ArticlePresenter3) presenter).updateItemView(getItemIdAt(currentIndex));
            ((ArticlePresenter3) presenter).loadUserInfo(App.instance.getLoginUserId());
            break;
        }
    }

    @Override
    public void initListener() {
        // Needs pagerAdapter, which initView creates, so this must run after initView.
        pagerAdapter.itemClickListener = new VideoDetailListener(this, 1);
        allDesRelativeLayout.setOnClickListener(new VideoDetailClickListener(this, 0));
        editTextRelativeLayout.setOnClickListener(new MineCuredVideoClickListener(this, 0));
        goDoctor.setOnClickListener(new VideoDetailClickListener(this, 1));
        awesomeLayoutCompat.setOnClickListener(new MineCuredVideoClickListener(this, 1));
        favoritesLayoutCompat.setOnClickListener(new VideoDetailClickListener(this, 2));
        commentLayoutCompat.setOnClickListener(new MineCuredVideoClickListener(this, 2));
        closeImageView.setOnClickListener(new VideoDetailClickListener(this, 3));
        submitTextView.setOnClickListener(new MineCuredVideoClickListener(this, 3));
        attention.setOnClickListener(new VideoDetailClickListener(this, 4));
        mainRelativeLayout.setOnDoubleListener(new VideoDetailLikeListener(this, 0));
        mainRefreshLayout.setOnRefreshListener(new VideoDetailListener(this, 2));//loadMore
        mainRefreshLayout.setOnLoadMoreListener(new VideoDetailLikeListener(this, 1));//refresh
    }


    @Override
    public void initView() {
        videoType = getIntent().getIntExtra("videoType", 0);
        currentBean = getIntent().getExtras().getParcelable("bean");
        // A missing bean shows an error and finishes the activity.
        if (currentBean == null) {
            ToastUtils.showError();
            getActivity().finish();
        }
        StatusBarUtils2.setLightStatusBar(this, false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.setToolbarPadding(this, mainToolbar);
        // ViewPager 设置
        mViewPager.setOffscreenPageLimit(4);
        // The adapter wraps the shared items list, which is still empty at this point.
        pagerAdapter = new TikTokPagerAdapter(items);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new VideoDetailPageListener(this));

        // VideoPlayer 设置
        videoPlayer = new VideoPlayer<>(this);
        // Looping playback, so a clip restarts instead of stopping at its end.
        videoPlayer.setLooping(true);
        videoPlayer.setRenderViewFactory(new RenderViewFactory());
        videoController = new VideoController(this);
        videoPlayer.setVideoController(videoController); // 设置控制器

        // Shut down again in onDestroy.
        proxyServer = VideoProxyCache.getInstance(this);
        new StatusBarHelper(this);
        // The adapter shares this list, so showItemComments changes it in place.
        comments = new ArrayList<>();
        commentAdapter = new ItemCommentListAdapter(comments, this);
        App.instance.setupRecyclerView(getActivity(), mRecyclerView, commentAdapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Load-more is enabled but only fires on an explicit pull, not automatically at the end of
        // the list.
        mainRefreshLayout.setEnableAutoLoadMore(false);
        // showItemComments toggles this helper's loadEnabled and loading flags after every page.
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new VideoDetailListener(this, 0), 5);
        loadMoreHelper.attachScrollListener();
        if (App.instance.isLoggedIn()) {
            loginUserId = AppStatusHelper.getUserId(App.instance);
        } else {
            loginUserId = DEFAULT_VALUE;
        }
        ViewGroup.LayoutParams layoutParams = chooseRelativeLayout.getLayoutParams();
        // Integer division happens before the multiply: for a 2340 px screen, 2340 / 7 = 334, and
        // 334 * 5 = 1670 (not 1671).
        layoutParams.height = ScreenUtils.getScreenHeight(this) / 7 * 5;
        chooseRelativeLayout.setLayoutParams(layoutParams);
        // Must exist before showItemListPage runs, because that method adds to it.
        idList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cured_video_swipe_details;
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        this.user = userBean;
    }

    @Override
    public void showItemDetail(ItemListDetailBean itemBean) {
        commentCount.setText(itemBean.getCommentCount());
        awesomeCount.setText(itemBean.getLikeCount());
        favoritesCount.setText(itemBean.getFavCount());
        // The view count is formatted, then placed into the popularity string resource.
        String viewCount = NumberFormatUtils.formatCount(itemBean.getViewCount());
        AppUtils.setFormattedText(popularityCount, R.string.bbs_value_string_popularity_string, viewCount);
        // The description is parsed as HTML, flattened to a plain string and parsed again, so only
        // plain text reaches videoDes.
        CharSequence span0 = HtmlUtils.fromHtml(itemBean.getDes());
        String span01 = span0.toString();
        CharSequence span = HtmlUtils.fromHtml(span01);
        String text = span.toString();
        videoDes.setText(String.valueOf(text));
        // Type 1 shows the getDoc* fields and type 2 the customer fields; any other type leaves
        // the header as the previous item left it.
        if (itemBean.getType() == 1) {
            headImg.setOnClickListener(new VideoItemClickListener(this, itemBean, 0));
            docId = itemBean.getDocId();
            // The header is shown only when the doc name is non-empty and both docVisible and
            // docFlag equal 1; otherwise name, avatar and follow button are hidden.
            if (StringUtils.isEmptyOrNullString(itemBean.getDocName()) ||
                    itemBean.getDocVisible() != 1 ||
                    itemBean.getDocFlag() != 1) {
                name.setVisibility(View.GONE);
                headImg.setVisibility(View.GONE);
                attention.setVisibility(View.GONE);
                name.setText("");
            } else {
                name.setVisibility(View.VISIBLE);
                headImg.setVisibility(View.VISIBLE);
                attention.setVisibility(View.VISIBLE);
                AppUtils.setFormattedText(name, R.string.format_value_string_indications_doctor, itemBean.getDocName());
                ImageLoader2.getInstance().loadAvatar(itemBean.getDocHeadImg(), headImg);
            }
        } else if (itemBean.getType() == 2) {
            name.setVisibility(View.VISIBLE);
            headImg.setVisibility(View.VISIBLE);
            attention.setVisibility(View.VISIBLE);
            headImg.setOnClickListener(new VideoItemClickListener(this, itemBean, 1));
            // Prefers getCustHeadImg and falls back to getHeadimg; if both are empty, the avatar
            // keeps its previous image.
            if (!StringUtils.isEmptyOrNullString(itemBean.getCustHeadImg())) {
                ImageLoader2.getInstance().loadAvatar(itemBean.getCustHeadImg(), headImg);
            } else if (!StringUtils.isEmptyOrNullString(itemBean.getHeadimg())) {
                ImageLoader2.getInstance().loadAvatar(itemBean.getHeadimg(), headImg);
            }
            // The name is masked before display; if both names are empty, the previous text stays.
            if (!StringUtils.isEmptyOrNullString(itemBean.getCustName())) {
                name.setText(StringUtils.maskString(itemBean.getCustName()));
            } else if (!StringUtils.isEmptyOrNullString(itemBean.getName())) {
                String name0 = itemBean.getName();
                String name02 = StringUtils.maskString(name0);
                name.setText(String.valueOf(name02));
            }
            docId = itemBean.getCustId();
            // A customer id of 0 hides the avatar, overriding the VISIBLE set above.
            if (docId == DEFAULT_VALUE) {
                headImg.setVisibility(View.GONE);
            } else {
                headImg.setVisibility(View.VISIBLE);
            }
            // Hides the follow button for the viewer's own items; when logged out, loginUserId is
            // 0, so a customer id of 0 also hides it.
            if (itemBean.getCustId() == loginUserId) {
                attention.setVisibility(View.GONE);
            } else {
                attention.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new ArticlePresenter3();
    }

    @Override
    public void initData() {
        // Starting at 0 makes the launching bean, which showItemListPage places first, the first
        // page shown.
        currentIndex = 0;
        ArticlePresenter3 articlePresenter = (ArticlePresenter3) presenter;
        int userId = this.loginUserId;
        // The arguments 2, the user id and "all" are passed through to getItemListByKeyword
        // unchanged.
        Observable<BaseBean<List<ItemListBean>>> request =
                ((ItemService) articlePresenter.getService()).getItemListByKeyword(2, userId, "all");
        // Ties the request to the presenter's lifecycle, and FlagListCallback delivers the result
        // back to the view.
        RxUtils.compose(articlePresenter.getLifecycleProvider(), request)
                .subscribe(new FlagListCallback(articlePresenter, articlePresenter.getView(), false));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Returns 0 while items is empty, so presenter calls made before the list arrives ask for id
     * 0; a non-empty list is indexed without a bounds check.
     */
    public final int getItemIdAt(int position) {
        if (items.size() == 0) {
            return DEFAULT_VALUE;
        }
        return items.get(position).getId();
    }

    @Override
    public void hideItemLoading() {
    }

    @Override
    public void showItemList(List<ItemListBean> dataList) {
    }

    @Override
    public void showEmptyState() {
        ((ArticlePresenter3) presenter).loadDetail(getItemIdAt(currentIndex), loginUserId, videoType);
    }

    @Override
    public void onLoadFailed() {
        // Posts 2010 on the event bus, then retries the detail load for the current item.
        EventPoster.getInstance().post(2010);
        ((ArticlePresenter3) presenter).loadDetail(getItemIdAt(currentIndex), loginUserId, videoType);
    }

    /**
     * Example: currentBean id 7 and dataList ids [3, 7, 9] give idList [3, 7, 9] and index 1, so
     * the duplicate is removed and pendingItems becomes [bean 7, 3, 9].
     */
    @Override
    public void showItemListPage(List<ItemListBean> dataList) {
        // 当前视频排在首位，列表中的同一视频去掉
        pendingItems.add(currentBean);
        for (ItemListBean bean : dataList) {
            idList.add(bean.getId());
        }
        int currentBeanIndex = idList.indexOf(currentBean.getId());
        if (currentBeanIndex >= 0) {
            dataList.remove(currentBeanIndex);
        }
        pendingItems.addAll(dataList);
        System.out.println(String.valueOf(pendingItems).concat("我在这里"));
        items.addAll(pendingItems);
        pagerAdapter.notifyDataSetChanged();
        // currentIndex is 0 here after initData, so the launching video is the page shown.
        mViewPager.setCurrentItem(currentIndex);
        // Posting delays the task until the pager has laid out the pages it just received.
        mViewPager.post(new UiTaskRunnable(this));
    }

    @Override
    public void showItemLoading() {
        ((ArticlePresenter3) presenter).loadDetail(getItemIdAt(currentIndex), loginUserId, videoType);
    }

    /**
     * Each comment page also re-requests the detail, so the counts shown are fetched again with
     * every page.
     */
    @Override
    public void showItemComments(List<ItemCommentBean> dataList, int totalPage) {
        ((ArticlePresenter3) presenter).loadDetail(getItemIdAt(currentIndex), loginUserId, videoType);
        if (currentPage == 1) {
            comments.clear();
            commentAdapter.notifyDataSetChanged();
        }
        // A page of fewer than 40 comments is treated as the last one, so load-more is turned off;
        // a full page keeps it on.
        if (dataList.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;
        } else {
            loadMoreHelper.loadEnabled = true;
        }
        loadMoreHelper.loading = false;
        // Example: with totalPage 2, a 40-item page 1 clears the list, adds 40 items and moves to
        // page 2, and a 12-item page 2 adds 12 items, ends load-more and moves to page 3.
        if (currentPage <= totalPage) {
            comments.addAll(dataList);
            commentAdapter.notifyDataSetChanged();
            currentPage++;
        }
    }

    @Override
    public void hideLoadingMore() {
        // Shows a success toast, clears the input box and reloads comments from page 1.
        ToastUtils.show("发布成功");
        postTextContent.setText("");
        onRefreshFinish(mainRefreshLayout);
        currentPage = 1;
    }

    /**
     * refreshLayout must be a SmartRefreshLayout, or the casts throw ClassCastException.
     */
    public final void onRefreshFinish(RefreshLayout refreshLayout) {
        currentPage = 1;
        // The null check skips the request once the view bindings have been cleared.
        if (mainRefreshLayout != null) {
            ((ArticlePresenter3) presenter).loadComments(1, getItemIdAt(currentIndex));
        }
        ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }

    /**
     * Requests the page held in currentPage, which showItemComments has already advanced.
     */
    public final void onLoadMoreFinish(RefreshLayout refreshLayout) {
        if (mainRefreshLayout != null) {
            ((ArticlePresenter3) presenter).loadComments(currentPage, getItemIdAt(currentIndex));
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before its proxy cache is shut down.
        videoPlayer.release();
        proxyServer.shutdown();
        PlayerRegistry.unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity only closes when the player does
        // not handle it.
        if (!videoPlayer.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onStop both pause, and onStart and onResume both resume, so playback follows
        // either visibility change.
        videoPlayer.pause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ((ArticlePresenter3) presenter).loadDetail(getItemIdAt(currentIndex), loginUserId, videoType);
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

    @Override
    public void onAttentionChanged(AttentionEvent event) {
        // A follow value of 1 shows "已关注" in black on one shape; any other value shows "关注" in
        // white on the other.
        followState = event.getFollow();
        if (followState == 1) {
            attention.setText(String.valueOf("已关注"));
            attention.setTextColor(getResources().getColor(R.color.black));
            attention.setBackgroundResource(R.drawable.shape_attention_select);
        } else {
            attention.setText(String.valueOf("关注"));
            attention.setTextColor(getResources().getColor(R.color.white));
            attention.setBackgroundResource(R.drawable.shape_attention_selected);
        }
    }

    @Override
    public void onFavChanged(FavEvent event) {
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
}
