/*
 * Routes clicks in the pull activity by a fixed index. Index 0 returns. Index 1 flips the
 * activity's muted flag and applies it to both the local audio stream and the mute button icon.
 * Any other index sends the typed message.
 */
package app.live;

import android.view.View;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;

public final class AgoraPullControlListener implements View.OnClickListener {
    // 0: return, 1: toggle mute, otherwise send the typed message
    public final int i;
    public final AgoraLivePullActivity activity;

    @Override
    public final void onClick(View view) {
        switch (i) {
            case 0:
                activity.onReturn();
                break;

            case 1:
                // The flag is flipped first, so the engine call and the icon both read the new
                // value. For example, false becomes true, the stream is muted and the mute icon is
                // shown.
                activity.muted = !activity.muted;
                activity.rtcEngine.muteLocalAudioStream(activity.muted);
                activity.mMuteBtn.setImageResource(activity.muted
                        ? R.drawable.ic_btn_mute_normal2 : R.drawable.ic_btn_unmute_normal2);
                break;

            default:
                activity.sendMessage();
                break;
        }
    }

    public AgoraPullControlListener(AgoraLivePullActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }
}
