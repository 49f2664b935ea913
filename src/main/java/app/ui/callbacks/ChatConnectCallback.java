/*
 * Connects the chat screen to its secondary SignalR hub after an earlier Completable finishes,
 * then signs the current chat user in on that hub. onComplete starts the hub and waits for the
 * start to finish, then invokes "loginReturnService" with the user. The returned user bean sets
 * the toolbar title and the activity's defaultUser, starts loading the message history through the
 * presenter's model, and may add a description message. A failed start, or an error from the
 * upstream Completable, goes to onError, which hides the loading dialog and finishes the activity.
 */
package app.ui.callbacks;

import android.util.Log;

import com.lanrafen.gwo.R;
import com.lanrafen.gwo.bean.BaseChatBean;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.bean.ChatUserBean;
import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.microsoft.signalr.HubConnectionState;

import java.util.List;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.bean.User;

import app.api2.ChatMessageService;
import app.camera.RxUtils;
import app.presenter.ChatListCallback3;
import app.presenter.ChatPresenter;
import app.util2.StringUtils;
import ui.widget.AppUtils;

public class ChatConnectCallback implements io.reactivex.CompletableObserver {


    public final ChatMessageActivity activity;

    public ChatConnectCallback(ChatMessageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public void onComplete() {
        try {
            // blockingAwait holds the calling thread until the hub start succeeds or fails. A
            // failure surfaces as a RuntimeException and is passed to onError, so the screen
            // closes instead of staying open without a connection.
            activity.secondaryHub.start().blockingAwait();
        } catch (RuntimeException e) {
            onError(e);
            return;
        }
        // The user is invoked only when the hub reports CONNECTED. Any other state just logs and
        // leaves the activity open with no login call.
        if (activity.secondaryHub.getConnectionState().equals(HubConnectionState.CONNECTED)) {
            // The hub's connection id is stored on the user before the invoke, so it travels in
            // the login payload.
            activity.currentChatUser.setConnectionId(activity.secondaryHub.getConnectionId());
            // The hub call is subscribed on the io scheduler and its result is observed on the
            // main thread, because onSuccess updates the toolbar and the message adapter.
            activity.secondaryHub.invoke(ChatUserBean.class, "loginReturnService", activity.currentChatUser)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new ChatUserCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            ChatUserBean chatUserBean = (ChatUserBean) o;
                            activity.targetUserId = chatUserBean.getId();
                            String avatar = chatUserBean.getHeadImg();
                            // An empty avatar, or the literal text "null", is replaced by a fixed
                            // default image URL.
                            if (StringUtils.isEmpty(avatar) || avatar.equals("null")) {
                                avatar = "http://cdn.example/images/2020/12/23/031217127970.jpg";
                            }
                            Log.i(activity.TAG, "onSuccess: avatar " + avatar);
                            activity.setToolbar(activity.mainToolbar, chatUserBean.getName(), R.color.white);
                            // The resulting defaultUser is the sender id that
                            // ChatInputCallbacks.onSubmit passes to sendToHub.
                            activity.defaultUser = new User(chatUserBean.getId(), chatUserBean.getName(),
                                    avatar, true);
                            ChatPresenter presenter = (ChatPresenter) activity.presenter;
                            String id = activity.currentChatUser.getId();
                            // History is requested by the current chat user's id and bound to the
                            // presenter's lifecycle provider. ChatListCallback3 receives the
                            // result.
                            io.reactivex.Observable<BaseChatBean<List<ChatMessageBean>>> observable =
                                    ((ChatMessageService) presenter.getModel()).getChatMessages(id);
                            RxUtils.bindToLifecycle(presenter.getLifecycleProvider(), observable)
                                    .subscribe(new ChatListCallback3(presenter, presenter.getView()));
                            activity.extraString = chatUserBean.getDesc();
                            // The description is added as the first message only when it is
                            // non-empty, with a freshly generated id and defaultUser as its
                            // author.
                            if (!StringUtils.isEmpty(activity.extraString)) {
                                activity.messagesAdapter.addToStart(new Message(AppUtils.generateUniqueId(), activity.defaultUser, activity.extraString), true);
                            }
                        }
                    });
        } else {
            Log.e(activity.TAG, "onComplete: server close " );
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every failure path ends here: the loading dialog is hidden and the activity is closed.
        activity.hideLoadingDialog();
        activity.finish();
    }
}
