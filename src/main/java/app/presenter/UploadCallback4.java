package app.presenter;

import app.api2.UserProfileView;
import i9.d_2;
import org.json.JSONObject;
import r9.s_2;
import toast.ToastUtils;

/**
 * Upload completion callback. When responseInfo.i() is true the key goes to showLogoutResult;
 * otherwise only a fixed toast is shown.
 */
public class UploadCallback4 implements s_2 {
    public final SubmitPresenter presenter;

    public UploadCallback4(SubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(String key, d_2 responseInfo, JSONObject response) {
        if (responseInfo.i()) {
            ((UserProfileView) presenter.getView()).showLogoutResult(key);
        } else {
            ToastUtils.show("上传失败，请重新上传!");
        }
    }
}
