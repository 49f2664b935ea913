/*
 * Wraps a BaseRecyclerAdapter and adds fixed header views before its rows and footer views after
 * them. Positions are laid out as headers, then wrapped rows, then footers. Each header or footer
 * uses its SparseArray key as its view type, and onCreateViewHolder maps that type back to the
 * stored view. Binding and attach events for wrapped rows go to the inner adapter with the header
 * count removed from the position.
 */
package recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.SparseArrayCompat;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

public class HeaderFooterAdapter<T, V extends BaseViewHolder>
extends RecyclerView.Adapter {

    /**
     * Keys are view types, and keyAt returns them in ascending key order, so headers appear sorted
     * by key rather than by insertion order.
     */
    public final SparseArrayCompat<View> headerViews = new SparseArrayCompat<>(10);
    public final SparseArrayCompat<View> footerViews = new SparseArrayCompat<>(10);
    public final BaseRecyclerAdapter<T, V> wrappedAdapter;

    public HeaderFooterAdapter(BaseRecyclerAdapter<T, V> adapter) {
        wrappedAdapter = adapter;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        // For example, 2 headers, 5 items and 1 footer give 8 rows.
        return getHeaderCount() + getWrappedItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (position < getHeaderCount())
            return headerViews.keyAt(position);

        // With 2 headers and 5 items, position 7 maps to footer index 7-2-5 = 0.
        if (position >= getHeaderCount() + getWrappedItemCount())
            return footerViews.keyAt(position - getHeaderCount() - getWrappedItemCount());
        // With 2 headers, position 6 is wrapped position 4.
        return wrappedAdapter.getItemViewType(position - getHeaderCount());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        V viewHolder = (V) holder;

        // Header and footer views are shown as they are, so there is nothing to bind.
        if (position < getHeaderCount() || position >= getHeaderCount() + getWrappedItemCount())
            return;

        int wrappedPosition = position - getHeaderCount();
        wrappedAdapter.bindItem(viewHolder, wrappedAdapter.data.get(wrappedPosition), wrappedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Header keys are checked first, then footer keys, so a wrapped view type that equals one
        // of those keys would get the header or footer view.
        if (headerViews.get(viewType, null) != null)
            return new BaseViewHolder(headerViews.get(viewType, null));

        if (footerViews.get(viewType, null) != null)
            return new BaseViewHolder(footerViews.get(viewType, null));

        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow((V) holder);
    }
}
