package live;

import com.lanrafen.gwo.bean.GroupUserBean;
import com.lanrafen.gwo.ui.live.LivePullActivity;
import com.microsoft.signalr.HubConnectionState;

import io.reactivex.disposables.Disposable;
import observer.ChatConnectListener;

/**
 * Start of the viewer screen's receiving hub: once connected the viewer logs into the room's group
 * and the loading dialog closes; a failed start closes the dialog and the screen.
 */
public class HubStartListener implements ChatConnectListener {
    public final LivePullActivity activity;

    public HubStartListener(LivePullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        if (activity.receiveHub.getConnectionState().equals(HubConnectionState.CONNECTED)) {
            activity.receiveHub.invoke("login", new GroupUserBean(activity.userId, activity.userName, String.valueOf(activity.liveId), activity.avatarUrl));
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingDialog.dismiss();
        activity.finish();
    }
}
