/*
 * Tracks ViewPager swipes on the seek-doctor cured video screen to play the newly selected page
 * and to pause or resume preloading in the player manager. A drag records its start page, and
 * onPageScrolled derives the direction from it. Each scroll-state change passes the current index
 * and that direction on.
 */
package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.lanrafen.gwo.ui.home.SeekDoctorCuredVideoSwipeDetailsActivity;

public class SeekDoctorPageChangeListener2 extends ViewPager.SimpleOnPageChangeListener {
    public final SeekDoctorCuredVideoSwipeDetailsActivity activity;
    /**
     * Page index read when a drag begins; positions in onPageScrolled are compared with it.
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
        SeekDoctorCuredVideoSwipeDetailsActivity activity = this.activity;
        // Reselecting the page that is already current does not restart its video.
        if (position != activity.currentIndex) {
            activity.playVideoAt(position);
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
    public void onPageScrollStateChanged(int state) {
        // State 1 is dragging; storing the start page here lets a swipe from page 3 to page 2
        // count as backward.
        if (state == 1) {
            this.startItem = this.activity.mViewPager.getCurrentItem();
        }
        // Idle (state 0) resumes preloading, while dragging and settling fall through to pause it,
        // so a new drag pauses right after its start page is stored.
        if (state == 0) {
            SeekDoctorCuredVideoSwipeDetailsActivity activity = this.activity;
            activity.playerManager.resumePreload(activity.currentIndex, this.scrollingBack);
            return;
        }
        SeekDoctorCuredVideoSwipeDetailsActivity activity2 = this.activity;
        activity2.playerManager.pausePreload(activity2.currentIndex, this.scrollingBack);
    }

    public SeekDoctorPageChangeListener2(SeekDoctorCuredVideoSwipeDetailsActivity activity) {
        this.activity = activity;
    }
}
