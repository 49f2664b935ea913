/*
 * Handles clicks on a doctor details screen. caseId 0 restarts the activity's video player inside
 * playerContainer with the stored URL. Any other value opens the cured-patient list for the
 * activity's doctor.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.DoctorDetailsActivity;

public final class DoctorDetailsPlayClickListener implements View.OnClickListener {
    public final int caseId;
    public final DoctorDetailsActivity object;

    public DoctorDetailsPlayClickListener(DoctorDetailsActivity object, int id) {
        this.caseId = id;
        this.object = object;
    }


    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                DoctorDetailsActivity activity = object;
                String url = activity.videoUrl;
                activity.videoPlayer.release();
                activity.videoPlayer.setUrl(url);
                activity.videoController.addComponent(activity.prepareView, true);
                // The player is removed from whatever ViewGroup holds it, because adding a view
                // that still has a parent throws IllegalStateException.
                ViewParent parent = activity.videoPlayer.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(activity.videoPlayer);
                }
                // Index 0 makes the player the container's first child, so later children draw
                // over it.
                activity.playerContainer.addView(activity.videoPlayer, 0);
                activity.videoPlayer.start();
                return;
            }
            default: {
                DoctorDetailsActivity activity = this.object;
                App.instance2.openPatientCuredList(activity.getActivity(), activity.doctorId);
                return;
            }
        }
    }
}
