package app.live;

import android.view.View;

import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;

/**
 * One listener for three buttons, chosen by action: 0 returns, 1 switches camera, any other value
 * hides the controls.
 */
public final class PushBackOrSwitchListener implements View.OnClickListener {
    public final int action;
    public final AgoraLivePushActivity activity;

    public  PushBackOrSwitchListener(AgoraLivePushActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AgoraLivePushActivity activity = this.activity;
                activity.onReturn();
                return;
            case 1:
                this.activity.rtcEngine.switchCamera();
                return;
            default:
                AgoraLivePushActivity activity2 = this.activity;
                activity2.hideControls();
                return;
        }
    }
}
