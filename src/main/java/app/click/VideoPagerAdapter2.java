/*
 * Builds swipe pages from a view pool, inflating item_tiktok only when recycledViews is empty. The
 * holder is kept as each view's tag. instantiateItem queues the video URL with VideoProxyCache
 * under the page index and loads the cover. destroyItem detaches the view, removes that URL's
 * preload entry, and pools the view for reuse.
 */
package app.click;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

import org.dorravio.apphelper.dkplayer.tiktok.TikTokView;

import player.VideoProxyCache;

/**
 * Pages of the short-video swipe players (VideoBean lists): each page shows the video's cover
 * under its overlay, and the screen moves the one shared player into the current page's container.
 */
public class VideoPagerAdapter2 extends PagerAdapter {

    /**
     * The list is not null-checked outside getCount, so paging a null list fails in
     * instantiateItem.
     */
    public final List<VideoBean> videos;
    /**
     * instantiateItem takes the first pooled view before inflating. destroyItem appends views
     * here.
     */
    public final List<View> recycledViews = new ArrayList<>();

    public VideoPagerAdapter2(List<VideoBean> videos) {
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos == null ? 0 : videos.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View view;
        PagerViewHolder holder;
        // Reused views skip inflation and recover their PagerViewHolder from the tag.
        if (recycledViews.isEmpty()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tiktok, container, false);
            holder = new PagerViewHolder(view);
        } else {
            view = recycledViews.remove(0);
            holder = (PagerViewHolder) view.getTag();
        }
        VideoBean video = videos.get(position);
        // Preload registration pairs with removePreloadTask on the same getUrl in destroyItem.
        VideoProxyCache.getInstance(context).addPreloadTask(video.getUrl(), position);
        // No placeholder is set, so Glide fills thumbView with the new cover when it loads.
        Glide.with(context).load(video.getVideoPic()).into(holder.thumbView);
        // This is reset on each bind, since a pooled holder keeps its previous page index.
        holder.position = position;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // The index is checked against the current size, so a shrunk list skips preload removal.
        if (position < videos.size()) {
            VideoProxyCache.getInstance(container.getContext()).removePreloadTask(videos.get(position).getUrl());
        }
        recycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by their root view.
        return view == object;
    }

    public static class PagerViewHolder {
        public int position;
        /** The page's overlay: cover, play button and progress. */
        public TikTokView controlView;
        public ImageView thumbView;
        /** Where the shared player goes. */
        public FrameLayout playerContainer;

        /**
         * The thumb is looked up within the overlay. The tag lets a recycled view hand this holder
         * back.
         */
        public PagerViewHolder(View itemView) {
            controlView = itemView.findViewById(R.id.tiktok_View);
            thumbView = controlView.findViewById(R.id.iv_thumb);
            playerContainer = itemView.findViewById(R.id.container);
            itemView.setTag(this);
        }
    }
}
