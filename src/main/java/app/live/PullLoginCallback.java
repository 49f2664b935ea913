/*
 * Completion listener for a viewer's chat connection. On completion it starts the chat hub and
 * blocks until the start finishes; once connected, it sends a login with the user id, nickname,
 * live id and avatar and hides the loading dialog. A RuntimeException from the start or an error
 * hides the dialog and closes the activity.
 */
package app.live;

import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.AgoraLivePullActivity;
import com.microsoft.signalr.HubConnectionState;

import io.reactivex.disposables.Disposable;
import observer.ChatConnectListener;

public class PullLoginCallback implements ChatConnectListener {
    public final AgoraLivePullActivity activity;

    public PullLoginCallback(AgoraLivePullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        try {
            activity.chatHub.start().blockingAwait();
        } catch (RuntimeException e) {
            onError(e);
            return;
        }

        // If the hub is not CONNECTED after starting, no login is sent and the loading dialog
        // stays up.
        if (activity.chatHub.getConnectionState().equals(HubConnectionState.CONNECTED)) {
            activity.chatHub.invoke("login", new GroupUserBean(activity.userId, activity.nickname, String.valueOf(activity.liveId), activity.avatarUrl));
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingDialog.dismiss();
        activity.finish();
    }

}
