/*
 * Shows one article in a scrolling detail screen, with its picture, author, text, read and like
 * counts, and a paged comment list below it. initView reads the article id and wires the list, the
 * refresh layout and the scroll helper. initData shows a skeleton and asks the presenter for the
 * detail and the user. The presenter answers through the ItemView callbacks: showItemDetail fills
 * the header and starts the first comment page, and showItemComments clears or appends pages. The
 * pageNo, viewCountText and likeCountText fields are shared between those callbacks.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity2;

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

import app.api2.ItemView;

import format.NumberFormatUtils;

import ui.widget.AppUtils;
import ui.widget.LoadMoreScrollListener;

import java.util.ArrayList;
import java.util.List;

import app.listener.SeekDoctorArticleClickListener;
import app.listener.SeekDoctorArticleListener;
import app.listener.SeekDoctorPostClickListener;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.presenter.ArticlePresenter3;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import skeleton.SkeletonScreen;

import app.camera.AppStatusHelper;
import app.camera.UiEventDispatcher;

import toast.ToastUtils;

import app.util2.ImageLoader2;
import app.util2.KeyboardScroller;
import app.util2.StringUtils;

@SuppressLint("NonConstantResourceId")
public class SeekDoctorArticleActivity extends BaseActivity2<ArticlePresenter3> implements ItemView {
    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.title)
    public AppCompatTextView title;
    @BindView(R.id.readCount)
    public RTextView readCount;
    @BindView(R.id.likeCount)
    public RTextView likeCount;
    @BindView(R.id.countRelativeLayout)
    public RelativeLayout countRelativeLayout;
    @BindView(R.id.likeLayout)
    public LinearLayoutCompat likeLayout;
    @BindView(R.id.likeImages)
    public AppCompatImageView likeImages;
    @BindView(R.id.mineScrollView)
    public NestedScrollView mineScrollView;
    @BindView(R.id.mainComment)
    public LinearLayoutCompat mainComment;
    @BindView(R.id.attention)
    public AppCompatTextView attention;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.editTextRelativeLayout)
    public RRelativeLayout editTextRelativeLayout;
    @BindView(R.id.postTextContent)
    public AppCompatEditText postTextContent;
    @BindView(R.id.submitTextView)
    public AppCompatTextView submitTextView;
    @BindView(R.id.commentEdit)
    public RelativeLayout commentEdit;
    @BindView(R.id.article_pic)
    public AppCompatImageView article_pic;
    @BindView(R.id.postContent)
    public AppCompatTextView postContent;
    @BindView(R.id.postLogo)
    public AppCompatImageView postLogo;
    @BindView(R.id.postAuthor)
    public AppCompatTextView postAuthor;
    /**
     * Backing list shared with commentAdapter, so clearing or appending here followed by
     * notifyDataSetChanged is what changes the rows on screen.
     */
    public ArrayList<ItemCommentBean> commentList;
    /**
     * Author id of the loaded article, compared with currentUserId to decide whether the follow
     * button is shown.
     */
    public int customerId;
    /**
     * Stays 0 when nobody is logged in.
     */
    public int currentUserId = 0;
    public ItemCommentListAdapter commentAdapter;
    public LoadMoreScrollListener endlessScrollHelper;
    public SkeletonScreen skeletonScreen;
    /**
     * Read from the "idInt" extra; DEFAULT_ZERO means the extra was absent.
     */
    public int articleId;
    public static final int DEFAULT_ZERO = 0;
    public String likeCountText;
    /**
     * Next comment page to accept: reset to 1 by refreshComments and advanced by showItemComments
     * after each page it keeps.
     */
    public int pageNo;
    public String viewCountText;
    /**
     * Page passed to loadDetail; only ever set to 1 here, separate from the comment paging in
     * pageNo.
     */
    public int pageNum;
    public int likeState;
    public UserBean user;
    @BindView(R.id.mainRelativeLayout)
    public RelativeLayout mainRelativeLayout;
    public int followState;
    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ArticlePresenter3();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seek_doctor_article;
    }

    /**
     * Shows the skeleton over mineScrollView before the requests go out, and showItemDetail hides
     * it once the detail arrives; articleId and currentUserId must already be set by initView.
     */
    @Override
    public void initData() {
        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(mineScrollView);
        builder.layoutId = R.layout.skeleton_patient_details;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.angle = 0;
        skeletonScreen = builder.show();
        ((ArticlePresenter3) presenter).loadDetail(articleId, currentUserId, pageNum);
        ((ArticlePresenter3) presenter).updateItemView(articleId);
        ((ArticlePresenter3) presenter).loadUserInfo(App.instance.getLoginUserId());
    }

    @Override
    public void initListener() {
        editTextRelativeLayout.setOnClickListener(new SeekDoctorPostClickListener(this, 0));
        likeLayout.setOnClickListener(new SeekDoctorArticleClickListener(this, 0));
        submitTextView.setOnClickListener(new SeekDoctorPostClickListener(this, 1));
        attention.setOnClickListener(new SeekDoctorArticleClickListener(this, 1));
        mainRefreshLayout.setOnRefreshListener(new SeekDoctorArticleListener(this, 0));
        mainRefreshLayout.setOnLoadMoreListener(new UiEventDispatcher(this));
        postLogo.setOnClickListener(new SeekDoctorPostClickListener(this, 2));
        postAuthor.setOnClickListener(new SeekDoctorArticleClickListener(this, 2));
    }

    /**
     * A missing id shows an error toast and finishes the activity.
     */
    @Override
    public void initView() {
        articleId = getIntent().getIntExtra("idInt", DEFAULT_ZERO);
        pageNum = 1;
        if (articleId == DEFAULT_ZERO) {
            ToastUtils.showError();
            getActivity().finish();
        }
        setToolbar(mainToolbar, "", R.color.white);
        commentList = new ArrayList<>();
        commentAdapter = new ItemCommentListAdapter(commentList, this);
        App.instance.setupRecyclerView(getActivity(), mRecyclerView, commentAdapter);
        //加载框头尾部
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        // Load more is enabled on the layout but not triggered automatically; the
        // LoadMoreScrollListener (threshold 5) on the RecyclerView drives the next page instead,
        // gated by the loadEnabled and loading flags that showItemComments sets.
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
        endlessScrollHelper = new LoadMoreScrollListener(mRecyclerView, new SeekDoctorArticleListener(this, 1), 5);
        endlessScrollHelper.attachScrollListener();
        mRecyclerView.setNestedScrollingEnabled(true);
        if (App.instance.isLoggedIn()) {
            currentUserId = AppStatusHelper.getUserId(App.instance);
        } else {
            currentUserId = 0;
        }
        KeyboardScroller.keepInputVisible(mainRelativeLayout, commentEdit);
    }

    /**
     * Requests the article detail again each time the activity comes back to the foreground.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        ((ArticlePresenter3) presenter).loadDetail(articleId, currentUserId, pageNum);
    }

    /**
     * Called after a comment is posted: it empties the input box and reloads the comments from
     * page 1.
     */
    @Override
    public void hideLoadingMore() {
        ToastUtils.show("发布成功");
        postTextContent.setText("");
        refreshComments(mainRefreshLayout);
        pageNo = 1;
    }

    @Override
    public void showItemLoading() {

    }

    @Override
    public void hideItemLoading() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void showEmptyState() {

    }

    /**
     * Restarts comment paging at page 1; the argument is cast to SmartRefreshLayout, so callers
     * must pass that type. Once unbind has nulled mainRefreshLayout, the call does nothing.
     */
    public final void refreshComments(RefreshLayout refreshLayout) {
        pageNo = 1;
        if (mainRefreshLayout != null) {
            ((ArticlePresenter3) presenter).loadComments(1, articleId);
            ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
            ((SmartRefreshLayout) refreshLayout).finishRefresh();
        }
    }

    @Override
    public void showItemList(List<ItemListBean> list) {

    }

    /**
     * Read and like labels are filled from the text cached by showItemDetail, so they stay unset
     * if comments arrive before a detail.
     */
    @Override
    public void showItemComments(List<ItemCommentBean> list, int pages) {
        AppUtils.setFormattedText(readCount, R.string.bbs_value_string_read_title, viewCountText);
        AppUtils.setFormattedText(likeCount, R.string.bbs_value_string_like_title, likeCountText);
        // On page 1 the old rows are dropped so a refresh replaces the list instead of appending
        // to it.
        if (pageNo == 1) {
            commentList.clear();
            commentAdapter.notifyDataSetChanged();
        }
        // a page shorter than 40 items means there is nothing more to load
        if (list.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            endlessScrollHelper.loadEnabled = false;
        } else {
            endlessScrollHelper.loadEnabled = true;
        }
        // Clears the scroll helper's in-flight flag so the next scroll near the end may request
        // again.
        endlessScrollHelper.loading = false;
        // Pages beyond the reported total are ignored. Example: pages = 3, pageNo = 1 and 40 items
        // arrive: the list is cleared, 40 rows are added, pageNo becomes 2 and more loading stays
        // enabled. A later page of 12 items ends loading with no more data.
        if (pageNo <= pages) {
            commentList.addAll(list);
            commentAdapter.notifyDataSetChanged();
            pageNo++;
        }
    }

    @Override
    public void showItemListPage(List<ItemListBean> list) {

    }

    /**
     * Fills the header from the detail and then starts the comment load, which in turn uses the
     * counts cached here.
     */
    @Override
    public void showItemDetail(ItemListDetailBean bean) {
        customerId = bean.getCustId();
        // When logged out currentUserId is 0, so the button is hidden only if the author id is
        // also 0.
        if (customerId == currentUserId) {
            attention.setVisibility(View.GONE);
        }else {
            attention.setVisibility(View.VISIBLE);
        }
        ImageLoader2.getInstance().loadStatusImage(bean.getPic(), article_pic);
        // Avatar prefers the customer image and falls back to headimg; if both are empty the
        // previous image stays.
        if (!StringUtils.isEmptyOrNullString(bean.getCustHeadImg())){
            ImageLoader2.getInstance().loadAvatar(bean.getCustHeadImg(), postLogo);
        }else if (!StringUtils.isEmptyOrNullString(bean.getHeadimg())){
            ImageLoader2.getInstance().loadAvatar(bean.getHeadimg(), postLogo);
        }
        // Author name follows the same fallback and is shown through StringUtils.maskString.
        if (!StringUtils.isEmptyOrNullString(bean.getCustName())){
            postAuthor.setText(StringUtils.maskString(bean.getCustName()));
        }else if (!StringUtils.isEmptyOrNullString(bean.getName())){
            postAuthor.setText(StringUtils.maskString(bean.getName()));
        }
        title.setText(bean.getTitle());
        postContent.setText(bean.getContent());
        viewCountText = NumberFormatUtils.formatCount(bean.getViewCount());
        likeCountText = bean.getLikeCount();
        refreshComments(mainRefreshLayout);
        skeletonScreen.hide();
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        user = userBean;
    }

    /**
     * A like value of 1 shows the selected icon; any other value shows the unselected one.
     */
    @Override
    public void onArticleLiked(ArticleLikeEvent event) {
        likeState = event.getLike();
        if (likeState==1){
            likeImages.setImageResource(R.drawable.ic_zan_selected);
        }else {
            likeImages.setImageResource(R.drawable.ic_zan_select);
        }
    }

    /**
     * A follow value of 1 shows the followed text with black text and one background; any other
     * value shows the plain follow text in white with the other background.
     */
    @Override
    public void onAttentionChanged(AttentionEvent event) {
        followState = event.getFollow();
        if (followState==1){
            attention.setText("已关注");
            attention.setTextColor(getResources().getColor(R.color.black));
            attention.setBackgroundResource(R.drawable.shape_attention_select);
        }else {
            attention.setText("关注");
            attention.setTextColor(getResources().getColor(R.color.white));
            attention.setBackgroundResource(R.drawable.shape_attention_selected);
        }
    }

    @Override
    public void onFavChanged(FavEvent event) {

    }
}
