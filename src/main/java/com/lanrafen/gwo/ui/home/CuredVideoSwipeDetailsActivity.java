/*
 * Shows a vertically swiped list of videos passed in through the intent and plays one at a time,
 * moving a single looping player into whichever page is selected. Beside it, it shows that video's
 * author, counts, description and a paged comment list. Page selection drives playVideoAt, which
 * loads the item's URL through the proxy cache and asks the presenter for the item's detail, view
 * update and user info. The presenter answers through the ItemView callbacks below, which fill the
 * side panel and record the like, favourite and follow states. Click handlers read those states
 * and targetId to send toggled values back to the presenter. Lifecycle callbacks pause, resume and
 * finally release the player and shut down the proxy cache.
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

import app.base.BaseActivity2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import player.VideoController;
import player.VideoProxyCache;
import player.PlayerRegistry;

import app.util2.StatusBarUtils;
import app.util2.ImageLoader2;
import app.util2.StatusBarUtils2;
import app.util2.StringUtils;
import app.util2.HtmlUtils;

import ui.widget.LoadMoreScrollListener;
import ui.widget.StatusBarHelper;
import ui.widget.AppUtils;

import player.VideoPlayer;

import org.dorravio.apphelper.dkplayer.tiktok.VerticalViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.camera.UiTaskRunnable;
import app.camera.AppStatusHelper;
import app.listener.CuredVideoSwipeDetailsClickListener;

import app.click.TikTokPagerAdapter;

import app.api2.ItemView;

import app.presenter.ArticlePresenter3;

import mvp.BasePresenter;

import render.RenderViewFactory;

import format.NumberFormatUtils;

import event.EventPoster;

import app.util2.ScreenUtils;

@SuppressLint("NonConstantResourceId")
public class CuredVideoSwipeDetailsActivity extends BaseActivity2<ArticlePresenter3> implements ItemView {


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
     * Hands out the proxied URL that playVideoAt gives the player; shut down in onDestroy.
     */
    public VideoProxyCache playerHelper;
    // 逻辑相关成员变量
    public final List<ItemListBean> pagerItems = new ArrayList<>();
    /**
     * Built in initView over pagerItems itself, so adding to that list and calling
     * notifyDataSetChanged is how pages appear.
     */
    public TikTokPagerAdapter pagerAdapter;
    // 播放器封装对象
    public VideoPlayer videoPlayer;
    /**
     * Attached to videoPlayer in initView; playVideoAt adds the selected page's overlay view to it
     * as a component.
     */
    public VideoController videoController;
    /**
     * Read from the intent with default 0 and passed unchanged to every loadDetail call.
     */
    public int videoType;
    /**
     * Logged-in user's id, or DEFAULT_VALUE (0) when logged out; showItemDetail compares it with
     * the author id to decide whether to show the follow button.
     */
    public int currentUserId = DEFAULT_VALUE;
    /**
     * followState, likeState and favState show as on only when 1; click handlers send 1 when the
     * state is 0 and 0 otherwise, and only the presenter's callbacks change these fields.
     */
    public int followState;
    public int likeState;
    public int favState;
    public UserBean user;
    /**
     * The same list instance was handed to commentAdapter, so showItemComments clears or appends
     * to it and then notifies the adapter.
     */
    public ArrayList<ItemCommentBean> comments;
    public ItemCommentListAdapter commentAdapter;
    /**
     * Next comment page to request: set to 1 by a refresh and advanced by showItemComments after
     * each accepted page.
     */
    public int page;
    /**
     * Its loadEnabled and loading flags are set by showItemComments after each page arrives.
     */
    public LoadMoreScrollListener loadMoreHelper;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Index into pagerItems of the page being played; set from the intent, then by playVideoAt,
     * and read by every getVideoId call.
     */
    public int position;
    /**
     * Id of the shown video's doctor or customer, used by goDoctor and the follow button; 0 makes
     * the follow click return without a request.
     */
    public int targetId;
    public View placeholderView;
    /**
     * Replaced in initView by the intent's parcelable list and copied into pagerItems in initData.
     */
    public List<ItemListBean> intentList = new ArrayList<>();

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

    @Override
    public void initView() {
        // A missing position extra yields -1, which makes the activity finish.
        position = getIntent().getIntExtra("position", -1);
        videoType = getIntent().getIntExtra("videoType", 0);
        if (position == -1) {
            ToastUtils.cancelToast();
            getActivity().finish();
        }
        intentList = getIntent().getParcelableArrayListExtra("list");
        StatusBarUtils2.setLightStatusBar(this,false);
        setToolbarWhite(mainToolbar, "");
        StatusBarUtils.fitToolbar(this, mainToolbar);
        // Up to four pages on each side stay attached, so neighbouring pages stay laid out as
        // children that playVideoAt can search.
        mViewPager.setOffscreenPageLimit(4);
        pagerAdapter = new TikTokPagerAdapter(pagerItems);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOverScrollMode(VerticalViewPager.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new VerticalViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection moves the single player to the new page and reloads the side
                // panel for it.
                playVideoAt(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        videoPlayer = new VideoPlayer(this);
        videoPlayer.setLooping(true);
        videoPlayer.setRenderViewFactory(new RenderViewFactory());
        videoController = new VideoController(this);
        videoPlayer.setVideoController(videoController);
        playerHelper = VideoProxyCache.getInstance(this);
        new StatusBarHelper(this);
        comments = new ArrayList<>();
        commentAdapter = new ItemCommentListAdapter(comments, this);
        App.instance.setupRecyclerView(getActivity(), mRecyclerView, commentAdapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Auto load-more is off, so the footer loads only when the user pulls it up.
        mainRefreshLayout.setEnableAutoLoadMore(false);
        // This helper's callback only ends the footer's load-more state; comment pages are
        // requested by the load-more listener set in initListener.
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, new LoadMoreScrollListener.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                mainRefreshLayout.finishLoadMore();
            }
        }, 5);
        loadMoreHelper.attachScrollListener();
        currentUserId = App.instance.isLoggedIn() ? AppStatusHelper.getUserId(App.instance) : DEFAULT_VALUE;
        // the comment panel takes five sevenths of the screen height
        ViewGroup.LayoutParams layoutParams = chooseRelativeLayout.getLayoutParams();
        // Integer division runs first: a 2400 px screen gives 2400 / 7 = 342, and 342 * 5 = 1710
        // px, slightly under the exact 1714.
        layoutParams.height = (ScreenUtils.getScreenHeight(this) / 7 * 5);
        chooseRelativeLayout.setLayoutParams(layoutParams);
        new ArrayList<>();

    }

    @Override
    public void initData() {
        // pagerItems must be filled and the adapter notified before setCurrentItem, or the pager
        // has no page at that index.
        pagerItems.addAll(intentList);
        pagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(position);
        // Posting defers UiTaskRunnable until the work now queued on the UI thread has run, giving
        // the pager a chance to lay out the pages set above.
        mViewPager.post(new UiTaskRunnable(this));
    }

    /**
     * showItemLoading, showEmptyState, onLoadFailed and onRestart all respond by requesting the
     * detail of the current page again.
     */
    @Override
    public void showItemLoading() {
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(position), currentUserId, videoType);
    }

    @Override
    public void hideItemLoading() {

    }

    @Override
    public void onStop() {
        super.onStop();
        videoPlayer.pause();
    }

    @Override
    public void showEmptyState() {
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(position), currentUserId, videoType);
    }

    /**
     * Posts event code 2010 before retrying the detail request.
     */
    @Override
    public void onLoadFailed() {
        EventPoster.getDefault().post(2010);
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(position), currentUserId, videoType);
    }

    /**
     * Called with the result of a like request; because only this callback sets likeState, the
     * next tap sends the opposite of the value last reported here.
     */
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
    public void showUserInfo(UserBean userInfo) {
        user = userInfo;
    }

    @Override
    public void onAttentionChanged(AttentionEvent event) {
        followState = event.getFollow();
        // 1 gives the followed label in black; any other value gives the follow label in white.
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
        favState = event.getFav();
        if (favState == 1) {
            favoritesImg.setImageResource(R.drawable.ic_video_favorites_selected);
        } else {
            favoritesImg.setImageResource(R.drawable.ic_video_favorites_select);

        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first; the activity only goes back when the player does
        // not handle it.
        if (videoPlayer.handleBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player, stops the proxy cache and removes this activity from
        // PlayerRegistry.
        videoPlayer.release();
        playerHelper.shutdown();
        PlayerRegistry.unregister(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.pause();
    }

    @Override
    public void onRestart() {
        // Returning from a stopped state fetches the detail again, so the side panel is refilled.
        super.onRestart();
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(position), currentUserId, videoType);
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
        // onStart and onResume both resume the player, matching onStop and onPause, which both
        // pause it.
        videoPlayer.resume();
    }

    @Override
    public void showItemListPage(List<ItemListBean> itemPage) {
    }

    /**
     * Fills the side panel from a detail response. Type 1 shows a doctor as author and type 2 a
     * customer; for any other type the author views, avatar click and targetId keep their previous
     * values.
     */
    @Override
    public void showItemDetail(ItemListDetailBean model) {
        commentCount.setText(model.getCommentCount());
        awesomeCount.setText(model.getLikeCount());
        favoritesCount.setText(model.getFavCount());
        AppUtils.setFormattedText(popularityCount, R.string.bbs_value_string_popularity_string, NumberFormatUtils.formatCount(model.getViewCount()));
        // The decoder runs once more over the text produced by its first pass, and only the result
        // of the second pass is shown.
        String originalString = HtmlUtils.fromHtml(HtmlUtils.fromHtml(model.getDes()).toString()).toString();
        videoDes.setText(originalString);
        if (model.getType() == 1) {
            headImg.setOnClickListener(v -> App.instance.openDoctorAttentionDetails(getActivity(), model.getDocId()));
            targetId = model.getDocId();
            // The doctor block is hidden when the name is empty or null, or when docVisible or
            // docFlag is anything but 1; the name is also blanked so no earlier text stays in the
            // view.
            if (StringUtils.isEmptyOrNullString(model.getDocName()) || model.getDocVisible() != 1 || model.getDocFlag() != 1) {
                this.name.setVisibility(View.GONE);
                this.headImg.setVisibility(View.GONE);
                this.attention.setVisibility(View.GONE);
                this.name.setText("");
            } else {
                this.name.setVisibility(View.VISIBLE);
                this.headImg.setVisibility(View.VISIBLE);
                this.attention.setVisibility(View.VISIBLE);
                AppUtils.setFormattedText(this.name, R.string.format_value_string_indications_doctor, model.getDocName());
                ImageLoader2.getInstance().loadAvatar(model.getDocHeadImg(), this.headImg);
            }
        } else if (model.getType() == 2) {
            this.name.setVisibility(View.VISIBLE);
            this.headImg.setVisibility(View.VISIBLE);
            this.attention.setVisibility(View.VISIBLE);
            headImg.setOnClickListener(v -> App.instance.openPatientVideoDetails(getActivity(), model.getCustId()));
            // The avatar falls back from custHeadImg to headimg; when both are empty, the image
            // view keeps whatever it showed before.
            if (!StringUtils.isEmptyOrNullString(model.getCustHeadImg())) {
                ImageLoader2.getInstance().loadAvatar(model.getCustHeadImg(), this.headImg);
            } else {
                if (!StringUtils.isEmptyOrNullString(model.getHeadimg())) {
                    ImageLoader2.getInstance().loadAvatar(model.getHeadimg(), this.headImg);
                }
            }
            // Customer names are shown only through StringUtils.maskString; when both name fields
            // are empty, the previous text stays.
            if (!StringUtils.isEmptyOrNullString(model.getCustName())) {
                this.name.setText(StringUtils.maskString(model.getCustName()));
            } else if (!StringUtils.isEmptyOrNullString(model.getName())) {
                this.name.setText(StringUtils.maskString(model.getName()));
            }
            targetId = model.getCustId();
            // A custId of 0 hides the avatar, overriding the VISIBLE set above.
            if (model.getCustId() == 0) {
                this.headImg.setVisibility(View.GONE);
            } else {
                this.headImg.setVisibility(View.VISIBLE);
            }
            // Hides the follow button on the logged-in user's own video; a logged-out user has
            // currentUserId 0, so the button is also hidden for videos whose custId is 0.
            if (model.getCustId() == currentUserId) {
                this.attention.setVisibility(View.GONE);
            } else {
                this.attention.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Receives one comment page; each call also requests the item detail again.
     */
    @Override
    public void showItemComments(List<ItemCommentBean> comments, int totalPageNum) {
        ((ArticlePresenter3) presenter).loadDetail(getVideoId(position), currentUserId, videoType);

        // Page 1 means a refresh, so earlier comments are dropped before the new ones are added.
        if (page == 1) {
            this.comments.clear();
            commentAdapter.notifyDataSetChanged();
        }

        // a page shorter than 40 items means there is nothing more to load
        if (comments.size() < 40) {
            // Marks the footer as exhausted and stops the scroll helper from triggering; a page of
            // 40 or more turns loading back on.
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled=false;
        }else{
            loadMoreHelper.loadEnabled=true;
        }
        // Clearing loading lets the scroll helper fire again for the next page.
        loadMoreHelper.loading = false;
        // Pages past totalPageNum are ignored. With totalPageNum 3, pages 1 to 3 are appended as
        // page goes to 2, 3 and 4, and a response that arrives while page is 4 adds nothing.
        if (page <= totalPageNum) {
            this.comments.addAll(comments);
            commentAdapter.notifyDataSetChanged();
            page++;
        }
    }

    @Override
    public void showItemList(List<ItemListBean> itemList) {

    }

    /**
     * Searches the pager's attached children for the one whose holder has the requested position;
     * if none matches, nothing plays and this.position is unchanged.
     */
    public final void playVideoAt(int position) {
        int childCount = mViewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = mViewPager.getChildAt(i);
            // Every page view must carry a TikTokPagerAdapter.ItemViewHolder as its tag, or this
            // cast throws.
            TikTokPagerAdapter.ItemViewHolder viewHolder = (TikTokPagerAdapter.ItemViewHolder) itemView.getTag();
            if (viewHolder.position != position) {
                continue;
            }
            // The player is released and detached from its old page first, because a view that
            // still has a parent cannot be added to another container.
            videoPlayer.release();
            View controller = videoPlayer;
            if (controller != null) {
                ViewParent parent = controller.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(controller);
                }
            }
            ItemListBean child = pagerItems.get(position);
            // The item's content is handed to the proxy cache, and the URL it returns is what the
            // player loads.
            String videoUrl = playerHelper.getProxyUrl(child.getContent());
            videoPlayer.setUrl(videoUrl);
            videoController.addComponent(viewHolder.tikTokView,true);
            // Index 0 puts the player beneath the container's other children, so views drawn later
            // stay on top of the video.
            viewHolder.container.addView(videoPlayer, 0);
            videoPlayer.start();
            // Stored before the requests below, so later comment, like and follow actions that
            // read this.position refer to the new page.
            this.position = position;
            ArticlePresenter3 petTouristPresenter = ((ArticlePresenter3) presenter);
            petTouristPresenter.loadDetail(getVideoId(position), currentUserId, videoType);
            petTouristPresenter.updateItemView(getVideoId(this.position));
            petTouristPresenter.loadUserInfo(App.instance.getLoginUserId());
            break;
        }
    }

    /**
     * Runs after a comment is posted: shows a toast, empties the input and reloads comments from
     * page 1.
     */
    @Override
    public void hideLoadingMore() {
        ToastUtils.showToast("发布成功");
        this.postTextContent.setText("");
        finishRefresh(mainRefreshLayout);
        page = 1;
    }

    /**
     * Requests comment page 1 for the current video. setNoMoreData(false) re-enables a footer that
     * a short page marked as exhausted, and finishRefresh ends the header's refresh state. The
     * response reaches showItemComments, which clears the list because page is 1.
     */
    public final void finishRefresh(RefreshLayout refreshLayout) {
        page = 1;
        if (mainRefreshLayout != null) {
            ((ArticlePresenter3) presenter).loadComments(1, getVideoId(position));
        }
        refreshLayout.setNoMoreData(false);
        refreshLayout.finishRefresh();
    }

    /**
     * Requests the page held in page; that counter only advances when showItemComments accepts the
     * response.
     */
    public final void finishLoadMore(RefreshLayout refreshLayout) {
        if (mainRefreshLayout != null) {
            ((ArticlePresenter3) presenter).loadComments(page, getVideoId(position));
        }
        refreshLayout.finishLoadMore();
    }

    @Override
    public void initListener() {
        pagerAdapter.itemClickListener = (clickView, position) -> AppUtils.setKeyboardUnEnable(chooseRelativeLayout, postTextContent, getActivity());
        allDesRelativeLayout.setOnClickListener(v -> AppUtils.showPerfectDesTxt(allDesRelativeLayout, docRelativeLayout, getActivity()));
        editTextRelativeLayout.setOnClickListener(v -> AppUtils.setKeyboardEnable(chooseRelativeLayout, postTextContent, getActivity()));
        goDoctor.setOnClickListener(v -> App.instance.openDoctorAttentionDetails(getActivity(), targetId));
        awesomeLayoutCompat.setOnClickListener(v -> {
            if (!App.instance.isLoggedIn()) {
                App.instance.showLogin(getActivity());
            } else {
                // Sends the toggled value; the icon changes only when onArticleLiked reports back.
                int likeState = this.likeState == 0 ? 1 : 0;
                ((ArticlePresenter3) presenter).likeState(likeState, getVideoId(position), likeState, "MODULE_ARTICLE");
            }
        });
        favoritesLayoutCompat.setOnClickListener(v -> {
            if (!App.instance.isLoggedIn()) {
                App.instance.showLogin(getActivity());
            } else {
                // Same toggle as likes; the icon changes only through onFavChanged.
                int fav = this.favState == 0 ? 1 : 0;
                ((ArticlePresenter3) presenter).collectState(fav, getVideoId(position), "MODULE_ARTICLE");
            }
        });
        // The comment button's listener is built with argument 2 and has no login check here;
        // submit builds one with argument 3 and runs it only for a logged-in user.
        commentLayoutCompat.setOnClickListener(new CuredVideoSwipeDetailsClickListener(this, 2));
        closeImageView.setOnClickListener(v -> AppUtils.setKeyboardUnEnable(chooseRelativeLayout, postTextContent, getActivity()));
        submitTextView.setOnClickListener(v -> {
            if (!App.instance.isLoggedIn()) {
                App.instance.showLogin(getActivity());
            } else {
                new CuredVideoSwipeDetailsClickListener(this, 3).onClick(v);
            }
        });
        attention.setOnClickListener(v -> {
            if (App.instance.isLoggedIn()) {
                // targetId 0 means showItemDetail set no author, so there is no one to follow.
                if (targetId == DEFAULT_VALUE) return;
                int followState = this.followState == 0 ? 1 : 0;
                ((ArticlePresenter3) presenter).followState(followState, targetId, 2);
            } else {
                App.instance.showLogin(getActivity());
            }
        });
        // The double-tap listener has an empty body, so double taps send no like from here.
        mainRelativeLayout.setOnDoubleListener(new LikeRelativeLayout.LikeListener() {
            @Override
            public void onLike() {
            }

        });
        // Pull-up loads the next comment page; pull-down sets page to 1 and reloads the first
        // page.
        mainRefreshLayout.setOnLoadMoreListener(refreshLayout -> finishLoadMore(refreshLayout));
        mainRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            finishRefresh(refreshLayout);
        });
    }


    /**
     * Returns 0 while pagerItems is empty; otherwise position must be a valid index into
     * pagerItems, or get throws IndexOutOfBoundsException.
     */
    public final int getVideoId(int position) {
        if (pagerItems.size() == 0) {
            return 0;
        } else {
            return pagerItems.get(position).getId();
        }
    }

}
