/*
 * Completion handler for an upload made for a MessagePresenter: when the ResponseInfo reports
 * success it passes path to the ChatView's showChatTip, otherwise it shows a fixed toast and
 * leaves the view alone.
 */
package app.presenter;

import app.api2.ChatView;
import org.json.JSONObject;
import toast.ToastUtils;
import upload.ResponseInfo;
import upload.UpCompletionHandler;

public class UploadCallback3 implements UpCompletionHandler {

    public final MessagePresenter presenter;

    public UploadCallback3(MessagePresenter messagePresenter) {
        presenter = messagePresenter;
    }

    @Override
    public void complete(String path, ResponseInfo result, JSONObject extra) {
        if (result.isOK()) {
            ChatView view = (ChatView) presenter.view();
            view.showChatTip(path);
        } else {
            ToastUtils.show("上传失败，请重新上传!");
        }
    }

}
