/*
 * Handles the reply to an upload made for SubmitPresenter. The body is parsed into an UploadBean
 * through JsonUtils, and for code "0" the returned file goes to UserProfileView.showUpdateResult.
 * Other codes, progress events and failures produce no call to the view.
 */
package app.presenter;

import com.lanrafen.gwo.bean.UploadBean;

import java.io.IOException;

import app.api2.UserProfileView;
import app.util2.JsonUtils;
import okhttp3.ResponseBody;
import org.dorravio.core.net.upload.UploadCallback;

public class ImageUploadCallback3 extends UploadCallback {
    public final SubmitPresenter presenter;

    public ImageUploadCallback3(SubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResponseBody apiResult = (ResponseBody) result;
        if(apiResult!=null){
            try {
                UploadBean baseBean = JsonUtils.fromJson(apiResult.string(),UploadBean.class);
                if(baseBean.getCode().equals("0")){
                    ((UserProfileView)presenter.getView()).showUpdateResult(baseBean.getFile());
                }
            } catch (IOException e) {
                // A failed read of the body is only printed, and the view is not told.
                e.printStackTrace();
            }
        }
    }



    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onFailure(Throwable t) {
    }
}
