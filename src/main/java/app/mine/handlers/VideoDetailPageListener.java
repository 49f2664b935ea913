package app.mine.handlers;

import androidx.viewpager.widget.ViewPager;

import com.lanrafen.gwo.ui.mine.MineCuredVideoSwipeDetailsActivity;

/**
 * Tracks the swipe direction and keeps video preloading paused while the pager moves.
 */
public class VideoDetailPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final MineCuredVideoSwipeDetailsActivity activity;
    public boolean scrollingBackward;
    public int previousPage;

    @Override
    public void onPageScrollStateChanged(int state) {
        // When a drag starts, the current page is recorded as the baseline for the direction.
        if (state == 1) {
            previousPage = activity.mViewPager.getCurrentItem();
        }
        // preloading runs only while the pager is idle
        if (state == 0) {
            MineCuredVideoSwipeDetailsActivity activity = this.activity;
            activity.proxyServer.resumePreload(activity.currentIndex, scrollingBackward);
        } else {
            MineCuredVideoSwipeDetailsActivity activity2 = this.activity;
            activity2.proxyServer.pausePreload(activity2.currentIndex, scrollingBackward);
        }
    }

    @Override
    public void onPageSelected(int position) {
        MineCuredVideoSwipeDetailsActivity activity = this.activity;
        // Selecting the page that is already current does nothing, so playback is not restarted.
        if (position == activity.currentIndex) {
            return;
        }
        activity.playVideoAt(position);
    }

    public VideoDetailPageListener(MineCuredVideoSwipeDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int previous = previousPage;
        // Dragging forward from page 5 reports position 5 with a positive offset, which sets
        // scrollingBackward to false. Dragging back reports 4, which sets it to true, and the flag
        // keeps its last value otherwise.
        if (position == previous) {
            if (positionOffset > 0) {
                scrollingBackward = false;
            }
            return;
        }
        scrollingBackward = position < previous;
    }
}
