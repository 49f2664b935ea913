/*
 * Routes clicks on a doctor attention details screen by the caseId fixed at construction. Case 0
 * restarts the activity's video from its stored URL, and case 1 opens the cured-patient list for
 * its doctor. Any other value sends a follow change through the presenter, but only for a
 * logged-in user.
 */
package app.listener;

import android.view.View;

import toast.ToastUtils;
import app.presenter.DoctorPresenter2;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.DoctorAttentionDetailsActivity;

public final class DoctorAttentionClickListener2 implements View.OnClickListener {
    public final int caseId;
    public final DoctorAttentionDetailsActivity object;

    public DoctorAttentionClickListener2(DoctorAttentionDetailsActivity object, int id) {
        this.caseId = id;
        this.object = object;
    }


    @Override
    public final void onClick(View view) {
        // Any caseId other than 0 or 1 reaches the follow branch.
        switch (this.caseId) {
            case 0: {
                DoctorAttentionDetailsActivity activity = object;
                String url = activity.videoUrl;
                activity.videoPlayer.release();
                activity.videoPlayer.setUrl(url);
                activity.videoController.addComponent(activity.prepareView, true);
                // The player is detached before it is re-added at index 0 because addView throws
                // for a view that still has a parent. Index 0 keeps it first in the container's
                // child order.
                activity.playerContainer.removeView(activity.videoPlayer);
                activity.playerContainer.addView(activity.videoPlayer, 0);
                activity.videoPlayer.start();
                return;
            }
            case 1: {
                DoctorAttentionDetailsActivity activity = this.object;
                App.instance2.openPatientCuredList(activity.getActivity(), activity.doctorId);
                return;
            }
            default: {
                DoctorAttentionDetailsActivity activity = this.object;
                if (App.instance2.isLoggedIn()) {
                    // A followState of 1 sends 0 as the last argument, and any other state sends
                    // 1.
                    if (activity.followState == 1) {
                        ((DoctorPresenter2) activity.presenter).submitEvaluation(activity.doctorId, activity.userId, 2, 0);
                    } else {
                        ((DoctorPresenter2) activity.presenter).submitEvaluation(activity.doctorId, activity.userId,2 , 1);
                    }
                } else {
                    ToastUtils.show("请登录");
                }
                return;
            }
        }
    }
}
