package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SeekDoctorVideoSwipeDetailsActivity;

import java.util.Objects;

import app.base.AnimationUtils2;
import app.util2.ScreenUtils;

public final class SeekDoctorVideoSwipeClickHandler implements View.OnClickListener {
    public final SeekDoctorVideoSwipeDetailsActivity owner;
    public final int lambdaId;

    public SeekDoctorVideoSwipeClickHandler(SeekDoctorVideoSwipeDetailsActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.owner = activity;
    }

    /**
     * 0 opens the patient video page for custId, 1 opens chat, 2 shows the choose panel, and
     * anything else hides the overlays.
     */
    @Override
    public final void onClick(View view) {
        SeekDoctorVideoSwipeDetailsActivity activity;
        switch (this.lambdaId) {
            case 0:
                activity = this.owner;
                int defaultValue = SeekDoctorVideoSwipeDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                App.instance2.openPatientVideoDetails(activity.getActivity(), activity.custId);
                break;

            case 1:
                activity = this.owner;
                int recyclerView = SeekDoctorVideoSwipeDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                App.instance2.openChatMessage(activity.getActivity());
                break;

            case 2:
                activity = this.owner;
                // Does nothing while the panel is already showing, so repeated taps neither
                // restart the animation nor reload.
                if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                    if (activity.nightTextView.getVisibility() == View.GONE) {
                        activity.nightTextView.setVisibility(View.VISIBLE);
                        AnimationUtils2.animate(activity.nightTextView, "alpha", 0.0F, 1.0F);
                    }
                    if (activity.chooseRelativeLayout.getVisibility() == View.GONE) {
                        activity.chooseRelativeLayout.setVisibility(View.VISIBLE);
                        // Slides the panel from one full screen height below its place up to 0.
                        AnimationUtils2.animate(activity.chooseRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0.0F);
                    }
                    // Reloads the first page, then sets pageIndex to 1.
                    activity.refreshFirstPage(activity.mainRefreshLayout);
                    activity.pageIndex = 1;
                }
                break;

            default:
                activity = this.owner;
                int ref = SeekDoctorVideoSwipeDetailsActivity.DEFAULT_VALUE;
                activity.hideOverlays();
        }
    }
}
