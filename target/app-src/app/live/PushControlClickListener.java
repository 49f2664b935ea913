package app.live;

import android.view.View;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;

import dialog.ConfirmDialog;

/**
 * Action 0 asks before ending the link, 1 toggles local audio, any other value hides the controls.
 */
public final class PushControlClickListener implements View.OnClickListener {
    public final int action;
    public final AgoraLivePushActivity activity;

    public  PushControlClickListener(AgoraLivePushActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                AgoraLivePushActivity activity = this.activity;
                ConfirmDialog confirmDialog = new ConfirmDialog(activity.getActivity());
                confirmDialog.show("确定要退出连线吗？", "退出");
                confirmDialog.listener = new KickDialogListener(activity);
                return;
            case 1:
                AgoraLivePushActivity activity2 = this.activity;
                // isStarted serves as the muted flag: true mutes the local stream and shows the
                // mute icon, false unmutes.
                activity2.isStarted = !activity2.isStarted;
                activity2.rtcEngine.muteLocalAudioStream(activity2.isStarted);
                int id = activity2.isStarted ? R.drawable.ic_btn_mute_normal2 : R.drawable.ic_btn_unmute_normal2;
                activity2.mMuteBtn.setImageResource(id);
                return;
            default:
                AgoraLivePushActivity activity3 = this.activity;
                activity3.hideControls();
                return;
        }
    }
}
