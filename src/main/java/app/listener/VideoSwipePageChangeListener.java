/*
 * Tracks ViewPager swipes on the video swipe details screen to play the newly selected page and to
 * pause or resume preloading in the proxy cache. A drag records its start page, and onPageScrolled
 * derives the direction from it. Each scroll-state change passes the current position and that
 * direction to the cache.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.lanrafen.gwo.ui.home.VideoSwipeDetailsActivity;

public class VideoSwipePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final VideoSwipeDetailsActivity activity;
    /**
     * Page index read when a drag begins, used as the reference in onPageScrolled.
     */
    public int startItem;
    /**
     * True after a scroll toward a lower index; it keeps its value until a later position changes
     * it.
     */
    public boolean scrollingBack;

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int i = this.startItem;
        // A lower index than the page the drag started on means scrolling back; the start page
        // itself with a positive offset means forward, and with none the previous direction is
        // kept.
        if (position != i) {
            this.scrollingBack = position < i;
        } else if (positionOffset > 0) {
            this.scrollingBack = false;
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public void onPageSelected(int position) {
        VideoSwipeDetailsActivity activity = this.activity;
        // Reselecting the page that is already current does not restart its video.
        if (position != activity.currentPosition) {
            activity.playVideoAt(position);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public void onPageScrollStateChanged(int state) {
        // State 1 is dragging; storing the page here gives onPageScrolled its reference, so a
        // swipe from page 3 to page 2 counts as backward.
        if (state == 1) {
            this.startItem = this.activity.mViewPager.getCurrentItem();
        }
        // Idle (state 0) resumes preloading, while dragging and settling both pause it, so a drag
        // pauses just after its start page is stored.
        if (state == 0) {
            VideoSwipeDetailsActivity activity = this.activity;
            activity.proxyCache.resumePreload(activity.currentPosition, this.scrollingBack);
            return;
        }
        VideoSwipeDetailsActivity activity2 = this.activity;
        activity2.proxyCache.pausePreload(activity2.currentPosition, this.scrollingBack);
    }

    public VideoSwipePageChangeListener(VideoSwipeDetailsActivity activity) {
        this.activity = activity;
    }
}
