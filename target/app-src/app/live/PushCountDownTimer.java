package app.live;

import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;

import app.base.CountDownHelper;

public class PushCountDownTimer extends CountDownHelper {
    public final AgoraLivePushActivity activity;

    public PushCountDownTimer(AgoraLivePushActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * On expiry the helper is cancelled and both flags return to false, the same state as after a
     * remote user goes offline.
     */
    @Override
    public void onFinish() {
        activity.helper.cancel();
        activity.isPublishing = false;
        activity.isMuted = false;
    }
}
