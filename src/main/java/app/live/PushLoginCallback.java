/*
 * Completion listener for the host's group chat connection. On completion it starts groupHub and
 * blocks until the start finishes; once connected, it logs in with the user id, nickname, group id
 * and avatar and hides the loading dialog. A RuntimeException from the start or an error hides the
 * dialog and ends the activity.
 */
package app.live;

import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.AgoraLivePushActivity;
import com.microsoft.signalr.HubConnectionState;

import io.reactivex.disposables.Disposable;
import observer.ChatConnectListener;

public class PushLoginCallback implements ChatConnectListener {
    public final AgoraLivePushActivity activity;

    public PushLoginCallback(AgoraLivePushActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

        try {
            activity.groupHub.start().blockingAwait();
        } catch (RuntimeException e) {
            onError(e);
            return;
        }

        // If the hub is not CONNECTED after starting, no login is sent and the loading dialog
        // stays up.
        if (activity.groupHub.getConnectionState().equals(HubConnectionState.CONNECTED)) {
            System.out.println(activity.userId + "loginuserId");
            activity.groupHub.invoke("login", new GroupUserBean(activity.userId, activity.nickname, String.valueOf(activity.groupId), activity.avatarUrl));
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingDialog.dismiss();
        activity.finish();
    }

}
