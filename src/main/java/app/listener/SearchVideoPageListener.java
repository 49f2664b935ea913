/*
 * Tracks the ViewPager's swipe direction for SearchVideoSwipeDetailsActivity and drives its
 * preload manager and playback. When a drag starts it records the current page, and onPageScrolled
 * compares later positions with that page to set scrollingLeft. Preloading is paused on every
 * non-idle state and resumed on idle, both times with allSize and the current direction. Each
 * newly selected page is played, except index allSize.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.lanrafen.gwo.ui.home.SearchVideoSwipeDetailsActivity;

public class SearchVideoPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final SearchVideoSwipeDetailsActivity activity;

    /**
     * The page index captured when each drag starts; it is 0 before the first drag.
     */
    public int lastPage;

    /**
     * The swipe direction passed to the preload manager; it stays false until a backward move is
     * seen.
     */
    public boolean scrollingLeft;

    public SearchVideoPageListener(final SearchVideoSwipeDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // On the start page a positive offset means moving forward; with none, the previous
        // direction is kept.
        if (position == lastPage) {
            if (positionOffset > 0) {
                scrollingLeft = false;
            }
            return;
        }
        // A different page settles the direction at once: with lastPage 3, position 2 gives true
        // and position 4 gives false.
        scrollingLeft = position < lastPage;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Recorded only on DRAGGING, so the settling after a fling still compares against the
            // page where the drag began.
            lastPage = activity.mViewPager.getCurrentItem();
        }

        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.proxyManager.resumePreload(activity.allSize, scrollingLeft);
        } else {
            activity.proxyManager.pausePreload(activity.allSize, scrollingLeft);
        }
    }

    @Override
    public void onPageSelected(final int position) {
        // Selecting index allSize starts no playback; every other index is played.
        if (position == activity.allSize) {
            return;
        }
        activity.playVideoAt(position);
    }

}
