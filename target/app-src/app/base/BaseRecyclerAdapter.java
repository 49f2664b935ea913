package app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Subclasses supply the layout, holder and binding. The casts to V assume every holder this
 * adapter receives came from createHolder.
 */
public abstract class BaseRecyclerAdapter<T, V extends BaseViewHolder> extends RecyclerView.Adapter {
    public final Context context;
    public final List<T> data;
    /**
     * The highest layout position already faded in. It starts at -1 so that position 0 animates.
     */
    public int lastPosition = -1;
    public boolean animationEnabled = true;

    public BaseRecyclerAdapter(List<T> data, Context context) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(getItemLayoutId(viewType), parent, false);
        return createHolder(view);
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract V createHolder(View view);

    public abstract void bindItem(V holder, T item, int position);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((V) holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Null data counts as an empty list.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        onViewAttachedToWindow((V) holder);
    }


    /**
     * Fades in only positions beyond the furthest one seen. For example, after positions 0 to 9
     * have been shown, position 5 reattaching is not animated.
     */
    public void onViewAttachedToWindow(V holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (animationEnabled && lastPosition < position) {
            holder.itemView.setAlpha(0f);
            holder.itemView.animate().alpha(1f).start();
            lastPosition = position;
        }
    }
}
