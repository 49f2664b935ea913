package app.live;

import android.app.AlertDialog;

import dialog.ConfirmDialog;
import com.lanrafen.gwo.ui.live.LivePushActivity;

public class FinishActivityConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    public final LivePushActivity activity;

    public FinishActivityConfirmListener(LivePushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        // The dialog is dismissed before finishing so its window does not outlive the activity;
        // cancel only dismisses.
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        dialog.dismiss();
    }
}
