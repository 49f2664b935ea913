/*
 * Album tab that reads the device's images and videos from MediaStore and lets the user select
 * some for publishing. Reading waits for the media read permission and then runs off the main
 * thread; showItems puts the result into the list the grid adapter draws. Taps go to onItemClick,
 * which applies the size filters, the selection limit and the image/video exclusivity, and every
 * change of the selection re-enables or disables the apply and preview buttons. Apply, preview and
 * the original-size checkbox are handled by outside listeners that work with this fragment's
 * selection.
 */
package com.lanrafen.gwo.ui.release;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanrafen.gwo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.mine.handlers.ClickDispatcher;
import config.CameraConfig;
import config.PickerConfig;
import filter.SizeFilter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import media.MimeType;
import model.Item;
import selection.SelectedItemCollection;
import toast.ToastUtils;
import ui.listeners.MatisseClickListener;

/**
 * The album tab of the publish hub: lists the images and videos on the device's storage in a grid,
 * lets the user pick up to {@link CameraConfig#maxSelectable} of them and hands the pick on through
 * the apply button.
 */
public class MatisseFragment extends Fragment {

    /**
     * Given to requestPermissions and checked in onRequestPermissionsResult.
     */
    public static final int REQUEST_PERMISSION = 1;

    public CameraConfig config;
    public PickerConfig specs;
    /**
     * Shared by the adapter, which draws the checks from it, and the bottom bar, which counts it.
     */
    public final SelectedItemCollection selectedCollection = new SelectedItemCollection();
    /**
     * Starts from the picker config and is later updated by the result of request 23.
     */
    public boolean originalEnabled;
    /** largest file, in megabytes, that may be published */
    public double mediaRatio = 25;

    public RecyclerView recyclerView;
    public TextView emptyView;
    public TextView buttonPreview;
    public TextView buttonApply;
    public CheckBox original;

