/*
 * Fills album spinner rows from a cursor. newView inflates the row layout, and bindView turns the
 * current cursor row into an Album, writes its name and media count, and asks the shared image
 * loader to draw the cover. The cover is drawn at the media-grid size, with a placeholder from the
 * theme shown meanwhile.
 */
package album;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrafen.gwo.R;

import manager.Components;

import album.Album;

/**
 * Presents a list of {@link Album}.
 */
public class AlbumCursorAdapter extends CursorAdapter {

    public final Drawable placeholder;

    public AlbumCursorAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        // The placeholder is read from the theme once and reused for every row; the TypedArray is
        // recycled right after the read.
        TypedArray ta =
            context.getTheme().obtainStyledAttributes(new int[]{R.attr.album_thumbnail_placeholder});
        placeholder = ta.getDrawable(0);
        ta.recycle();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_matisse_spinner, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final Album album = Album.fromCursor(cursor);
        TextView name = view.findViewById(R.id.album_name);
        // The album that stands for all media shows a localized label instead of its stored
        // display name.
        name.setText(album.isAll() ? context.getString(R.string.album_name_all) : album.displayName);
        TextView count = view.findViewById(R.id.album_media_count);
        // The count is turned into a String because setText(int) would treat the number as a
        // string resource id.
        count.setText(String.valueOf(album.mediaCount));
        Components.InstanceHolder.INSTANCE.imageLoader.load(
            context,
            context.getResources().getDimensionPixelSize(R.dimen.media_grid_size),
            placeholder,
            (ImageView) view.findViewById(R.id.album_cover),
            album.coverUri
        );
    }
}
