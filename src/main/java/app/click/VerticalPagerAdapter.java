/*
 * Builds the pager's pages by reusing views from recycledViews, or by inflating item_tiktok when
 * the pool is empty. Each page's holder is stored as the view's tag. instantiateItem queues the
 * page's video address with VideoProxyCache, binds the cover and title, and attaches the view.
 * destroyItem detaches the view, drops that preload entry, and returns the view to the pool.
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
import com.lanrafen.gwo.bean.ItemListDoctorsBean;

import java.util.ArrayList;
import java.util.List;

import app.util2.HtmlUtils;

import org.dorravio.apphelper.dkplayer.tiktok.TikTokView;

import player.VideoProxyCache;

/**
 * Pages of the search results player (ItemListDoctorsBean lists): each page shows the video's cover
 * under its overlay, and the screen moves the one shared player into the current page's container.
 */
public class VerticalPagerAdapter extends PagerAdapter {

    /**
     * Held as given. getCount treats null as 0 pages, while instantiateItem and destroyItem index
     * the list directly.
     */
    public final List<ItemListDoctorsBean> videos;
    /**
     * Views detached in destroyItem wait here, and instantiateItem takes index 0 before inflating
     * a new one.
     */
    public final List<View> recycledViews = new ArrayList<>();
    /** Set by the screen for its page panel. */
    public PageCallback panelListener;

    public interface PageCallback {
    }

    public VerticalPagerAdapter(List<ItemListDoctorsBean> videos) {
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
        PagerItemHolder holder;
        // A recycled view keeps the holder its constructor set as the tag, so its child views are
        // not looked up again.
        if (recycledViews.isEmpty()) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tiktok, container, false);
            holder = new PagerItemHolder(view);
        } else {
            view = recycledViews.remove(0);
            holder = (PagerItemHolder) view.getTag();
        }
        ItemListDoctorsBean video = videos.get(position);
        // Preload is keyed by page index, and destroyItem removes the same content address.
        VideoProxyCache.getInstance(context).addPreloadTask(video.getContent(), position);
        // The black placeholder shows until this page's cover has loaded.
        Glide.with(context).load(video.getPic())
                .placeholder(android.R.color.black)
                .into(holder.thumbView);
        // A null description gives an empty title. Otherwise the HTML becomes plain text, which
        // also replaces a recycled view's old title.
        holder.titleView.setText(video.getDes() == null ? "" : HtmlUtils.fromHtml(video.getDes()).toString());
        // This is rewritten on every bind, because a recycled holder still carries the index of
        // the page it last showed.
        holder.position = position;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        // If the list has shrunk below this index, no preload entry is removed, but the view is
        // still pooled.
        if (position < videos.size()) {
            VideoProxyCache.getInstance(container.getContext()).removePreloadTask(videos.get(position).getContent());
        }
        recycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page is identified by its root view, which is the object instantiateItem returns.
        return view == object;
    }

    public static class PagerItemHolder {
        public int position;
        /** The page's overlay: cover, play button and progress. */
        public TikTokView controlView;
        public ImageView thumbView;
        public android.widget.TextView titleView;
        /** Where the shared player goes. */
        public FrameLayout container;

        /**
         * The thumb and title are found inside the overlay view, while the container is found on
         * the page root.
         */
        public PagerItemHolder(View itemView) {
            controlView = itemView.findViewById(R.id.tiktok_View);
            thumbView = controlView.findViewById(R.id.iv_thumb);
            titleView = controlView.findViewById(R.id.tv_title);
            container = itemView.findViewById(R.id.container);
            itemView.setTag(this);
        }
    }
}