    public final List<Item> items = new ArrayList<>();
    public MediaAdapter adapter;
    /**
     * Disposed in onDestroyView, so a query finishing late does not call showItems on a view that
     * is gone.
     */
    public Disposable loading;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_matisse, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        config = CameraConfig.Holder.INSTANCE;
        specs = PickerConfig.Holder.INSTANCE;
        originalEnabled = specs.originalEnabled;
        if (getArguments() != null) {
            float density = getResources().getDisplayMetrics().density;
            // The bottom margin argument is in dp; 50 at a density of 2.75 gives 137.5, cut to 137
            // px of padding.
            view.setPadding(0, 0, 0, (int) (getArguments().getInt("arguments_margin_bottom", 0) * density));
        }

        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.empty_view);
        buttonPreview = view.findViewById(R.id.button_preview);
        buttonApply = view.findViewById(R.id.button_apply);
        original = view.findViewById(R.id.original);

        // Three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new MediaAdapter();
        recyclerView.setAdapter(adapter);

        buttonPreview.setOnClickListener(new MatisseClickListener(this, 1));
        original.setOnClickListener(new MatisseClickListener(this, 2));
        buttonApply.setOnClickListener(new ClickDispatcher(this));
        original.setChecked(originalEnabled);
        // Nothing is selected yet, so apply and preview start disabled.
        updateBottomBar();

        if (hasReadPermission()) {
            loadMedia();
        } else {
            requestPermissions(readPermissions(), REQUEST_PERMISSION);
        }
    }

    public String[] readPermissions() {
        // From API 33 images and videos have separate read permissions, both requested here; older
        // versions use the single storage permission.
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public boolean hasReadPermission() {
        // Every permission must be granted; one denied gives false, so on API 33 or higher a grant
        // for images alone is not enough.
        for (String permission : readPermissions()) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the real permission state instead of reading grantResults; a denial, or any
        // other request code, shows the empty view.
        if (requestCode == REQUEST_PERMISSION && hasReadPermission()) {
            loadMedia();
        } else {
            showItems(new ArrayList<Item>());
        }
    }

    /**
     * Queries MediaStore off the main thread and shows the result in the grid.
     */
    public void loadMedia() {
        // The application context is captured so the background query holds no reference to the
        // activity.
        final Context context = requireContext().getApplicationContext();
        // Runs the query on the io scheduler and shows the result on the main thread; an error
        // shows an empty grid instead of failing.
        loading = Observable.fromCallable(() -> queryMedia(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showItems, e -> showItems(new ArrayList<Item>()));
    }

    /**
     * Every image and video of the allowed MIME types, newest first.
     */
    public List<Item> queryMedia(Context context) {
        List<Item> result = new ArrayList<>();
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Video.VideoColumns.DURATION,
                MediaStore.MediaColumns.WIDTH,
                MediaStore.MediaColumns.HEIGHT,
                MediaStore.Files.FileColumns.MEDIA_TYPE};
        // Image or video rows only, with a size over 0, so empty files never appear.
        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND " + MediaStore.MediaColumns.SIZE + ">?";
        String[] args = {
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
                "0"};
        List<String> allowed = new ArrayList<>();
        for (MimeType type : specs.mimeTypes) {
            allowed.add(type.mimeTypeName);
        }
        // Newest first by DATE_ADDED; try-with-resources closes the cursor even when reading
        // fails.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                projection, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // The resolver can return null, giving an empty list.
            if (cursor == null) {
                return result;
            }
            while (cursor.moveToNext()) {
                Item item = new Item();
                // Column numbers follow the projection order: 0 id, 1 path, 2 MIME type, 3 size, 4
                // duration, 5 width, 6 height, 7 media type.
                item.id = cursor.getLong(0);
                item.path = cursor.getString(1);
                item.mimeType = cursor.getString(2);
                item.size = cursor.getLong(3);
                item.duration = cursor.getLong(4);
                item.width = cursor.getInt(5);
                item.height = cursor.getInt(6);
                // Rows whose MIME type is not in specs.mimeTypes are skipped; with only JPEG
                // allowed, a PNG row never shows.
                if (item.mimeType == null || !allowed.contains(item.mimeType)) {
                    continue;
                }
                // The media type column picks the video or the image collection, and the row id is
                // appended to build the item's content uri.
                Uri base = cursor.getInt(7) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                item.uri = ContentUris.withAppendedId(base, item.id);
                result.add(item);
            }
        }
        return result;
    }

    public void showItems(List<Item> list) {
        // Replaces the contents in place, since the adapter reads this same list.
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Selects or deselects the tapped item. With room for one item only, a new pick replaces the
     * old one; images and videos are not mixed while the picker is type-exclusive.
     */
    public void onItemClick(Item item) {
        // Deselecting skips the filters and the limit.
        if (selectedCollection.isSelected(item)) {
            selectedCollection.remove(item);
        } else {
            if (specs.filters != null) {
                for (SizeFilter filter : specs.filters) {
                    // The first filter that rejects the item shows a toast, and the selection
                    // stays as it was.
                    if (!filter.accepts(item)) {
                        ToastUtils.show(getString(R.string.picker_filtered));
                        return;
                    }
                }
            }
            // A maxSelectable of 0 or less is treated as 1.
            int max = Math.max(1, config.maxSelectable);
            boolean mixed = false;
            for (Item selected : selectedCollection.items) {
                // Becomes true when any selected item differs from the tapped one in being a
                // video.
                mixed |= selected.isVideo() != item.isVideo();
            }
            // With max 1 the new pick replaces the old one; with max 9, exclusivity on and two
            // images selected, tapping a video clears them first; with nine items of the same type
            // selected, the tap is ignored.
            if (max == 1 || (specs.mediaTypeExclusive && mixed)) {
                selectedCollection.items.clear();
            } else if (selectedCollection.count() >= max) {
                return;
            }
            selectedCollection.add(item);
        }
        // The whole grid is redrawn because a replacement can uncheck other cells too.
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    public void updateBottomBar() {
        // Apply and preview are enabled exactly when at least one item is selected.
        boolean any = selectedCollection.count() > 0;
        buttonApply.setEnabled(any);
        buttonPreview.setEnabled(any);
    }

    /**
     * Number of selected items larger than the original-size limit.
     */
    public int countOverSizeItems() {
        int count = 0;
        for (Item item : selectedCollection.items) {
            // Bytes divided by 1048576 give megabytes: 15728640 bytes is 15.0, counted against a
            // limit of 10; videos are never counted.
            if (!item.isVideo() && item.size / 1048576.0 > specs.maxOriginalSize) {
                count++;
            }
        }
        return count;
    }

    /**
     * 1 when the picked media is a video, 0 for an image.
     */
    public int resolveMultimediaType(ArrayList<Uri> uris) {
        // No uris gives 0, image.
        if (uris == null || uris.isEmpty()) {
            return 0;
        }
        // Only the first uri decides; when the resolver reports no type, the MIME type stored on
        // the matching selected item is used.
        String type = requireContext().getContentResolver().getType(uris.get(0));
        if (type == null) {
            for (Item item : selectedCollection.items) {
                if (uris.get(0).equals(item.uri)) {
                    type = item.mimeType;
                }
            }
        }
        return MimeType.isVideo(type) ? 1 : 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23 && data != null) {
            // The current value stays when the extra is missing; the result code is not checked.
            originalEnabled = data.getBooleanExtra("extra_result_original_enable", originalEnabled);
            original.setChecked(originalEnabled);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops a query still running so its result is not delivered.
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroyView();
    }

    public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_matisse_media, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final Item item = items.get(position);
            Glide.with(holder.thumbnail).load(item.uri).centerCrop().into(holder.thumbnail);
            if (item.isVideo()) {
                // Duration in milliseconds shown as minutes and seconds: 125000 gives "02:05";
                // past an hour the minutes go beyond 59, so 3725 seconds gives "62:05".
                long seconds = item.duration / 1000;
                holder.duration.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
                holder.duration.setVisibility(View.VISIBLE);
            } else {
                holder.duration.setVisibility(View.GONE);
            }
            // Set on every bind so recycled cells never keep another item's check.
            holder.check.setChecked(selectedCollection.isSelected(item));
            // The listener is replaced on each bind and captures the item now in this cell.
            holder.itemView.setOnClickListener(v -> onItemClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ImageView thumbnail;
            public final TextView duration;
            public final CheckBox check;

            public Holder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.media_thumbnail);
                duration = itemView.findViewById(R.id.video_duration);
                check = itemView.findViewById(R.id.check_view);
            }
        }
    }
}
