package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import click.GridItemClickListener;
import app.click.MultiClickListener;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;

import butterknife.BindView;

import com.lanrafen.gwo.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the picked media followed by one add tile, until mediaList reaches maxImageCount.
 */
public class GridImageAdapter extends RecyclerView.Adapter {
    /**
     * Once mediaList holds this many items, the add tile is no longer counted or shown.
     */
    public int maxImageCount = 9;
    public List<LocalMedia> mediaList = new ArrayList<>();

    public GridImageAdapter(Context context) {}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both item types share one layout; only onBindViewHolder tells them apart.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_image_filter, parent, false), null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            viewHolder.addImageView.setImageResource(R.drawable.ic_photo_img_add);
            viewHolder.addImageView.setOnClickListener(new MultiClickListener(this));
            // INVISIBLE rather than GONE keeps the delete area's space on the add tile.
            viewHolder.deleteLinearLayout.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.deleteLinearLayout.setVisibility(View.VISIBLE);
            viewHolder.deleteLinearLayout.setOnClickListener(new DeleteImageClickListener(this, viewHolder));

            // Safe to index here, because only position == mediaList.size() is type 1.
            LocalMedia media = mediaList.get(position);
            String path = "";
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // A thumbnail is loaded only when getMimeType returns 1 or 2; for other values nothing
            // is loaded into addImageView here.
            int mediaType = PictureMimeType.getMimeType(media.getMimeType());
            if (mediaType == 1 || mediaType == 2) {
                ImageLoader2.getInstance().loadVideoThumbnail(path, viewHolder.addImageView, DensityUtils.dp(4.0F));
            }
            // The item click is attached only if itemClickListener is set when the row binds;
            // setting it later needs a rebind.
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new GridItemClickListener(this, viewHolder));
            }
        }
    }

    @Override
    public int getItemCount() {
        // With 3 items and the limit of 9 there are 4 positions, the last being the add tile; with
        // 9 items there are 9 and no add tile.
        if (mediaList.size() < maxImageCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position right after the last media item is the add tile; when the list is full that
        // position never exists.
        boolean showAddItem = position == mediaList.size();
        if (showAddItem) {
            return 1;
        } else {
            return 2;
        }
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public ImageView addImageView;
        @BindView
        public LinearLayout deleteLinearLayout;

        public ViewHolder(View itemView, DeleteImageClickListener deleteImageClickListener) {
            super(itemView);
        }
    }

    public interface ImageAddListener {
        void onAdd();
    }

    public ImageAddListener addListener;

    public interface ImageItemClickListener {
        void onItemClick(int position, View v);
    }

    public ImageItemClickListener itemClickListener;

}
