package org.dorravio.core.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A list that refreshes when pulled down and loads its next page when pulled up at the end. The
 * screen gives it the adapter, starts the indicator when it asks for a page and calls
 * {@link #setComplete} with whether more pages follow when the page has arrived.
 */
public class PullRefreshView extends SmartRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private final RecyclerView recyclerView;

    public PullRefreshView(Context context) {
        this(context, null);
    }

    public PullRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
        setEnableAutoLoadMore(false);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                listener.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                listener.onLoadMore();
            }
        });
    }

    /** Shows the refresh indicator for a request the screen sends itself. */
    public void startLoading() {
        if (!getState().isOpening) {
            autoRefreshAnimationOnly();
        }
    }

    /** A page has arrived: shows the list's new content and ends the indicators. */
    public void setComplete(boolean hasMore) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        finishRefresh();
        finishLoadMore();
        setNoMoreData(!hasMore);
    }
}
