/*
 * Handles a raw okhttp3 ResponseBody from a MessagePresenter request: on success the whole body is
 * read as a string and passed to the ChatView's showChatError, and a failure shows its message.
 */
package app.presenter;

import android.util.Log;
import observer.BaseObserver;
import app.api2.ChatView;
import mvp.BaseView;

import java.io.IOException;

public class ResponseBodyCallback extends BaseObserver {

    public final MessagePresenter presenter;

    public ResponseBodyCallback(MessagePresenter messagePresenter, BaseView view) {
        super(view);
        presenter = messagePresenter;
    }

    @Override
    public void onSuccess(Object object) {
        okhttp3.ResponseBody result = (okhttp3.ResponseBody) object;
        try {
            ChatView view = (ChatView) presenter.view();
            // string() reads the entire body; if that throws IOException the view gets nothing and
            // only a log entry is written.
            view.showChatError(result.string());
        } catch (IOException e) {
            Log.e("TAG", "onSuccess: ", e);
        }
    }

    @Override
    public void onFailure(String errorMsg, boolean webEnable) {
        ChatView view = (ChatView) presenter.view();
        view.showError(errorMsg);
    }

}
