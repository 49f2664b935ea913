/*
 * Finishes setting up the chat hub connection for VideoLiveDetailsActivity once an upstream
 * Completable completes. onComplete starts the hub and blocks until the start finishes. If the hub
 * is then connected, it logs in with a GroupUserBean built from the viewer's id, name, live id and
 * avatar, and hides the loading dialog. A failure of the start or of the upstream source hides the
 * dialog and finishes the activity.
 */
package app.listener;

import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.home.VideoLiveDetailsActivity;
import com.microsoft.signalr.HubConnectionState;

public class VideoLiveConnectCallback implements io.reactivex.CompletableObserver {

    public final VideoLiveDetailsActivity activity;

    public VideoLiveConnectCallback(final VideoLiveDetailsActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSubscribe(final io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onComplete() {
        try {
            // blockingAwait holds the calling thread until the start ends and rethrows a failure
            // as a RuntimeException, which the catch hands to onError.
            activity.chatHub.start().blockingAwait();
        } catch (RuntimeException e) {
            onError(e);
            return;
        }
        // In any state other than CONNECTED, nothing more happens and the loading dialog stays up.
        if (activity.chatHub.getConnectionState().equals(HubConnectionState.CONNECTED)) {
            GroupUserBean u = new GroupUserBean(activity.userId, activity.userName, String.valueOf(activity.liveId), activity.avatarUrl);
            activity.chatHub.invoke("login", u);
            activity.hideLoadingDialog();
        }
    }

    @Override
    public void onError(final Throwable e) {
        activity.hideLoadingDialog();
        activity.finish();
    }
}
