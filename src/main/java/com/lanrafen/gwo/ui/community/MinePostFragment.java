/*
 * Shows the logged-in user's own posts in a pull-to-refresh list that pages forward. loadPosts
 * asks the presenter's model for one page, and showPostList takes the page back and adds it to the
 * list. The page, hasMore and posts fields hold the paging state that these two methods share.
 * Each load also asks for the user's info, and showUserInfo posts the head image on the event bus.
 * showPostList posts the total count on the bus as well.
 */
package com.lanrafen.gwo.ui.community;

import android.annotation.SuppressLint;

import app.base.MvpFragment;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.PostListAdapter;
import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.bean.UserBean;
import com.lanrafen.gwo.event.MessageEvent;
import com.lanrafen.gwo.event.PostCountEvent;

import app.api2.PostView;
import app.api2.UserPostService;

import app.camera.ActivityRef;
import app.camera.AppStatusHelper;
import app.camera.RxUtils;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import app.presenter.PagedCountCallback;
import app.presenter.RecordPresenter2;
import app.presenter.UserInfoCallback7;

import event.EventPoster;

import rxbus.Subscribe;

import io.reactivex.Observable;

public class MinePostFragment extends MvpFragment implements PostView {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.mainPullRefreshView)
    public PullRefreshView mainPullRefreshView;

    /**
     * Next page to request, starting at 1. showPostList moves it forward by one after each page it
     * accepts.
     */
    public int page;
    public int userId;
    public boolean hasMore = true;
    public final static int defaultValue = 0;
    /**
     * The adapter holds this same list object, so the list is cleared and added to in place rather
     * than replaced.
     */
    public ArrayList<PostBean> posts;
    public PostListAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new RecordPresenter2();
    }
 
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_post;
    }

    @Override
    public void initView() {
        // Posts are fetched for this id, while user info is fetched for
        // App.instance2.getLoginUserId().
        userId = AppStatusHelper.getUserId(App.instance2);
        posts = new ArrayList<>();
        adapter = new PostListAdapter(posts, getActivity());
        mainPullRefreshView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        loadPosts(true);
    }

    @Override
    public void initListener() {
        adapter.itemClickListener = new ActivityRef(this);
        mainPullRefreshView.setOnRefreshListener(new PullRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPosts(true);
            }

            @Override
            public void onLoadMore() {
                loadPosts(false);
            }
        });
    }
 
    /**
     * A bus event with code 2005 gives a full refresh from page 1.
     */
    @Subscribe(code = 2005)
    public void rxBusEventSearch() {
        loadPosts(true);
    }
 
    /**
     * A refresh (isTop) resets page to 1 and always fetches. A load-more is skipped once hasMore
     * is false. A refresh sets hasMore back to true. User info is requested on every call, even
     * when no page is fetched.
     */
    public final void loadPosts(boolean isTop) {
        if (isTop) {
            page = 1;
            hasMore = true;
        }

        if (isTop || hasMore) {
            PullRefreshView mainPullRefreshView = this.mainPullRefreshView;
            // unbind in the view binding sets this field to null, so a call after that skips the
            // post fetch but still asks for user info.
            if (mainPullRefreshView != null) {
                mainPullRefreshView.startLoading();
                RecordPresenter2 postPresenter = (RecordPresenter2) presenter;
                // The requested page is captured and handed to the callback so showPostList can
                // compare it with page when the answer arrives.
                int currentPage = page;
                Observable<BaseBean<List<PostBean>>> postsObservable =
                        ((UserPostService) postPresenter.getModel()).getPostList(currentPage, userId);
                RxUtils.schedule(postPresenter.getLifecycleProvider(), postsObservable)
                        .subscribe(new PagedCountCallback(postPresenter, postPresenter.getView(), currentPage));
            }
        }

        RecordPresenter2 userPresenter = (RecordPresenter2) presenter;
        Observable<BaseBean<UserBean>> userObservable =
                ((UserPostService) userPresenter.getModel()).getUserInfo(App.instance2.getLoginUserId());
        RxUtils.schedule(userPresenter.getLifecycleProvider(), userObservable)
                .subscribe(new UserInfoCallback7(userPresenter, userPresenter.getView()));
    }

    @Override
    public void showPostList(List<PostBean> postList, int currentPage, int total) {

        // Only the first page clears the list, so a refresh replaces old posts and a load-more
        // appends to them.
        if (page == 1) {
            posts.clear();
        }

        // Fewer than a full page means there is nothing more to load
        if (postList.size() < 40) {
            hasMore = false;
        }

        // A page is accepted only if it is not behind the current page. Example: page is 1 and
        // currentPage is 1, so the posts are added and page becomes 2. A late answer for page 1
        // that arrives when page is already 2 is dropped.
        if (page <= currentPage) {
            posts.addAll(postList);
            page += 1;
        }

        EventPoster.getInstance().bus.post(new PostCountEvent(total));
        // With hasMore false the view is told that no more pages are left to load.
        mainPullRefreshView.setComplete(hasMore);
    }
 
    @Override
    public void showUserInfo(UserBean userBean) {
        EventPoster.getInstance().bus.post(new MessageEvent(userBean.getHeadImg()));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
