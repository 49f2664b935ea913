package app.live;

import android.app.AlertDialog;

import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;

import dialog.ConfirmDialog;

public class LeaveDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final AgoraLivePushActivity activity;

    public LeaveDialogListener(AgoraLivePushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        dialog.dismiss();
        // The local canvas is unbound from the engine before its reference is dropped;
        // leaveChannel runs only after both views are detached.
        if (activity.localCanvas != null) {
            activity.detachCanvas(activity.localCanvas);
            activity.rtcEngine.setupLocalVideo(null);
        }

        activity.localCanvas = null;
        activity.detachCanvas(activity.remoteCanvas);
        activity.remoteCanvas = null;
        activity.rtcEngine.leaveChannel();
        activity.finish();

    }

    @Override
    public void onCancel(AlertDialog dialog) {
        dialog.dismiss();
    }

}
