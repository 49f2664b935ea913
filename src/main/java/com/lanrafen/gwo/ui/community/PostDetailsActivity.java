/*
 * Shows one forum post with its images and a paged comment list, and lets the user comment on it
 * or delete it. initView reads the post id from the intent and creates the adapters, lists and
 * refresh layout, and initListener then attaches click, refresh, load-more and keyboard handlers
 * to them, so it needs initView to have run first. initData shows a skeleton placeholder and then
 * requests page 1 of the comments, the post details and the logged-in user's info through the
 * PageListPresenter. The CommentView callbacks below take in those results, and pageNum tracks
 * which comment page is expected next.
 */
package com.lanrafen.gwo.ui.community;

import android.annotation.SuppressLint;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.BaseImageAdapter;
import com.lanrafen.gwo.adapter.CommentListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.CommentBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.UserBean;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import app.base.BaseActivity2;

import app.api2.CommentService;
import app.api2.CommentView;

import app.click.DispatchClickListener;
import click.PlateClickListener;

import listener.ClickHandler;
import listener.ListCallback;

import app.camera.RxUtils;
import app.camera.UiEventDispatcher;

import app.presenter.PostDetailCallback;
import app.presenter.PageListPresenter;
import app.presenter.UserInfoCallback4;

import app.util2.DateUtils;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;
import app.util2.JsonUtils;
import app.util2.KeyboardScroller;
import app.util2.KeyboardWatcher;
import app.util2.StringUtils;

import ui.widget.AppUtils;
import ui.widget.LoadMoreScrollListener;

import mvp.BasePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import event.EventPoster;

