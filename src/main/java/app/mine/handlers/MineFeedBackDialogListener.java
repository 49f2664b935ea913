/*
 * Confirms an update to a feedback form record. The text and list position are final fields set
 * when the listener is built, so the request uses the values captured at that moment.
 */
package app.mine.handlers;

import android.app.AlertDialog;

import com.lanrafen.gwo.ui.mine.MineFeedBackFragment;

import app.api2.FormService;

import dialog.ConfirmDialog;

import app.presenter.AddRecordObserver;
import app.presenter.CommentPresenter2;

import app.camera.RxUtils;

public class MineFeedBackDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final MineFeedBackFragment fragment;
    public final String text;
    public final int position;
    public MineFeedBackDialogListener(MineFeedBackFragment fragment, String text, int position){
        this.fragment = fragment;
        this.text = text;
        this.position = position;
    }

        @Override
        public void onConfirm(AlertDialog dialog) {
            // Both answers dismiss the dialog; on confirm this happens before the request goes
            // out.
            dialog.dismiss();
            CommentPresenter2 presenter = (CommentPresenter2) fragment.presenter;
            // updateFormRecord receives 9, the captured text and the fragment's userToken.
            // AddRecordObserver gets the captured position with the presenter and view.
            RxUtils.bindLifecycle(presenter.getProvider(),
                    ((FormService) presenter.getModel()).updateFormRecord(9, text, fragment.userToken))
                    .subscribe(new AddRecordObserver(presenter, presenter.getView(), position));
        }
        @Override
        public void onCancel(AlertDialog dialog) {
            dialog.dismiss();
        }

}
