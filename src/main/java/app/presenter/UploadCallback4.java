package app.presenter;

import app.api2.UserProfileView;
import upload.ResponseInfo;
import org.json.JSONObject;
import upload.UpCompletionHandler;
import toast.ToastUtils;

/**
 * Upload completion callback. When responseInfo.isOK() is true the key goes to showLogoutResult;
 * otherwise only a fixed toast is shown.
 */
public class UploadCallback4 implements UpCompletionHandler {
    public final SubmitPresenter presenter;

    public UploadCallback4(SubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void complete(String key, ResponseInfo responseInfo, JSONObject response) {
        if (responseInfo.isOK()) {
            ((UserProfileView) presenter.getView()).showLogoutResult(key);
        } else {
            ToastUtils.show("上传失败，请重新上传!");
        }
    }
}
