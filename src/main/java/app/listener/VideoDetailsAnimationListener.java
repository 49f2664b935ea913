/*
 * Hides one of two views on the video details screen when an animation ends, as chosen by mode: 0
 * hides the more panel, and any other value hides the dimming overlay. Pull-to-refresh is passed
 * on to activity.refreshComments.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.ui.home.VideoDetailsActivity;

public final class VideoDetailsAnimationListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener, app.base.AnimationUtils2.AnimationCallback {

    public final int mode;
    public final VideoDetailsActivity activity;

    public VideoDetailsAnimationListener(VideoDetailsActivity activity, int mode){

        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public final void onAnimationEnd() {

        // Use mode 0 for the panel's slide and any other value for the overlay's fade; a
        // mismatched mode hides the wrong view.
        switch (mode) {

            case 0:
                activity.chooseRelativeLayout.setVisibility(View.GONE);
                break;

            default:
                activity.nightTextView.setVisibility(View.GONE);

        }

    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        //列表刷新监听
        activity.refreshComments(refreshLayout);

    }

}