import app.form.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import skeleton.SkeletonScreen;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class PostDetailsActivity extends BaseActivity2 implements CommentView {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @BindView
    public Toolbar mainToolbar;
    @BindView
    public AppCompatTextView postTitle;
    @BindView
    public AppCompatTextView postContent;
    @BindView
    public AppCompatImageView postLogo;
    @BindView
    public AppCompatTextView postAuthor;
    @BindView
    public RTextView popularityCount;
    @BindView
    public RTextView commentCount;
    @BindView
    public RecyclerView imageList;
    @BindView
    public AppCompatTextView submitTextView;
    @BindView
    public AppCompatEditText postTextContent;
    @BindView
    public RTextView deleteTextView;
    @BindView
    public AppCompatTextView createTime;
    @BindView
    public AppCompatTextView postPlate;
    @BindView
    public RelativeLayout mainLinearLayout;
    @BindView
    public NestedScrollView skeletonLayout;
    @BindView
    public AppCompatTextView allCount;
    @BindView
    public RRelativeLayout editTextRelativeLayout;
    @BindView
    public RelativeLayout commentEdit;
    @BindView
    public RLinearLayout commentRLinearLayout;
    @BindView
    public SmartRefreshLayout mainRefreshLayout;
    @BindView
    public RecyclerView mRecyclerView;

    /**
     * Read from the "idInt" extra, where 0 means the extra was absent; initData does nothing while
     * it is 0.
     */
    public int postId;
    /**
     * Reply state: the keyboard-hidden listener resets it to "" and 0 when the input box is empty,
     * so leaving an empty reply drops the target.
     */
    public String replyTarget = "";
    public int replyId = 0;

    /**
     * Next comment page to ask for: refreshComments sets it to 1, and showCommentList adds 1 after
     * each page it appends.
     */
    public int pageNum;
    public CommentListAdapter commentAdapter;
    /**
     * showPostDetail clears and refills this same list rather than assigning a new one, then
     * notifies imageAdapter.
     */
    public List<String> imagePaths;
    public BaseImageAdapter imageAdapter;

    /**
     * showCommentList turns its loadEnabled flag on or off from the page size and clears its
     * loading flag once a page arrives.
     */
    public LoadMoreScrollListener scrollLoader;
    /**
     * Shared with commentAdapter: a page-1 response clears it, later pages are appended to it.
     */
    public ArrayList<CommentBean> comments;
    public SkeletonScreen skeletonScreen;
    public UserBean currentUser;

    @Override
    public BasePresenter createPresenter() {
        return new PageListPresenter();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_post_details;
    }

    /**
     * Hides the soft keyboard when a touch starts outside the focused text field. Example: a field
     * at window (0,1500) sized 1080x120 spans y 1500 to 1620, so a touch at y=800 hides the
     * keyboard.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null && (view instanceof EditText)) {
                int[] location = {0, 0};
                view.getLocationInWindow(location);
                int left = location[0], top = location[1];
                int bottom = top + view.getHeight(), right = left + view.getWidth();
                // The comparisons are strict, so a touch exactly on the field's edge counts as
                // outside and also hides the keyboard.
                boolean isClickEt = ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom;
                if (!isClickEt) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    IBinder binder = view.getWindowToken();
                    // A detached view has no window token, and then there is no keyboard to hide.
                    if (binder != null) inputMethodManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
        // Always passed on, so the touch still reaches its target whether or not the keyboard was
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        // No post id means nothing to load, so the skeleton and all three requests are skipped.
        if (postId == 0) {
            return;
        }
        // The placeholder covers skeletonLayout until showCommentList hides it when a comment page
        // arrives.
        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(skeletonLayout);
        builder.layoutId = R.layout.skeleton_bbs_details;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.angle = 0;
        skeletonScreen = builder.show();
        // Resets pageNum to 1 and asks for the first comment page.
        refreshComments(mainRefreshLayout);
        PageListPresenter detailsPresenter = (PageListPresenter) presenter;
        int id = postId;
        // The presenter's model is cast to CommentService, and each request is subscribed with its
        // own callback object built from the presenter and its context.
        Observable<BaseBean<PostBean>> postObservable = ((CommentService) detailsPresenter.getModel()).getPostDetail(id);
        RxUtils.applySchedulers(detailsPresenter.getView(), postObservable)
                .subscribe(new PostDetailCallback(detailsPresenter, detailsPresenter.getContext()));
        PageListPresenter userPresenter = (PageListPresenter) presenter;
        String userId = App.instance.getLoginUserId();
        Observable<BaseBean<UserBean>> userObservable = ((CommentService) userPresenter.getModel()).getUserInfo(userId);
        RxUtils.applySchedulers(userPresenter.getView(), userObservable)
                .subscribe(new UserInfoCallback4(userPresenter, userPresenter.getContext()));
    }

    @Override
    public void initListener() {
        // 软键盘显示与隐藏监听
        KeyboardWatcher keyboardWatcher = new KeyboardWatcher(mainLinearLayout);
        KeyboardWatcher.KeyboardStateListener keyboardListener = new KeyboardWatcher.KeyboardStateListener() {
            @Override
            public void onKeyboardHidden() {
                // The reply target is dropped only if nothing was typed, so a draft reply keeps
                // its target while the keyboard is closed.
                if (StringUtils.isEmpty(postTextContent.getText())) {
                    replyId = 0;
                    replyTarget = "";
                    postTextContent.setHint("写下您想评论的内容");
                }
            }

            @Override
            public void onKeyboardShown(int keyboardSize) {

            }
        };
        keyboardWatcher.listeners.add(keyboardListener);
        // ClickHandler and ListCallback each take this screen plus an index, and the same class
        // serves several listeners through different indices (ListCallback: 0 scroll loader, 1
        // image item, 2 load-more).
        editTextRelativeLayout.setOnClickListener(new ClickHandler(this, 0));
        imageAdapter.itemListener = new ListCallback(this, 1);
        submitTextView.setOnClickListener(new ClickHandler(this, 1));
        // 删除帖子
        deleteTextView.setOnClickListener(new DispatchClickListener(this));
        // Pull-to-refresh goes through UiEventDispatcher, and pull-up load-more through
        // ListCallback index 2.
        mainRefreshLayout.setOnRefreshListener(new UiEventDispatcher(this));
        mainRefreshLayout.setOnLoadMoreListener(new ListCallback(this, 2));
        commentAdapter.itemListener = new CommentReplyListener(this);
    }

    @Override
    public void initView() {
        postId = getIntent().getIntExtra("idInt", 0);
        // The error toast and finish do not return early, so the rest of the views are still set
        // up; initData then skips loading because postId is 0.
        if (postId == 0) {
            ToastUtils.showError();
            getActivity().finish();
        }
        setToolbar(mainToolbar, "论坛详情", R.color.white);
        // The delete button is shown only when a non-empty "id" string extra was passed.
        if (StringUtils.isEmpty(getIntent().getStringExtra("id"))) deleteTextView.setVisibility(View.GONE);
        else deleteTextView.setVisibility(View.VISIBLE);
        comments = new ArrayList<>();
        commentAdapter = new CommentListAdapter(comments, this);
        App.instance.setupLinearRecycler(getActivity(), mRecyclerView, commentAdapter);
        mainRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        mainRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity(), null));
        mainRefreshLayout.setEnableLoadMore(true);
        // Auto load-more is off, so further pages come from pulling up the footer or from
        // scrollLoader.
        mainRefreshLayout.setEnableAutoLoadMore(false);
        scrollLoader = new LoadMoreScrollListener(mRecyclerView, new ListCallback(this, 0), 5);
        scrollLoader.attachScrollListener();
        mRecyclerView.setNestedScrollingEnabled(true);
        imagePaths = new ArrayList<>();
        imageAdapter = new BaseImageAdapter((ArrayList<String>) imagePaths, 9);
        imageList.setLayoutManager(new GridLayoutManager(PostDetailsActivity.this, 3));
        // Three columns with 5dp horizontal and vertical spacing, converted to pixels for the
        // current screen density.
        imageList.addItemDecoration(new GridSpacingDecoration(3, DensityUtils.dp2px(5.0F), DensityUtils.dp2px(5.0F), false));
        imageList.setAdapter(imageAdapter);
        postTextContent.setText("");
        KeyboardScroller.keepInputVisible(mainLinearLayout, commentEdit);
    }

    /**
     * Restarts paging at 1 and clears the no-more-data flag so the footer can load again after an
     * earlier last page. The refresh indicator is finished right away rather than when the
     * response arrives, and the argument must be a SmartRefreshLayout because of the cast.
     */
    public final void refreshComments(RefreshLayout refreshlayout) {
        pageNum = 1;
        if (mainRefreshLayout != null) ((PageListPresenter) presenter).loadItemsPage(1, postId);
        SmartRefreshLayout layout = (SmartRefreshLayout) refreshlayout;
        layout.setNoMoreData(false);
        layout.finishRefresh();
    }

    /**
     * Runs after a comment is sent: clears the input and its hint, then reloads comments from page
     * 1 so the new comment appears.
     */
    @Override
    public void showPostLoading() {
        ToastUtils.show("发布成功");
        postTextContent.setText("");
        postTextContent.setHint("");
        refreshComments(mainRefreshLayout);
        pageNum = 1;
    }

    /**
     * Runs after the post is deleted: posts event 2005 through EventPoster, shows a toast and
     * closes the screen.
     */
    @Override
    public void hidePostLoading() {
        EventPoster.getInstance().post(2005);
        ToastUtils.show("删除成功");
        PostDetailsActivity.this.finish();
    }

    @Override
    public void showPostDetail(PostBean item) {
        postTitle.setText(item.getTitle());
        postContent.setText(item.getContent());
        postAuthor.setText(item.getAuthorName());
        createTime.setText(DateUtils.formatDate(item.getCreateTime()));
        postPlate.setText(item.getForumName());
        // The comment count fills both allCount and commentCount, each through its own format
        // string.
        AppUtils.setFormattedText(allCount, R.string.bbs_value_comment_brackets, item.getCommentCount());
        postPlate.setOnClickListener(new PlateClickListener(this, item));
        AppUtils.setFormattedText(popularityCount, R.string.bbs_value_string_popularity, item.getViewCount());
        AppUtils.setFormattedText(commentCount, R.string.bbs_value_string_comment, item.getCommentCount());
        // Avatar choice: an empty value or the "../image/male.png" path gives the male drawable,
        // "../image/female.png" gives the female drawable, and anything else is loaded as an image
        // path or URL.
        if (StringUtils.isEmpty(item.getHeadImg()) || item.getHeadImg().equals("../image/male.png")) {
            ImageLoader2.getInstance().loadAvatar(R.drawable.ic_male_avatar, postLogo);
        } else if (item.getHeadImg().equals("../image/female.png")) {
            ImageLoader2.getInstance().loadAvatar(R.drawable.ic_female_avatar, postLogo);
        } else {
            ImageLoader2.getInstance().loadAvatar(item.getHeadImg(), postLogo);
        }
        imagePaths.clear();
        // The post's images field holds a JSON list of strings, which is parsed into the paths
        // shown in the grid.
        imagePaths.addAll(JsonUtils.fromJsonList(item.getImages(), String.class));
        imageAdapter.notifyDataSetChanged();
        postTextContent.setText("");
    }


    @Override
    public void showCommentList(List<CommentBean> list, int maxPage) {
        // A page-1 response replaces the list, so earlier comments are cleared before it is
        // appended.
        if (pageNum == 1) {
            comments.clear();
            commentAdapter.notifyDataSetChanged();
        }
        // A page with fewer than 40 items counts as the last one. For example, 12 items stop both
        // the footer and scroll loading, while 40 keep them enabled.
        if (list.size() < 40) {
            mainRefreshLayout.finishLoadMoreWithNoMoreData();
            scrollLoader.loadEnabled = false;
        } else {
            scrollLoader.loadEnabled = true;
        }
        scrollLoader.loading = false;
        // Items are appended only while pageNum is within maxPage. For example, with maxPage 2 a
        // third response arriving at pageNum 3 is dropped and pageNum stays 3.
        if (pageNum <= maxPage) {
            comments.addAll(list);
            commentAdapter.notifyDataSetChanged();
            pageNum++;
        }
        // Hidden on every response, which also removes the initial skeleton once the first page
        // arrives.
        skeletonScreen.hide();
    }

    @Override
    public void showUserInfo(UserBean user) {
        currentUser = user;
    }

    /**
     * Set on the comment list so that tapping a comment starts a reply. It only carries the
     * screen: AdapterClickListener reads `activity` back from it to store the reply target.
     */
    public static final class CommentReplyListener implements CommentListAdapter.OnItemClickListener {
        public final PostDetailsActivity activity;

        public CommentReplyListener(PostDetailsActivity activity) {
            this.activity = activity;
        }
    }
}
