package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.lanrafen.gwo.ui.home.CuredVideoSwipeDetailsActivity;

/**
 * Same drag bookkeeping as the new-cured pager, but preloading goes through playerHelper and is
 * keyed by activity.position.
 */
public class CuredVideoPageListener extends ViewPager.SimpleOnPageChangeListener {

    public int lastPage;
    public boolean scrolledBack;
    public final CuredVideoSwipeDetailsActivity activity;

    public CuredVideoPageListener(CuredVideoSwipeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The drag's own start page with a positive offset means a forward drag; a zero offset
        // gives no direction, so scrolledBack is left as it was.
        if (position == lastPage) {
            if (positionOffset > 0) {
                scrolledBack = false;
            }
            return;
        }

        scrolledBack = position < lastPage;
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the page that is already current does not restart playback.
        if (position == activity.position) {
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

        // Dragging and settling pause preloading. Idle resumes it with the last known direction.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            activity.playerHelper.resumePreload(activity.position, scrolledBack);
        } else {
            activity.playerHelper.pausePreload(activity.position, scrolledBack);
        }
    }
}
