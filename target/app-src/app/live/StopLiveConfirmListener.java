package app.live;

import android.app.AlertDialog;

import dialog.ConfirmDialog;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;

public class StopLiveConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    public final AgoraLivePullActivity activity;

    public StopLiveConfirmListener(AgoraLivePullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        dialog.dismiss();
        // The dialog is dismissed before resetLiveUi runs; cancel only closes the dialog and
        // leaves the link running.
        activity.resetLiveUi();
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        dialog.dismiss();
    }
}
