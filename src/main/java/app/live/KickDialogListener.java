package app.live;

import android.app.AlertDialog;

import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;

import dialog.ConfirmDialog;

public class KickDialogListener implements ConfirmDialog.ConfirmDialogListener {
    public final AgoraLivePushActivity activity;

    public KickDialogListener(AgoraLivePushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(AlertDialog dialog) {
        dialog.dismiss();
        System.out.println(activity.invitedUserId + "connectUserId");
        // Confirming sends the hub's Kick method with the invited co-host's id; cancelling
        // only dismisses the dialog.
        activity.groupHub.invoke("Kick", activity.invitedUserId);
    }

    @Override
    public void onCancel(AlertDialog dialog) {
        dialog.dismiss();
    }

}
