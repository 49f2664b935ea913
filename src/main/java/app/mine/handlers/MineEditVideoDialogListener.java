/*
 * Handles both answers of a confirmation dialog on the video editing screen. Either answer
 * dismisses the dialog; only confirm sends a delete request for the screen's video.
 */
package app.mine.handlers;

import android.app.AlertDialog;

import com.lanrafen.gwo.ui.mine.MineEditVideoActivity;

import app.api2.ItemDetailApi;

import dialog.ConfirmDialog;

import app.presenter.DeleteVideoObserver;
import app.presenter.PostVideoPresenter;

import app.camera.RxUtils;

public class MineEditVideoDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final MineEditVideoActivity activity;

    public MineEditVideoDialogListener(MineEditVideoActivity activity){
        this.activity = activity;
    }
        @Override
        public void onConfirm(AlertDialog dialog) {
            // Dismissal comes first, so the dialog closes before the request is sent.
            dialog.dismiss();
            PostVideoPresenter presenter = (PostVideoPresenter) activity.presenter;
            // Deletes activity.videoId, with 0 as the first argument. bindLifecycle wraps the call
            // with the presenter's provider, and DeleteVideoObserver handles the reply.
            RxUtils.bindLifecycle(presenter.getProvider(),
                    ((ItemDetailApi) presenter.getModel()).deleteVideo(0, activity.videoId))
                    .subscribe(new DeleteVideoObserver(presenter, presenter.getView()));

        }
        @Override
        public void onCancel(AlertDialog dialog) {
            dialog.dismiss();
        }
}
