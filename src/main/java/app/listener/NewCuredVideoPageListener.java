package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.lanrafen.gwo.ui.home.NewCuredVideoSwipeDetailsActivity;

/**
 * Tracks which way a ViewPager drag goes, so video preloading can pause while the pager moves and
 * resume once it settles.
 */
public class NewCuredVideoPageListener extends ViewPager.SimpleOnPageChangeListener {
    public int lastPage;
    public boolean scrolledBack;
    public final NewCuredVideoSwipeDetailsActivity activity;

    public NewCuredVideoPageListener(NewCuredVideoSwipeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Offset callbacks for the drag's start page with a positive offset mean a forward drag; a
        // zero offset carries no direction, so scrolledBack keeps its previous value.
        if (position == lastPage) {
            if (positionOffset > 0) {
                scrolledBack = false;
            }
            return;
        }

        // Example: a drag starting on page 3 that reports position 2 sets scrolledBack to true.
        scrolledBack = position < lastPage;
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the page that is already current does not restart playback.
        if (position == activity.currentPosition) {
            return;
        }

        activity.playVideoAt(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Remember the page the drag started from
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            lastPage = activity.mViewPager.getCurrentItem();
        }

        // Both dragging and settling pause preloading, and only the idle state resumes it.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.proxyManager.resumePreload(activity.currentPosition, scrolledBack);
        } else {
            activity.proxyManager.pausePreload(activity.currentPosition, scrolledBack);
        }
    }
}
