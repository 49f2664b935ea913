package com.lanrafen.gwo.ui.base;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.ArticleView;
import app.base.BaseActivity2;
import app.camera.TaskRunnable;
import app.presenter.ArticlePresenter;
import app.util2.StringUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.ArticleCommentListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ArticleBean;
import com.lanrafen.gwo.bean.ArticleCommentBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.event.ArticleLikeEvent;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import format.NumberFormatUtils;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import support.UserIdHelper;

import toast.ToastUtils;

import ui.widget.AppUtils;

/**
 * 描述：文章详情. Opened by App.openArticleInfo with the article id in the int extra "idInt": the
 * agreements (67, 37, 7, 4) and recommended articles, which all load the same way. Shows the
 * title, author, read and like counts, the body as HTML and the comments page by page.
 */
@SuppressLint("NonConstantResourceId")
public class ArticleInfoActivity extends BaseActivity2<ArticlePresenter> implements ArticleView {

    @BindView(R.id.mainToolbar)
    public Toolbar mainToolbar;
    @BindView(R.id.title)
    public AppCompatTextView title;
    @BindView(R.id.postAuthor)
    public AppCompatTextView postAuthor;
    @BindView(R.id.readCount)
    public RTextView readCount;
    @BindView(R.id.likeCount)
    public RTextView likeCount;
    @BindView(R.id.likeLayout)
    public LinearLayoutCompat likeLayout;
    @BindView(R.id.likeImages)
    public AppCompatImageView likeImages;
    @BindView(R.id.mainWebView)
    public WebView mainWebView;
    @BindView(R.id.mainRefreshLayout)
    public SmartRefreshLayout mainRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.postTextContent)
    public AppCompatEditText postTextContent;
    @BindView(R.id.submitTextView)
    public AppCompatTextView submitTextView;

    public UserBean currentUser;
    /**
     * likeStatus uses 1 for liked; any other value is shown as not liked. pageNum is the next
     * comment page to load.
     */
    public int articleId, likeStatus, pageNum;
    //游客登录后userId会变成0
    public int loginUserId = DEFAULT_INT;
    public static final int DEFAULT_INT = 0;
    public ArticleCommentListAdapter commentAdapter;
    public ArrayList<ArticleCommentBean> commentList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_details;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ArticlePresenter();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * A missing "idInt" extra yields 0, which is treated as no article.
     */
    @Override
    public void initView() {
        articleId = getIntent().getIntExtra("idInt", DEFAULT_INT);
        if (articleId == DEFAULT_INT) {
            ToastUtils.showError();
            finish();
        }
        setToolbar(mainToolbar, "", R.color.white);
        commentList = new ArrayList<>();
        commentAdapter = new ArticleCommentListAdapter(commentList, this);
        App.instance.setupLinearRecycler(getActivity(), mRecyclerView, commentAdapter);
        //刷新样式
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        //加载更多样式
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        mainRefreshLayout.setEnableAutoLoadMore(false);
        if (App.instance.isLoggedIn()) {
            loginUserId = UserIdHelper.fromApp(App.instance);
        } else {
            loginUserId = DEFAULT_INT;
        }
        App.instance.configureWebView(mainWebView);
    }

    @Override
    public void initListener() {
        mainRefreshLayout.setOnRefreshListener(refreshLayout -> reloadComments(refreshLayout));
        mainRefreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadArticles(pageNum, articleId));
        // Sends the opposite of the current status; the icon changes when the article is
        // fetched again in onLoadEnd.
        likeLayout.setOnClickListener(v -> {
            if (loginUserId == DEFAULT_INT) {
                ToastUtils.show("请登录");
            } else {
                presenter.rateArticle(articleId, likeStatus == 1 ? 0 : 1, loginUserId);
            }
        });
        submitTextView.setOnClickListener(v -> submitComment());
    }

    @Override
    public void initData() {
        if (articleId == DEFAULT_INT) {
            return;
        }
        //加载显示文章内容
        presenter.likeArticle(articleId, loginUserId);
        presenter.addReadCount(articleId);
        //获取登录用户个人信息
        if (App.instance.isLoggedIn()) {
            presenter.loadUser(App.instance.getLoginUserId());
        }
        reloadComments(mainRefreshLayout);
    }

    /**
     * Without a current user nothing is sent; empty content is rejected before any request.
     */
    public final void submitComment() {
        if (currentUser == null) {
            ToastUtils.show("请登录");
            return;
        }
        String content = String.valueOf(postTextContent.getText());
        if (StringUtils.isEmpty(content)) {
            ToastUtils.show("请输入有效内容");
            return;
        }
        presenter.publishComment(content, String.valueOf(currentUser.getId()), currentUser.getName(), 0,
                articleId, currentUser.getHeadImg());
    }

    /**
     * Loads comment page 1 again; the list is replaced when it arrives.
     */
    public final void reloadComments(RefreshLayout refreshLayout) {
        pageNum = 1;
        if (mainRefreshLayout != null) {
            presenter.loadArticles(1, articleId);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showArticle(ArticleBean articleBean) {
        title.setText(articleBean.getTitle());
        postAuthor.setText(articleBean.getName());
        //文章阅读次数
        AppUtils.setFormattedText(readCount, R.string.bbs_value_string_read_title, NumberFormatUtils.formatCount(articleBean.getViewCount()));
        //文章点赞次数
        AppUtils.setFormattedText(likeCount, R.string.bbs_value_string_like_title, articleBean.getLikeCount());
        App.instance.push(mainWebView, articleBean.getContent());
    }

    /**
     * Page 1 replaces the list, a later page is appended. A page shorter than 40 (the server's
     * page size) ends loading more.
     */
    @Override
    public void showArticleComments(List<ArticleCommentBean> articleCommentBeans, int page) {
        if (page == 1) {
            commentList.clear();
        }
        commentList.addAll(articleCommentBeans);
        commentAdapter.notifyDataSetChanged();
        pageNum = page + 1;
        if (articleCommentBeans.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mainRefreshLayout.finishLoadMore();
        }
    }

    /**
     * A comment was posted: the input is cleared and the comments load again from page 1.
     */
    @Override
    public void onArticleRefresh() {
        ToastUtils.show("发布成功");
        postTextContent.setText("");
        mainRefreshLayout.post(new TaskRunnable(this));
    }

    @Override
    public void onArticleLiked(ArticleLikeEvent articleLikeEvent) {
        // Only 1 shows the selected icon; every other value shows the unselected one.
        likeStatus = articleLikeEvent.getLike();
        if (likeStatus == 1) {
            likeImages.setImageResource(R.drawable.ic_zan_selected);
        } else {
            likeImages.setImageResource(R.drawable.ic_zan_select);
        }
    }

    @Override
    public void showUser(UserBean result) {
        currentUser = result;
    }

    /**
     * The read was counted; the count shown comes with the article.
     */
    @Override
    public void onLoadStart() {
    }

    /**
     * The like was sent: the article is fetched again for its like state and count.
     */
    @Override
    public void onLoadEnd() {
        presenter.likeArticle(articleId, loginUserId);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        if (mainRefreshLayout != null) {
            mainRefreshLayout.finishLoadMore();
        }
    }

    /**
     * The WebView is emptied and destroyed so nothing reaches this activity after it is gone.
     */
    @Override
    public void onDestroy() {
        // Taken before super.onDestroy, whose unbind clears the field.
        WebView webView = mainWebView;
        super.onDestroy();
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.destroy();
        }
    }
}
