/*
 * Dispatches clicks on the seek-doctor video details screen by the caseId given at construction,
 * and each case reads or changes fields of the held activity. Cases 0 and 2 slide
 * allDesRelativeLayout in and out and swap the des text between empty and description. Cases 1 and
 * 4 send follow and like changes through the presenter, and case 3 plays the activity's content.
 * Case 5 slides chooseRelativeLayout away, and any other value opens patient video details for the
 * doctor.
 */
package app.listener;

import android.view.View;

import app.base.AnimationUtils2;
import toast.ToastUtils;
import app.presenter.ArticlePresenter3;
import app.util2.ScreenUtils;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SeekDoctorVideoDetailsActivity;

public final class SeekDoctorClickListener implements View.OnClickListener {
    public final int caseId;
    public final SeekDoctorVideoDetailsActivity object;

    public SeekDoctorClickListener(SeekDoctorVideoDetailsActivity object, int id) {
        this.caseId = id;
        this.object = object;
    }


    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                SeekDoctorVideoDetailsActivity activity = this.object;
                // Only a hidden panel is shown. Clearing des here pairs with case 2, which
                // restores description when the panel closes.
                if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
                    if (activity.allDesRelativeLayout.getVisibility() == View.GONE) {
                        activity.allDesRelativeLayout.setVisibility(View.VISIBLE);
                        AnimationUtils2.animate(activity.allDesRelativeLayout, "translationY", ScreenUtils.getScreenHeight(), 0.0f);
                    }
                    activity.des.setText("");
                }
                return;
            }
            case 1: {
                SeekDoctorVideoDetailsActivity activity = this.object;
                if (App.instance2.isLoggedIn()) {
                    // A followState of 1 sends 0 as the last argument, and any other state sends
                    // 1.
                    if (activity.followState == 1) {
                        ((ArticlePresenter3) activity.presenter).saveRecord(activity.doctorId, activity.myUserId, activity.listType, 0);
                    } else {
                        ((ArticlePresenter3) activity.presenter).saveRecord(activity.doctorId, activity.myUserId, activity.listType, 1);
                    }
                    // published is set only when a request is sent.
                    activity.published = true;
                } else {
                    ToastUtils.show("请登录");
                }
                return;
            }
            case 2: {
                SeekDoctorVideoDetailsActivity activity = this.object;
                if (activity.allDesRelativeLayout.getVisibility() == View.VISIBLE) {
                    // Slides the panel from 0 down to the screen height. The
                    // SeekDoctorRefreshListener passed in sets the panel to GONE in onAnimationEnd
                    // once the slide finishes.
                    AnimationUtils2.animate(activity.allDesRelativeLayout, "translationY", new SeekDoctorRefreshListener(activity, 2), 0.0f, ScreenUtils.getScreenHeight());
                }
                // des is restored even when the panel was already hidden.
                activity.des.setText(activity.description);
                return;
            }
            case 3: {
                SeekDoctorVideoDetailsActivity activity = this.object;
                activity.playVideo(activity.content);
                return;
            }
            case 4: {
                SeekDoctorVideoDetailsActivity activity = this.object;
                if (App.instance2.isLoggedIn()) {
                    // A likeState of 1 passes 0 as the second argument of unlike, and any other
                    // state passes 1.
                    if (activity.likeState == 1) {
                        ((ArticlePresenter3) activity.presenter).unlike(activity.videoId, 0, activity.myUserId);
                    } else {
                        ((ArticlePresenter3) activity.presenter).unlike(activity.videoId, 1, activity.myUserId);
                    }
                } else {
                    ToastUtils.show("请登录");
                }
                activity.published = true;
                return;
            }
            case 5: {
                SeekDoctorVideoDetailsActivity activity = this.object;
                // Only a visible list is animated away, and a hidden one is left as it is.
                if (activity.chooseRelativeLayout.getVisibility() == View.VISIBLE) {
                    // SeekDoctorVideoChooseHandler receives the end of this slide-down.
                    AnimationUtils2.animate(activity.chooseRelativeLayout, "translationY", new SeekDoctorVideoChooseHandler(activity, 1), 0.0f, ScreenUtils.getScreenHeight());
                }
                return;
            }
            default: {
                SeekDoctorVideoDetailsActivity activity = this.object;
                App.instance2.openPatientVideoDetails(activity.getActivity(), activity.doctorId);
                return;
            }
        }
    }
}
