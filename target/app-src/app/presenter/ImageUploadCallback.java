package app.presenter;

import com.lanrafen.gwo.bean.UploadBean;

import java.io.IOException;

import app.api2.ChatView;
import app.util2.JsonUtils;
import okhttp3.ResponseBody;
import org.dorravio.core.net.upload.UploadCallback;

/**
 * Handles an image upload for MessagePresenter. Progress and failures are ignored, so only a code
 * "0" reply reaches the view.
 */
public class ImageUploadCallback extends UploadCallback {
    public final MessagePresenter presenter;

    public ImageUploadCallback(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onSuccess(Object o) {
        ResponseBody apiResult = (ResponseBody) o;
        if (apiResult != null) {
            try {
                // string() consumes the body once; an IOException is printed and the view gets
                // nothing.
                UploadBean baseBean = JsonUtils.fromJson(apiResult.string(), UploadBean.class);
                if (baseBean.getCode().equals("0")) {
                    ((ChatView) presenter.getView()).onChatSent(baseBean.getFile());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {

    }
}
