/*
 * Handles the reply to a chat image upload for a ChatPresenter. The raw response body is parsed as
 * JSON into an UploadBean, and on code "0" the uploaded file is shown as a chat message through
 * showChatMessage. The progress and failure callbacks do nothing.
 */
package app.presenter;

import app.api2.ChatMessageView;
import app.util2.JsonUtils;
import com.lanrafen.gwo.bean.UploadBean;
import okhttp3.ResponseBody;
import org.dorravio.core.net.upload.UploadCallback;

import java.io.IOException;

public class ImageUploadCallback2 extends UploadCallback {

    public final ChatPresenter presenter;

    public ImageUploadCallback2(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFailure(Throwable t) {

    }

    @Override
    public void onSuccess(Object o) {
        ResponseBody apiResult = (ResponseBody) o;
        if (apiResult != null) {
            try {
                String jsonStr = apiResult.string();
                UploadBean uploadBean = JsonUtils.fromJson(jsonStr, UploadBean.class);
                // Upload replies use the string code "0". Other codes, and a null body, produce no
                // view call, and an IOException from reading the body is only printed.
                if (uploadBean.getCode().equals("0")) {
                    ((ChatMessageView) presenter.getView()).showChatMessage(uploadBean.getFile());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
