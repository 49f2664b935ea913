/*
 * Handles the confirm dialog on the mine fragment. Confirming closes the dialog, asks the
 * presenter's model for a request keyed by the fragment's userRole and subscribes a
 * DoctorListDeleteCallback to it on the schedulers RxUtils applies. It then opens
 * AttentionTabActivity straight away. Cancelling only closes the dialog.
 */
package app.handlers;

import android.app.AlertDialog;

import app.camera.RxUtils;
import app.api2.ProfileService;
import dialog.ConfirmDialog;
import app.presenter.DoctorListDeleteCallback;
import app.presenter.DoctorListPresenter;
import io.reactivex.Observable;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.ui.main.MineFragment;
import com.lanrafen.gwo.ui.reglogin.AttentionTabActivity;

public class MineAttentionDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final MineFragment fragment;

    public MineAttentionDialogListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        dialog.dismiss();
        MineFragment fragment = this.fragment;
        // The cast requires the fragment's presenter to be a DoctorListPresenter, and its model to
        // be a ProfileService; any other type throws ClassCastException here.
        DoctorListPresenter presenter = (DoctorListPresenter) fragment.presenter;
        int doctorListId = fragment.userRole;
        Observable<BaseBean<String>> request = ((ProfileService) presenter.getModel()).getTagDetail(doctorListId);
        RxUtils.applySchedulers(presenter.getProvider(), request).subscribe(new DoctorListDeleteCallback(presenter, presenter.getView()));
        // This runs as soon as subscribe returns, so the new screen opens without waiting for the
        // request to succeed or fail.
        App.instance.startActivity(this.fragment.getActivity(), AttentionTabActivity.class);
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        dialog.dismiss();
    }
}
