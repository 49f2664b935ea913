package click;

import android.view.View;

import com.lanrafen.gwo.adapter.GridImageAdapter;

/**
 * A tap on a picked-media tile. The position is read from the holder at tap time, so it stays
 * right after tiles are added or removed.
 */
public final class GridItemClickListener implements View.OnClickListener {
    public final GridImageAdapter adapter;
    public final GridImageAdapter.ViewHolder holder;

    public GridItemClickListener(GridImageAdapter adapter, GridImageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GridImageAdapter.ImageItemClickListener listener = this.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(this.holder.getAdapterPosition(), view);
        }
    }
}
