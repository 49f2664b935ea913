/*
 * Tracks ViewPager swipes on the seek doctor video screen. It records the page at drag start,
 * infers the swipe direction from scroll callbacks, plays the newly selected page, and pauses or
 * resumes the activity's video preloading with that direction.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.lanrafen.gwo.ui.home.SeekDoctorVideoSwipeDetailsActivity;

public class SeekDoctorPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final SeekDoctorVideoSwipeDetailsActivity activity;
    /**
     * Page shown when the current drag began; it is refreshed on each new drag.
     */
    public int currentPage;
    /**
     * Direction of the latest swipe, handed to the cache manager.
     */
    public boolean scrollingBackward;

    public SeekDoctorPageChangeListener(SeekDoctorVideoSwipeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int startPage = this.currentPage;
        if (position != startPage) {
            // Starting on page 3 and seeing position 2 means backward.
            this.scrollingBackward = position < startPage;
        } else if (positionOffset > 0) {
            // The start page itself with a positive offset means forward.
            this.scrollingBackward = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        SeekDoctorVideoSwipeDetailsActivity activity = this.activity;
        // Playback is skipped when the activity is already at that position.
        if (position != activity.videoPosition) {
            activity.playVideoAt(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager's dragging state and 0 its idle state; preloading pauses for any
        // non-idle state and resumes once scrolling settles.
        if (state == 1) {
            this.currentPage = this.activity.mViewPager.getCurrentItem();
        }

        if (state == 0) {
            SeekDoctorVideoSwipeDetailsActivity activity = this.activity;
            activity.videoCacheManager.resumePreload(activity.videoPosition, this.scrollingBackward);
        } else {
            SeekDoctorVideoSwipeDetailsActivity activity = this.activity;
            activity.videoCacheManager.pausePreload(activity.videoPosition, this.scrollingBackward);
        }
    }
}
