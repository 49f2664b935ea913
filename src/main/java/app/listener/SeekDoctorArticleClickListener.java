/*
 * Handles clicks on the doctor article screen, with the kind fixed at construction: 0 toggles the
 * article's like, 1 toggles following its author, and any other value opens the author's patient
 * video details. Both toggles need a logged-in user; they send the new state through the presenter
 * and then reload the article detail with articleId, currentUserId and pageNum. Without a login,
 * only a toast appears. The follow toggle also posts event 2010 through EventPoster.
 */
package app.listener;

import android.view.View;

import event.EventPoster;
import toast.ToastUtils;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.home.SeekDoctorArticleActivity;

public final class SeekDoctorArticleClickListener implements View.OnClickListener {

    public final SeekDoctorArticleActivity activity;

    public final int kind;

    public SeekDoctorArticleClickListener(final SeekDoctorArticleActivity activity,
                                          final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                if (App.instance.isLoggedIn()) {
                    // The new state is sent: likeState 1 sends 0 and any other value sends 1.
                    if (activity.likeState == 1) {
                        activity.presenter.unlike(activity.articleId, 0, activity.currentUserId);
                    } else {
                        activity.presenter.unlike(activity.articleId, 1, activity.currentUserId);
                    }
                    // Every logged-in like click is followed by this detail reload, issued after
                    // the toggle call.
                    activity.presenter.loadDetail(activity.articleId, activity.currentUserId, activity.pageNum);
                } else {
                    ToastUtils.showToast("请登录");
                }
                break;
            }
            case 1: {
                if (App.instance.isLoggedIn()) {
                    if (activity.followState == 1) {
                        // Here pageNum fills the third saveRecord argument, the place where the
                        // video screen passes its videoType.
                        activity.presenter.saveRecord(activity.customerId, activity.currentUserId, activity.pageNum, 0);
                    } else {
                        activity.presenter.saveRecord(activity.customerId, activity.currentUserId, activity.pageNum, 1);
                    }
                    // Posted after the follow request and before the detail reload, on every
                    // logged-in follow click.
                    EventPoster.getInstance().post(2010);
                    activity.presenter.loadDetail(activity.articleId, activity.currentUserId, activity.pageNum);
                } else {
                    ToastUtils.showToast("请登录");
                }
                break;
            }
            default: {
                App.instance.openPatientVideoDetails(activity.getActivity(), activity.customerId);
                break;
            }
        }
    }
}
