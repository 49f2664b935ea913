package album;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrafen.gwo.R;

import manager.SelectionManager;

import album.Album;
import model.Item;

import org.dorravio.camcorder.album.widget.MediaGrid;

import selection.SelectionAdapter;

import spec.Selector;

/**
 * Shows media items in a grid, one {@link MediaGrid} per item.
 */
public class AlbumMediaAdapter extends SelectionAdapter<RecyclerView.ViewHolder>
        implements MediaGrid.OnMediaGridClickListener {

    /**
     * Shown for items whose thumbnail has not loaded yet; read once from the theme.
     */
    public final Drawable placeholder;

    public int lastPosition;

    public SelectionManager selectionManager;

    public OnMediaClickListener clickListener;
    public final Selector selector;
    public OnDataChangedListener changeListener;
    public RecyclerView recyclerView;

    public interface OnMediaClickListener {

        void onMediaClick(Album album, Item item, int adapterPosition);
    }

    public interface OnDataChangedListener {

        void onDataChanged();
    }

    public AlbumMediaAdapter(
        Context context,
        Selector selector,
        RecyclerView recyclerView
    ) {
        // Passes null to the base selection adapter.
        super(null);
        // Uses the shared selection manager, so selection state is common to every user of that
        // instance.
        selectionManager = SelectionManager.InstanceHolder.INSTANCE;
        this.selector = selector;

        TypedArray ta =
                context.getTheme().obtainStyledAttributes(new int[]{R.attr.item_placeholder});
        // The drawable is taken out before recycle, because the TypedArray must not be read after
        // recycling.
        placeholder = ta.getDrawable(0);
        ta.recycle();

        this.recyclerView = recyclerView;
    }

    /**
     * notifyDataSetChanged must run on the main thread. The listener is told only after the
     * adapter has been invalidated.
     */
    public final void refresh_onMainThread() {
        notifyDataSetChanged();

        if (changeListener != null) {
            changeListener.onDataChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the item view itself. Parent is still
        // passed so layout params resolve.
        return new MediaViewHolder(inflater.inflate(R.layout.media_grid_item, parent, false));
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {

        public MediaGrid mediaGrid;

        public MediaViewHolder(View itemView) {
            super(itemView);
            // The layout's root view must be a MediaGrid, or this cast throws.
            mediaGrid = (MediaGrid) itemView;
        }
    }
}
