/*
 * Pull-to-refresh and animation-end callback for the seek doctor swipe screen: a refresh reloads
 * the activity's first page, and the end of an animation hides its night overlay.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.lanrafen.gwo.ui.home.SeekDoctorVideoSwipeDetailsActivity;

public final class SeekDoctorSwipeListener implements OnRefreshListener, AnimationUtils2.AnimationCallback {

    public final SeekDoctorVideoSwipeDetailsActivity activity;

    public SeekDoctorSwipeListener(SeekDoctorVideoSwipeDetailsActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        SeekDoctorVideoSwipeDetailsActivity activity = this.activity;
        int value = SeekDoctorVideoSwipeDetailsActivity.DEFAULT_VALUE;
        activity.refreshFirstPage(refreshLayout);
    }

    @Override
    public void onAnimationEnd() {
        // GONE rather than INVISIBLE, so the hidden overlay takes no layout space once the
        // animation ends.
        this.activity.nightTextView.setVisibility(View.GONE);
    }
}
