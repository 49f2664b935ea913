package presenter;

import com.lanrafen.gwo.bean.UploadBean;

import java.io.IOException;

import app.api2.UserView;
import app.presenter.UserPresenter2;
import app.util2.JsonUtils;
import okhttp3.ResponseBody;

/**
 * Avatar upload: parses the upload response into an UploadBean and, on code "0", passes the
 * stored file to the UserView's showMessage.
 */
public class UploadCallback extends org.dorravio.core.net.upload.UploadCallback {
    public final UserPresenter2 presenter;

    public UploadCallback(UserPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResponseBody apiResult = (ResponseBody) result;
        // A null result or a failed body read makes no view call.
        if (apiResult != null)
        try {
            UploadBean bean = JsonUtils.fromJson(apiResult.string(), UploadBean.class);
            if (bean.getCode().equals("0"))
                ((UserView) presenter.getView()).showMessage(bean.getFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFailure(Throwable e) {

    }
}
