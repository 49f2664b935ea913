package app.presenter;

import app.api2.ChatView;
import org.json.JSONObject;
import toast.ToastUtils;

/**
 * Upload completion for MessagePresenter.
 */
public class UploadCallback3 implements r9.s_2 {

    public final MessagePresenter presenter;

    public UploadCallback3(MessagePresenter messagePresenter) {
        presenter = messagePresenter;
    }

    @Override
    public void a(String path, i9.d_2 result, JSONObject extra) {
        // On success the path goes to showChatTip. Otherwise a fixed toast is shown and the view
        // is untouched. The extra argument is not used.
        if (result.i()) {
            ChatView view = (ChatView) presenter.view();
            view.showChatTip(path);
        } else {
            ToastUtils.show("上传失败，请重新上传!");
        }
    }

}
