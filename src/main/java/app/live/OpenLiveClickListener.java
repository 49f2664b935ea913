/*
 * Handles two buttons of the open-live screen by a fixed index. Index 0 switches the RTC camera;
 * any other index leaves the channel, cleans up and then finishes the hosting activity.
 */
package app.live;

import android.view.View;

import com.lanrafen.gwo.ui.live.OpenLiveActivity;

public final class OpenLiveClickListener implements View.OnClickListener {
    // 0: switch camera, otherwise leave the channel and close
    public final int i;
    public final OpenLiveActivity activity;

    @Override
    public final void onClick(View view) {
        switch (i) {
            case 0:
                activity.rtcEngine.switchCamera();
                break;

            default:
                activity.leaveChannelAndCleanup();
                activity.getActivity().finish();
                break;
        }
    }

    public OpenLiveClickListener(OpenLiveActivity activity, int i) {
        this.i = i;
        this.activity = activity;
    }
}
