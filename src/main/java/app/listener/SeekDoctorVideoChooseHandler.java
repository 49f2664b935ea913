/*
 * Serves the seek-doctor video details screen as its refresh listener and animation callback. A
 * refresh goes to the activity's refreshComments, and the end of an animation hides
 * chooseRelativeLayout.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.ui.home.SeekDoctorVideoDetailsActivity;

import app.base.AnimationUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class SeekDoctorVideoChooseHandler implements OnRefreshListener, AnimationUtils2.AnimationCallback {
    public final SeekDoctorVideoDetailsActivity activity;

    @Override
    public void onAnimationEnd() {
        // GONE is set only in the end callback, so the view stays visible until its animation has
        // run.
        activity.chooseRelativeLayout.setVisibility(View.GONE);
    }

    public SeekDoctorVideoChooseHandler(SeekDoctorVideoDetailsActivity activity, int lambdaId) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        SeekDoctorVideoDetailsActivity activity = this.activity;
        int pageCount = SeekDoctorVideoDetailsActivity.INITIAL_VALUE;
        // The refresh layout is passed through to refreshComments unchanged.
        activity.refreshComments(refreshLayout);
    }
}
