package app.presenter;

import com.lanrafen.gwo.bean.UploadBean;

import java.io.IOException;

import app.api2.ChatView2;
import app.util2.JsonUtils;
import okhttp3.ResponseBody;
import org.dorravio.core.net.upload.UploadCallback;

/**
 * Handles an upload response for OrderPresenter. Progress and failure callbacks are empty, so a
 * failed upload never reaches the view.
 */
public class AvatarUploadCallback extends UploadCallback {
    public final OrderPresenter presenter;

    public AvatarUploadCallback(OrderPresenter presenter) {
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
                // string() consumes the body once; a read failure is only printed and nothing is
                // shown.
                UploadBean baseBean = JsonUtils.fromJson(apiResult.string(), UploadBean.class);
                if (baseBean.getCode().equals("0")) {
                    ((ChatView2) presenter.getView()).showChatError(baseBean.getFile());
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
