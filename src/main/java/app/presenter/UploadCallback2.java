package app.presenter;

import com.lanrafen.gwo.bean.UploadBean;

import java.io.IOException;

import app.util2.JsonUtils;
import okhttp3.ResponseBody;

/**
 * Parses the upload response into an UploadBean and passes its file to the edit screen on code
 * "0", which then saves the item with that picture.
 */
public class UploadCallback2 extends org.dorravio.core.net.upload.UploadCallback {
    public final PostVideoPresenter presenter;

    public UploadCallback2(PostVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResponseBody body = (ResponseBody) result;
        if (body != null)
        try {
            UploadBean bean = JsonUtils.fromJson(body.string(), UploadBean.class);
            if (bean.getCode().equals("0"))
                presenter.getView().showItemError(bean.getFile());
        } catch (IOException e) {
            e.printStackTrace();
            presenter.getView().showError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getView().showError(String.valueOf(e.getMessage()));
    }
}
