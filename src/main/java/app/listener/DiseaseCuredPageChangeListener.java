/*
 * Tracks ViewPager swipes on the cured-disease video screen to start playback of the newly
 * selected page and to pause or resume preloading in the cache proxy. A drag records its start
 * page, and onPageScrolled derives the direction from it. Each scroll-state change then passes the
 * current index and that direction to the proxy.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.lanrafen.gwo.ui.home.DiseaseCuredVideoSwipeDetailsActivity;

public class DiseaseCuredPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final DiseaseCuredVideoSwipeDetailsActivity activity;
    /**
     * Page index read when a drag begins; onPageScrolled compares positions against it.
     */
    public int startItem;
    /**
     * True when the latest scroll moves toward a lower index; it keeps its value across calls
     * until a new position changes it.
     */
    public boolean scrollingBack;

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int i = this.startItem;
        if (position != i) {
            // A lower index than the page the drag started on means scrolling back.
            this.scrollingBack = position < i;
        } else if (positionOffset > 0) {
            // The start page itself with a positive offset means scrolling forward.
            this.scrollingBack = false;
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public void onPageSelected(int position) {
        DiseaseCuredVideoSwipeDetailsActivity activity = this.activity;
        // Skips the page that is already current, so reselecting it does not restart the video.
        if (position != activity.currentIndex) {
            activity.playVideoAt(position);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public void onPageScrollStateChanged(int state) {
        // State 1 is the dragging state; recording the start page here lets a swipe from page 3
        // back to page 2 count as backward.
        if (state == 1) {
            this.startItem = this.activity.mViewPager.getCurrentItem();
        }
        // Idle (state 0) resumes preloading, while dragging and settling both fall through to
        // pause it, so a drag pauses right after its start page is stored.
        if (state == 0) {
            DiseaseCuredVideoSwipeDetailsActivity activity = this.activity;
            activity.videoCacheProxy.resumePreload(activity.currentIndex, this.scrollingBack);
            return;
        }
        DiseaseCuredVideoSwipeDetailsActivity activity2 = this.activity;
        activity2.videoCacheProxy.pausePreload(activity2.currentIndex, this.scrollingBack);
    }

    public DiseaseCuredPageChangeListener(DiseaseCuredVideoSwipeDetailsActivity activity) {
        this.activity = activity;
    }
}
