/*
 * Second multi-role listener for the doctor chat screen: it opens the media picker for
 * attachments, pages in older history, and opens an image preview or a live-article lookup when a
 * message is tapped. For article type 7, it reads an id from the article's JSON data and queries
 * ChatService for live info, which is delivered to ChatLiveCallback through the presenter.
 * One-argument hub callbacks either post a TaskRunnable (kind 4) or store the value as the chat
 * user's id; two-argument callbacks always post LiveJoinTask.DOCTOR_CHAT.
 */
package app.ui.callbacks;

import android.util.Log;

import app.camera.TaskRunnable;
import app.presenter.ChatLiveCallback;
import app.presenter.MessagePresenter;

import com.lanrafen.gwo.app.App;
import com.lanrafen.gwo.ui.chat.ChatDoctorMessageActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action2;

import engine.ImageEngineFactory;

import org.dorravio.core.chat.bean.Message;
import org.dorravio.core.chat.commons.models.IMessage;
import org.dorravio.core.chat.messages.CustomMessageInput;
import org.dorravio.core.chat.messages.MessagesListAdapter;
import org.json.JSONException;
import org.json.JSONObject;

import app.api2.ChatService;

import io.reactivex.Observable;

import transformer.ObserverWrapper;

import lifecycle.LifecycleProvider;

import app.util2.StringUtils;

public final class ChatDoctorListener implements MessagesListAdapter.OnLoadMoreListener, MessagesListAdapter.OnMessageClickListener, CustomMessageInput.AttachmentsListener, Action2, Action1 {
    public final int kind;
    public final ChatDoctorMessageActivity activity;

    public ChatDoctorListener(ChatDoctorMessageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The picked media comes back to the activity under request code 188, so its result handling
     * has to use the same code. One item is allowed, photo or video, and images are compressed at
     * quality 30.
     */
    @Override
    public void onAddAttachments() {
        // 视频，选照片，拍照，文件
        //媒体选择
        PictureSelector.create(activity.getActivity())
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(ImageEngineFactory.create())
                .maxSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .compress(true)
                .compressQuality(30)
                .minimumCompressSize(100)
                .previewImage(true)
                .previewVideo(true)
                .isWithVideoImage(true)
                .selectionMode(2)
                .forResult(188);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The adapter's page and total are only logged. The request uses activity.historyPage and
        // the chat user's id, so the paging position is kept in the activity field.
        Log.i("TAG", "onLoadMore: " + page + " " + totalItemsCount);
        ((MessagePresenter) activity.presenter).loadMessages(activity.historyPage, activity.chatUser.getId());
    }

    @Override
    public void onMessageClick(final IMessage message) {
        // Image messages take priority: a message with an image URL is previewed even if it also
        // carries an article.
        Message chatMessage = (Message) message;
        if (chatMessage != null) {
            if (chatMessage.getImageUrl() != null) {
                App.helper.previewImage(activity.getActivity(), chatMessage.getImageUrl());
            } else if (chatMessage.getArticle() != null && chatMessage.getArticle().getType() == 7) {
                try {
                    // For data such as {"id":"15"}, the string becomes 15 through
                    // StringUtils.toInt and is passed to getChatLiveInfo. Malformed JSON or a
                    // missing id key throws JSONException, which is printed, and the tap then has
                    // no effect.
                    String id = new JSONObject(chatMessage.getArticle().getData()).getString("id");
                    MessagePresenter presenter = (MessagePresenter) activity.presenter;
                    int articleId = StringUtils.toInt(id);
                    Observable observable = ((ChatService) presenter.getModel()).getChatLiveInfo(articleId);
                    LifecycleProvider provider = presenter.getProvider();
                    observable.compose(new ObserverWrapper(provider)).subscribe(new ChatLiveCallback(presenter, presenter.getView()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void invoke(Object obj, Object obj2) {
        // Both arguments are ignored; every two-argument hub callback posts the shared
        // LiveJoinTask.DOCTOR_CHAT to the UI thread.
        activity.runOnUiThread(LiveJoinTask.DOCTOR_CHAT);
    }

    @Override
    public void invoke(Object value) {
        // Only kind 4 posts work. Every other kind casts the value to String and stores it as the
        // chat user's id, so a non-String value throws ClassCastException.
        switch (kind) {
            case 4:
                activity.runOnUiThread(new TaskRunnable(activity));
                return;
            default:
                activity.chatUser.setId((String) value);
                return;
        }
    }

}
