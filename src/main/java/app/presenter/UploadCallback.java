/*
 * Handles an upload reply for a ReportPresenter. The raw body is read as JSON into an UploadBean
 * through JsonUtils, and on code "0" its file value goes to ScalarsView.showScalarMessage.
 */
package app.presenter;

import com.lanrafen.gwo.bean.UploadBean;

import java.io.IOException;

import app.api2.ScalarsView;
import app.util2.JsonUtils;
import okhttp3.ResponseBody;

public class UploadCallback extends org.dorravio.core.net.upload.UploadCallback {
    public final ReportPresenter presenter;

    public UploadCallback(ReportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResponseBody apiResult = (ResponseBody) result;
        // A null body is ignored, and a read error is only printed, so the view hears nothing in
        // either case.
        if (apiResult != null)
        try {
            String json = apiResult.string();
            UploadBean baseBean = JsonUtils.fromJson(json, UploadBean.class);
            if (baseBean.getCode().equals("0"))
                ((ScalarsView) presenter.getView()).showScalarMessage(baseBean.getFile());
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
