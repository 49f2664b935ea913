/*
 * Handles the answer to the video-delete confirmation in the user's video list, and both buttons
 * first dismiss the dialog. Confirming then calls getItemCount on the presenter's ItemSearchApi
 * with 0 and the fragment's spareCount. The call is bound to the presenter's lifecycle through
 * RxUtils, and its result goes to CountCallback.
 */
package app.mine.handlers;

import android.app.AlertDialog;

import com.lanrafen.gwo.bean.BaseBean;
import com.lanrafen.gwo.ui.mine.MineVideoPagerFragment;

import app.api2.ItemSearchApi;
import app.camera.RxUtils;
import app.presenter.CountCallback;
import app.presenter.RecordListPresenter;
import dialog.ConfirmDialog;
import io.reactivex.Observable;

public class VideoDeleteDialogListener implements ConfirmDialog.ConfirmDialogListener {

    public final MineVideoPagerFragment fragment;

    @Override
    public void onConfirm(AlertDialog dialog) {
        dialog.dismiss();
        MineVideoPagerFragment fragment = this.fragment;
        // The fragment's presenter must be a RecordListPresenter, or this cast throws
        // ClassCastException.
        RecordListPresenter presenter = (RecordListPresenter) fragment.presenter;
        // Both values are read when the user confirms. spareCount goes to getItemCount and
        // spareIndex goes to CountCallback.
        int spareCount = fragment.spareCount;
        int spareIndex = fragment.spareIndex;
        Observable<BaseBean<String>> request = ((ItemSearchApi) presenter.getApi()).getItemCount(0, spareCount);
        RxUtils.bind(presenter.getLifecycleProvider(), request).subscribe(new CountCallback(presenter, presenter.getView(), spareIndex));
    }

    public VideoDeleteDialogListener(MineVideoPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        dialog.dismiss();
    }
}
