/*
 * Handles completion of the doctor chat's connect step by starting the activity's backup SignalR
 * hub connection and, once connected, logging the chat user in over it. A login reply of "ok" sets
 * the toolbar and builds the recipient User from the chat id, contact name and avatar URL. It then
 * requests chat history through the presenter's ChatService, and ChatStatusCallback receives the
 * result. A failed connection start hides the loading dialog and finishes the activity; other
 * failures are only logged.
 */
package app.ui.callbacks;

import android.util.Log;

import app.api2.ChatService;
import app.camera.RxUtils;
import app.presenter.ChatStatusCallback;
import app.presenter.MessagePresenter;
import app.util2.StringUtils;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatHistory;
import com.lanrafen.gwo.ui.chat.ChatDoctorMessageActivity;
import com.microsoft.signalr.HubConnectionState;

import java.util.List;

import org.dorravio.core.chat.bean.User;

import io.reactivex.schedulers.Schedulers;
import observer.ChatConnectListener;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChatDoctorConnectCallback implements ChatConnectListener {
    public final ChatDoctorMessageActivity activity;

    public ChatDoctorConnectCallback(ChatDoctorMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        activity.hideLoadingDialog();
        activity.finish();
    }

    @Override
    public void onComplete() {
        try {
            // blockingAwait holds the calling thread until the start completes, and an error
            // surfaces as a RuntimeException. That exception goes to onError, which closes the
            // screen instead of going on with an unstarted connection.
            activity.backupHubConnection.start().blockingAwait();
        } catch (RuntimeException e) {
            onError(e);
            return;
        }
        if (activity.backupHubConnection.getConnectionState().equals(HubConnectionState.CONNECTED)) {
            // Copies the hub's connection id into chatUser before that same object is sent as the
            // login argument.
            activity.chatUser.setConnectionId(activity.backupHubConnection.getConnectionId());
            // The call is subscribed on the io scheduler and observed on the main thread, so the
            // toolbar and presenter work in onSuccess runs on the UI thread.
            activity.backupHubConnection.invoke(String.class, "login", activity.chatUser)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(String value) {
                            // Any reply other than "ok" leaves the screen as it is.
                            if ("ok".equals(value)) {
                                // The recipient id is the chat id with a "d" prefix, so chat id 42
                                // gives "d42". The same id is used for the history query.
                                String cId = "d" + activity.chatId;
                                activity.setToolbar(activity.mainToolbar, activity.contactName, R.color.white);
                                // An empty avatar, or the literal text "null", is replaced with a
                                // fixed default image URL.
                                if (StringUtils.isEmpty(activity.pageUrl) || activity.pageUrl.equals("null"))
                                    activity.pageUrl = "http://cdn.example/images/2020/12/23/031217127970.jpg";
                                Log.i(activity.TAG, "onSuccess: avatar " + activity.pageUrl);
                                activity.recipient = new User(cId, activity.contactName, activity.pageUrl, true);
                                Log.i(activity.TAG, "assistantInfo: " + activity.recipient.getId() + ", " + activity.recipient.getName() + ", " + activity.recipient.getAvatar());
                                MessagePresenter presenter = (MessagePresenter) activity.presenter;
                                String id = activity.chatUser.getId();
                                Observable<BaseChatBean<List<ChatHistory>>> history = ((ChatService) presenter.getModel()).getChatHistory(cId, id);
                                // RxUtils.bind combines the history request with the presenter's
                                // provider before ChatStatusCallback subscribes.
                                RxUtils.bind(presenter.getProvider(), history).subscribe(new ChatStatusCallback(presenter, presenter.getView()));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e("TAG", "onError: ", e);
                        }
                    });
        } else {
            Log.e(activity.TAG, "onComplete: server close ");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
