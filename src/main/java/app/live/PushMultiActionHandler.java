/*
 * Handler class for several host-screen callbacks. Hub events go to the UI thread: the
 * one-argument event treats its argument as a leaving user and posts a UserEnterLeaveRunnable in
 * leave mode, and the two-argument event posts a no-op for action 1 or a DeferredTask otherwise.
 * onFinish starts the broadcast by creating the local preview, swapping canvases and asking the
 * presenter to start the live session. An animation end hides the chooser layout.
 */
package app.live;

import android.app.Activity;
import android.util.Log;
import android.view.SurfaceView;

import com.lanrafen.gwo.adapter.LiveAttentionListAdapter;
import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action2;

import app.base.AnimationUtils2;
import app.listener.DeferredTask;
import app.presenter.LiveChatPresenter;
import widget.AttentionDialog;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

public final class PushMultiActionHandler implements LiveAttentionListAdapter.LiveAttentionClickListener, Action2, Action1, AttentionDialog.AttentionListener, AnimationUtils2.AnimationCallback {
    public final int action;
    public final AgoraLivePushActivity activity;

    public  PushMultiActionHandler(AgoraLivePushActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public void invoke(Object p1, Object p2) {
        // Action 1 expects a string and a user bean; every other action passes the nickname and
        // the bean to DeferredTask.
        switch (this.action) {
            case 1:
                Activity activity = this.activity;
                String unusedStr = (String) p1;
                GroupUserBean groupUserBean = (GroupUserBean) p2;
                activity.runOnUiThread(EmptyRunnable.INSTANCE);
                return;
            default:
                AgoraLivePushActivity activity2 = this.activity;
                String nickName = (String) p1;
                GroupUserBean userId = (GroupUserBean) p2;
                activity2.runOnUiThread(new DeferredTask(activity2, nickName, userId));
                return;
        }
    }

    @Override
    public void invoke(Object p1) {
        AgoraLivePushActivity activity = this.activity;
        GroupUserBean groupUserBean = (GroupUserBean) p1;
        Log.e(activity.TAG, "onScrolled: dx---dy" + groupUserBean);
        activity.runOnUiThread(new UserEnterLeaveRunnable(activity, groupUserBean, 0));
    }

    @Override
    public void onFinish() {
        AgoraLivePushActivity activity = this.activity;
        // A new renderer goes into mLocalContainer, drawn as an overlay, and is bound to
        // activity.uid as the local canvas before swapCanvases exchanges the two views.
        SurfaceView activeView = RtcEngine.CreateRendererView(activity.getBaseContext());
        activeView.setZOrderMediaOverlay(true);
        activity.mLocalContainer.addView(activeView);
        activity.localCanvas = new VideoCanvas(activeView, 1, activity.uid);
        activity.rtcEngine.setupLocalVideo(activity.localCanvas);
        activity.swapCanvases();

        LiveChatPresenter liveChatPresenter = (LiveChatPresenter) activity.presenter;
        String title = activity.liveTitle;
        liveChatPresenter.startLive(title, activity.userId, title, activity.liveCoverUrl, activity.uid, activity.nickname, activity.avatarUrl);
        // The countdown view hides once the live session has been requested from the presenter.
        activity.countTimer.setVisibility(8);

    }

    @Override
    public void onAnimationEnd() {
        AgoraLivePushActivity activity = this.activity;
        activity.chooseRelativeLayout.setVisibility(8);
    }
}
