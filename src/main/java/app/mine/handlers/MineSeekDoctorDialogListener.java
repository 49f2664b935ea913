/*
 * Confirm and cancel handler for a dialog tied to one row of a MineSeekDoctorFragment, built with
 * that row's value and position. Confirming dismisses the dialog and sends addFormRecord with code
 * 9, the value and the fragment's userId through the presenter's model. A RemoveCallback holding
 * the row position then receives the result.
 */
package app.mine.handlers;

import android.app.AlertDialog;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.ui.mine.MineSeekDoctorFragment;

import app.api2.FormService;
import app.camera.RxUtils;
import dialog.ConfirmDialog;
import app.presenter.RemoveCallback;
import app.presenter.CommentPresenter2;
import io.reactivex.Observable;

public class MineSeekDoctorDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final MineSeekDoctorFragment fragment;
    public final String value;
    public final int position;
    public MineSeekDoctorDialogListener(MineSeekDoctorFragment fragment, String value, int position) {
        this.fragment = fragment;
        this.value = value;
        this.position = position;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // The dialog is dismissed before the request is made, so it is gone whatever the outcome.
        dialog.dismiss();
        CommentPresenter2 presenter = (CommentPresenter2) fragment.presenter;
        Observable<BaseBean<String>> observable = ((FormService) presenter.getModel()).addFormRecord(9, value, fragment.userId);
        RxUtils.schedule(presenter.getLifecycleProvider(), observable)
                .subscribe(new RemoveCallback(presenter, presenter.getView(), position));
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        dialog.dismiss();
    }
}
