/*
 * Shows one tab of a board's posts, built by newInstance, plus three counters from the forum home.
 * Paging works as in BBSModulePagerFragment: initData and a pull-down restart at page 1, load-more
 * asks for the current page, and showForumPosts merges each reply into the posts list the adapter
 * reads. There is no reload on resume here. The presenter's onForumHomeLoaded and
 * onForumHomeRefresh callbacks fill the post, today and comment counters. Item clicks go through
 * an ActivityRef built on this fragment.
 */
package com.lanrafen.gwo.ui.community;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.adapter.PostListAdapter;
import com.lanrafen.gwo.bean.PostBean;
import com.lanrafen.gwo.event.ForumEvent;
import com.lanrafen.gwo.event.ForumHomeEvent;

import app.api2.ForumView;
import app.base.MvpFragment;
import app.camera.ActivityRef;
import app.presenter.ForumPresenter;

import mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import event.EventPoster;

import org.dorravio.core.widget.pulltorefresh.PullRefreshView;

import skeleton.SkeletonScreen;

@SuppressLint("NonConstantResourceId")
public class BBSPagerFragment extends MvpFragment implements ForumView {

    @BindView(R.id.mainPullRefreshView) public PullRefreshView mainPullRefreshView;
    @BindView(R.id.mainLinearLayout) public LinearLayoutCompat mainLinearLayout;
    @BindView(R.id.bbsCount) public AppCompatTextView bbsCount;
    @BindView(R.id.todayCount) public AppCompatTextView todayCount;
    @BindView(R.id.commentCount) public AppCompatTextView commentCount;

    public static final int defaultMode = 0;

    public boolean hasMore = true;
    public int page;
    public int mode;
    public int categoryId;

    public SkeletonScreen skeleton;
    public PostListAdapter adapter;
    public ArrayList<PostBean> posts;

    /** A page of the board categoryId's posts, latest first (mode 0) or hottest first (mode 1); the title only names the tab. */
    public static BBSPagerFragment newInstance(String title, int mode, int categoryId) {
        // mode and categoryId are set straight on the fields, and no arguments Bundle is written.
        BBSPagerFragment fragment = new BBSPagerFragment();
        fragment.mode = mode;
        fragment.categoryId = categoryId;
        return fragment;
    }

    @Override
    public void initData() {
        // The placeholder covers mainLinearLayout until showForumPosts hides it.
        SkeletonScreen.Builder builder = new SkeletonScreen.Builder(mainLinearLayout);
        builder.layoutId = R.layout.skeleton_doctor_list;
        builder.duration = 1000;
        builder.color(R.color.color_F4F4F4);
        builder.count = 0;
        skeleton = builder.show();
        // Any mode other than defaultMode takes the hot path.
        if (mode == defaultMode) {
            loadLatestPosts(true, categoryId);
        } else {
            loadHotPosts(true, categoryId);
        }
    }

    @Override
    public void initListener() {
        // Uses adapter, so initView must already have built it.
        adapter.itemClickListener = new ActivityRef(this);
        mainPullRefreshView.setOnRefreshListener(new PullRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down restarts at page 1; onLoadMore below continues from the current page
                // unless hasMore is false.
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
    public void onForumEvent(ForumEvent event) {
        // Passes the presenter's event on to EventPoster's shared bus.
        EventPoster.getInstance().bus.post(event);
    }

    @Override
    public boolean useEventBus() {
        // Only posts to the bus; nothing here subscribes.
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ForumPresenter();
    }

    @Override
    public void onForumHomeLoaded(ForumHomeEvent event) {
        // Each counter is shown as its plain decimal text; for example, a count of 1523 becomes
        // "1523".
        bbsCount.setText(String.valueOf(event.getCount()));
        todayCount.setText(String.valueOf(event.getTodayCount()));
        commentCount.setText(String.valueOf(event.getForumCommentCount()));
    }

    @Override
    public void onForumHomeRefresh(ForumHomeEvent event) {
        // Same three counters as onForumHomeLoaded, filled from the refresh reply.
        bbsCount.setText(String.valueOf(event.getCount()));
        todayCount.setText(String.valueOf(event.getTodayCount()));
        commentCount.setText(String.valueOf(event.getForumCommentCount()));
    }

    @Override
    public void showForumPosts(List<PostBean> result, int totalPage) {
        for (PostBean post : result){
            post.getCommentsList();
        }
        // The reply to a refresh, at page 1, replaces the list; later pages are appended.
        if (page == 1) {
            posts.clear();
        }
        // 40 is the full-page size the check assumes; a shorter reply marks the last page, so
        // onLoadMore stops asking.
        if (result.size() < 40) {
            hasMore = false;
        }
        // Example: with totalPage 2 at page 3, the reply is dropped and page stays 3.
        if (page <= totalPage) {
            posts.addAll(result);
            page++;
        }
        // Reports to the list whether more can load, and removes the placeholder.
        mainPullRefreshView.setComplete(hasMore);
        skeleton.hide();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bbs_pager;
    }

    @Override
    public void initView() {
        posts = new ArrayList<>();
        adapter = new PostListAdapter(posts, getActivity());
        mainPullRefreshView.setAdapter(adapter);
    }

    /**
     * A refresh resets page and hasMore first. Load-more is skipped when hasMore is false, and
     * every request is skipped once the view has been unbound. typeId 0 calls refreshForumHome;
     * other ids call loadForumPosts.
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
     * Hot path: typeId 0 calls loadForumHome, and any other id calls loadForumReplies, with the
     * same paging guards as loadLatestPosts.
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
