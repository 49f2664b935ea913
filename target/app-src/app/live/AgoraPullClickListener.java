package app.live;

import android.view.View;

import dialog.ConfirmDialog;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;

public final class AgoraPullClickListener implements View.OnClickListener {
    // 0: ask to stop the link, otherwise switch camera
    public final int i;
    public final AgoraLivePullActivity activity;

    @Override
    public final void onClick(View view) {
        switch (i) {
            case 0:
                // The dialog is built on activity.getActivity(); confirming runs
                // StopLiveConfirmListener, which dismisses the dialog and then resets the live UI.
                ConfirmDialog confirmDialog = new ConfirmDialog(activity.getActivity());
                confirmDialog.show("\u786e\u5b9a\u8981\u9000\u51fa\u8fde\u7ebf\u5417\uff1f", "\u9000\u51fa");
                confirmDialog.listener = new StopLiveConfirmListener(activity);
                break;

            default:
                activity.rtcEngine.switchCamera();
                break;
        }
    }

    public AgoraPullClickListener(AgoraLivePullActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }
}
