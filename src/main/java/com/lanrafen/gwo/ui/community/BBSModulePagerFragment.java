/*
 * Shows a pull-to-refresh list of forum posts from a ForumPresenter, with a skeleton placeholder
 * over the list while loading. initData, onResume and a pull-down all restart at page 1, while
 * onLoadMore asks for the current page. mode picks between the latest-post and hot-post request
 * paths, and categoryId picks the presenter call inside each path. The presenter answers through
 * showForumPosts, which fills the posts list shared with the adapter and advances page and
 * hasMore, the two fields both load methods read.
 */
package com.lanrafen.gwo.ui.community;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.PostListAdapter;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.event.ForumEvent;
import com.lanrafen.gwo.event.ForumHomeEvent;

import app.api2.ForumView;
import app.base.MvpFragment;
import app.camera.UiEventDispatcher;
import app.presenter.ForumPresenter;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import event.EventPoster;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import skeleton.SkeletonScreen;

@SuppressLint("NonConstantResourceId")
public class BBSModulePagerFragment extends MvpFragment implements ForumView {

    @BindView(R.id.mainPullRefreshView) public PullRefreshView mainPullRefreshView;
    @BindView(R.id.mainLinearLayout) public LinearLayoutCompat mainLinearLayout;

    /**
     * Value of mode that selects loadLatestPosts; any other mode value goes to loadHotPosts.
     */
    public static final int defaultMode = 0;

    /**
     * Cleared once a reply holds fewer than 40 posts; while false, load-more calls return early
     * until a refresh sets it back to true.
     */
    public boolean hasMore = true;
    /**
     * Next page to request: set to 1 on refresh and incremented by showForumPosts after each
     * accepted reply.
     */
    public int page;
    public int mode;
    public int categoryId;

    public SkeletonScreen skeleton;
    public PostListAdapter adapter;
    public ArrayList<PostBean> posts;

    @Override
    public void initData() {
        // The placeholder is shown once here, and each showForumPosts call hides it.
        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(mainLinearLayout);
        builder.layoutId = R.layout.skeleton_doctor_list;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.count = 0;
        skeleton = builder.show();
        if (mode == defaultMode) {
            loadLatestPosts(true, categoryId);
        } else {
            loadHotPosts(true, categoryId);
        }
    }

    @Override
    public void initListener() {
        // Uses adapter, which initView creates, so initView must have run before this.
        adapter.itemClickListener = new UiEventDispatcher(this);
        mainPullRefreshView.setOnRefreshListener(new PullRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mode == defaultMode) {
                    loadLatestPosts(true, categoryId);
                } else {
                    loadHotPosts(true, categoryId);
                }
            }

            @Override
            public void onLoadMore() {
                if (mode == defaultMode) {
                    loadLatestPosts(false, categoryId);
                } else {
                    loadHotPosts(false, categoryId);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so the list is replaced rather than extended.
        if (mode == defaultMode) {
            loadLatestPosts(true, categoryId);
        } else {
            loadHotPosts(true, categoryId);
        }
    }

    @Override
    public void onForumEvent(ForumEvent event) {
        // Forwards the event onto EventPoster's shared bus instead of handling it here.
        EventPoster.getInstance().bus.post(event);
    }

    @Override
    public boolean useEventBus() {
        // The fragment only posts to the bus and declares no subscriber methods.
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ForumPresenter();
    }

    /**
     * Forum-home counters are not shown by this fragment, so both home callbacks are empty.
     */
    @Override
    public void onForumHomeLoaded(ForumHomeEvent event) {
    }

    @Override
    public void onForumHomeRefresh(ForumHomeEvent event) {
    }

    @Override
    public void showForumPosts(List<PostBean> result, int totalPage) {
        // A refresh set page to 1 before its request, so that reply replaces the old list.
        // Example: 40 posts with totalPage 3 at page 1 clears the list, appends all 40, moves page
        // to 2 and keeps hasMore true; 12 posts would also set hasMore false and end load-more.
        if (page == 1) {
            posts.clear();
        }
        if (result.size() < 40) {
            hasMore = false;
        }
        // A reply for a page past totalPage is dropped, and page does not advance.
        if (page <= totalPage) {
            posts.addAll(result);
            page++;
        }
        // Tells the list view whether another load-more is allowed.
        mainPullRefreshView.setComplete(hasMore);
        skeleton.hide();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_pager;
    }

    @Override
    public void initView() {
        posts = new ArrayList<>();
        adapter = new PostListAdapter(posts, getActivity());
        mainPullRefreshView.setAdapter(adapter);
    }

    /**
     * A refresh resets paging, and a load-more after the last page is skipped. The null check
     * skips the request once unbind has cleared the view. typeId 0 uses the presenter's
     * refreshForumHome; any other id uses loadForumPosts with that category.
     */
    public final void loadLatestPosts(boolean isRefresh, int typeId) {
        if (isRefresh) {
            page = 1;
            hasMore = true;
        }
        if (!isRefresh && !hasMore) {
            return;
        }
        if (mainPullRefreshView != null) {
            mainPullRefreshView.startLoading();
            if (typeId == 0) {
                ((ForumPresenter) presenter).refreshForumHome(page);
            } else {
                ((ForumPresenter) presenter).loadForumPosts(page, typeId);
            }
        }
    }

    /**
     * Same paging rules as loadLatestPosts, but typeId 0 calls loadForumHome and any other id
     * calls loadForumReplies.
     */
    public final void loadHotPosts(boolean isRefresh, int typeId) {
        if (isRefresh) {
            page = 1;
            hasMore = true;
        }
        if (!isRefresh && !hasMore) {
            return;
        }
        if (mainPullRefreshView != null) {
            mainPullRefreshView.startLoading();
            if (typeId == 0) {
                ((ForumPresenter) presenter).loadForumHome(page);
            } else {
                ((ForumPresenter) presenter).loadForumReplies(page, typeId);
            }
        }
    }
}
