/*
 * Shows one article's detail page. On start it validates the article id, wires the comment list,
 * the refresh layout and the WebView, then covers the scroll view with a skeleton while the
 * presenter loads the article, the like state and the logged-in user. When the detail arrives it
 * fills the header, loads the HTML body into the WebView and requests comment page 1. Comments are
 * paged through the shared pageNum counter, which the refresh footer, the scroll listener and a
 * successful post all use. Image URLs are collected in two parallel lists, filled from the cover
 * picture and from page script through ImageJsBridge, and read by the image preview.
 */
package com.lanrafen.gwo.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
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

import org.dorravio.core.widget.ImageActivity;

import skeleton.SkeletonScreen;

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

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.listener.ArticleWebViewClient;
import app.listener.ArticleWebViewClickHandler;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.presenter.ArticlePresenter3;

import app.camera.ActivityRef;
import support.UserIdHelper;

import toast.ToastUtils;

import app.util2.ImageLoader2;
import app.util2.KeyboardScroller;
import app.util2.StringUtils;

import ui.widget.AppUtils;
import ui.widget.LoadMoreScrollListener;

/**
 * 描述：文章详情
 */
@SuppressLint("NonConstantResourceId")
public class ArticleWebViewActivity extends BaseActivity2<ArticlePresenter3> implements ItemView {


    /**
     * Each field is filled from the layout by ArticleWebViewActivity_ViewBinding and set back to
     * null by its unbind.
     */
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
    @BindView(R.id.mainRelativeLayout)
    public RelativeLayout mainRelativeLayout;
    @BindView(R.id.mainWebView)
    public WebView mainWebView;


    public UserBean currentUser;
    /**
     * authorId, likeStatus and followStatus hold the last values from the detail or from the like
     * and follow events, and the click handlers send them back to the presenter unchanged. A value
     * of 1 means liked or followed.
     */
    public int authorId, likeStatus, followStatus, articleId, initialPage;
    /**
     * Next comment page to request: loadFirstPage and hideLoadingMore set it to 1, and
     * showItemComments raises it after each page it accepts.
     */
    public int pageNum;
    public LoadMoreScrollListener loadMoreHelper;
    /**
     * Captured in showItemDetail but written to the views only when a comment page arrives.
     */
    public String readCountText, likeCountText;
    public ItemCommentListAdapter commentAdapter;
    public ArrayList<ItemCommentBean> commentList;
    public SkeletonScreen skeletonScreen;
    //游客登录后userId会变成0
    public int loginUserId = DEFAULT_INT;
    public static final int DEFAULT_INT = 0;
    /**
     * Synchronized because the bridge methods run on a WebView thread rather than the main thread.
     * Both lists receive the same URLs in the same order, so an index found in imageUrls is valid
     * in imageInfoList.
     */
    public List<String> imageUrls = Collections.synchronizedList(new ArrayList<>());
    public List<String> imageInfoList = Collections.synchronizedList(new ArrayList<>());
    @BindView(R.id.attention)
    public AppCompatTextView attention;


    /**
     * Shows the skeleton first and then issues three requests. Only showItemDetail hides the
     * skeleton again.
     */
    @Override
    public void initData() {


        SkeletonScreen.Builder skeletonBuilder = new SkeletonScreen.Builder(mineScrollView);
        skeletonBuilder.layoutId = R.layout.skeleton_patient_details;
        // 闪动持续时间
        skeletonBuilder.duration = 1000;
        skeletonBuilder.color(R.color.color_F4F4F4);
        //设置闪动动画角度为0°
        skeletonBuilder.angle = 0;
        // Kept in a field so showItemDetail can hide it once the detail is shown.
        skeletonScreen = skeletonBuilder.show();
        //加载显示文章内容
        ((ArticlePresenter3) presenter).loadDetail(articleId, loginUserId, initialPage);
        ((ArticlePresenter3) presenter).updateItemView(articleId);
        //获取登录用户个人信息
        ((ArticlePresenter3) presenter).loadUserInfo(App.instance2.getLoginUserId());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seek_doctor_article;
    }

