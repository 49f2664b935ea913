package com.lanrafen.gwo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrafen.gwo.R;

import app.base.BaseViewHolder;
import app.click.AdapterClickListener;
import app.util2.DensityUtils;
import app.util2.ImageLoader2;

import java.util.List;

/**
 * Shows image or video thumbnails for a list of URLs, never more than maxCount of them even when
 * the list is longer.
 */
public class BaseImageAdapter extends RecyclerView.Adapter<BaseImageAdapter.ViewHolder> {

    public final int maxCount;
    public final List<String> imageUrls;
    public BaseImageAdapter.OnItemClickListener itemListener;

    /**
     * The list is kept by reference, so later changes to it appear after a notify call. maxCount
     * stays fixed once the adapter is built.
     */
    public BaseImageAdapter(List<String> imageUrls, int maxCount) {
        this.imageUrls = imageUrls;
        this.maxCount = maxCount;
    }

    @NonNull
    @Override
    public BaseImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_image_base, parent, false);
        return new BaseImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseImageAdapter.ViewHolder holder, int position) {
        // position is always below getItemCount, so it lies within both the list and the cap.
        String imageUrl = imageUrls.get(position);
        ImageLoader2.getInstance().loadVideoThumbnail(imageUrl, holder.baseImageView, DensityUtils.dpToPx(5.0F));
        // The listener keeps the position and URL from this bind, not from the moment of the
        // click.
        holder.baseImageView.setOnClickListener(new AdapterClickListener(this, position, imageUrl));
    }

    // Shows at most maxCount images
    @Override
    public int getItemCount() {
        return Math.min(imageUrls.size(), maxCount);
    }

    public interface OnItemClickListener {
        void onItemClick3(int position, String url);
    }

    @SuppressLint("NonConstantResourceId")
    public static class ViewHolder extends BaseViewHolder {
        @BindView
        public AppCompatImageView baseImageView;

        public ViewHolder(@NonNull View v) {
            super(v);
        }

    }

}
