/*
 * Binds short-video items to ViewPager pages, reusing removed page views through a recycle list
 * and the holder stored as each view's tag. instantiateItem takes a pooled view or inflates one,
 * queues the item's video URL for preloading, loads the thumbnail and shows the description;
 * destroyItem removes the view, cancels that URL's preload and returns the view to the pool.
 */
package app.click;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.ItemListBean;

import java.util.ArrayList;
import java.util.List;

import app.util2.HtmlUtils;
import app.util2.StringUtils;
import player.VideoProxyCache;

import org.dorravio.apphelper.dkplayer.tiktok.TikTokView;

/**
 * 短视频播放页的适配器
 */
public class TikTokPagerAdapter extends PagerAdapter {

    public OnItemClickListener itemClickListener;
    /**
     * Views removed by destroyItem wait here; instantiateItem takes the first one before inflating
     * a new layout.
     */
    public List<View> recycledViews = new ArrayList<>();
    public List<ItemListBean> items;

    public TikTokPagerAdapter(List<ItemListBean> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null item list reads as zero pages instead of throwing.
        return items == null ? 0 : items.size();
    }

    @SuppressLint("CheckResult")
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View view = null;
        if (recycledViews.size() > 0) {
            view = recycledViews.get(0);
            recycledViews.remove(0);
        }
        ItemViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_tiktok, container, false);
            holder = new ItemViewHolder(view);
        } else {
            // Pooled views were all built through ItemViewHolder, whose constructor set itself as
            // the tag, so this cast holds.
            holder = (ItemViewHolder) view.getTag();
        }
        ItemListBean item = items.get(position);
        // The content value is the preload key; destroyItem cancels the preload using the same
        // value.
        String url = item.getContent();
        // 预加载视频
        VideoProxyCache.getInstance(context).addPreloadTask(url, position);
        // The black placeholder hides the previous item's thumbnail on a reused view while the new
        // image loads.
        Glide.with(context).load(item.getPic())
                .placeholder(android.R.color.black)
                .into(holder.thumbView);

        // 解析 HTML
        if (!StringUtils.isEmptyOrNullString(item.getDes())) {
            // Decoding twice also turns markup that was itself entity-escaped into plain text.
            String formatDes = HtmlUtils.fromHtml(item.getDes()).toString();
            String htmlText = HtmlUtils.fromHtml(formatDes).toString();
            holder.titleView.setText(htmlText);
            holder.titleView.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text matters on a reused view, which would otherwise keep the last
            // item's title.
            holder.titleView.setVisibility(View.GONE);
            holder.titleView.setText("");
        }

        // A new listener is attached on each bind so a reused title carries the current position,
        // not the old one.
        holder.titleView.setOnClickListener(new AdapterClickListener(this, position, holder.titleView));

        holder.position = position;

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

        // items must still hold this position here; if the list shrank first, get throws.
        ItemListBean item = items.get(position);
        VideoProxyCache.getInstance(container.getContext()).removePreloadTask(item.getContent());
        recycledViews.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison matches
        // it.
        return view == object;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * Title and thumbnail are looked up inside the TikTokView, not the page root.
     */
    public static class ItemViewHolder {
        public TikTokView tikTokView;
        public ImageView thumbView;
        public TextView titleView;
        public FrameLayout container;
        public int position;

        public ItemViewHolder(View rootView) {
            this.tikTokView = rootView.findViewById(R.id.tiktok_View);
            this.titleView = tikTokView.findViewById(R.id.tv_title);
            this.thumbView = tikTokView.findViewById(R.id.iv_thumb);
            this.container = rootView.findViewById(R.id.container);
            // The tag lets instantiateItem recover this holder from a pooled view without
            // repeating the lookups.
            rootView.setTag(this);
        }
    }
}