    @Override
    public void initListener() {

        // The integer selects the action inside ArticleWebViewClickHandler. postLogo and
        // postAuthor both pass 2, so they behave the same.
        editTextRelativeLayout.setOnClickListener(new ArticleWebViewClickHandler(this, 0));
        // Sends the current likeStatus. The icon changes only when onArticleLiked receives the
        // result.
        likeLayout.setOnClickListener(v -> {
            //文章点赞
            ((ArticlePresenter3) presenter).postItemLike(articleId, loginUserId, likeStatus);
        });


        submitTextView.setOnClickListener(new ArticleWebViewClickHandler(this, 1));
        //关注
        attention.setOnClickListener(v -> {
            ((ArticlePresenter3) presenter).postAttention(authorId, loginUserId, followStatus);
        });
        // Pull-to-refresh is handled by an ActivityRef holding this activity.
        mainRefreshLayout.setOnRefreshListener(new ActivityRef(this));
        //刷新回调监听
        mainRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            ((ArticlePresenter3) presenter).loadComments(pageNum, articleId);
            // The footer's loading state is finished right after the request is sent, not when the
            // comments arrive.
            refreshLayout.finishLoadMore();
        });


        postLogo.setOnClickListener(new ArticleWebViewClickHandler(this, 2));
        postAuthor.setOnClickListener(new ArticleWebViewClickHandler(this, 2));
        //点击图片，查看图片
        article_pic.setOnClickListener(v -> openImagePreview(0));


    }

    @Override
    public void initView() {


        // A missing extra gives 0, which is treated as no article: an error toast is shown and the
        // activity finishes.
        articleId = getIntent().getIntExtra("idInt", DEFAULT_INT);
        initialPage = 1;
        if (articleId == DEFAULT_INT) {
            ToastUtils.showError();
            getActivity().finish();
        }
        setToolbar(mainToolbar, "", R.color.white);
        commentList = new ArrayList<>();
        commentAdapter = new ItemCommentListAdapter(commentList, this);
        App.instance2.setupLinearRecycler(getActivity(), mRecyclerView, commentAdapter);
        //刷新样式
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        //加载更多样式
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        //启用加载更多
        mainRefreshLayout.setEnableLoadMore(true);
        //取消自动加载
        mainRefreshLayout.setEnableAutoLoadMore(false);
        //加载更多回调
        loadMoreHelper = new LoadMoreScrollListener(mRecyclerView, () -> {
            ((ArticlePresenter3) presenter).loadComments(pageNum, articleId);
        }, 5);
        // Load-more can start from this scroll listener or from the refresh footer. Both request
        // pageNum, and showItemComments resets the listener's loadEnabled and loading flags.
        loadMoreHelper.attachScrollListener();
        mRecyclerView.setNestedScrollingEnabled(true);
        // A logged-out user is sent as 0.
        if (App.instance2.isLoggedIn()) {
            loginUserId = UserIdHelper.fromApp(App.instance2);
        } else {
            loginUserId = DEFAULT_INT;
        }


        KeyboardScroller.keepInputVisible(mainRelativeLayout, commentEdit);

        App.instance2.configureWebView(mainWebView);

        // Renders web text at 96 percent of its normal size.
        mainWebView.getSettings().setTextZoom(96);
        // Exposes ImageJsBridge to page script under the name imagelistner.
        mainWebView.addJavascriptInterface(new ImageJsBridge(), "imagelistner");
        mainWebView.setWebViewClient(new ArticleWebViewClient(ArticleWebViewActivity.this, mainWebView));


    }

    @Override
    public BasePresenter createPresenter() {
        return new ArticlePresenter3();
    }

    @Override
    public void showItemListPage(List<ItemListBean> list) {

    }

    /**
     * Re-requests the detail with the same arguments, just as onLoadFailed does.
     */
    @Override
    public void showEmptyState() {
        ((ArticlePresenter3) presenter).loadDetail(articleId, loginUserId, initialPage);
    }

    @Override
    public void showItemList(List<ItemListBean> list) {

    }

    @Override
    public void onFavChanged(FavEvent event) {


    }

    @Override
    public void onLoadFailed() {
        ((ArticlePresenter3) presenter).loadDetail(articleId, loginUserId, initialPage);
    }

    /**
     * A like value of 1 selects the filled icon, and any other value selects the outline icon. The
     * like count text is not changed here.
     */
    @Override
    public void onArticleLiked(ArticleLikeEvent event) {


        likeStatus = event.getLike();

        if (likeStatus == 1) {
            likeImages.setImageResource(R.drawable.ic_zan_selected);
        } else {
            likeImages.setImageResource(R.drawable.ic_zan_select);
        }
    }


    /**
     * Following shows "已关注" in black text; any other value shows "关注" in white on the other
     * background.
     */
    @Override
    public void onAttentionChanged(AttentionEvent event) {
        followStatus = event.getFollow();
        if (followStatus == 1) {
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
    public void showItemDetail(ItemListDetailBean item) {

        authorId = item.getCustId();
        // For a logged-out user loginUserId is 0, so the button is hidden only when authorId is
        // also 0.
        if (authorId == loginUserId) {
            attention.setVisibility(View.GONE);
        } else {
            attention.setVisibility(View.VISIBLE);
        }


        ImageLoader2.getInstance().loadStatusImage(item.getPic(), article_pic);
        // Prefers custHeadImg over headimg. If both are empty, postLogo keeps whatever image it
        // already had.
        if (!StringUtils.isEmptyOrNullString((item.getCustHeadImg()))) {
            ImageLoader2.getInstance().loadAvatar(item.getCustHeadImg(), postLogo);
        } else {
            if (!StringUtils.isEmptyOrNullString((item.getHeadimg()))) {
                ImageLoader2.getInstance().loadAvatar(item.getHeadimg(), postLogo);

            }
        }
        // Cleared before the new body is loaded at 345, so a reload does not duplicate entries.
        // The cover goes to index 0, the index that the article_pic click opens, and images the
        // page reports are appended after it.
        imageInfoList.clear();
        imageUrls.clear();
        if (!StringUtils.isEmptyOrNullString((item.getCustName()))) {
            // Same fallback as the avatar: custName first, then name, shown through maskString.
            postAuthor.setText(StringUtils.maskString(item.getCustName()));

        } else {
            if (!StringUtils.isEmptyOrNullString((item.getName()))) {
                postAuthor.setText(StringUtils.maskString(item.getName()));

            }
        }
        String pic = item.getPic();
        imageInfoList.add(pic);
        imageUrls.add(item.getPic());
        Log.e(TAG, "showItemListDetailData: " + imageInfoList);


        title.setText(item.getTitle());

        App.instance2.loadHtmlContent(mainWebView, item.getContent());
        postContent.setText(item.getContent());
        //文章阅读数
        readCountText = NumberFormatUtils.formatCount(item.getViewCount());
        //文章点赞数
        likeCountText = item.getLikeCount();
        // Requests comment page 1. The read and like counts saved above are shown when that page
        // arrives.
        loadFirstPage(mainRefreshLayout);

        //关闭骨架屏

        skeletonScreen.hide();
    }


    @Override
    public void showItemLoading() {

    }

    @Override
    public void hideItemLoading() {

    }


    /**
     * Page size is 40. For example, a reply of 25 comments ends load-more and sets loadEnabled to
     * false, while a full 40 keeps it on. The loading flag is always cleared.
     */
    @Override
    public void showItemComments(List<ItemCommentBean> comments, int totalPages) {

        //文章阅读次数
        AppUtils.setFormattedText(readCount, R.string.bbs_value_string_read_title, readCountText);
        //文章点赞次数
        AppUtils.setFormattedText(likeCount, R.string.bbs_value_string_like_title, likeCountText);

        // A first page replaces the list instead of appending to it.
        if (pageNum == 1) {
            commentList.clear();

        }
        // 设置加载更多启用状态
        if (comments.size() < 40) {
            // 如果返回的数据少于请求的大小，表示没有更多数据
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            loadMoreHelper.loadEnabled = false;

        } else {
            loadMoreHelper.loadEnabled = true;

        }
        loadMoreHelper.loading = false;
        // A page is appended only while pageNum ≤ totalPages. With totalPages 3 and pageNum 4,
        // nothing is added and pageNum stays 4.
        if (pageNum <= totalPages) {
            commentList.addAll(comments);
            commentAdapter.notifyDataSetChanged();
            pageNum++;
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }


    /**
     * Detaches both clients, loads an empty page and clears history before destroy. The null check
     * covers the field having already been cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainWebView != null) {
            mainWebView.setWebViewClient(null);
            mainWebView.setWebChromeClient(null);
            mainWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mainWebView.clearHistory();
            mainWebView.destroy();
            mainWebView = null;
        }
    }

    /**
     * Back steps through the WebView's own history first and leaves the screen only when there is
     * none.
     */
    @Override
    public void onReturn() {
        if (mainWebView.canGoBack()) {
            mainWebView.goBack();
        } else {
            super.onReturn();
        }
    }

    /**
     * Called after a comment is posted. It clears the input and reloads the comments from page 1.
     */
    @Override
    public void hideLoadingMore() {
        ToastUtils.show("发布成功");
        postTextContent.setText("");
        loadFirstPage(mainRefreshLayout);
        pageNum = 1;
    }

    /**
     * The argument is cast to SmartRefreshLayout, so passing any other RefreshLayout throws
     * ClassCastException. The null check is on the field, so once unbind has cleared it, no
     * request is made.
     */
    public final void loadFirstPage(RefreshLayout refreshLayout) {

        // Reset before the request so the reply counts as page 1 and replaces the list in
        // showItemComments.
        pageNum = 1;
        if (mainRefreshLayout != null) {
            ((ArticlePresenter3) presenter).loadComments(1, articleId);
            ((SmartRefreshLayout) refreshLayout).setNoMoreData(false);
            ((SmartRefreshLayout) refreshLayout).finishRefresh();
        }

    }

    /**
     * Only stores the user; nothing here reads it back.
     */
    @Override
    public void showUserInfo(UserBean user) {

        currentUser = user;
    }


    /**
     * Passes just the one URL at index as the "img" extra, not the whole list. An empty list or an
     * index at or past the end throws. For example, with [cover, a, b] and index 2 it opens b.
     */
    public final void openImagePreview(int index) {
        List<String> imageInfoList = this.imageInfoList;
        if (imageInfoList == null || imageInfoList.size() == 0) {
            throw new IllegalArgumentException("Do you forget to call 'setImageInfoList(List<ImageInfo> imageInfoList)' ?");
        }
        if (index >= imageInfoList.size()) {
            throw new IllegalArgumentException("index out of range!");
        }
        Intent intent = new Intent(this, ImageActivity.class);
        intent.putExtra("img", imageInfoList.get(index));
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        Log.e(TAG, "initListener: " + this.imageInfoList);


    }


    /**
     * Its methods are called by page script on a WebView thread and share the two synchronized
     * lists with the activity.
     */
    public class ImageJsBridge {
        @JavascriptInterface
        public void openImage(String pic) {
            // indexOf returns the first match, so a repeated URL always opens its first position.
            // An unknown URL is ignored.
            int position = imageUrls.indexOf(pic);
            if (position < 0) {
                return;
            }
            // 打开一个新的Activity来显示图片，传递图片路径list和index
            openImagePreview(position);
        }

        @JavascriptInterface
        public void readImageUrl(String pic) {

            // Appends to both lists so their indexes stay aligned.
            imageInfoList.add(pic);
            imageUrls.add(pic);
            System.out.println(imageUrls + "listimg");
            Log.e(TAG, "readImageUrl: " + imageInfoList);

        }
    }


}
