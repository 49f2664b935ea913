/*
 * Handles two clicks on the doctor video details screen: lambdaId 0 restarts the player on the
 * activity's videoUrl, and any other value opens the patient-cured list for the activity's
 * doctorId.
 */
package app.listener;

import android.view.View;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.DoctorVideoDetailsActivity;

import java.util.Objects;

public final class DoctorVideoPlayHandler implements View.OnClickListener {
    public final DoctorVideoDetailsActivity owner;
    public final int lambdaId;

    public DoctorVideoPlayHandler(DoctorVideoDetailsActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.owner = activity;
    }

    @Override
    public final void onClick(View v) {
        DoctorVideoDetailsActivity details;
        switch (this.lambdaId) {
            case 0:
                details = this.owner;
                String videoPath = details.videoUrl;
                // Releasing first drops the old playback before the new url is set, so the replay
                // starts from scratch.
                details.videoPlayer.release();
                details.videoPlayer.setUrl(videoPath);
                details.videoController.addComponent(details.prepareView, true);
                details.playerContainer.removeView(details.videoPlayer);
                // Removing and re-adding the player puts it back at child index 0, beneath the
                // container's other children. The removal also keeps addView from failing when the
                // player is already a child of this container.
                details.playerContainer.addView(details.videoPlayer, 0);
                details.videoPlayer.start();
                break;

            default:
                details = this.owner;
                int pager = DoctorVideoDetailsActivity.DEFAULT_INT;
                Objects.requireNonNull(details);
                // The list opens without a login check.
                App.instance2.openPatientCuredList(details.getActivity(), details.doctorId);
        }
    }
}
