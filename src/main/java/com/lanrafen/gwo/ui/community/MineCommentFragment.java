/*
 * Lists the comments of the user whose id AppStatusHelper returns, in a pull-to-refresh view.
 * Pages come from the CommentListService model behind a SessionPresenter. initView reads the id
 * and builds the list and adapter. initData and a pull-down load page 1, and load-more loads the
 * current page. PageListCallback delivers each reply to showCommentPage, which merges the page and
 * posts a CommentCountEvent with the total, which MinePostActivity subscribes to for its header
 * counter.
 */
package com.lanrafen.gwo.ui.community;

import android.annotation.SuppressLint;

import toast.ToastUtils;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.MineCommentListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.CommentBean;
import com.lanrafen.gwo.event.CommentCountEvent;

import app.api2.CommentListService;
import app.api2.CommentPageView;
import app.base.MvpFragment;
import app.camera.AppStatusHelper;
import app.camera.RxUtils;
import app.camera.UiEventDispatcher;
import app.presenter.PageListCallback;
import app.presenter.SessionPresenter;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import event.EventPoster;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import io.reactivex.Observable;

@SuppressLint("NonConstantResourceId")
public class MineCommentFragment extends MvpFragment implements CommentPageView {

    @BindView(R.id.mainPullRefreshView) public PullRefreshView mainPullRefreshView;

    public static final int defaultMode = 0;

    /**
     * Next page to request; reset to 1 on refresh and advanced by showCommentPage.
     */
    public int page;
    public int userId;
    /**
     * Turned false by a reply shorter than 40 items, which stops load-more until the next refresh.
     */
    public boolean hasMore = true;

    public MineCommentListAdapter adapter;
    public ArrayList<CommentBean> comments;

    @Override
    public void initListener() {
        // Depends on adapter from initView, so initView must have run first.
        adapter.clickListener = new UiEventDispatcher(this);
        mainPullRefreshView.setOnRefreshListener(new PullRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadComments(true);
            }

            @Override
            public void onLoadMore() {
                loadComments(false);
            }
        });
    }

    @Override
    public void initView() {
        // userId is read once here and is used by every later request.
        userId = AppStatusHelper.getUserId(App.context);
        comments = new ArrayList<>();
        adapter = new MineCommentListAdapter(comments, getActivity());
        mainPullRefreshView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadComments(true);
    }

    @Override
    public BasePresenter createPresenter() {
        return new SessionPresenter();
    }

    @Override
    public boolean useEventBus() {
        // Only posts to the bus; it has no subscribers.
        return false;
    }

    public final void loadComments(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            hasMore = true;
        }
        if (!isRefresh && !hasMore) {
            return;
        }
        if (mainPullRefreshView != null) {
            mainPullRefreshView.startLoading();
            SessionPresenter sessionPresenter = (SessionPresenter) presenter;
            // The page number at request time is handed to the callback together with the view.
            int requestPage = page;
            // Requests the user's comments and delivers the page back to the view
            Observable<BaseBean<List<CommentBean>>> request =
                    ((CommentListService) sessionPresenter.getModel()).getCommentPage(requestPage, userId);
            // The request goes through RxUtils.schedule with the presenter's lifecycle provider,
            // and PageListCallback routes the result back to the presenter's view.
            RxUtils.schedule(sessionPresenter.getLifecycleProvider(), request)
                    .subscribe(new PageListCallback(sessionPresenter, sessionPresenter.getView(), requestPage));
        }
    }

    @Override
    public void showCommentPage(List<CommentBean> result, int totalPage, int totalElements) {
        // Example: a refresh reply of 40 comments with totalPage 2 clears the list, appends them
        // and moves page to 2; a second reply of 5 then sets hasMore false.
        if (page == 1) {
            comments.clear();
        }
        if (result.size() < 40) {
            hasMore = false;
        }
        if (page <= totalPage) {
            comments.addAll(result);
            page++;
        }
        // Posted after every page, including load-more pages, with the reply's totalElements.
        EventPoster.getInstance().bus.post(new CommentCountEvent(totalElements));
        mainPullRefreshView.setComplete(hasMore);
    }

    @Override
    public void hideCommentLoading() {
        // Shows a toast, then reloads from page 1, which also posts the comment count again.
        ToastUtils.show("删除成功");
        loadComments(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_post;
    }
}
