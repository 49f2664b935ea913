/*
 * Calls onLoadMore when scrolling brings the last visible position within threshold of the
 * adapter's end. Nothing happens until attachScrollListener is called, and each call adds another
 * scroll listener. A trigger sets loading to true, so the caller must set loading back to false
 * after each load or no further load fires. Setting loadEnabled false stops triggers.
 */
package ui.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LoadMoreScrollListener {

    public RecyclerView recyclerView;
    public LoadMoreListener listener;
    public boolean loadEnabled = true;
    public boolean loading = false;
    /**
     * The constructor overwrites this value. A threshold of 0 never triggers, because the last
     * position is the item count minus one.
     */
    public int threshold = 1;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public LoadMoreScrollListener(RecyclerView recyclerView, LoadMoreListener listener, int threshold) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.threshold = threshold;
    }

    public void attachScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Stays false without an adapter, so nothing loads.
                boolean isBottom = false;
                if (recyclerView != null && recyclerView.getAdapter() != null) {
                    int lastVisibleItem = 0;
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                    } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                        // Each span reports its own last position and the largest wins, so [17,
                        // 19] gives 19.
                        int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
                        lastVisibleItem = Integer.MIN_VALUE;
                        for (int position : lastPositions) {
                            lastVisibleItem = Math.max(lastVisibleItem, position);
                        }
                    } else {
                        // Any other layout manager is treated as showing its last item. When its
                        // count matches the adapter's, every scroll event then meets a threshold
                        // of 1 or more.
                        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                        lastVisibleItem = totalItemCount - 1;
                    }
                    // With an empty adapter the linear managers report -1
                    // (RecyclerView.NO_POSITION), which meets 0 - 1 for threshold 1, so a scroll
                    // callback on an empty list still triggers.
                    int totalItemCount = recyclerView.getAdapter().getItemCount();
                    // Reaching or passing the threshold position triggers. With 20 items, threshold 1
                    // needs position 19 and threshold 3 needs position 17 or later.
                    isBottom = lastVisibleItem >= totalItemCount - threshold;

                }
                boolean shouldLoadMore = isBottom && !loading;
                if (shouldLoadMore && loadEnabled && listener != null) {
                    // 设置正在加载标志，防止多次触发加载更多事件
                    loading = true;
                    // 调用加载更多数据的回调函数
                    listener.onLoadMore();
                }
            }

            // Scroll state is ignored; only onScrolled checks the position.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
    }
}
