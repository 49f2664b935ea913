/*
 * Handles message-list and hub events for the chat screen, with the kind given at construction
 * choosing the behaviour of the SignalR Action1 and Action2 methods. Hub events either store an id
 * or post a UI task, such as ChatMessageArrivalTask for a newly arrived message. The list
 * callbacks open the gallery for attachments and load older pages through ChatPresenter. Message
 * clicks open images, and article messages are dispatched by type to App helpers, other
 * activities, or a live-info request.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.bean.ChatMessageBean;
import com.lanrafen.gwo.ui.chat.ChatMessageActivity;
import com.lanrafen.gwo.ui.chat.WXOrderInfoActivity;
import com.lanrafen.gwo.ui.chat.WXOrderInfoDrugActivity;
import com.lanrafen.gwo.ui.home.RegistrationFormActivity;
import com.lanrafen.gwo.ui.home.SeekDoctorVideoDetailsActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action2;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.commons.models.IMessage;
import org.dorravio.core.chat.messages.CustomMessageInput;
import org.dorravio.core.chat.messages.MessagesListAdapter;
import org.json.JSONException;
import org.json.JSONObject;

import app.api2.ChatMessageService;
import app.camera.ChatMessageArrivalTask;
import app.camera.TaskRunnable;
import app.presenter.ChatLiveInfoCallback;
import app.presenter.ChatPresenter;
import app.util2.StringUtils;
import engine.ImageEngineFactory;
import transformer.ObserverWrapper;

public final class ChatMessageCallbacks implements MessagesListAdapter.OnLoadMoreListener, MessagesListAdapter.OnMessageClickListener, CustomMessageInput.AttachmentsListener, Action1, Action2 {

    public final int kind;
    public final ChatMessageActivity activity;

    public ChatMessageCallbacks(ChatMessageActivity activity, int kind) {
        this.kind = kind;
        // The only branch is default, so every kind stores the activity.
        switch (kind) {
            default: this.activity = activity;
        }
    }

    @Override
    public void invoke(Object p) {
        // Kind 3 stores the String argument as the current chat user id without switching threads.
        // Every other kind posts a fresh TaskRunnable to the UI thread.
        switch (kind) {
            case 3: activity.currentChatUser.setId((String) p); break;
            default: activity.runOnUiThread(new TaskRunnable(activity));
        }
    }

    /**
     * Two-argument hub callback. Kind 4 posts the shared LiveJoinTask.CHAT. Any other kind
     * treats the first argument as the arrived ChatMessageBean, so a value of another type throws
     * ClassCastException.
     */
    @Override
    public void invoke(Object o1, Object o2) {
        switch (kind) {
            case 4: activity.runOnUiThread(LiveJoinTask.CHAT); break;
            default: activity.runOnUiThread(new ChatMessageArrivalTask(activity, (ChatMessageBean)o1));
        }
    }

    @Override
    public void onAddAttachments() {
        // The gallery opens for images with single selection and compression at quality 30. The
        // pick returns to the host activity under request code 188.
        PictureSelector.create(activity.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.getEngine())
                .maxSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isCompress(true)
                .compressQuality(30)
                .minimumCompressSize(100)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isWithVideoImage(true)
                .selectionMode(2)
                .forResult(188);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // page and totalItemsCount are only logged. The load uses the activity's own pageIndex and
        // the current chat user id, and the loading dialog is shown after the request starts.
        Log.i("TAG", "onLoadMore: " + page + " " + totalItemsCount);
        ((ChatPresenter) activity.presenter).loadMessages(activity.pageIndex, activity.currentChatUser.getId());
        activity.showLoadingDialog();
    }

    @Override
    public void onMessageClick(IMessage message) {
        Message msg = (Message) message;
        if (msg == null) {
            return;
        }
        // An image URL takes priority: a message that has one opens the image and its article is
        // ignored.
        if (msg.getImageUrl() != null) {
            App.instance.openImage(activity.getActivity(), msg.getImageUrl());
        } else if (msg.getArticle() != null){
            // 处理消息点击事件
            Message.Article article = msg.getArticle();
            try {
                String prsId; JSONObject jsonObject;
                // Article data is parsed as JSON. Bad JSON, or a missing key, throws
                // JSONException, which is caught below, so the click does nothing beyond printing
                // a stack trace. Types with no case are ignored.
                switch (article.getType()) {
                    // Types 5, 13, and the pair 2 and 6 all read the string "id" and differ only
                    // in which App helper gets it.
                    case 5:
                        jsonObject = new JSONObject(article.getData());
                        prsId = jsonObject.getString("id");
                        App.instance.resetCustKidAndRun(activity.getActivity(), prsId);
                        break;
                    case 13:
                        jsonObject = new JSONObject(article.getData());
                        prsId = jsonObject.getString("id");
                        App.instance.resetCustKidAndRunAlt(activity.getActivity(), prsId);
                        break;
                    case 2:
                    case 6:
                        jsonObject = new JSONObject(article.getData());
                        prsId = jsonObject.getString("id");
                        App.instance.resetCustKidAndRunLater(activity.getActivity(), prsId);
                        break;
                    // Type 3 ignores the article data.
                    case 3:
                        App.instance.openActivity(activity.getActivity(), RegistrationFormActivity.class);
                        break;
                    // Type 8 reads "id" as an int and opens WXOrderInfoActivity only for a
                    // logged-in user, with tagIdTwo fixed at 0. A user who is not logged in is
                    // sent to login.
                    case 8: {
                        jsonObject = new JSONObject(article.getData());
                        int orderId = jsonObject.getInt("id");
                        App app = App.instance;
                        Activity hostActivity = activity.getActivity();
                        if (app.isLoggedIn()) {
                            Intent intent = new Intent(hostActivity, WXOrderInfoActivity.class);
                            intent.putExtra("tagIdOne", orderId);
                            intent.putExtra("tagIdTwo", 0);
                            hostActivity.startActivity(intent);
                        } else {
                            app.gotoLogin(hostActivity);
                        }
                        break;
                    }
                    // Type 9 passes the string "yforderno" to WXOrderInfoDrugActivity under the
                    // same login check as type 8.
                    case 9: {
                        jsonObject = new JSONObject(article.getData());
                        System.out.println(jsonObject + "jsonObject");
                        String yforderno = jsonObject.getString("yforderno");
                        if (jsonObject.has("KID") && jsonObject.isNull("KID")) {
                            jsonObject.getString("KID");
                        }
                        App app = App.instance;
                        Activity hostActivity = activity.getActivity();
                        if (app.isLoggedIn()) {
                            Intent intent = new Intent(hostActivity, WXOrderInfoDrugActivity.class);
                            intent.putExtra("tagIdOne", yforderno);
                            hostActivity.startActivity(intent);
                        } else {
                            app.gotoLogin(hostActivity);
                        }
                        break;
                    }
                    // Type 7 converts the string id with StringUtils.toInt and requests live info
                    // asynchronously, composed with ObserverWrapper over the presenter's lifecycle
                    // provider. ChatLiveInfoCallback handles the result.
                    case 7: {
                        jsonObject = new JSONObject(article.getData());
                        prsId = jsonObject.getString("id");
                        ChatPresenter presenter = (ChatPresenter) activity.presenter;
                        int liveId = StringUtils.toInt(prsId);
                        io.reactivex.Observable observable = ((ChatMessageService) presenter.getModel()).getChatLiveInfo(liveId);
                        lifecycle.LifecycleProvider provider = presenter.getLifecycleProvider();
                        observable.compose(new ObserverWrapper(provider)).subscribe(new ChatLiveInfoCallback(presenter, presenter.getView()));
                        break;
                    }
                    // Type 10 opens the video details screen with the int id and, unlike types 8
                    // and 9, has no login check.
                    case 10: {
                        jsonObject = new JSONObject(article.getData());
                        int videoId = jsonObject.getInt("id");
                        Activity hostActivity = activity.getActivity();
                        Intent intent = new Intent(hostActivity, SeekDoctorVideoDetailsActivity.class);
                        intent.putExtra("idInt", videoId);
                        hostActivity.startActivity(intent);
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
