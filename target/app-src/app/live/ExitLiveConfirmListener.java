package app.live;

import android.app.AlertDialog;

import dialog.ConfirmDialog;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;

public class ExitLiveConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    public final AgoraLivePullActivity activity;

    public ExitLiveConfirmListener(AgoraLivePullActivity activity){
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        dialog.dismiss();
        // The live channel is left before finish, so the activity never closes while still in the
        // channel; cancel only dismisses.
        activity.leaveLiveChannel();
        activity.finish();
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        dialog.dismiss();
    }
}
