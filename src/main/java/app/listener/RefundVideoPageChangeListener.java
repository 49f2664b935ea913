package app.listener;

import androidx.viewpager.widget.ViewPager;

import com.lanrafen.gwo.ui.home.RefundVideoSwipeDetailsActivity;

/**
 * Tracks the swipe direction in the video pager and pauses preloading while a page is moving.
 */
public class RefundVideoPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public int dragStartPage;
    public boolean scrollingLeft;
    public final RefundVideoSwipeDetailsActivity object;

    public RefundVideoPageChangeListener(RefundVideoSwipeDetailsActivity activity) {
        this.object = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // state 1: dragging started, state 0: idle
        if (state == 1) {
            // Records the page where the drag began; onPageScrolled compares against it.
            dragStartPage = this.object.mViewPager.getCurrentItem();
        }
        // Preloading resumes only at idle. Dragging and settling both pause it.
        if (state == 0) {
            this.object.playerManager.resumePreload(this.object.position, this.scrollingLeft);
        } else {
            this.object.playerManager.pausePreload(this.object.position, this.scrollingLeft);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Reselecting the page already playing, such as a drag that settles back, starts nothing.
        if (position == this.object.position) {
            return;
        }
        this.object.playVideoAt(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position == this.dragStartPage) {
            if (positionOffset > 0) {
                this.scrollingLeft = false;
            }
            return;
        }
        // With a drag start of 3, a reported position of 2 gives true. A position of 3 gives false
        // with a positive offset and keeps the last value with none.
        this.scrollingLeft = position < this.dragStartPage;
    }
}
